/*
 * Creates five composable lambdas once, in the static initializer, so every reader shares the same
 * instances. Each wraps a ComposableLambdaDispatcher built with its own int argument.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaCache {

    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;

    static {
        // The first argument is the fixed key Compose uses to identify the lambda, and false marks
        // the lambda as not tracked.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(286411519, false, new ComposableLambdaDispatcher(1));
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-308537793, false, new ComposableLambdaDispatcher(3));
        lambda3 = ComposableLambdaKt.composableLambdaInstance(783809431, false, new ComposableLambdaDispatcher(4));
        lambda4 = ComposableLambdaKt.composableLambdaInstance(1339686123, false, new ComposableLambdaDispatcher(5));
        lambda5 = ComposableLambdaKt.composableLambdaInstance(-63469933, false, new ComposableLambdaDispatcher(6));
    }
}
