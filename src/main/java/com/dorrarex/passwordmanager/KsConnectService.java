/*
 * Service whose prepareService step takes the device settings from the main app component, casts
 * them to PasswordCheckSource and tells that source the service is ready.
 */
package com.dorrarex.passwordmanager;

import com.dorrarex.remote.security_service.BaseKsConnectService;

import unnamed.AppComponent;
import unnamed.DeviceSettings;
import unnamed.PasswordCheckSource;
import unnamed.DependencyProvider;

public class KsConnectService extends BaseKsConnectService {
    @Override
    public final void prepareService() {
        DeviceSettings serviceSource = (DeviceSettings) ((AppComponent) DependencyProvider.main()).deviceSettings.get();
        ((PasswordCheckSource) serviceSource).onServiceReady();
    }
}
