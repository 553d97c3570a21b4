package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.ui.UpdateSheetScreenKt;
import com.dorrarex.platform.components.myk.auth.main.signin.ui.SignInScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 restart lambda shared by several composables: classId selects the target, and
 * subject and argument hold the two values passed to it.
 */
public final class ComposableInvoker implements Function2 {
  public final int classId;
  public final Object subject;
  public final Object argument;
  public final int changed;

  public ComposableInvoker(Object subject, Object argument, int changed, int classId) {
    this.classId = classId;
    this.subject = subject;
    this.argument = argument;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Any classId outside 0–16 falls through to default, which calls labelEffect. Each id must
    // match the casts in its branch, or a ClassCastException is thrown.
    switch (classId) {
      case 0:
        Modifier modifier = (Modifier) this.argument;
        // OR-ing 1 into changed forces this call to re-run instead of skipping. In branches like
        // this one, the Integer in obj2 is ignored.
        SignInScreenKt.SettingsScreen((SettingsStateHolder) this.subject, modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 1:
        Modifier modifier2 = (Modifier) this.argument;
        TypedTextFieldKt.TypedTextField((TypedMarker) this.subject, modifier2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 2:
        Modifier modifier3 = (Modifier) this.argument;
        SignInScreenComposables.SignInScreen((DrawerStateHolder) this.subject, modifier3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 3:
        Modifier modifier4 = (Modifier) this.argument;
        SignUpScreenContent2.SearchContent((SearchStateHolder) this.subject, modifier4, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 4:
        // These branches pass changed through unmodified, forward obj2's int, and return whatever
        // the callee returns.
        return NavigationDrawerKt.ᖮ((DrawerState) this.subject, (ComposableFunction3) this.argument, this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 5:
        return NavigationItemKt.ᐪ((InteractionSource) this.subject, (Shape) this.argument, this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 6:
        Modifier modifier5 = (Modifier) this.argument;
        ((NoConnectionDialog) this.subject).Content(modifier5, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 7:
        Function0 function0 = (Function0) this.argument;
        CommonUtils2.DispatchWithFunction((DispatchFunction0) this.subject, function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 8:
        Modifier modifier6 = (Modifier) this.argument;
        QrCodeScreenKt.QrCodeHeader((Function0) this.subject, modifier6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 9:
        Function1 function1 = (Function1) this.argument;
        QrCodeScreenKt.RemoteViewComposable((Function1) this.subject, function1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 10:
        Modifier modifier7 = (Modifier) this.argument;
        QrCodeScreenKt.QrCodeScreen((QrCodeComponent) this.subject, modifier7, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 11:
        return SearchBarKt.יּ((InteractionSource) this.subject, (Function0) this.argument, this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 12:
        return SheetDefaultsKt.ᐟ((ColumnScope) this.subject, (Function2) this.argument, this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 13:
        Function0 function02 = (Function0) this.argument;
        // The order is reversed here: argument is passed first and subject second.
        ToggleComposables.Toggle(function02, (Function1) this.subject, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 14:
        Modifier modifier8 = (Modifier) this.argument;
        ((LicenseDialogRenderer) this.subject).Render(modifier8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 15:
        return ToggleableAppBarItem.難經本義((ToggleableAppBarItem) this.subject, (AppBarMenuState) this.argument, this.changed, (Composer) obj, ((Integer) obj2).intValue());
      case 16:
        // argument goes through as an untyped Object, without a cast.
        return Transition.יִ((Transition) this.subject, this.argument, this.changed, (Composer) obj, ((Integer) obj2).intValue());
      default:
        Function0 function03 = (Function0) this.argument;
        UpdateSheetScreenKt.labelEffect((UpdateSheetComponentImpl) this.subject, function03, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
  }
}
