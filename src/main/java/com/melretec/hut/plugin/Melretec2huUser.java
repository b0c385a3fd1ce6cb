/*
 * Implements the Melretec user interface by passing each call to the Melretec2HuSDK singleton.
 * Building one runs the singleton's init, which must happen before the other calls here.
 */
package com.melretec.hut.plugin;

import android.app.Activity;

import com.melretec.MelretecRoleData;
import com.melretec.IMelretecUser;
import com.melretec.hut.Melretec2HuSDK;

/**
 * User plugin; every call goes to the shared Melretec2HuSDK instance.
 */
public class Melretec2huUser implements IMelretecUser {

    private final Activity activity;

    public Melretec2huUser(Activity activity){
        this.activity = activity;
        // Each new instance runs init again. That captures MelretecSDK's activity afresh and
        // registers the Pipaw listeners again.
        Melretec2HuSDK.getInstance().init();
    }

    @Override
    public void exit() {
        Melretec2HuSDK.getInstance().exit();
    }

    @Override
    public void login() {
        Melretec2HuSDK.getInstance().login();
    }

    @Override
    public void logout() {
        Melretec2HuSDK.getInstance().logout();
    }

    @Override
    public boolean isHasExitDialog() {
        return Melretec2HuSDK.getInstance().isHasExitDialog();
    }

    @Override
    public void submitExtraData(MelretecRoleData roleData) {
        Melretec2HuSDK.getInstance().submitExtraData(roleData);
    }
}
