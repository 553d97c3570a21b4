/*
 * Holds five Compose lambdas as static singletons, each built once when the class loads, with a
 * fixed integer key and `false` as the tracked flag. Four wrap a `ComposableLambdaDispatcher2`
 * created with the arguments 26 to 29, and the fifth wraps a `ComposableLambdaDispatcher` created
 * with 0.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AccountComposableSingletons {
    public static final ComposableLambda rowLambda = ComposableLambdaKt.composableLambdaInstance(-1453863033, false, new ComposableLambdaDispatcher2(26));
    public static final ComposableLambda trailingLambda = ComposableLambdaKt.composableLambdaInstance(-1405836906, false, new ComposableLambdaDispatcher2(27));
    public static final ComposableLambda subtitleLambda = ComposableLambdaKt.composableLambdaInstance(1777967846, false, new ComposableLambdaDispatcher2(28));
    public static final ComposableLambda emptyLambda = ComposableLambdaKt.composableLambdaInstance(-242034060, false, new ComposableLambdaDispatcher2(29));
    public static final ComposableLambda iconLambda = ComposableLambdaKt.composableLambdaInstance(942037474, false, new ComposableLambdaDispatcher(0));
}
