/*
 * StringTuple subtype whose shared BETA instance holds the eight beta service base URLs in
 * constructor order.
 */
package unnamed;

public final class BetaEnvironment extends StringTuple {
    public static final BetaEnvironment BETA =
            new BetaEnvironment(
                    "https://beta.di.services.ucp.example/di/",
                    "https://beta.di.services.ucp.example/di/",
                    "https://uis.example/",
                    "https://center.beta.example",
                    "https://beta.ucp.example",
                    "https://beta.ucp.example",
                    "https://beta.inapp.services.ucp.example/",
                    "https://uis.example/");

    /**
     * Any two BetaEnvironment instances count as equal whatever URLs they hold, so hashCode
     * returns one constant to keep the equals/hashCode contract.
     */
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BetaEnvironment);
    }

    public final int hashCode() {
        return 488037096;
    }

    /**
     * Prints only "Beta", not the URLs.
     */
    public final String toString() {
        return "Beta";
    }

    public BetaEnvironment(
            String str,
            String str2,
            String str3,
            String str4,
            String str5,
            String str6,
            String str7,
            String str8) {
        super(str, str2, str3, str4, str5, str6, str7, str8);
    }
}
