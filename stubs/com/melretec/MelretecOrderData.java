package com.melretec;

/** Stand-in for the host's order. */
public class MelretecOrderData {
    private final String orderId, productName;
    private final int price;

    public MelretecOrderData(String orderId, String productName, int price) { this.orderId = orderId; this.productName = productName; this.price = price; }

    public String getOrderId() { return orderId; }
    public String getProductName() { return productName; }
    public int getPrice() { return price; }
}
