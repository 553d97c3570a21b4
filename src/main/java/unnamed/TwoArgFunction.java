package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Joins Combiner with Kotlin's two-argument function type; declares nothing.
 */
public interface TwoArgFunction extends Combiner, Function2 {}
