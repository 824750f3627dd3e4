/*
 * Shows a portrait splash ad and then hands off to UnityPlayerActivity. onCreate sets the layout,
 * starts the union SDK and initializes the ad SDK. Only that init's success callback reaches
 * initView and loadAd to request the ad; init failure goes straight to the game. The listener puts
 * the ready ad view into the container through showAd, and ad failure, skip or countdown end all
 * call goToMainActivity. isForceMain makes any return to this screen after a pause go straight to
 * the game.
 */
package com.norlatix.scjxtz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.qdxy.xsjymnq.vivo.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

/**
 * 开屏页面—临时广告
 */
public class SplashActivity extends Activity {

    protected static final String TAG = "UnifiedSplashPortrait";

    private UnifiedVivoSplashAd splashAd;
    // 广告加载参数
    private AdParams adParams;
    // 包含广告View的容器
    private ViewGroup mContainerView;
    private View adView;
    /**
     * Set in onPause and read in onResume, so once this screen has been left (for example when an
     * ad click opens another app), coming back skips the rest of the splash.
     */
    private boolean isForceMain = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int layoutRes = getLayoutRes();
        // getLayoutRes returns a fixed id, so this check only matters if it is changed to return
        // 0, which leaves the screen without content.
        if (layoutRes != 0) {
            setContentView(layoutRes);
        }

        VivoUnionSDK.initSdk(getApplication(), "YOUR_VIVO_APP_ID", false);
        VOpenLog.setEnableLog(true);
        //初始化vivo广告SDK
        VAdConfig adConfig = new VAdConfig.Builder()
                .setMediaId("YOUR_VIVO_MEDIA_ID")//展位id
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    // These hooks tell the ad SDK which device data it may use; each returns a
                    // fixed answer instead of checking what was granted at runtime.
                    @Override
                    public boolean isCanUseWriteExternal() {//可使用外存储权限
                        return true;
                    }

                    @Override
                    public boolean isCanUseLocation() {//可使用定位
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {//可使用实时定位信息
                        // If parsing throws, the catch makes the hook return null instead of
                        // failing.
                        try {
                            return new VLocation(Double.parseDouble("568.35"), Double.parseDouble("198.35"));
                        } catch (Exception e) {
                            return null;
                        }
                    }

                    @Override
                    public boolean isCanUsePhoneState() {//可使用手机状态权限
                        return true;
                    }

                    @Override
                    public String getImei() {//可使用手机串号
                        return "129948456089";
                    }


                })
                .build();

        // The ad is requested only after the SDK reports success. On failure the error is logged
        // and the game opens without a splash ad.
        VivoAdManager.getInstance().init(getApplication(), adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d("SDKInit", "suceess");
                initView();
            }

            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                Log.e("SDKInit", "failed: " + vivoAdError.toString());
                goToMainActivity();
            }
        });
        // Completes the analytics setup begun by preInit in MyAppInit; AUTO page mode lets the SDK
        // record activity pages itself.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "vivo", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

    }

    private void initView() {
        // Runs only from the init success callback; the layout must contain this container,
        // because showAd and the skip and time-over cleanup use it without a null check.
        mContainerView = findViewById(R.id.container_splash_ad_view);
        loadAd();
    }

    /**
     * Overriding without calling super swallows Back, so the user cannot leave while the ad is
     * showing.
     */
    @Override
    public void onBackPressed() {
        // 禁止返回键
    }

    // 广告加载
    protected void loadAd() {

        // Destroying any earlier ad before the reference is replaced keeps at most one live splash
        // ad on this screen.
        if (splashAd != null) {
            // 销毁可能存在的开屏广告
            splashAd.destroy();
        }
        initProtraitParams();
        // The listener field is set when the activity is constructed, before onCreate, so it is
        // non-null here.
        splashAd = new UnifiedVivoSplashAd(SplashActivity.this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }

    /**
     * Show and click only log; failure, skip and time-over each end in goToMainActivity.
     */
    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {

        @Override
        public void onAdShow() {
            // 广告打开时的回调
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            // SplashAD加载失败
            Log.d(TAG, "onAdFailed: " + vivoAdError.getMsg());
            goToMainActivity();
        }

        @Override
        public void onAdReady(@NonNull View view) {
            // 广告View已就绪
            Log.d(TAG, "onAdReady");
            adView = view;
            showAd();
        }

        @Override
        public void onAdClick() {
            // 广告被点击
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdSkip() {
            // 广告点击跳过按钮后的回调
            Log.d(TAG, "onAdSkip");
            // Hides and detaches the ad view and hides the container before leaving. Clearing
            // adView makes a later skip or time-over skip this cleanup.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");
            // 开屏逻辑的处理
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }
    };

    // 展示
    protected void showAd() {
        // Does nothing until onAdReady has stored a view.
        if (adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            // 展示前先移除其中所有View，避免重复展示
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first start, when the flag is still false, so only a resume after
        // onPause jumps to the game.
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    private void goToMainActivity() {
        // finish() removes the splash, so Back from the game does not return to it.
        Intent intent = new Intent(SplashActivity.this, UnityPlayerActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last ad created by loadAd; it stays null if init failed before any ad was
        // requested.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    private void initProtraitParams() {
        AdParams.Builder builder = new AdParams.Builder("YOUR_SPLASH_POSITION_ID");
        // Allows up to 4000 ms (four seconds) for fetching the ad.
        builder.setFetchTimeout(4000);
        builder.setAppTitle(getString(com.qq.e.R.string.app_name));
        builder.setAppDesc("娱乐休闲首选游戏");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        // 竖屏开屏
        builder.setSplashOrientation(1);
        adParams = builder.build();
    }

    private int getLayoutRes() {
        return R.layout.activity_splash_new;
    }
}
