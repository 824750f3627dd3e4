/*
 * Holds the ad settings as one shared instance. Each field keeps its default until a reply from
 * the switch server is applied, so the switch stays closed until then. initSdk fetches the
 * settings on a background thread with a GET that carries the id and channel. It then posts to the
 * main looper, where the JSON values overwrite the fields and the caller's callback fires. The
 * getters only read the fields, so they show server values only after that posted step has run.
 */
package com.norlatix.scjxtz;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 广告开关：从开关服务器获取配置，未获取到之前开关关闭
 */
public class thinklandSwitch {

    /**
     * Created lazily by getInstance; AppTestSupport clears it by reflection before each test so
     * that every test starts with the defaults.
     */
    private static thinklandSwitch instance;

    /**
     * Stays false after a failed fetch or a reply without an isOpen key; only a reply carrying
     * true opens the switch.
     */
    private boolean isOpen = false;
    // The first check waits this long, so a prompt reply arrives before it.
    private int adDelay = 10;
    /**
     * These defaults, and the one above, stay in effect for any key a reply leaves out.
     */
    private int showAdRate = 0;
    private int showAdInterval = 30;
    private int showAdDelay = 0;
    private int adMax = 0;

    /**
     * Synchronized so that two threads calling this first at the same moment still get one
     * instance.
     */
    public static synchronized thinklandSwitch getInstance() {
        if (instance == null) {
            instance = new thinklandSwitch();
        }
        return instance;
    }

    /**
     * May be called from any thread. Each call starts its own fetch thread, so when it is called
     * twice the reply posted last wins. The callback runs on the main thread exactly once per
     * call, after any values are applied.
     */
    public void initSdk(final String switchId, final String channel, final thinklandSwitchCallBack callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject json = null;
                try {
                    // A network error, a non-200 status, bad JSON or a null argument all land
                    // here, and json stays null.
                    json = fetch(switchId, channel);
                } catch (Exception e) {
                    Log.e("thinklandSwitch", "fetch failed: " + e);
                }
                final JSONObject reply = json;
                // The fields are written on the main thread, the same thread on which the game
                // screen and tests read them.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (reply != null) {
                            // Using the current value as the fallback keeps it when a key is
                            // missing or has the wrong type; for example, a reply of
                            // {"isOpen":true} opens the switch and leaves adDelay at 10.
                            isOpen = reply.optBoolean("isOpen", isOpen);
                            adDelay = reply.optInt("adDelay", adDelay);
                            showAdRate = reply.optInt("showAdRate", showAdRate);
                            showAdInterval = reply.optInt("showAdInterval", showAdInterval);
                            showAdDelay = reply.optInt("showAdDelay", showAdDelay);
                            adMax = reply.optInt("adMax", adMax);
                            Log.i("thinklandSwitch", "switch: " + reply);
                        }
                        // This runs on failure too, so a caller tells success from failure only by
                        // reading the getters afterwards.
                        callBack.result();
                    }
                });
            }
        }).start();
    }

    private static JSONObject fetch(String switchId, String channel) throws Exception {
        // Both values are URL-encoded and appended as id and channel; the test server answers only
        // the exact query id=YOUR_SWITCH_ID&channel=vivo and returns 404 for anything else.
        URL url = new URL(VivoConstID.SwitchUrl + "?id=" + URLEncoder.encode(switchId, "UTF-8")
                + "&channel=" + URLEncoder.encode(channel, "UTF-8"));
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // Caps the connect and the read at 5 s each, so a dead server ends in the catch of initSdk
        // instead of hanging the thread.
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        try {
            // Any status other than 200, including the test server's 404 for an unknown id, is
            // turned into an exception.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + conn.getResponseCode());
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Copies the body in chunks of up to 4096 bytes until read reports the end of the
            // stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // Decodes the body as UTF-8; an empty or non-JSON body makes the JSONObject
            // constructor throw, and that surfaces in initSdk.
            return new JSONObject(out.toString("UTF-8"));
        } finally {
            // Runs on both the return and the throw paths.
            conn.disconnect();
        }
    }

    /**
     * Plain field reads, meaningful once the initSdk callback has fired.
     */
    public boolean getIsOpen() {
        return isOpen;
    }

    public int getAdDelay() {
        return adDelay;
    }

    public int getShowAdRate() {
        return showAdRate;
    }

    public int getShowAdInterval() {
        return showAdInterval;
    }

    public int getShowAdDelay() {
        return showAdDelay;
    }

    public int getAdMax() {
        return adMax;
    }
}
