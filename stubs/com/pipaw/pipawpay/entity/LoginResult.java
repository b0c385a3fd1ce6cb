package com.pipaw.pipawpay.entity;

/** Stand-in for Pipaw's login result; a successful one carries the player's user id and token. */
public class LoginResult extends PipawResult {
    private String userId, token;

    public LoginResult(Status status, String errorMsg) { super(status, errorMsg); }
    public LoginResult(String userId, String token) { this(Status.SECCUSS, null); this.userId = userId; this.token = token; }
    public String getUserId() { return userId; }
    public String getToken() { return token; }
}
