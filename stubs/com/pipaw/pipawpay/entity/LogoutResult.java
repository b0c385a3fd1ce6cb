package com.pipaw.pipawpay.entity;

/** Stand-in for Pipaw's logout result. */
public class LogoutResult extends PipawResult {
    public LogoutResult(Status status, String errorMsg) { super(status, errorMsg); }
}
