package com.melretec;

/** Stand-in for the host's user plugin type. */
public interface IMelretecUser {
    void exit();
    void login();
    void logout();
    boolean isHasExitDialog();
    void submitExtraData(MelretecRoleData roleData);
}
