/*
 * Wraps one of three Kodein Android module functions in a Kotlin Function1. The mode fixed at
 * construction picks which function gets the stored Application and the invoke argument.
 */
package unnamed;

import android.app.Application;

import kotlin.jvm.functions.Function1;

import org.kodein.di.DI;
import org.kodein.di.android.ModuleKt;
import org.kodein.di.bindings.NoArgBindingDI;

public final class AndroidDiModuleInit implements Function1 {

    public final Application application;

    public final int mode;

    public AndroidDiModuleInit(Application application, int i) {
        this.mode = i;
        this.application = application;
    }

    @Override
    public final Object invoke(Object obj) {
        // Modes 0 and 1 cast the argument to DI.Builder, and any other mode casts it to
        // NoArgBindingDI, so a mismatched argument throws ClassCastException.
        switch (this.mode) {
            case 0:
                return ModuleKt.ı(this.application, (DI.Builder) obj);
            case 1:
                return org.kodein.di.android.x.ModuleKt.難經本義(this.application, (DI.Builder) obj);
            default:
                return ModuleKt.ᒢ(this.application, (NoArgBindingDI) obj);
        }
    }
}
