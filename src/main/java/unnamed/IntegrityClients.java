/*
 * Holds a single shared instance of com.google.android.play.core.integrity.bc, created when the
 * class loads.
 */
package unnamed;

public abstract class IntegrityClients {

    public static final com.google.android.play.core.integrity.bc client = new com.google.android.play.core.integrity.bc();
}
