package com.pipaw.pipawpay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import java.util.UUID;

import com.pipaw.pipawpay.PipawListener.*;
import com.pipaw.pipawpay.entity.*;
import com.pipaw.pipawpay.entity.PipawResult.Status;

/** Stand-in for the Pipaw sign-in and billing service: logs what it gets; payments stay unpaid. */
public class PipawSDK {
    private static final PipawSDK instance = new PipawSDK();
    private boolean inited, login;
    private boolean paid; // only a test sets this
    private ExitListener exitListener;
    private LoginListener loginListener;
    private LogoutListener logoutListener;

    public static PipawSDK getInstance() { return instance; }
    private void log(String call, Object arg) { Log.i("PipawSDK", call + " " + arg); }

    public void init(Activity activity, InitParams params, InitListener listener) {
        String empty = TextUtils.isEmpty(params.getMerchantId()) ? "merchantId"
                : TextUtils.isEmpty(params.getMerchantAppId()) ? "merchantAppId"
                : TextUtils.isEmpty(params.getAppId()) ? "appId" : null;
        inited = empty == null;
        listener.callback(new MsgResult<>(inited, inited ? "init done" : empty + " is empty"));
    }

    public void onCreate(Activity activity) { log("onCreate", activity); }
    public void onStop(Activity activity) { log("onStop", activity); }
    public void onPause(Activity activity) { log("onPause", activity); }
    public void onResume(Activity activity) { log("onResume", activity); }
    public void onDestroy(Activity activity) { log("onDestroy", activity); }
    public void onRestart(Activity activity) { log("onRestart", activity); }
    public void onNewIntent(Intent intent) { log("onNewIntent", intent); }
    public void setRoleData(RoleData data) { log("setRoleData", data); }
    public void setExitListener(ExitListener listener) { exitListener = listener; }
    public void setLoginListener(LoginListener listener) { loginListener = listener; }
    public void setLogoutListener(LogoutListener listener) { logoutListener = listener; }
    public boolean isLogin() { return login; }

    public void login(Activity activity, boolean flag) {
        if (!inited) {
            loginListener.callback(new LoginResult(Status.FAIL, "init has not succeeded"));
            return;
        }
        EditText account = new EditText(activity);
        account.setId(android.R.id.edit);
        new AlertDialog.Builder(activity).setView(account)
                .setPositiveButton("Log in", (dialog, which) -> {
                    login = account.length() > 0;
                    loginListener.callback(login ? new LoginResult(account.getText().toString(), UUID.randomUUID().toString())
                            : new LoginResult(Status.FAIL, "account is empty"));
                })
                .setNegativeButton("Cancel", (dialog, which) -> loginListener.callback(new LoginResult(Status.CANCEL, null)))
                .show();
    }

    public void logout(Activity activity) {
        login = false;
        logoutListener.callback(new LogoutResult(Status.SECCUSS, null));
    }

    public void exit(Activity activity) {
        exitListener.callback(inited ? new ExitResult(Status.SECCUSS, null) : new ExitResult(Status.FAIL, "init has not succeeded"));
    }

    public void pay(Activity activity, PayParams params, PayListener listener) {
        log("pay", params);
        listener.callback(paid ? new PayResult(Status.SECCUSS, null) : new PayResult(Status.FAIL, "unpaid"));
    }
}
