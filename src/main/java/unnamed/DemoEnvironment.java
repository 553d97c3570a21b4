/*
 * A single demo set of endpoint URLs passed to StringTuple. Equality ignores the stored strings
 * and checks only the class, so every DemoEnvironment equals DEMO and has the same fixed hash
 * code.
 */
package unnamed;

public final class DemoEnvironment extends StringTuple {
    /**
     * Arguments follow the constructor order. Here di and ucp share a URL, npNotAuth and npVpn
     * share one, and lfa and fingerprintProvider share one.
     */
    public static final DemoEnvironment DEMO    = new DemoEnvironment(
            "https://di.demo-services.example/di/",
            "https://di.demo-services.example/di/",
            "https://uis.demo.example/",
            "https://center.demo.example",
            "https://portal.demo.example",
            "https://portal.demo.example",
            "https://inapp.demo-services.example/",
            "https://uis.demo.example/"
    );

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof DemoEnvironment;
        }
    }

    @Override
    public final int hashCode() {
        // A constant hash agrees with equals, which treats all instances as equal.
        return 488096475;
    }

    @Override
    public final String toString() {
        return "Demo";
    }

    public DemoEnvironment(String diEndpoint, String ucpEndpoint, String lfaEndpoint,
                           String npEndpoint, String npNotAuthEndpoint, String npVpnEndpoint,
                           String stringsProvider, String fingerprintProvider) {
        super(diEndpoint, ucpEndpoint, lfaEndpoint, npEndpoint, npNotAuthEndpoint, npVpnEndpoint,
                stringsProvider, fingerprintProvider);
    }
}
