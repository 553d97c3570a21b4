/*
 * Holds one static instance of com.google.android.play.core.integrity.o, created when the class
 * loads.
 */
package unnamed;

public abstract class IntegrityHolder {
  public static final com.google.android.play.core.integrity.o integrityManager = new com.google.android.play.core.integrity.o();
}
