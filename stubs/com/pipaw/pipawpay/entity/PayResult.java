package com.pipaw.pipawpay.entity;

/** Stand-in for Pipaw's pay result. */
public class PayResult extends PipawResult {
    public PayResult(Status status, String errorMsg) { super(status, errorMsg); }
}
