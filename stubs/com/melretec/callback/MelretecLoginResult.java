package com.melretec.callback;

/** Stand-in for the host's login result: the player's user id and token. */
public class MelretecLoginResult {
    private final String userId, token;

    public MelretecLoginResult(String userId, String token) { this.userId = userId; this.token = token; }
    public String getUserId() { return userId; }
    public String getToken() { return token; }
}
