/*
 * Runs at process start, before any activity, to pre-initialize the analytics SDK with an app key
 * and channel name.
 */
package com.norlatix.scjxtz;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;

public class MyAppInit extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        initSdk();
    }


    private void initSdk() {

        //友盟预初始化
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "vivo");

    }
}
