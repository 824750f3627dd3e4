/*
 * Gates the app's launch on runtime permissions, then moves on to SplashActivity. Below API 23 it
 * moves on at once. Otherwise it collects whichever of phone-state and external-storage-write is
 * not yet granted and asks for them in one dialog. Each path (nothing missing, or the dialog
 * answered whether granted or denied) ends in DoNextAct, which posts the move to SplashActivity on
 * the shared Handler one second later; onDestroy clears that Handler.
 */
package com.norlatix.scjxtz;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请权限+跳转到SplashActivity广告
 */
public class ApplyPermissions extends Activity {

    /**
     * Tag for the permission dialog; onRequestPermissionsResult reacts only to results carrying
     * this code.
     */
    private static final int REQUEST_PERMISSIONS_CODE = 100;
    /**
     * Starts empty and is filled in checkAndRequestPermissions with each permission found
     * ungranted, so its size decides between the dialog and moving straight on.
     */
    private List<String> mNeedRequestPMSList = new ArrayList<>();
    /**
     * Created during field initialisation, so it posts to the thread that built the activity, the
     * main thread.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //<6.0 直接进入
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Log.i("Apply","======  API < 23 "+Build.VERSION.SDK_INT);
            DoNextAct();
        } else {
            //6.0 以上 申请动态权限 后进入
            checkAndRequestPermissions();
            Log.i("Apply","======  API >= 23 "+Build.VERSION.SDK_INT);
        }
    }

    /**
     * 跳转下一Activity
     * */
    private void DoNextAct(){
        // The 1000 ms delay holds this screen for one second first; finish() then drops it from
        // the back stack so Back from the splash cannot return here.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setClass(ApplyPermissions.this,SplashActivity.class);
                startActivity(intent);
                finish();
            }
        },1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A move that is still pending when the screen is left is dropped, so the app does not reopen.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 判断是否缺少权限，需要在onCreate中动态判断权限
     *
     */
    private void checkAndRequestPermissions() {
        //检查当前权限
        int readPhoneState = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        if (readPhoneState != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
        }
        //检查当前权限
        int writeExternal = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (writeExternal != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // Example: both already granted leaves the list empty and skips the dialog; only storage
        // missing gives a one-element array for the request.
        if (mNeedRequestPMSList.size() == 0) {
            //没有缺少权限的话，则直接进入首页
            DoNextAct();
        } else {
            //弹窗申请缺少的权限
            String[] permissions = new String[mNeedRequestPMSList.size()];
            mNeedRequestPMSList.toArray(permissions);//将List转为数组
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS_CODE);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The granted or denied results are not read, so refusing a permission still leads to the
        // splash.
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            //无论是否授权，都继续下一步，进入APP首页
            DoNextAct();
        }
    }

    /**
     * 判断是否有必须的权限
     */
    private boolean hasNecessaryPMSGranted() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

}
