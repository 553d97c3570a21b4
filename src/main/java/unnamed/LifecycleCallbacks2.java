/*
 * Implements LifecycleDelegate2 by running one optional Function0 per lifecycle event: create,
 * start, resume, pause, stop and destroy. Each callback is fixed at construction and a null slot
 * turns that event into a no-op, so callers can pass only the hooks they need.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LifecycleCallbacks2 implements LifecycleDelegate2 {
    public final Function0 createCallback;
    public final Function0 startCallback;
    public final Function0 resumeCallback;
    public final Function0 pauseCallback;
    public final Function0 stopCallback;
    public final Function0 destroyCallback;

    /**
     * Arguments follow lifecycle order: create, start, resume, pause, stop, destroy; because all
     * six share the Function0 type, swapping two compiles fine but silently rewires the events.
     */
    public LifecycleCallbacks2(Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06) {
        this.createCallback = function0;
        this.startCallback = function02;
        this.resumeCallback = function03;
        this.pauseCallback = function04;
        this.stopCallback = function05;
        this.destroyCallback = function06;
    }

    @Override // unnamed.LifecycleDelegate2
    public void onCreate() {
        Function0 function0 = this.createCallback;
        if (function0 == null) {
            return;
        }
        // The return value of invoke is discarded, and any exception the callback throws
        // propagates to whoever called onCreate; the other five handlers behave the same way.
        function0.invoke();
    }

    @Override // unnamed.LifecycleDelegate2
    public void onDestroy() {
        Function0 function0 = this.destroyCallback;
        if (function0 == null) {
            return;
        }
        function0.invoke();
    }

    @Override // unnamed.LifecycleDelegate2
    public void onPause() {
        Function0 function0 = this.pauseCallback;
        if (function0 == null) {
            return;
        }
        function0.invoke();
    }

    @Override // unnamed.LifecycleDelegate2
    public void onResume() {
        Function0 function0 = this.resumeCallback;
        if (function0 == null) {
            return;
        }
        function0.invoke();
    }

    @Override // unnamed.LifecycleDelegate2
    public void onStart() {
        Function0 function0 = this.startCallback;
        if (function0 == null) {
            return;
        }
        function0.invoke();
    }

    @Override // unnamed.LifecycleDelegate2
    public void onStop() {
        Function0 function0 = this.stopCallback;
        if (function0 == null) {
            return;
        }
        function0.invoke();
    }
}
