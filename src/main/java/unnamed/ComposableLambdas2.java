/*
 * Holds one composable lambda, created once when the class loads, that runs a ComposeLambdaHolder2
 * built with argument 10.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas2 {
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(634850256, false, new ComposeLambdaHolder2(10));
}
