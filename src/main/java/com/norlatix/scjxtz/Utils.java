/*
 * Offers static helpers for short toasts and a two-press quit. The first Quit call shows a prompt
 * and sets a shared flag for two seconds, and a second call inside that window finishes the given
 * activity.
 */
package com.norlatix.scjxtz;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public class Utils {
	 /**
	  * Static, so it is shared by all callers; the first Quit call sets it and a posted runnable
	  * clears it 2000 ms later.
	  */
	 public static boolean _isReadQuit;//是否连续按两次退出按键
	 
	 
	 public static void showToast(Context context, String msg) {
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show(); 
	}
	 
	    public static void Quit(Context context, Activity activity) {
	        if(! _isReadQuit) {
	            _isReadQuit = true;
	            showToast(context, "再次点击退出游戏");
	            // new Handler() binds to the calling thread's looper, so Quit must run on a thread
	            // that has one, such as the main thread.
	            new Handler().postDelayed(new Runnable() {
	                @Override
	                public void run() {
	                    _isReadQuit = false;
	                }
	            }, 2000);
	        } else {
	        	activity.finish();
	        }
	    }
}
