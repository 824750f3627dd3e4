/*
 * Checks how the switch settings drive ads on the game screen. Each switch test serves a switch
 * reply whose showAdRate is filled in, starts the game through the splash, and waits for the fetch
 * to open the switch. It then advances the main looper's clock with idle and reads what is on
 * screen. Ads are found by the leading text of a dialog or of the native box, so these checks
 * depend on the placeholder texts the ad views show.
 */
package com.norlatix.scjxtz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;

import com.qdxy.xsjymnq.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs 7 to 11: the ad switch, timed interstitials and the calls from the game's scripts. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppTestSupport {
    /**
     * The %d slot is showAdRate; the other values are adDelay 5, showAdInterval 30, showAdDelay 2
     * and adMax 2.
     */
    private static final String SWITCH = "{\"isOpen\":true,\"adDelay\":5,\"showAdRate\":%d,\"showAdInterval\":30,\"showAdDelay\":2,\"adMax\":2}";

    /**
     * Every dialog shown so far is listed, closed ones included, so the count grows over a test
     * and never drops.
     */
    private static List<String> adDialogs(String kind) {
        List<String> found = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            String texts = texts(dialog.getWindow().getDecorView());
            if (texts.startsWith(kind)) {
                found.add(texts);
            }
        }
        return found;
    }

    /**
     * The text of the whole game window, where the banner and the 浮标 icon show up.
     */
    private static String strip(UnityPlayerActivity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void timedInterstitialFollowsTheServedSwitchAndHidesIconAndBannerWhileShown() throws Exception {
        // A rate of 0 is served; the timed interstitial is still expected, so rate does not gate
        // it.
        serve(String.format(SWITCH, 0));
        UnityPlayerActivity activity = startGame().get();
        awaitSwitch();
        // After 11 s no interstitial has appeared; the next idle to 12 s shows the first one.
        idle(10000 + 1000);
        assertTrue(adDialogs("插屏广告").isEmpty());
        idle(1000);
        assertEquals(1, adDialogs("插屏广告").size());
        tap(latestDialog(), "关闭");
        assertTrue(strip(activity).contains("横幅广告"));
        assertTrue(strip(activity).contains("浮标"));
        // Seven more seconds bring the second one, and while it is open the banner and icon texts
        // are gone from the window.
        idle(5000 + 2000);
        assertEquals(2, adDialogs("插屏广告").size());
        assertFalse(strip(activity).contains("横幅广告"));
        assertFalse(strip(activity).contains("浮标"));
        // With adMax 2, another 60 s adds no third interstitial.
        idle(60000);
        assertEquals("adMax", 2, adDialogs("插屏广告").size());
    }

    @Test
    public void switchStaysClosedWhenTheServerIsDownOrHasNoSettingsForTheId() throws Exception {
        // Pass 0 has no server listening, so the connection fails; pass 1 has a server that
        // returns 404 for every query, because serve(null) leaves no body.
        for (int attempt = 0; attempt < 2; attempt++) {
            if (attempt == 1) {
                serve(null);
            }
            boolean[] answered = {false};
            thinklandSwitch.getInstance().initSdk(VivoConstID.SwitchID, "vivo", () -> answered[0] = true);
            // await gives up after about 5 s, so the next assertion catches a callback that never
            // came.
            await(() -> answered[0]);
            assertTrue(answered[0]);
            assertFalse(thinklandSwitch.getInstance().getIsOpen());
        }
        startGame();
        // With the switch closed, two minutes of clock bring no interstitial.
        idle(120000);
        assertTrue(adDialogs("插屏广告").isEmpty());
    }

    @Test
    public void playAdZeroShowsANativeAdWithinItsRateAndInterval() throws Exception {
        // At a rate of 100, PlayAd("0") is expected to pass every time the interval allows.
        serve(String.format(SWITCH, 100));
        UnityPlayerActivity activity = startGame().get();
        awaitSwitch();
        ViewGroup box = activity.findViewById(R.id.fl_container);
        UnityPlayerActivity.PlayAd("0");
        idle(2000);
        assertTrue(texts(box).startsWith("原生广告"));
        tap(box, "关闭");
        assertEquals(0, box.getChildCount());
        assertTrue(strip(activity).contains("横幅广告"));
        UnityPlayerActivity.PlayAd("0");
        idle(2000);
        // A second call right after closing shows nothing, because 30 s have not passed; after
        // idling 30 s the third call fills the box again.
        assertEquals("shut for the interval", 0, box.getChildCount());
        idle(30000);
        UnityPlayerActivity.PlayAd("0");
        idle(2000);
        assertEquals(1, box.getChildCount());
    }

    @Test
    public void playAdZeroNeverPassesAtARateOfOne() throws Exception {
        // At a rate of 1, none of 20 calls fills the box.
        serve(String.format(SWITCH, 1));
        UnityPlayerActivity activity = startGame().get();
        awaitSwitch();
        for (int i = 0; i < 20; i++) {
            UnityPlayerActivity.PlayAd("0");
            idle(2000);
        }
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.fl_container)).getChildCount());
    }

    @Test
    public void failedNativeAdFallsBackToTheClassicInterstitial() throws Exception {
        serve(String.format(SWITCH, 100));
        // Builds the game screen without the splash, which startGame's comment says starts the ad
        // SDK; the native ad is then expected to fail and log "on ins AdFailed".
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        awaitSwitch();
        UnityPlayerActivity.PlayAd("0");
        idle(0);
        assertTrue(ShadowLog.getLogsForTag("UnityPlayerActivity").stream().anyMatch(log -> log.msg.startsWith("on ins AdFailed")));
    }

    @Test
    public void rewardedVideoTellsUnityWhenClosedAfterCompletion() {
        startGame();
        // PlayAd("privacy") must not open a rewarded video; PlayAd("1") opens one, and closing it
        // must send both Unity messages with empty arguments.
        UnityPlayerActivity.PlayAd("privacy");
        idle(0);
        assertTrue(adDialogs("激励视频广告").isEmpty());
        UnityPlayerActivity.PlayAd("1");
        idle(0);
        tap(latestDialog(), "关闭");
        assertNotEquals("暂无视频", ShadowToast.getTextOfLatestToast());
        List<String> unity = new ArrayList<>();
        ShadowLog.getLogsForTag("Unity").forEach(log -> unity.add(log.msg));
        assertTrue(unity.contains("UnitySendMessage ExternalAndroidController ShowVideoGetReturn ''"));
        assertTrue(unity.contains("UnitySendMessage PopupView JavaCallBack ''"));
    }

    @Test
    public void scriptSwitchesAnswerOne() {
        // Both switches return 1 whatever argument they are given.
        assertEquals(1, UnityPlayerActivity.AdSwitch("any"));
        assertEquals(1, UnityPlayerActivity.HbSwitch("any"));
    }

    @Test
    public void newInterstitialVideoShowsOnceCached() {
        UnityPlayerActivity activity = startGame().get();
        // One idle is enough for the interstitial video dialog to appear.
        activity.showNewInstAd();
        idle(0);
        assertEquals(1, adDialogs("插屏视频广告").size());
    }
}
