/*
 * Holds the version name as a single compile-time string constant.
 */
package unnamed;

public final class BuildInfo {
    public static final String VERSION_NAME = "5.2.1";
}
