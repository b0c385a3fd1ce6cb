package com.melretec.hut.plugin;

import android.app.Activity;

import com.melretec.MelretecOrderData;
import com.melretec.IMelretecPay;
import com.melretec.hut.Melretec2HuSDK;

/**
 * Pay plugin that hands each order to the Melretec2HuSDK singleton unchanged.
 */
public class Melretec2huPay implements IMelretecPay {

    private final Activity activity;

    public Melretec2huPay(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void pay(MelretecOrderData orderData) {
        Melretec2HuSDK.getInstance().pay(orderData);
    }
}
