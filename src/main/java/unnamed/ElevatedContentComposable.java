/*
 * Captures the arguments of one of two composable calls so that Compose can run them later as a
 * Function2 of Composer and Integer. The constructor used fixes variant: the list constructor sets
 * 0 and stores an ArrayList as content, and the elevation constructor sets 1 and stores a
 * Function2. invoke casts content back to match and calls ListRowKt.ListRow or
 * ElevatedContentKt.ElevatedContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ElevatedContentComposable implements Function2 {
    // 0 renders the item list row, otherwise the elevated content.
    public final int variant;
    public final float elevation;
    /**
     * Holds either an ArrayList or a Function2, so the cast in invoke holds only if variant
     * matches the constructor that filled it.
     */
    public final Object content;
    public final int changedFlags;
    public final Modifier modifier;

    public ElevatedContentComposable(float elevation, Modifier modifier, Function2 content, int changedFlags) {
        this.variant = 1;
        this.elevation = elevation;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public ElevatedContentComposable(ArrayList arrayList, Modifier modifier, float f, int changedFlags) {
        this.variant = 0;
        this.content = arrayList;
        this.modifier = modifier;
        this.elevation = f;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ArrayList items = (ArrayList) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags passed on are built from changedFlags captured at construction, ORed
                // with 1 and passed through updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ListRowKt.ListRow(items, this.modifier, this.elevation, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Function2 content = (Function2) this.content;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ElevatedContentKt.ElevatedContent(this.elevation, this.modifier, content, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
