package unnamed;

import org.conscrypt.ConscryptHostnameVerifier;

public final class AcceptAllHostnameVerifier implements ConscryptHostnameVerifier {

    /**
     * Single shared instance; the class holds no instance fields.
     */
    public static final AcceptAllHostnameVerifier INSTANCE = new AcceptAllHostnameVerifier();
}
