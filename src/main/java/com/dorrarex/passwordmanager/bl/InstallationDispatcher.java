/*
 * Bridges a native installation-tracking component to analytics. Construction binds it to the
 * native side through the service locator's pointer, and refresh asks native code to reload. The
 * native side hands the device installation list back through onInstallationsInfoChanged, which
 * logs per-OS counts and a total.
 */
package com.dorrarex.passwordmanager.bl;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.dorrarex.passwordmanager.bl.model.DeviceInstallationInfo;

import unnamed.Analytics;

public class InstallationDispatcher {
    static {
        // Runs once when the class loads, so native class setup is done before the constructor's
        // nativeInit or any other native call.
        nativeClassInit();
    }

    @NotObfuscated
    private volatile long mHandle;

    public InstallationDispatcher(ServiceLocator serviceLocator) {
        nativeInit(serviceLocator.getNativePointer());
    }

    @NotObfuscated
    private void onInstallationsInfoChanged(DeviceInstallationInfo installationInfos[]) {
        // A null array is skipped, because countInstallationsByOs loops over the array without its
        // own null check.
        if (null != installationInfos) {
            Analytics.logStringEvent("android_amount", countInstallationsByOs(installationInfos, DeviceInstallationInfo.OsType.Android));
            Analytics.logStringEvent("ios_amount", countInstallationsByOs(installationInfos, DeviceInstallationInfo.OsType.Ios));
            Analytics.logStringEvent("windows_amount", countInstallationsByOs(installationInfos, DeviceInstallationInfo.OsType.Windows));
            Analytics.logStringEvent("mac_amount", countInstallationsByOs(installationInfos, DeviceInstallationInfo.OsType.MacOSX));
            Analytics.logStringEvent("total_amount", countInstallationsByOs(installationInfos, null));
        }
    }

    /**
     * Counts only entries whose isKpmInstalled is true, and a null osType matches every OS. With
     * an installed Android entry, an uninstalled Android entry and an installed iOS entry, Android
     * gives "1" and the total gives "2".
     */
    public static String countInstallationsByOs(DeviceInstallationInfo installationInfos[], DeviceInstallationInfo.OsType osType) {
        int activeInstallations = 0;
        for (DeviceInstallationInfo inst : installationInfos) {
            if ((null == osType || inst.getOsType() == osType.ordinal()) && inst.isKpmInstalled())
                ++activeInstallations;
        }

        return String.valueOf(activeInstallations);
    }

    private static native void nativeClassInit();
    private native void nativeInit(long handle);

    private native int nativeRefresh();

    public final void refresh() {
        nativeRefresh();
        int okId = BlConstants.sOk.mId;
    }

}
