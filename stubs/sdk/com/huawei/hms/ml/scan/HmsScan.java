/*
 * Plain stand-in for Huawei Scan Kit's scan result (com.huawei.hms:scan, not served by any
 * registry here; see com.huawei.hms.hmsscankit.RemoteView). The stand-in scanner delivers no
 * results, so no member of a result is read.
 */
package com.huawei.hms.ml.scan;

public class HmsScan {
}
