/*
 * Holds four composable lambdas that share one instance each. Each is created once when the class
 * initialises, wrapping ComposableContentLambda kinds 22 to 25, and is passed to
 * composableLambdaInstance with a fixed key and tracking disabled.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons2 {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1427060877, false, new ComposableContentLambda(22));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(2038227625, false, new ComposableContentLambda(23));
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1284735441, false, new ComposableContentLambda(24));
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1379814061, false, new ComposableContentLambda(25));
}
