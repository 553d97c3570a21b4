/*
 * Three device classes: mobile, tablet and small tablet.
 */
package com.dorrarex.passwordmanager.shared;

public enum Utils$DeviceType {
    Mobile,
    Tablet,
    SmallTablet
}
