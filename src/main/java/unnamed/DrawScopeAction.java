/*
 * Compose draw callback that hands its tint, its state and the draw scope to one of five library
 * drawing functions picked by kind, returning whatever that function returns.
 */
package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

/**
 * Draw callback that forwards to one of several Compose drawing functions, selected by {@code kind}.
 */
public final class DrawScopeAction
implements Function1 {
  public final int kind;
  public final long tint;
  public final State state;

  public DrawScopeAction(long tint, State state, int kind) {
      this.kind = kind;
      this.tint = tint;
      this.state = state;
  }

  @Override
  public final Object invoke(Object scope) {
    // Kinds 0 to 3 pick fixed targets; every other value, such as 4 or 7, falls to the navigation
    // rail function. Kind 2 calls the material ModalBottomSheetKt and kind 3 the material3 one.
    switch(this.kind) {
        case 0:
            return BackdropScaffoldKt.ı(this.tint, this.state, (DrawScope)scope);
        case 1:
            return DrawerKt.ᵋ(this.tint, this.state, (DrawScope)scope);
        case 2:
            return ModalBottomSheetKt.יִ(this.tint, this.state, (DrawScope)scope);
        case 3:
            return androidx.compose.material3.ModalBottomSheetKt.ᐡ(this.tint, this.state, (DrawScope)scope);
        default:
            return WideNavigationRailKt.ᴶ(this.tint, this.state, (DrawScope)scope);
    }
  }
}
