/*
 * Runs the app as a user would and prints a running account of it. It launches the launcher
 * activity and grants whatever permissions that activity asks for. Then, for 160 steps, it
 * advances the main looper by 250 ms and sleeps 20 ms of real time so that background work such as
 * the switch fetch can post its results. Each step switches to any newly started activity and
 * prints changes to the screen text, new dialogs and the latest toast. It also taps any button
 * labelled with one of the user's words on a showing dialog.
 */
package com.norlatix.scjxtz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The app's start under Robolectric, its host: launches the launcher activity, grants the permissions it asks
 * for, follows each activity it starts, lets the clock run, taps what a user would, and prints what is shown.
 * Not part of the test suite: run it with the README's start command, which starts the switch server first.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends AppTestSupport {
    /**
     * Button texts tapped on each showing dialog, tried in this order within every step.
     */
    private final List<String> user = Arrays.asList("登录", "同意", "关闭");

    @Test
    public void start() throws Exception {
        // Sends Log output to stdout, so log lines interleave with the >>> lines.
        ShadowLog.stream = System.out;
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<? extends Activity> screen = open(launch);
        // Only the last permission request is answered; null means the activity asked for nothing
        // and the step is skipped.
        ShadowActivity.PermissionsRequest request = shadowOf(screen.get()).getLastRequestedPermission();
        if (request != null) {
            say("user grants " + Arrays.toString(request.requestedPermissions));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            // An all-granted result of matching length is delivered as the system would after the
            // user accepts.
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            screen.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }
        int dialogs = 0;
        int toasts = 0;
        String shown = "";
        // 160 steps of 250 ms give 40 s of looper time, the figure printed at the end.
        for (int step = 0; step < 160; step++) {
            // Real time passes here so that threads outside the looper can finish; whatever they
            // post runs in the idle that follows.
            Thread.sleep(20);
            idle(250);
            Intent next = shadowOf(screen.get()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                // The old screen is destroyed only if it is finishing; otherwise it stays alive
                // but is no longer followed.
                if (screen.get().isFinishing()) {
                    screen.pause().stop().destroy();
                }
                screen = open(next);
            }
            // Printed only when the text differs from the last print, so a steady screen appears
            // once.
            String now = texts(screen.get().getWindow().getDecorView());
            if (!now.equals(shown)) {
                say("screen " + screen.get().getClass().getSimpleName() + " shows: " + now);
                shown = now;
            }
            List<Dialog> all = ShadowDialog.getShownDialogs();
            // dialogs counts the entries already printed, so each dialog is printed once, in the
            // order shown.
            for (; dialogs < all.size(); dialogs++) {
                say("dialog: " + texts(all.get(dialogs).getWindow().getDecorView()));
            }
            // Only the latest toast's text is printed, so several toasts in one step print as one
            // line.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                say("toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Every dialog ever shown is checked, but only those still showing are tapped; once a
            // tap dismisses a dialog, the later words skip it.
            for (Dialog dialog : all) {
                for (String word : user) {
                    Button button = dialog.isShowing() ? find(dialog.getWindow().getDecorView(), word) : null;
                    if (button != null) {
                        say("user taps " + word);
                        button.performClick();
                    }
                }
            }
        }
        // Duration prints in ISO form, so 40 s appears as PT40S.
        say("clock: " + Duration.ofMillis(160 * 250) + " after launch, on " + screen.get().getClass().getSimpleName());
    }

    /**
     * Loads the intent's target class by name and runs the activity through create, start and
     * resume; the caller must make sure the intent has a component.
     */
    private ActivityController<? extends Activity> open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        say("open " + type.getSimpleName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static void say(String line) {
        System.out.println(">>> " + line);
    }
}
