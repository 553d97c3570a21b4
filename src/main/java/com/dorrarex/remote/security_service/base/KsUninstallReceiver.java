/*
 * Listens for package-removal broadcasts and, when a package in the fixed list is removed while
 * the running app's own package is not in that list, enables one component through the package
 * manager. The package name, PackageManager and ActivityInfo that identify the component come from
 * the AnalyticsSetting instance for the context.
 */
package com.dorrarex.remote.security_service.base;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.List;

import unnamed.AnalyticsSetting;

public class KsUninstallReceiver extends BroadcastReceiver {

    /**
     * Matched by exact string against both this app's package name and the removed package's name.
     */
    public static final List kasperskyPackageNames = Arrays.asList(
            "com.dorrarex.security.cloud",
            "com.evvania.free",
            "com.dorrarex.security.cn");

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            // For a package: URI the scheme-specific part is the package name, so
            // package:com.evvania.free yields com.evvania.free. The first test makes any app that
            // is itself in the list ignore these broadcasts.
            if (!kasperskyPackageNames.contains(context.getPackageName()) && kasperskyPackageNames.contains(intent.getData().getEncodedSchemeSpecificPart())) {
                // Another listed package was removed: enable this app's component
                AnalyticsSetting setting = AnalyticsSetting.getInstance(context);
                ((PackageManager) setting.secondary).setComponentEnabledSetting(
                        new ComponentName((String) setting.primary, ((ActivityInfo) setting.tertiary).name),
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP);
            }
        }
    }
}
