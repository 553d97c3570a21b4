/*
 * Turns a Compose State into a zero-argument supplier whose result is chosen by kind. Each
 * invoke() reads the state again, so a caller holding the supplier always gets the value current
 * at call time, not one captured at construction. Every kind except 7 delegates to a library
 * helper that takes the state itself.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemProviderKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt;
import androidx.compose.material.ripple.RippleIndicationInstance;
import androidx.compose.material3.AppBarColumnKt;
import androidx.compose.material3.AppBarRowKt;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class StateValueSupplier implements Function0 {
    // selects which value invoke() derives from the state
    public final int kind;
    public final State state;

    /**
     * Kinds 0 to 16 select a named helper; any larger or negative kind takes the default
     * TextFieldImplKt branch.
     */
    public StateValueSupplier(State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AppBarColumnKt.יִ(this.state);
            case 1:
                return AppBarRowKt.יִ(this.state);
            case 2:
                return DefaultModalWideNavigationRailOverride.ᐟ(this.state);
            case 3:
                return DefaultModalWideNavigationRailOverride.難經本義(this.state);
            case 4:
                return LazyGridItemProviderKt.難經本義(this.state);
            case 5:
                return LazyListItemProviderKt.難經本義(this.state);
            case 6:
                return LazyStaggeredGridItemProviderKt.難經本義(this.state);
            case 7:
                // Kind 7 reads the state as a Number and boxes it as a Float, so an Integer 3
                // comes back as 3.0f; a non-numeric value throws ClassCastException.
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 8:
                return NavigationBarKt.יִ(this.state);
            case 9:
                return NavigationBarKt.ᔈ(this.state);
            case 10:
                return NavigationItemKt.ᴶ(this.state);
            case 11:
                return NavigationItemKt.ᐡ(this.state);
            case 12:
                return NavigationItemKt.ᵀ(this.state);
            case 13:
                return NavigationRailKt.ᐡ(this.state);
            case 14:
                return NavigationRailKt.ᔇ(this.state);
            case 15:
                return RippleIndicationInstance.難經本義(this.state);
            case 16:
                return TextFieldImplKt.ᴶ(this.state);
            default:
                return TextFieldImplKt.ᐪ(this.state);
        }
    }
}
