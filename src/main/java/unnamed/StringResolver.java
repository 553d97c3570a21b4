/*
 * Contract that maps a key and a default string to a string.
 */
package unnamed;

public interface StringResolver {

    String resolveString(String key, String defaultValue);

}
