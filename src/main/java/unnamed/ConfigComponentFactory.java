/*
 * Returns one value chosen by an integer index that is fixed at construction. Most cases return a
 * serializer for a component configuration or dialog configuration type, and a few return plain
 * constants. Because the index never changes, each instance takes the same branch on every invoke,
 * and a caller needing several values creates one instance per index. Any index outside 0 to 28,
 * negatives included, reaches the default branch rather than failing.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.DefaultAutoActivationComponent$Config;
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.DefaultMykLicensesComponent$Config;
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.DefaultMykLicensesComponent$DialogConfig;
import com.dorrarex.platform.components.myk.auth.cards.myk.component.DefaultMykCardComponent$DialogConfig;
import com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent$Config;
import com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent$DialogConfig;
import com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent$Config;
import com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent$DialogConfig;
import com.dorrarex.platform.components.myk.auth.main.regions.component.DefaultMykChooseRegionComponent$DialogConfig;
import com.dorrarex.platform.components.myk.auth.main.root.component.DefaultMykRootComponent$Config;
import com.dorrarex.platform.components.myk.auth.main.signin.component.DefaultMykSignInComponent$Config;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigComponentFactory implements Function0 {
   /**
    * Selects the branch in invoke. It is final and set only by the constructor, so an instance
    * always yields the same kind of value.
    */
   public final int index;

   public ConfigComponentFactory(int index) {
      this.index = index;
   }

   /**
    * Declared to return Object because the branches differ in type: serializers, a Boolean, a
    * String and Kotlin's Unit singleton. Callers must know which index they built to cast the
    * result correctly.
    */
   public final Object invoke() {
      switch (this.index) {
         case 0:
            // Each invoke calls the type's static serializer method again, and nothing is memoized
            // in this class.
            return DefaultAutoActivationComponent$Config.AutoActivation.createSerializer();
         case 1:
            return DefaultAutoLoginComponent$Config.Agreement.serializer();
         case 2:
            return DefaultAutoLoginComponent$Config.AutoLogin.serializer();
         case 3:
            return DefaultAutoLoginComponent$DialogConfig.Auth.serializer();
         case 4:
            return DefaultAutoLoginComponent$DialogConfig.AuthError.serializer();
         case 5:
            return DefaultAutoLoginComponent$DialogConfig.AutoLogin.serializer();
         case 6:
            return DefaultCaptchaComponent$Config.Captcha.serializer();
         case 7:
            return DefaultCaptchaComponent$Config.SecretCode.serializer();
         case 8:
            return DefaultCaptchaComponent$DialogConfig.ActivationErrorDialog.serializer();
         case 9:
            return DefaultCaptchaComponent$DialogConfig.ActivationSuccessDialog.serializer();
         case 10:
            return DefaultCaptchaComponent$DialogConfig.AddLicenseErrorDialog.serializer();
         case 11:
            return DefaultCaptchaComponent$DialogConfig.Auth.serializer();
         case 12:
            return DefaultCaptchaComponent$DialogConfig.AuthError.serializer();
         case 13:
            // The boolean literal is autoboxed to Boolean.TRUE because invoke returns Object.
            return true;
         case 14:
            // A fixed string rather than a serializer, so code reading index 14 must not treat the
            // result as one.
            return "marker";
         case 15:
            return DefaultMykCardComponent$DialogConfig.AuthError.getChildSerializers();
         case 16:
            return DefaultMykCardComponent$DialogConfig.DeleteAccount.createSerializer();
         case 17:
            return DefaultMykChooseRegionComponent$DialogConfig.AuthError.dialogTypeSerializer();
         case 18:
            // Returns the Unit singleton, the value Kotlin uses for a function that yields no
            // meaningful result.
            return Unit.INSTANCE;
         case 19:
            return DefaultMykLicensesComponent$Config.Agreement.createChildSerializer();
         case 20:
            return DefaultMykLicensesComponent$Config.MykLicenses.createObjectSerializer();
         case 21:
            return DefaultMykLicensesComponent$DialogConfig.ActivationErrorDialog.createChildSerializer();
         case 22:
            return DefaultMykLicensesComponent$DialogConfig.ActivationSuccessDialog.createObjectSerializer();
         case 23:
            return DefaultMykLicensesComponent$DialogConfig.NoConnectionDialog.createObjectSerializer();
         case 24:
            return DefaultMykLicensesComponent$DialogConfig.NoConnectionLicensesDialog.createObjectSerializer();
         case 25:
            return DefaultMykLicensesComponent$DialogConfig.OpenErrorSnackbar.createChildSerializer();
         case 26:
            return DefaultMykLicensesComponent$DialogConfig.SuggestBuyLicenseDialog.createObjectSerializer();
         case 27:
            return DefaultMykRootComponent$Config.Activation.createSerializer();
         case 28:
            return DefaultMykSignInComponent$Config.Agreement.agreementPurposeSerializer();
         // Catches index 29 and every unlisted value, so an out-of-range index silently yields
         // this serializer instead of throwing.
         default:
            return DefaultMykSignInComponent$Config.Captcha.licenseFilterSerializer();
      }
   }
}
