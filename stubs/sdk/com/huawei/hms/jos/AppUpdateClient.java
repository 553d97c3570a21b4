/*
 * Stand-in for Huawei's AppGallery update client (com.huawei.hms:appservice, not served by any
 * registry here). The app only holds it; there is no AppGallery on this host, so nothing is ever
 * checked through it.
 */
package com.huawei.hms.jos;

public interface AppUpdateClient {
}
