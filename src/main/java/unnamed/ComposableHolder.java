/*
 * Holds one shared ComposableLambda, created at class load with a fixed key, untracked, wrapping
 * ComposeLambdaHolder(20).
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableHolder {
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-1879304469, false, new ComposeLambdaHolder(20));
}
