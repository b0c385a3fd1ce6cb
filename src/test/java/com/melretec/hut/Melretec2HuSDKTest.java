package com.melretec.hut;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.melretec.MelretecOrderData;
import com.melretec.MelretecRoleData;
import com.melretec.MelretecSDK;
import com.melretec.MelretecSDK.*;
import com.melretec.callback.MelretecLoginResult;
import com.melretec.hut.plugin.Melretec2huPay;
import com.melretec.hut.plugin.Melretec2huUser;
import com.melretec.utils.MelretecSdkConfig;
import com.pipaw.pipawpay.PipawSDK;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Melretec2HuSDKTest {
    /**
     * Static because the proxy built in the static start method appends to it. Each entry is a
     * callback name, followed by its text argument when it has one.
     */
    static final List<String> heard = new ArrayList<>();
    private Activity activity;
    private Melretec2huUser user;

    /** The host's part: the game's activity, config and callbacks (one object that prints each call), then the plugin. */
    static Melretec2huUser start(Activity activity, String appId) {
        // getClasses returns the SDK's public nested types, so the proxy implements all five
        // callback interfaces at once. A public nested class that is not an interface would make
        // newProxyInstance throw. Returning null suits these callbacks because they all return
        // void.
        Object game = Proxy.newProxyInstance(MelretecSDK.class.getClassLoader(), MelretecSDK.class.getClasses(),
                (proxy, method, args) -> {
                    // A login result is logged by its user id, giving "onLoginSuccess player-1". A
                    // payment result is not text, so onPayFail is logged by its name alone.
                    Object arg = args == null ? null : args[0] instanceof MelretecLoginResult r ? r.getUserId() : args[0];
                    String what = method.getName() + (arg instanceof String ? " " + arg : "");
                    System.out.println("game heard " + what);
                    heard.add(what);
                    return null;
                });
        MelretecSDK sdk = MelretecSDK.getInstance();
        sdk.setActivity(activity);
        sdk.setInitCallback((InitCallback) game);
        sdk.setLoginCallback((LoginCallback) game);
        sdk.setLogoutCallback((LogoutCallback) game);
        sdk.setExitCallback((ExitCallback) game);
        sdk.setPayCallback((PayCallback) game);
        MelretecSdkConfig config = MelretecSdkConfig.getInstance();
        config.setConfig("merchantId", "merchant-1");
        config.setConfig("merchantAppId", "merchant-app-1");
        config.setConfig("appId", appId);
        // Built last, so that the callbacks and config it reads are already set. The init test
        // expects the init outcome to reach the game before start returns.
        return new Melretec2huUser(activity);
    }

    /**
     * Dialog buttons deliver their clicks through the main looper. Idling the looper lets the
     * Pipaw listener, and so the game's callback, run before this method returns.
     */
    static void answerLogin(String account, int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(account);
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The example: a player's session. Plain mvn test skips it; run it with -Dtest='*PluginExample'. */
    @RunWith(RobolectricTestRunner.class)
    public static class PluginExample {
        @Test
        public void run() {
            ShadowLog.stream = System.out;
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            Melretec2huUser user = start(activity, "app-1");
            // This works only if building the plugin registered an activity callback, because
            // getActivityCallback returns null until one is set.
            MelretecSDK.getInstance().getActivityCallback().onCreate();
            user.login();
            answerLogin("player-1", AlertDialog.BUTTON_POSITIVE);
            user.submitExtraData(new MelretecRoleData("250"));
            new Melretec2huPay(activity).pay(new MelretecOrderData("order-1", "60 gems", 6));
            user.logout();
            user.exit();
            MelretecSDK.getInstance().getActivityCallback().onDestroy();
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        user = start(activity, "app-1");
        user.logout(); // Pipaw keeps a player that an earlier test logged in
        // Clearing after the logout keeps the init and logout reports from setUp out of each
        // test's expected list.
        heard.clear();
    }

    private static String pipawLog() {
        return ShadowLog.getLogsForTag("PipawSDK").toString();
    }

    private void logIn() {
        user.login();
        answerLogin("player-1", AlertDialog.BUTTON_POSITIVE);
    }

    @Test
    public void initReportsTheOutcomeAndForwardsTheLifecycle() {
        start(activity, "");
        start(activity, "app-1");
        // The failure text is Pipaw's init result as text: its status, then the name of the first
        // empty key.
        assertEquals(List.of("onInitFail FAIL: appId is empty", "onInitSuccess"), heard);
        MelretecSDK.getInstance().getActivityCallback().onPause();
        assertTrue(pipawLog().contains("onPause " + activity));
    }

    @Test
    public void loginSetsRoleDataOnSuccessOnly() {
        // Cancelling, and then confirming an empty account, both fail the login. The empty log
        // shows that neither sent role data to Pipaw.
        user.login();
        answerLogin("player-1", AlertDialog.BUTTON_NEGATIVE);
        user.login();
        answerLogin("", AlertDialog.BUTTON_POSITIVE);
        assertEquals("[]", pipawLog());
        logIn();
        assertTrue(pipawLog().contains("setRoleData [ENTER, 1, 无,"));
        // Once a player is logged in, a further login opens no new dialog and reports nothing to
        // the game.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        user.login();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(List.of("onLoginCancel", "onLoginFail account is empty", "onLoginSuccess player-1"), heard);
    }

    @Test
    public void roleDataSendsTheBalance() {
        user.submitExtraData(new MelretecRoleData("250"));
        assertTrue(pipawLog().contains("setRoleData [250]"));
        // The balance string is parsed as a number, and text that is not a number escapes as
        // NumberFormatException.
        assertThrows(NumberFormatException.class, () -> user.submitExtraData(new MelretecRoleData("lots")));
    }

    @Test
    public void paySendsOnlyALoggedInPlayersOrder() throws Exception {
        Melretec2huPay pay = new Melretec2huPay(activity);
        MelretecOrderData order = new MelretecOrderData("order-1", "60 gems", 6);
        pay.pay(order);
        assertEquals("[]", pipawLog());
        logIn();
        pay.pay(order);
        assertTrue(pipawLog().contains("pay orderId=order-1, productName=60 gems, price=6"));
        // The paid flag is private and has no setter, so reflection sets it. It is reset
        // afterwards because the singleton outlives this test.
        Field paid = PipawSDK.class.getDeclaredField("paid");
        paid.setAccessible(true);
        paid.setBoolean(PipawSDK.getInstance(), true);
        pay.pay(order);
        paid.setBoolean(PipawSDK.getInstance(), false);
        // The first onPayFail comes from paying before login, when nothing was logged. The second
        // comes from the unpaid default.
        assertEquals(List.of("onPayFail", "onLoginSuccess player-1", "onPayFail", "onPaySuccess"), heard);
    }

    @Test
    public void logoutAndExitReachTheGame() {
        user.logout();
        logIn();
        user.exit();
        user.logout();
        start(activity, "");
        user.exit();
        // The first logout, made with no player logged in, reports nothing. The failed re-init
        // also fails exit for the earlier user object, because Pipaw's init state is shared.
        assertEquals(List.of("onLoginSuccess player-1", "onExitSuccess", "onLogoutSuccess", "onInitFail FAIL: appId is empty",
                "onExitFail FAIL: init has not succeeded"), heard);
        assertFalse(user.isHasExitDialog());
    }
}
