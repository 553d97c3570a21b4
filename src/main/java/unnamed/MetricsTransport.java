/*
 * Pairs a name with a Provider from which a Transport can be obtained; transport starts null and
 * is the only non-final field.
 */
package unnamed;

import com.google.android.datatransport.Transport;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.logging.AndroidLogger;

public final class MetricsTransport {
  public static final AndroidLogger LOGGER = AndroidLogger.getInstance();
  public final String name;
  public final Provider provider;
  public Transport transport;

  public MetricsTransport(Provider provider2, String str) {
    this.name = str;
    this.provider = provider2;
  }
}
