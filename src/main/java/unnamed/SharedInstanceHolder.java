/*
 * Exposes one SharedInstanceHolder, created eagerly at class initialization, through the
 * never-null INSTANCE field.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SharedInstanceHolder {

   @NotNull
   public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();

} // end class SharedInstanceHolder
