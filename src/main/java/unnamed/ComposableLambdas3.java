/*
 * Holds three singleton composable lambdas, each wrapping a ComposeLambdaHolder built with its own
 * variant code.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas3 {
    /**
     * The integer is the Compose group key that identifies this lambda across recompositions, and
     * false marks it as not tracked.
     */
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(372215525, false, new ComposeLambdaHolder(11));
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(135597700, false, new ComposeLambdaHolder(12));
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(-957974832, false, new ComposeLambdaHolder(13));
}
