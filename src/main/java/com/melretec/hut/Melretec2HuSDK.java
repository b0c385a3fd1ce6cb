/*
 * Adapts the Melretec host SDK to PipawSDK. init captures the host activity, starts Pipaw
 * initialization and registers lifecycle forwarding plus exit, login and logout listeners that
 * turn Pipaw result statuses into Melretec callbacks. The public methods exit, pay, login, logout
 * and submitExtraData then make Pipaw calls with that captured activity, and results come back
 * later through those listeners or through per-call callbacks. init has to run first, because the
 * activity field stays null until it does. login, logout and pay first check PipawSDK's isLogin
 * state.
 */
package com.melretec.hut;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.melretec.MelretecOrderData;
import com.melretec.MelretecRoleData;
import com.melretec.MelretecSDK;
import com.melretec.IMelretecActivityCallBack;
import com.melretec.callback.MelretecLoginResult;
import com.melretec.callback.MelretecPaymentResult;
import com.melretec.utils.MelretecSdkConfig;
import com.pipaw.pipawpay.PipawListener;
import com.pipaw.pipawpay.PipawSDK;
import com.pipaw.pipawpay.entity.ExitResult;
import com.pipaw.pipawpay.entity.InitParams;
import com.pipaw.pipawpay.entity.LoginResult;
import com.pipaw.pipawpay.entity.LogoutResult;
import com.pipaw.pipawpay.entity.MsgResult;
import com.pipaw.pipawpay.entity.PayParams;
import com.pipaw.pipawpay.entity.PayResult;
import com.pipaw.pipawpay.entity.RoleData;

/**
 * Bridges Melretec's SDK interfaces to PipawSDK. One shared instance holds the activity that every
 * Pipaw call receives.
 */
public class Melretec2HuSDK {

    /**
     * Set only in init, from MelretecSDK's current activity; null before init runs.
     */
    private Activity activity;

    /**
     * Holder class: the JVM initializes it once, on the first getInstance call, so every caller
     * gets the same object.
     */
    private static class Inner {
        private static Melretec2HuSDK instance = new Melretec2HuSDK();
    }

    private Melretec2HuSDK() {
    }

    public static Melretec2HuSDK getInstance() {
        return Inner.instance;
    }

    /**
     * The activity is read before initPipaw because PipawSDK.init receives it.
     */
    public void init() {
        activity = MelretecSDK.getInstance().getActivity();
        initPipaw();
        // Forwards onCreate, onStop, onPause, onResume, onDestroy and onRestart with the captured
        // activity, and onNewIntent with the intent alone. onStart, onBackPressed,
        // onActivityResult, permission results and configuration changes do nothing here.
        MelretecSDK.getInstance().setActivityCallback(new IMelretecActivityCallBack() {
            @Override
            public void onCreate() {
                PipawSDK.getInstance().onCreate(activity);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
                PipawSDK.getInstance().onStop(activity);
            }

            @Override
            public void onPause() {
                PipawSDK.getInstance().onPause(activity);
            }

            @Override
            public void onResume() {
                PipawSDK.getInstance().onResume(activity);
            }

            @Override
            public void onDestroy() {
                PipawSDK.getInstance().onDestroy(activity);
            }

            @Override
            public void onBackPressed() {
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
            }

            @Override
            public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {
            }

            @Override
            public void onNewIntent(Intent newIntent) {
                PipawSDK.getInstance().onNewIntent(newIntent);
            }

            @Override
            public void onRestart() {
                PipawSDK.getInstance().onRestart(activity);
            }
        });

        PipawSDK.getInstance().setExitListener(new PipawListener.ExitListener() {
            @Override
            public void callback(ExitResult exitResult) {
                // Only SECCUSS and FAIL reach the Melretec exit callback. CANCEL is dropped here.
                if (exitResult.getStatus() == ExitResult.Status.CANCEL) {
                } else if (exitResult.getStatus() == ExitResult.Status.SECCUSS) {
                    MelretecSDK.getInstance().getExitCallback().onExitSuccess();
                } else if (exitResult.getStatus() == ExitResult.Status.FAIL) {
                    MelretecSDK.getInstance().getExitCallback().onExitFail(exitResult.toString());
                }
            }
        });

        PipawSDK.getInstance().setLoginListener(new PipawListener.LoginListener() {
            @Override
            public void callback(LoginResult loginResult) {
                // FAIL and CANCEL each end here with their own Melretec callback. Any other status
                // takes the success path: a role record is uploaded first, then onLoginSuccess
                // fires.
                if (LoginResult.Status.FAIL == loginResult.getStatus()) {
                    MelretecSDK.getInstance().getLoginCallback().onLoginFail(loginResult.getErrorMsg());
                    return;
                } else if (LoginResult.Status.CANCEL == loginResult.getStatus()) {
                    MelretecSDK.getInstance().getLoginCallback().onLoginCancel();
                    return;
                }
                RoleData data = new RoleData();
                // Every field comes from these literals and not from loginResult, so each
                // successful login sends the same record with scene type ENTER.
                data.setUploadSceneType(RoleData.UploadSceneType.ENTER)
                        .setZoneId(1)
                        .setZoneName("无")
                        .setRoleId(1)
                        .setRoleName("无")
                        .setRoleLevel((short) 100)
                        .setProfessionId(1)
                        .setProfessionName("无")
                        .setGender(RoleData.Gender.MALE)
                        .setRoleAge(500)
                        .setPartyId(1)
                        .setPartyName("无")
                        .setPower(50)
                        .setVip((short) 1)
                        .setBalanceId(0)
                        .setBalanceName("无")
                        .setBalance(0)
                        .setAge((byte) 0);

                data.addExtraData("extra", "其他数据");

                // The role data goes to Pipaw before the host is told of the login.
                PipawSDK.getInstance().setRoleData(data);

                // Hands the player's user id and token from loginResult on to the host.
                MelretecSDK.getInstance().getLoginCallback().onLoginSuccess(
                        new MelretecLoginResult(loginResult.getUserId(), loginResult.getToken()));
            }
        });

        PipawSDK.getInstance().setLogoutListener(new PipawListener.LogoutListener() {
            @Override
            public void callback(LogoutResult logoutResult) {
                // CANCEL is reported through onLogoutFail, the same as FAIL. A status matching
                // none of the three sends no callback.
                if (logoutResult.getStatus() == LogoutResult.Status.SECCUSS) {
                    MelretecSDK.getInstance().getLogoutCallback().onLogoutSuccess();
                } else if (logoutResult.getStatus() == LogoutResult.Status.FAIL) {
                    MelretecSDK.getInstance().getLogoutCallback().onLogoutFail(logoutResult.getErrorMsg());
                } else if (logoutResult.getStatus() == LogoutResult.Status.CANCEL) {
                    MelretecSDK.getInstance().getLogoutCallback().onLogoutFail(logoutResult.getErrorMsg());
                }
            }
        });
    }

    /**
     * Reads the config keys merchantId, merchantAppId and appId. The init outcome goes to the
     * Melretec init callback, and failures carry msgResult's text.
     */
    private void initPipaw(){
        // The three config values go to InitParams exactly as read, with no checks.
        InitParams params = new InitParams();
        String merchantId = MelretecSdkConfig.getInstance().getConfig("merchantId");
        String merchantAppId = MelretecSdkConfig.getInstance().getConfig("merchantAppId");
        String appId = MelretecSdkConfig.getInstance().getConfig("appId");

        params.setMerchantId(merchantId)
                .setMerchantAppId(merchantAppId)
                .setAppId(appId);

        PipawSDK.getInstance().init(activity, params, new PipawListener.InitListener() {
            @Override
            public void callback(MsgResult<String> msgResult) {
                // The raw result is logged under the tag "Melretec" before it is dispatched.
                Log.i("Melretec", "result = " + msgResult.toString());
                if (msgResult.isSeccuss()) {
                    MelretecSDK.getInstance().getInitCallback().onInitSuccess();
                } else {
                    // The failure text is the whole msgResult string, not one field of it.
                    MelretecSDK.getInstance().getInitCallback().onInitFail(msgResult.toString());
                }
            }
        });
    }


    /**
     * Returns at once. The outcome reaches the host through the exit listener registered in init.
     */
    public void exit() {
        PipawSDK.getInstance().exit(activity);
    }

    /**
     * When not logged in, reports failure at once with an empty MelretecPaymentResult and never
     * calls PipawSDK.pay.
     */
    public void pay(MelretecOrderData orderData) {
        if (!PipawSDK.getInstance().isLogin()) {
            MelretecSDK.getInstance().getPayCallback().onPayFail(new MelretecPaymentResult());
            return;
        }

        // Only the order id, product name and price are copied from orderData.
        PayParams params = new PayParams();
        params.setOrderId(orderData.getOrderId())
                .setProductName(orderData.getProductName())
                .setPrice(orderData.getPrice());
        PipawSDK.getInstance().pay(activity, params, new PipawListener.PayListener() {
            @Override
            public void callback(PayResult payResult) {
                // A new, empty result object is built for each callback. Any status other than
                // SECCUSS counts as a failure.
                MelretecPaymentResult melretecPaymentResult = new MelretecPaymentResult();
                if (payResult.getStatus() == PayResult.Status.SECCUSS) {
                    MelretecSDK.getInstance().getPayCallback().onPaySuccess(melretecPaymentResult);
                } else {
                    MelretecSDK.getInstance().getPayCallback().onPayFail(melretecPaymentResult);
                }
            }
        });
    }

    /**
     * When Pipaw already reports a login, nothing is called, so no login callback fires. Otherwise
     * the result arrives through the login listener.
     */
    public void login() {
        if (!PipawSDK.getInstance().isLogin()) {
            PipawSDK.getInstance().login(this.activity, false);
        }

    }

    /**
     * Only calls Pipaw when a login is active. Otherwise no logout callback fires. The result
     * arrives through the logout listener.
     */
    public void logout() {
        if (PipawSDK.getInstance().isLogin()) {
            PipawSDK.getInstance().logout(this.activity);
        }
    }

    public boolean isHasExitDialog() {
        return false;
    }

    /**
     * Each call sends a new RoleData with only the balance set. Integer.parseInt throws
     * NumberFormatException when the balance string is null, empty or not a decimal int, and in
     * that case setRoleData is never reached.
     */
    public void submitExtraData(MelretecRoleData roleData) {
        RoleData data = new RoleData();
        data.setBalance(Integer.parseInt(roleData.getRoleBalance()));
        PipawSDK.getInstance().setRoleData(data);
    }
}
