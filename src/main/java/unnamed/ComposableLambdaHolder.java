/*
 * Creates three Compose lambda singletons when the class loads, each under a fixed integer key and
 * not tracked, wrapping a ComposeLambdaHolder chosen by the index 7, 8 or 9.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder {

    public static final ComposableLambda lambdaOne;

	public static final ComposableLambda lambdaTwo;

	public static final ComposableLambda lambdaThree;

	static {

		// Keys must stay distinct and stable, because the runtime uses them to identify each
		// lambda.
		lambdaOne = ComposableLambdaKt.composableLambdaInstance(-448312130, false, new ComposeLambdaHolder(7));

		 lambdaTwo = ComposableLambdaKt.composableLambdaInstance(-482607452, false, new ComposeLambdaHolder(8));

		 lambdaThree = ComposableLambdaKt.composableLambdaInstance(-182552688, false, new ComposeLambdaHolder(9));

	}
}
