package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The agreement screen's composable singletons: content is the title slot of its top app bar
 * (AgreementScreen.kt:73, ComposeLambdaHolder kind 5, in the listed ComposeLambdaHolder.kt: it emits
 * nothing, only the trace bracket), created once at class load.
 */
public abstract class ScreenSlots {
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-807726299, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> kotlin.Unit.INSTANCE);
}
