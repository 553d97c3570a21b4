/*
 * Marker interface joining Provider2 with Kotlin's two-argument function type; it adds no members.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryCallback extends Provider2, Function2 {
}
