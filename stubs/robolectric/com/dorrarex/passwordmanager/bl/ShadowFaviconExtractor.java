package com.dorrarex.passwordmanager.bl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the favicon natives of FaviconExtractor.kt (libnative, which can't be had): the
 * site's /favicon.ico is fetched over HTTP(S) on a background thread and handed to
 * onRequestCompleted, or the failure (-1, or the HTTP status) to onRequestFailed, as the native
 * side does.
 */
@Implements(className = "com.dorrarex.passwordmanager.bl.FaviconExtractor", isInAndroidSdk = false)
public class ShadowFaviconExtractor {
    @RealObject
    private Object realExtractor;

    @Implementation
    protected static void nativeClassInit() {
    }

    @Implementation
    protected void nativeInit(long pSl) {
    }

    @Implementation
    protected void nativeClose() {
    }

    @Implementation
    protected void nativeGetFaviconAsync(String url, int size) {
        new Thread(() -> fetch(url), "FaviconFetch").start();
    }

    private void fetch(String url) {
        int error = -1;
        try {
            URI site = URI.create(url.contains("://") ? url : "https://" + url);
            HttpURLConnection connection = (HttpURLConnection) new URL(site.getScheme() + "://" + site.getAuthority() + "/favicon.ico").openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                ReflectionHelpers.callInstanceMethod(realExtractor, "onRequestCompleted",
                        ClassParameter.from(String.class, url), ClassParameter.from(byte[].class, out.toByteArray()));
                return;
            }
            error = connection.getResponseCode();
        } catch (IOException | IllegalArgumentException e) {
            // no icon: reported below
        }
        ReflectionHelpers.callInstanceMethod(realExtractor, "onRequestFailed",
                ClassParameter.from(String.class, url), ClassParameter.from(int.class, error));
    }
}
