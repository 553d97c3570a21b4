/*
 * Holds an HTTP response's status code, headers and raw body bytes. The private constructor takes
 * headers as a flat array of byte arrays, decodes them into HttpHeader pairs with createHeaders,
 * then delegates to the public constructor. The public constructor stores all three values exactly
 * as given. @Keep stops code shrinking from removing or renaming the class.
 */
package com.dorrarex.platform.wrappers.instrumental.network.httpclient;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.Collections;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.HttpHeader;

@Keep
public final class NativeHttpClientResponse {
    private final int mHttpStatusCode;
    @NonNull
    private final List<HttpHeader> mHeaders;
    @NonNull
    private final byte[] mBody;

    // Headers arrive from native code as alternating key/value byte arrays
    private NativeHttpClientResponse(final int aHttpStatusCode,
                                     @NonNull final byte[][] aHeaders,
                                     @NonNull final byte[] aBody) {
        this(aHttpStatusCode, createHeaders(aHeaders), aBody);
    }

    public NativeHttpClientResponse(final int aHttpStatusCode,
                                    @NonNull final List<HttpHeader> aHeaders,
                                    @NonNull final byte[] aBody) {
        mHttpStatusCode = aHttpStatusCode;
        mHeaders = aHeaders;
        mBody = aBody;
    }

    @NonNull
    private static List<HttpHeader> createHeaders(@NonNull final byte[][] aHeaders) {
        // Capacity is half the array length because each header uses two slots. For a four-element
        // array, slots 0 and 1 become the first header and slots 2 and 3 the second, each decoded
        // as UTF-8. An odd-length array throws ArrayIndexOutOfBoundsException when it reaches the
        // last key.
        final List<HttpHeader> headers = new ArrayList<>(aHeaders.length / 2);
        for (int i = 0; i < aHeaders.length; i += 2) {
            final String key = new String(aHeaders[i], StandardCharsets.UTF_8);
            final String value = new String(aHeaders[i + 1], StandardCharsets.UTF_8);

            headers.add(new HttpHeader(key, value));
        }
        return headers;
    }

    @NonNull
    public byte[] getBody() {
        return mBody;
    }

    @NonNull
    public List<HttpHeader> getHeaders() {
        // Returns a read-only view over the stored list, so callers cannot add or remove headers
        // through it.
        return Collections.unmodifiableList(mHeaders);
    }

    public int getHttpStatusCode() {
        return mHttpStatusCode;
    }
}
