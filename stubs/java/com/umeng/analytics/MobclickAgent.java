// Stand-in for Umeng analytics (not the real SDK): keeps and logs its settings, sends nothing.
package com.umeng.analytics;

import android.util.Log;

public class MobclickAgent {
    public enum PageMode { AUTO }

    public static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
        Log.i("MobclickAgent", "page collection " + mode);
    }
}
