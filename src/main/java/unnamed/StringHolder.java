/*
 * Mutable box for a single String, which stays null until a caller assigns it.
 */
package unnamed;

public final class StringHolder{
    public String value;
}
