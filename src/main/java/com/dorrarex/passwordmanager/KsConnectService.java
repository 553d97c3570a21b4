package com.dorrarex.passwordmanager;

import com.dorrarex.remote.security_service.BaseKsConnectService;

import unnamed.AppComponent;
import unnamed.PasswordCheckSource;
import unnamed.ServiceSource;

public class KsConnectService extends BaseKsConnectService {
    @Override
    public final void prepareService() {
        // The casts require the provider to return a PasswordCheckSource; any other type throws
        // ClassCastException.
        ServiceSource serviceSource = (ServiceSource) AppComponent.getInstance().sourceProvider.get();
        ((PasswordCheckSource) serviceSource).onServiceReady();
    }
}
