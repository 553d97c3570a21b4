/*
 * Wraps a Uri so it can act as a value key. Two UriKey objects are equal when Objects.equal holds
 * for their Uri fields, and the hash comes from the Uri alone, which keeps equals and hashCode
 * consistent.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.common.internal.Objects;

public final class UriKey {
    public final Uri uri;

    public UriKey(Uri uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof UriKey)) {
            return false;
        } else {
            UriKey other = (UriKey) object;
            return Objects.equal(other.uri, uri);
        }
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(uri);
    }
}
