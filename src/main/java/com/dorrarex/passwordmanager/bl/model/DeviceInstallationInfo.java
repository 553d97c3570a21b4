/*
 * Read-only holder of one device's hardware id, OS type code and installed flag, exposed through
 * two getters and toString.
 */
package com.dorrarex.passwordmanager.bl.model;

import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public class DeviceInstallationInfo {
    public enum OsType {
        Unknown,
        Windows,
        MacOSX,
        Android,
        Ios,
    }

    /**
     * Package-private with no setters, so only code in this package can assign these fields
     * directly.
     */
    @NotObfuscated
    String mHardwareId;
    @NotObfuscated
    boolean mIsKpmInstalled;
    /**
     * Raw int; getOsType returns it as-is and nothing here converts it to OsType.
     */
    @NotObfuscated
    int mOsType;

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("DeviceInstallationInfo{");
        sb.append("mHardwareId='").append(mHardwareId).append('\'');
        sb.append(", mOsType=").append(mOsType);
        sb.append(", mIsKpmInstalled=").append(mIsKpmInstalled);
        sb.append('}');
        return sb.toString();
    }

    public final int getOsType() {
        return mOsType;
    }

    public final boolean isKpmInstalled() {
        return mIsKpmInstalled;
    }
}
