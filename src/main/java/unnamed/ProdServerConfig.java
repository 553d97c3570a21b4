package unnamed;

/**
 * Конфигурация продакшен-серверов.
 */
public final class ProdServerConfig extends StringTuple {

    /**
     * Always returns "Prod", whatever URLs the instance holds.
     */
    @Override
    public String toString() {
        return "Prod";
    }

    /**
     * Константа, хранящая нужные ссылки на продакшен-серверы.
     */
    public static final ProdServerConfig PROD = new ProdServerConfig(
            "https://services.portal.example/di/",
            "https://services.portal.example/di/",
            "https://identity.example/",
            "https://center.example/",
            "https://portal.example",
            "https://portal.example",
            "https://inapp.services.portal.example/",
            "https://identity.example/");

    /**
     * The servers this build talks to: every URL at the base that the setting "myk.server" (a
     * system property) names, this machine unless it is set, so no run reaches the fixed PROD
     * addresses above.
     */
    public static ProdServerConfig fromSetting() {
        String base = System.getProperty("myk.server", "http://127.0.0.1:8080/");
        return new ProdServerConfig(base, base, base, base, base, base, base, base);
    }

    /**
     * Arguments go to StringTuple in the same order, so this order decides which URL fills which
     * slot.
     */
    public ProdServerConfig(String myKDummyUrl,
                            String myKServicesUrl,
                            String kpcUrl,
                            String mybUrl,
                            String myKPortalUrl,
                            String myKUniverseUrl,
                            String oneEntryUrl,
                            String commercialCatalogUrl) {
        super(
                myKDummyUrl,
                myKServicesUrl,
                kpcUrl,
                mybUrl,
                myKPortalUrl,
                myKUniverseUrl,
                oneEntryUrl,
                commercialCatalogUrl);
    }

    /**
     * Any two ProdServerConfig instances compare equal, whatever URLs they hold, so hashCode
     * returns one fixed value to match.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof ProdServerConfig;
    }

    @Override
    public int hashCode() {
        return 488466511;
    }
}
