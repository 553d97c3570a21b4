package com.dorrarex.remote.security_service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the companion security app (package com.evvania.free), which this build can't have:
 * installed on this host signed with the certificate made for this build (key store
 * stubs/companion/companion.p12; res/raw/rss_signatures.pem holds the certificate in place of the
 * companion maker's), its subscriber service enabled; the app's binding to that service gets this subscriber, which keeps the callback each
 * service subscribes with (the companion's requests go through it).
 */
public final class CompanionApp extends IRemoteSecuritySubscriber.Stub {
    public static final String PACKAGE = "com.evvania.free";
    public static final String SERVICE = "com.dorrarex.rss_server.remote.security_service.RemoteSecuritySubscriberService";

    /** The callbacks the app's services subscribed with, by service name. */
    public final Map<String, SubscriberCallback> subscribers = new ConcurrentHashMap<>();

    /** The certificate the stand-in is signed with, from its key store. */
    public static Certificate certificate() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/companion/companion.p12")) {
            keys.load(in, "companion".toCharArray());
        }
        return keys.getCertificate("companion");
    }

    /** Installs the companion (version 36) signed with the certificate given, answering the app's binding. */
    public static CompanionApp install(Application application, Certificate signedWith) throws Exception {
        PackageInfo companion = new PackageInfo();
        companion.packageName = PACKAGE;
        companion.versionCode = 36;
        companion.applicationInfo = new ApplicationInfo();
        companion.applicationInfo.packageName = PACKAGE;
        companion.signatures = new Signature[] {new Signature(signedWith.getEncoded())};
        shadowOf(application.getPackageManager()).installPackage(companion);
        ComponentName service = new ComponentName(PACKAGE, SERVICE);
        application.getPackageManager().setComponentEnabledSetting(service, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
        CompanionApp subscriber = new CompanionApp();
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(service), service, subscriber);
        return subscriber;
    }

    @Override
    public IRemoteSecurityService subscribe(String service, int protocolVersion, SubscriberCallback callback) {
        subscribers.put(service, callback);
        return new IRemoteSecurityService.Stub() {
            @Override
            public void sendBundle(Bundle data, String requestId) {
            }

            @Override
            public void sendString(String data) {
            }
        };
    }

    @Override
    public void unregister() {
        subscribers.clear();
    }
}
