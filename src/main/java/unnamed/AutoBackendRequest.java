/*
 * Value object pairing an iterable of events with an optional extras byte array, returned through
 * the BackendRequest getters. Equality, hashing and the text form are all based on both fields,
 * and extras are compared by content rather than by array identity.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendRequest;

import java.util.Arrays;

public final class AutoBackendRequest extends BackendRequest {
   public final Iterable events;
   public final byte[] extras;

    public AutoBackendRequest(Iterable events, byte[] extras) {
        this.events = events;
        this.extras = extras;
    }

    @Override
    public final Iterable getEvents() {
        return this.events;
    }

    @Override
    public final byte[] getExtras() {
        return this.extras;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof BackendRequest) {
            BackendRequest request = (BackendRequest)other;
            if (this.events.equals(request.getEvents())) {
                // When the other object is also this class, its field is read directly; otherwise
                // getExtras is used, so equality still holds against any other BackendRequest
                // implementation.
                byte[] otherExtras = other instanceof AutoBackendRequest
                        ? ((AutoBackendRequest)other).extras
                        : request.getExtras();
                // Arrays.equals compares contents and treats two null arrays as equal, so a
                // request with no extras can match another with no extras.
                if (Arrays.equals(this.extras, otherExtras)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The events hash and the content hash of extras are folded together with the same
        // constant, so requests that are equal under equals always produce the same hash.
        return (this.events.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.extras);
    }

    @Override
    public final String toString() {
        return "BackendRequest{events=" + this.events + ", extras=" + Arrays.toString(this.extras) + "}";
    }
}
