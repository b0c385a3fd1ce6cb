package com.melretec;

import android.app.Activity;

import com.melretec.callback.MelretecLoginResult;
import com.melretec.callback.MelretecPaymentResult;

/** Stand-in for the game's host SDK: it holds the game's activity and callbacks. */
public class MelretecSDK {
    private static final MelretecSDK instance = new MelretecSDK();
    private Activity activity;
    private IMelretecActivityCallBack activityCallback;
    private InitCallback initCallback;
    private LoginCallback loginCallback;
    private LogoutCallback logoutCallback;
    private ExitCallback exitCallback;
    private PayCallback payCallback;

    public static MelretecSDK getInstance() { return instance; }
    public Activity getActivity() { return activity; }
    public void setActivity(Activity activity) { this.activity = activity; }
    public IMelretecActivityCallBack getActivityCallback() { return activityCallback; }
    public void setActivityCallback(IMelretecActivityCallBack activityCallback) { this.activityCallback = activityCallback; }
    public InitCallback getInitCallback() { return initCallback; }
    public void setInitCallback(InitCallback initCallback) { this.initCallback = initCallback; }
    public LoginCallback getLoginCallback() { return loginCallback; }
    public void setLoginCallback(LoginCallback loginCallback) { this.loginCallback = loginCallback; }
    public LogoutCallback getLogoutCallback() { return logoutCallback; }
    public void setLogoutCallback(LogoutCallback logoutCallback) { this.logoutCallback = logoutCallback; }
    public ExitCallback getExitCallback() { return exitCallback; }
    public void setExitCallback(ExitCallback exitCallback) { this.exitCallback = exitCallback; }
    public PayCallback getPayCallback() { return payCallback; }
    public void setPayCallback(PayCallback payCallback) { this.payCallback = payCallback; }

    public interface InitCallback { void onInitSuccess(); void onInitFail(String msg); }
    public interface LoginCallback { void onLoginSuccess(MelretecLoginResult result); void onLoginFail(String msg); void onLoginCancel(); }
    public interface LogoutCallback { void onLogoutSuccess(); void onLogoutFail(String msg); }
    public interface ExitCallback { void onExitSuccess(); void onExitFail(String msg); }
    public interface PayCallback { void onPaySuccess(MelretecPaymentResult result); void onPayFail(MelretecPaymentResult result); }
}
