package com.pipaw.pipawpay.entity;

/** Stand-in for Pipaw's order to pay. */
public class PayParams {
    private String orderId, productName;
    private int price;

    public PayParams setOrderId(String orderId) { this.orderId = orderId; return this; }
    public PayParams setProductName(String productName) { this.productName = productName; return this; }
    public PayParams setPrice(int price) { this.price = price; return this; }

    @Override
    public String toString() { return "orderId=" + orderId + ", productName=" + productName + ", price=" + price; }
}
