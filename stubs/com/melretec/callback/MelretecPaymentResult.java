package com.melretec.callback;

/** Stand-in for the host's payment result. */
public class MelretecPaymentResult {
}
