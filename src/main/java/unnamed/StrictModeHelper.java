/*
 * Keeps the VmPolicy.Builder.permitUnsafeIntentLaunch call in its own non-inlined method,
 * returning the same builder for chaining.
 */
package unnamed;

import android.os.StrictMode;

import androidx.annotation.DoNotInline;

public abstract class StrictModeHelper {

    @DoNotInline
    public static StrictMode.VmPolicy.Builder permitUnsafeIntentLaunch(StrictMode.VmPolicy.Builder vmPolicyBuilder) {
        return vmPolicyBuilder.permitUnsafeIntentLaunch();
    }

}
