/*
 * Creates four Compose lambda singletons when the class loads. Each has a fixed integer key, is
 * created with tracking off, and wraps a ComposableLambdaDispatcher selected by an index from 14
 * to 17, so the fields map to those indexes in order.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSlotHolder {

	

    public static final ComposableLambda slotOne;

	public static final ComposableLambda slotTwo;

	public static final ComposableLambda slotThree;

	public static final ComposableLambda slotFour;

	static {

		 slotOne = ComposableLambdaKt.composableLambdaInstance(-79298373, false, new ComposableLambdaDispatcher(14));

		 slotTwo = ComposableLambdaKt.composableLambdaInstance(-557021400, false, new ComposableLambdaDispatcher(15));

		 slotThree = ComposableLambdaKt.composableLambdaInstance(2107599485, false, new ComposableLambdaDispatcher(16));

		 slotFour = ComposableLambdaKt.composableLambdaInstance(1160388975, false, new ComposableLambdaDispatcher(17));

	}
}
