package unnamed;

public final class BundleFactory {
    /** The builder's text followed by the three parts. */
    public static String join(StringBuilder sb, String first, String second, String third) {
        return sb.append(first).append(second).append(third).toString();
    }
}
