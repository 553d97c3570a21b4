/*
 * Replays one of several composable calls with stored arguments when Compose invokes it as a
 * two-argument function, taking the Composer as its first argument. The constructor records which
 * call to make (classId), the object it is made on or for (subject), its second input (argument)
 * and the caller's changed mask. Each invoke casts subject and argument to the types its branch
 * expects. It then passes the mask through updateChangedFlags after setting the mask's lowest bit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.ui.UpdateSheetScreenKt;
import com.dorrarex.platform.components.myk.auth.main.signin.ui.SignInScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
  /**
   * Selects the branch in invoke; ids with no case of their own, such as 4, 5, 11, 12 or
   * negatives, all reach the default branch.
   */
  public final int classId;
  public final Object subject;
  public final Object argument;
  /**
   * Changed mask from the original call; invoke ORs in the lowest bit before each use, so a stored
   * mask of 4 is passed on as updateChangedFlags(5).
   */
  public final int changed;

  public ComposableInvoker(Object subject, Object argument, int changed, int classId) {
    this.classId = classId;
    this.subject = subject;
    this.argument = argument;
    this.changed = changed;
  }

  /**
   * The second argument is ignored, and every branch returns Unit.INSTANCE; a subject or argument
   * of the wrong type for the chosen branch fails with ClassCastException.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (classId) {
      case 0:
        Modifier modifier = (Modifier) this.argument;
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
      // Here subject is the receiver: the composable is an instance method of NoConnectionDialog,
      // as in case 14 with LicenseDialogRenderer.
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
      case 13:
        Function0 function02 = (Function0) this.argument;
        // Argument order is reversed here: the stored argument goes first and subject second.
        ToggleComposables.Toggle(function02, (Function1) this.subject, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 14:
        Modifier modifier8 = (Modifier) this.argument;
        ((LicenseDialogRenderer) this.subject).Render(modifier8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      default:
        Function0 function03 = (Function0) this.argument;
        UpdateSheetScreenKt.labelEffect((UpdateSheetComponentImpl) this.subject, function03, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
  }
}
