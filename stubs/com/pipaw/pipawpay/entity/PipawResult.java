package com.pipaw.pipawpay.entity;

/** Stand-in: what Pipaw's exit, login, logout and pay results share. */
public class PipawResult {
    public enum Status { SECCUSS, FAIL, CANCEL }

    private final Status status;
    private final String errorMsg;

    public PipawResult(Status status, String errorMsg) { this.status = status; this.errorMsg = errorMsg; }

    public Status getStatus() { return status; }
    public String getErrorMsg() { return errorMsg; }

    @Override
    public String toString() { return errorMsg == null ? status.name() : status + ": " + errorMsg; }
}
