/*
 * Contract for any source that returns an advertising id as a string.
 */
package unnamed;

public interface AdvertisingIdProvider {
    String getAdvertisingId();
}
