/*
 * Holds one static kotlin Result built from COROUTINE_SUSPENDED, created once when the class is
 * initialized.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class SuspendedResults {

    public static final Object suspendedResult;

    static {
        Result.Companion companion = Result.Companion;
        suspendedResult = Result.constructor_impl(CoroutineSingletons.COROUTINE_SUSPENDED);
    }

}
