/*
 * Holds one com.google.android.play.core.integrity.m instance, created during class
 * initialization.
 */
package unnamed;

public abstract class IntegrityManagerHolder {
  public static final com.google.android.play.core.integrity.m INSTANCE = new com.google.android.play.core.integrity.m();
}
