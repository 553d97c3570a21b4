package com.dorrarex.passwordmanager;

import com.dorrarex.remote.security_service.BaseKsConnectService;

import unnamed.AppComponent;
import unnamed.PasswordCheckSource;
import unnamed.ServiceSource;
import unnamed.DependencyProvider;

public class KsConnectService extends BaseKsConnectService {
    @Override
    public final void prepareService() {
        // The casts require the provider to return a PasswordCheckSource; any other type throws
        // ClassCastException.
        ServiceSource serviceSource = (ServiceSource) ((AppComponent) DependencyProvider.main()).sourceProvider.get();
        ((PasswordCheckSource) serviceSource).onServiceReady();
    }
}
