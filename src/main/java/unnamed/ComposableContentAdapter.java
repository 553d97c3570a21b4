/*
 * Adapts three Function0 blocks to the two-argument (Composer, Integer) form that Compose uses to
 * restart a composable. The mode fixed at construction picks the target: 0 calls
 * ViewUtils2.Content, 1 calls MykStatementRequestDialog, and any other value calls
 * PromoSettingsProvider.Content. Every branch passes the same three blocks in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorrarex.platform.components.myk.auth.activation.myklicenses.ui.MykStatementRequestDialogContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentAdapter implements Function2 {

    /**
     * Changed-flags bitmask captured at construction. It is re-sent on every invoke in place of
     * the Integer passed in.
     */
    public final int changedFlags;
    public final Function0 contentBlock;
    public final Function0 titleBlock;
    public final Function0 actionBlock;
    public final int mode;

    /**
     * Argument order differs from field order: i becomes changedFlags and i2 becomes mode, so
     * callers pass the flags first.
     */
    public ComposableContentAdapter(int i, int i2, Function0 contentBlock, Function0 titleBlock, Function0 actionBlock) {
        this.mode = i2;
        this.contentBlock = contentBlock;
        this.titleBlock = titleBlock;
        this.actionBlock = actionBlock;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer;
        int flags;
        int iUpdateChangedFlags;
        switch (this.mode) {
            case 0:
                Composer composer2 = (Composer) o;
                ((Integer) o2).intValue();
                // The Integer from o2 is unboxed and discarded. The stored flags get bit 0 set
                // instead, for example 6 | 1 = 7, before updateChangedFlags adjusts them.
                int i = this.changedFlags;
                flags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ViewUtils2.Content(contentBlock, titleBlock, actionBlock, composer2, flags);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) o;
                ((Integer) o2).intValue();
                // Same flag handling as mode 0, only the target composable differs.
                int i2 = this.changedFlags | 1;
                iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2);
                MykStatementRequestDialogContentKt.MykStatementRequestDialog(this.contentBlock, this.titleBlock, this.actionBlock, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                composer = (Composer) o;
                ((Integer) o2).intValue();
                int i3 = this.changedFlags;
                iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                PromoSettingsProvider.Content(this.contentBlock, this.titleBlock, this.actionBlock, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
