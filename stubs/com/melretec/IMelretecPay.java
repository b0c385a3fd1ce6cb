package com.melretec;

/** Stand-in for the host's pay plugin type. */
public interface IMelretecPay {
    void pay(MelretecOrderData orderData);
}
