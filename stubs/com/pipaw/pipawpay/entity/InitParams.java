package com.pipaw.pipawpay.entity;

/** Stand-in for Pipaw's init keys. */
public class InitParams {
    private String merchantId, merchantAppId, appId;

    public InitParams setMerchantId(String merchantId) { this.merchantId = merchantId; return this; }
    public InitParams setMerchantAppId(String merchantAppId) { this.merchantAppId = merchantAppId; return this; }
    public InitParams setAppId(String appId) { this.appId = appId; return this; }
    public String getMerchantId() { return merchantId; }
    public String getMerchantAppId() { return merchantAppId; }
    public String getAppId() { return appId; }
}
