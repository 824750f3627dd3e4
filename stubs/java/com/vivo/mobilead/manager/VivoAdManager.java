// Stand-in for vivo's ad SDK (not the real SDK): placeholder ads, no network.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.AdPlaceholder;
import com.vivo.mobilead.util.VOpenLog;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private Application application;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * The config's debug flag and custom controller go unread in this stub, while the real SDK
     * honours them.
     */
    public void init(Application app, VAdConfig config, VInitCallback callback) {
        VOpenLog.log("init, media " + config.mediaId);
        AdPlaceholder.post(() -> {
            NetworkInfo network = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                callback.failed(new VivoAdError(40002, "no network"));
                return;
            }
            application = app;
            callback.suceess();
        });
    }

    /** Ads load only once init has succeeded for the context's application. */
    public boolean isInitialized(Context context) {
        return application != null && application == context.getApplicationContext();
    }
}
