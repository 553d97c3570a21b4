package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.AccountBasedActivationScreenKt;
import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.state.AccountBasedLicenseUiScenario;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes AccountBasedActivationScreen with the captured arguments. Both
 * branches do the same thing, so kind does not change behavior.
 */
public final class AccountBasedLicenseContent implements Function2 {
   public final int kind;
   public final Function0 onFirstAction;
   public final Function0 onSecondAction;
   public final Function0 onThirdAction;
   public final Function0 onFourthAction;
   public final AccountBasedLicenseUiScenario uiScenario;
   public final boolean enabled;
   public final Modifier modifier;
   public final Function2 content;
   public final int flags;
   public final int extraFlags;

   public AccountBasedLicenseContent(Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, Function0 onFourthAction, AccountBasedLicenseUiScenario uiScenario, boolean enabled, Modifier modifier, Function2 content, int flags, int extraFlags, int kind) {
      this.kind = kind;
      this.onFirstAction = onFirstAction;
      this.onSecondAction = onSecondAction;
      this.onThirdAction = onThirdAction;
      this.onFourthAction = onFourthAction;
      this.uiScenario = uiScenario;
      this.enabled = enabled;
      this.modifier = modifier;
      this.content = content;
      this.flags = flags;
      this.extraFlags = extraFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(kind) {
         case 0:
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // The caller's changed value is unboxed but not used. The stored flags are passed on
            // with the low bit set, which Compose restart lambdas use to force the call.
            int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            AccountBasedActivationScreenKt.AccountBasedActivationScreen(this.onFirstAction,this.onSecondAction,this.onThirdAction,this.onFourthAction,this.uiScenario,this.enabled, modifier, content, (Composer) composer, (int) changed, (int) extraFlags);
            return Unit.INSTANCE;
         default:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            AccountBasedActivationScreenKt.AccountBasedActivationScreen(this.onFirstAction,this.onSecondAction,this.onThirdAction,this.onFourthAction,this.uiScenario,this.enabled, modifier, content, (Composer) composer, (int) changed, (int) extraFlags);
            return Unit.INSTANCE;
      }
   }
}
