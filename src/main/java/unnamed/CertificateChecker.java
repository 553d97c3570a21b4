/*
 * Single-method contract that maps an X509Certificate to the X509Certificate that validate
 * returns.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface CertificateChecker {
   X509Certificate validate(X509Certificate certificate);
}
