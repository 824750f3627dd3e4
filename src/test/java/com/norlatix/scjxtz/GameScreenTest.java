/*
 * Tests the game screen's layout, its back-key exit dialog and its handling of new intents. It
 * also covers the login dialog flow, the privacy notice that stays agreed, and Utils.Quit's double
 * press. Each test starts the game through the splash, then drives the activity with key events,
 * taps and clock advances, and checks dialogs, toasts and finishing state.
 */
package com.norlatix.scjxtz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;

import com.qdxy.xsjymnq.vivo.R;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4, 5, 6 and 12: the game screen, vivo login, the privacy notice and Utils.Quit. */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest extends AppTestSupport {

    /**
     * The Unity view must be the first child of the content view. The native box's parent must be
     * 90% of the screen in each dimension, rounded down; for example, a width of 1080 pixels gives
     * 972.
     */
    @Test
    public void gameScreenLayersTheNativeBoxOverUnityAndBackAsksBeforeExiting() {
        ActivityController<UnityPlayerActivity> game = startGame();
        UnityPlayerActivity activity = game.get();
        View content = activity.findViewById(android.R.id.content);
        assertTrue(((android.view.ViewGroup) content).getChildAt(0) instanceof UnityPlayer);
        View box = (View) activity.findViewById(R.id.fl_container).getParent();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        assertEquals((int) Math.floor(metrics.widthPixels * 0.9), box.getLayoutParams().width);
        assertEquals((int) Math.floor(metrics.heightPixels * 0.9), box.getLayoutParams().height);

        // The volume key must be reported as handled.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // Releasing back opens a confirm dialog; 取消 keeps the screen, and a second back followed
        // by 退出 finishes it.
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        tap(latestDialog(), "取消");
        assertFalse(activity.isFinishing());
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        tap(latestDialog(), "退出");
        assertTrue(activity.isFinishing());

        Intent intent = new Intent("deep.link");
        // assertSame shows the new intent object itself became the activity's intent.
        game.newIntent(intent);
        assertSame(intent, activity.getIntent());
    }

    @Test
    public void loginRunsTheRealNameCheck() {
        startGame();
        // The first dialog shown after start is the login dialog, and tapping 登录 ends in the
        // real-name toast.
        Dialog login = ShadowDialog.getShownDialogs().get(0);
        tap(login, "登录");
        assertEquals("用户已实名制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledLoginPromptCannotBeDismissedAndOffersLoginAgain() {
        startGame();
        // Cancelling login brings a prompt that cannot be dismissed; its 确定 button opens a fresh
        // login dialog rather than leaving the prompt on top.
        tap(ShadowDialog.getShownDialogs().get(0), "取消");
        AlertDialog prompt = (AlertDialog) latestDialog();
        assertEquals("请登录vivo账号，拒绝将退出游戏", Shadows.shadowOf(prompt).getMessage().toString());
        assertFalse(Shadows.shadowOf(prompt).isCancelable());
        tap(prompt, "确定");
        assertNotEquals(prompt, latestDialog());
        assertTrue(texts(latestDialog().getWindow().getDecorView()).startsWith("vivo账号登录"));
    }

    @Test
    public void privacyNoticeIsShownUntilAgreed() {
        startGame();
        // The notice is the latest dialog after start. After it is agreed to, a new game screen
        // adds one dialog rather than two, because the agreement is kept in shared preferences.
        Dialog notice = latestDialog();
        assertTrue(texts(notice.getWindow().getDecorView()).contains("隐私政策"));
        tap(notice, "同意");
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void quitNeedsTwoPressesWithinTwoSeconds() {
        UnityPlayerActivity activity = startGame().get();
        // First press: a toast and no exit. After 2 s the window has lapsed, so the next press
        // counts as a first press again, and only an immediate third press finishes the activity.
        Utils.Quit(activity, activity);
        assertEquals("再次点击退出游戏", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        idle(2000);
        Utils.Quit(activity, activity);
        assertFalse(activity.isFinishing());
        Utils.Quit(activity, activity);
        assertTrue(activity.isFinishing());
    }
}
