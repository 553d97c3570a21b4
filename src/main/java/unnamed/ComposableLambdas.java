package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambda lambda01;
    public static final ComposableLambda lambda02;
    public static final ComposableLambda lambda03;
    public static final ComposableLambda lambda04;

    static {
        // The false argument is composableLambdaInstance's tracked flag, so these instances are
        // not tracked. The four keys all differ from one another.
        lambda01 = ComposableLambdaKt.composableLambdaInstance(-1427806675, false,
                new ComposableLambdaDispatcher2(5));
        lambda02 = ComposableLambdaKt.composableLambdaInstance(-1175406424, false,
                new ComposableLambdaDispatcher2(6));
        lambda03 = ComposableLambdaKt.composableLambdaInstance(974468548, false,
                new ComposableLambdaDispatcher2(7));
        lambda04 = ComposableLambdaKt.composableLambdaInstance(1660742014, false,
                new ComposableLambdaDispatcher2(8));
    }
}
