/*
 * Stand-in for Huawei's in-app purchases SDK (com.huawei.hms:iap, not served by any registry
 * here): the exception its client fails with, carrying the order status code. Only the members the
 * app calls. There is no HMS Core on this host, so no purchase is ever made through it.
 */
package com.huawei.hms.iap;

public class IapApiException extends Exception {
    private final int statusCode;

    public IapApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
