package unnamed;

/**
 * A plain stand-in for the app's hidden-string decoder (VersionReflector's reflected class, method
 * and argument names): the hidden names stay hidden, so it decodes nothing and returns its
 * argument unchanged (the reflection then fails and the version reads as -1).
 */
public final class EncodedStrings {
    private EncodedStrings() {
    }

    public static String decode(String encoded) {
        return encoded;
    }
}
