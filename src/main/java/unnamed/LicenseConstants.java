package unnamed;

public final class LicenseConstants implements ConstantHolder {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
        // Runs once when the class loads, after DEFAULT_STATE is set to 0.
        KClassFactory.createKClass(LicenseConstants.class).resolve();
    }
}
