package com.pipaw.pipawpay.entity;

/** Stand-in for Pipaw's exit result. */
public class ExitResult extends PipawResult {
    public ExitResult(Status status, String errorMsg) { super(status, errorMsg); }
}
