package com.norlatix.scjxtz;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the tests share: the clock, the switch server, starting the game as the app does, and tapping buttons. */
public abstract class AppTestSupport {
    private HttpServer server;
    private String body;

    @Before
    public void freshSwitch() throws Exception {
        Field instance = thinklandSwitch.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Serves this JSON (or 404 for null) at VivoConstID.SwitchUrl for YOUR_SWITCH_ID and vivo. */
    void serve(String json) throws Exception {
        body = json;
        URI uri = URI.create(VivoConstID.SwitchUrl);
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext(uri.getPath(), exchange -> {
            boolean found = body != null && exchange.getRequestURI().getQuery().equals("id=YOUR_SWITCH_ID&channel=vivo");
            byte[] reply = found ? body.getBytes("UTF-8") : new byte[0];
            exchange.sendResponseHeaders(found ? 200 : 404, found ? reply.length : -1);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the switch's background fetch answer, as the game screen's start asked it to. */
    static void awaitSwitch() throws Exception {
        await(() -> thinklandSwitch.getInstance().getIsOpen());
    }

    /** Runs the main looper, for up to 5 s, until a background thread has posted what makes done true. */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The splash (which starts the ad SDK) and then the game screen it opens. */
    static ActivityController<UnityPlayerActivity> startGame() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(5000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(UnityPlayerActivity.class, next).setup();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks the button with this text in the view tree. */
    static void tap(View root, String text) {
        Button button = find(root, text);
        assertNotNull("no button " + text, button);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Dialog dialog, String text) {
        tap(dialog.getWindow().getDecorView(), text);
    }

    static Button find(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the visible text views and buttons ("[...]") in the view tree, in order. */
    static String texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return String.join(" | ", out);
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add((view instanceof Button ? "[" : "") + ((TextView) view).getText() + (view instanceof Button ? "]" : ""));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
