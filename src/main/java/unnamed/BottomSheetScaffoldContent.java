package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The fields first to fifth hold different types depending on kind, and invoke casts them back to
 * match. A kind that does not fit the constructor used would cause a ClassCastException.
 */
public final class BottomSheetScaffoldContent implements Function2 {
    public final Function2 content;
    public final int flags;
    public final int kind;
    public final float offset;
    public final int extraFlags;
    public final Object first;
    public final Object third;
    public final FunctionBase second;
    public final Function2 header;
    public final Object fifth;
    public final Object fourth;

    /**
     * This constructor always sets kind 2, which selects the bottom sheet scaffold branch in
     * invoke.
     */
    public BottomSheetScaffoldContent(final Function2 content,
            final Function2 header, final Function2 first, final Function2 second, final Function2 third,
            final float offset, final Function0 fourth, final int flags,
            final BottomSheetState sheetState, final int extraFlags) {
        this.kind = 2;
        this.content = content;
        this.header = header;
        this.first = first;
        this.second = second;
        this.third = third;
        this.offset = offset;
        this.fourth = fourth;
        this.flags = flags;
        this.fifth = sheetState;
        this.extraFlags = extraFlags;
    }

    /**
     * This constructor is meant for the top app bar branches and expects kind 0 or 1.
     */
    public BottomSheetScaffoldContent(Function2 content, Modifier modifier, Function2 header, ComposeFunction3 actions, float offset, WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, int flags, int extraFlags, int kind) {
        this.kind = kind;

        this.content = content;
        this.first = modifier;
        this.header = header;
        this.second = actions;
        this.offset = offset;
        this.third = windowInsets;
        this.fourth = colors;
        this.fifth = scrollBehavior;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(kind) {
            case 0: {
                Modifier modifier = (Modifier)first;
                ComposeFunction3 actions = (ComposeFunction3)second;
                WindowInsets windowInsets = (WindowInsets)third;
                TopAppBarColors colors = (TopAppBarColors)fourth;
                TopAppBarScrollBehavior scrollBehavior = (TopAppBarScrollBehavior)fifth;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return AppBarKt.ᵌ(content, modifier, header, actions, offset, windowInsets, colors, scrollBehavior, flags, extraFlags, composer, changed);
            }
            case 1: {
                Modifier modifier = (Modifier)first;
                ComposeFunction3 actions = (ComposeFunction3)second;
                WindowInsets windowInsets = (WindowInsets)third;
                TopAppBarColors colors = (TopAppBarColors)fourth;
                TopAppBarScrollBehavior scrollBehavior = (TopAppBarScrollBehavior)fifth;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return AppBarKt.ᔈ(content, modifier, header, actions, offset, windowInsets, colors, scrollBehavior, flags, extraFlags, composer, changed);
            }
            default: {
                // For kind 2, first to fourth hold content lambdas and fifth holds the sheet
                // state.
                Function2 firstContent = (Function2)first;
                Function2 secondContent = (Function2)second;
                Function2 thirdContent = (Function2)third;
                Function0 fourthContent = (Function0)fourth;
                BottomSheetState sheetState = (BottomSheetState)fifth;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return BottomSheetScaffoldKt.ᐡ(content, header, firstContent, secondContent, thirdContent, offset, fourthContent, flags,
                        sheetState, extraFlags, composer, changed);
            }
        }
    }
}
