/*
 * Deferred call that runs one of two static SetBinder functions when invoked. It passes the stored
 * binder, ref maker, overwrite flag and initializer, and caseIndex chooses the function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.kodein.di.bindings.RefMaker;
import org.kodein.di.internal.DIBuilderImpl;

public final class SetBinderThunk implements Function0 {
    public final int caseIndex;
    public final DIBuilderImpl.SetBinder setBinder;
    public final RefMaker refMaker;
    public final boolean overwrite;
    public final Function1 initializer;

    /**
     * All fields are final and set here, so every invoke repeats exactly the same call.
     */
    public SetBinderThunk(DIBuilderImpl.SetBinder setBinder, RefMaker refMaker, boolean overwrite, Function1 initializer, int __caseIndex) {
        this.caseIndex = __caseIndex;
        this.setBinder = setBinder;
        this.refMaker = refMaker;
        this.overwrite = overwrite;
        this.initializer = initializer;
    }

    @Override
    public final Object invoke() {
        // Index 0 picks the first function and any other index the second. The arguments are
        // identical either way.
        switch (caseIndex) {
            case 0:
                return DIBuilderImpl.SetBinder.יּ(setBinder, refMaker, overwrite, initializer);
            default:
                return DIBuilderImpl.SetBinder.難經本義(setBinder, refMaker, overwrite, initializer);
        }
    }

}
