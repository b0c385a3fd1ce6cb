package com.pipaw.pipawpay.entity;

/** Stand-in for Pipaw's message result. */
public class MsgResult<T> {
    private final boolean seccuss;
    private final T msg;

    public MsgResult(boolean seccuss, T msg) { this.seccuss = seccuss; this.msg = msg; }

    public boolean isSeccuss() { return seccuss; }

    @Override
    public String toString() { return (seccuss ? "SECCUSS: " : "FAIL: ") + msg; }
}
