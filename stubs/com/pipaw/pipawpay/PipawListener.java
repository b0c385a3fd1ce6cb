package com.pipaw.pipawpay;

import com.pipaw.pipawpay.entity.*;

/** Stand-in for Pipaw's listener types. */
public interface PipawListener {
    interface InitListener { void callback(MsgResult<String> msgResult); }
    interface ExitListener { void callback(ExitResult exitResult); }
    interface LoginListener { void callback(LoginResult loginResult); }
    interface LogoutListener { void callback(LogoutResult logoutResult); }
    interface PayListener { void callback(PayResult payResult); }
}
