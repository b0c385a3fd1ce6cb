package com.pipaw.pipawpay.entity;

/** Stand-in for Pipaw's login result. */
public class LoginResult extends PipawResult {
    public LoginResult(Status status, String errorMsg) { super(status, errorMsg); }
}
