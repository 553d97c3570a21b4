/*
 * Joins the Combiner contract with a one-argument Kotlin function type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface DialogResultHandler extends Combiner, Function1 {}
