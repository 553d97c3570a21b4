/*
 * Back-press callback that runs the wrapped zero-argument function on every onBackPressed call and
 * ignores the function's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnable extends BackPressCallback {

    public final Function0 function;

    public FunctionRunnable(Function0 callback) {
        this.function = callback;
    }

    @Override
    public final void onBackPressed() {
        function.invoke();
    }


}
