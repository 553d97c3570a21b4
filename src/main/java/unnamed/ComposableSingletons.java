/*
 * Holds five ComposableLambda singletons, built once when the class initialises, each wrapping a
 * dispatcher object constructed with its own int argument, so every caller shares the same
 * instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    /**
     * The first argument is the key that identifies each lambda to the Compose runtime, and false
     * is the tracked flag; the keys must stay distinct across these fields.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(2075569105, false, new ComposableLambdaDispatcher2(9));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1118859130, false, new ComposeLambdaDispatcher4(7));
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(109909334, false, new ComposableLambdaDispatcher2(10));
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(706179119, false, new ComposableLambdaDispatcher2(11));
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(112778649, false, new ComposableLambdaDispatcher2(12));
}
