package com.melretec.callback;

/** Stand-in for the host's login result. */
public class MelretecLoginResult {
}
