/*
 * Tests the app's start. It checks the application class and its analytics key, and that the
 * launcher activity is the permission screen. It covers what that screen requests and the 1 s wait
 * before the splash opens, whether the user denied or had already granted. It also covers how the
 * splash ad ends, by timeout, skip, SDK failure or a pause and resume, and in each case it opens
 * the game screen.
 */
package com.norlatix.scjxtz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import com.qdxy.xsjymnq.vivo.R;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** Jobs 1 to 3: the app's start, the permission request and the splash. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    public void appStartPreInitialisesAnalyticsAndLaunchesPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyAppInit);
        // The key the application class passed to preInit, as the analytics library recorded it.
        assertEquals("YOUR_UMENG_APP_KEY", UMConfigure.appKey);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(ApplyPermissions.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void missingPermissionsAreAskedAndSplashOpensOneSecondAfterADenial() {
        ApplyPermissions activity = Robolectric.buildActivity(ApplyPermissions.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Exactly these two permissions, in this order.
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(request.requestedPermissions));
        // Drains anything started during setup, so the null check below sees only starts after the
        // denial.
        shadowOf(activity).getNextStartedActivity();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // At 900 ms nothing has started; at 1000 ms the splash opens and the permission screen
        // finishes.
        idle(900);
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle(100);
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantedPermissionsGoStraightOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ApplyPermissions activity = Robolectric.buildActivity(ApplyPermissions.class).setup().get();
        // With both permissions already held, no request is made, yet the splash still waits 1 s.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        idle(1000);
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashShowsTheAdThenOpensTheGameWhenItsTimeIsOver() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(100);
        ViewGroup container = splash.findViewById(R.id.container_splash_ad_view);
        // The ad is in the container by 100 ms; back is ignored while it shows.
        assertTrue(texts(container).startsWith("开屏广告"));
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        // After 5 s more the ad is removed and the game screen opens.
        idle(5000);
        assertEquals(0, container.getChildCount());
        assertEquals(UnityPlayerActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skippingTheSplashAdRemovesItAndOpensTheGame() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(100);
        ViewGroup container = splash.findViewById(R.id.container_splash_ad_view);
        // Skipping opens the game at once, with no wait for the 5 s timeout.
        tap(container, "跳过");
        assertEquals(0, container.getChildCount());
        assertEquals(UnityPlayerActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashOpensTheGameWhenTheAdSdkFailsToStart() {
        Application app = RuntimeEnvironment.getApplication();
        // With no active network the ad SDK fails to start, so the splash shows no ad and opens
        // the game within 100 ms.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(100);
        assertEquals(0, ((ViewGroup) splash.findViewById(R.id.container_splash_ad_view)).getChildCount());
        assertEquals(UnityPlayerActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashResumedAfterAPauseOpensTheGame() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        // Nothing has started after setup; a pause then a resume opens the game at once, with no
        // clock advance.
        splash.pause().resume();
        assertEquals(UnityPlayerActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
