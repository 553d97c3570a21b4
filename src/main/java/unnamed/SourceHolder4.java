package unnamed;

import com.dorrarex.platform.wrappers.instrumental.network.httpclient.NativeHttpClient;

import java.security.cert.X509Certificate;
import java.util.List;

/**
 * Holds one NativeCoreModule4 reference, fixed at construction.
 */
public final class SourceHolder4 {
    public final NativeCoreModule4 source;

    public SourceHolder4(NativeCoreModule4 nativeCoreModule4) {
        this.source = nativeCoreModule4;
    }

    /** A native HTTP client on this module that trusts the given certificates (null: the native defaults). */
    public NativeHttpClient createClient(List<X509Certificate> certificates) {
        return new NativeHttpClient(source, certificates);
    }
}
