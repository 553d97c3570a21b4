/*
 * Joins Provider2 and a Kotlin no-argument function type into one interface.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface SupplierFunction extends Provider2,
    Function0
{
}
