package unnamed;

import androidx.compose.material.DrawerKt;
import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeFunctionWrapper implements Function0 {
    public final int variant;
    public final Function0 content;

    public ComposeFunctionWrapper(Function0 content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        // Variants 19–23 and 25 pass content to a library helper and return its result. Every
        // other value, including 24, falls through to the default.
        switch (variant) {
            case 19:
                return DefaultTwoRowsTopAppBarOverride.ᐪ(content);
            case 20:
                return DefaultTwoRowsTopAppBarOverride.ᔈ(content);
            case 21:
                return DefaultTwoRowsTopAppBarOverride.יּ(content);
            case 22:
                return DrawerKt.ᔇ(content);
            case 23:
                return DrawerKt.ᴸ(content);
            case 25:
                return ExposedDropdownMenu_androidKt.ᔇ(content);
            default:
                // all other variants just run the wrapped function
                content.invoke();
                // Returned as the result of the wrapped no-argument function.
                return Unit.INSTANCE;
        }
    }
}
