/*
 * A Function0 that returns one serializer chosen by a fixed index. The index covers config and
 * dialog-config classes of four auth components: sign-in, sign-up, SSO sign-in and SSO sign-up.
 * Each invoke call runs the selected factory method again rather than storing its result in this
 * object.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.main.signin.component.DefaultMykSignInComponent$Config;
import com.dorrarex.platform.components.myk.auth.main.signin.component.DefaultMykSignInComponent$DialogConfig;
import com.dorrarex.platform.components.myk.auth.main.signup.component.DefaultMykSignUpComponent$Config;
import com.dorrarex.platform.components.myk.auth.main.signup.component.DefaultMykSignUpComponent$DialogConfig;
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent$Config;
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent$DialogConfig;
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent$Config;

import kotlin.jvm.functions.Function0;

public final class SsoSignUpConfigFactory implements Function0 {
    /**
     * The index is fixed at construction. Values 0 to 28 each pick one serializer, and every other
     * value, negatives included, picks the SSO sign-up SsoSignUp serializer.
     */
    public final int index;

    public SsoSignUpConfigFactory(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            // Indices 0 to 10 belong to the sign-in component: 0 to 5 are its Config classes and 6
            // to 10 its DialogConfig classes.
            case 0:
                return DefaultMykSignInComponent$Config.QrCode.serializer();
            case 1:
                return DefaultMykSignInComponent$Config.QrCode.licenseFilterSerializer();
            case 2:
                return DefaultMykSignInComponent$Config.SecretCode.licenseFilterSerializer();
            case 3:
                return DefaultMykSignInComponent$Config.SignIn.serializer();
            case 4:
                // The sign-in component's Config.SignUp supplies two different serializers, at
                // indices 4 and 5.
                return DefaultMykSignInComponent$Config.SignUp.signInContextSerializer();
            case 5:
                return DefaultMykSignInComponent$Config.SignUp.serializer();
            case 6:
                return DefaultMykSignInComponent$DialogConfig.ActivationErrorDialog.resultCodeSerializer();
            case 7:
                return DefaultMykSignInComponent$DialogConfig.ActivationSuccessDialog.objectSerializer();
            case 8:
                return DefaultMykSignInComponent$DialogConfig.AddLicenseErrorDialog.resultCodeSerializer();
            case 9:
                return DefaultMykSignInComponent$DialogConfig.Auth.dialogTypeSerializer();
            case 10:
                return DefaultMykSignInComponent$DialogConfig.AuthError.dialogTypeSerializer();
            case 11:
                // Indices 11 to 19 belong to the sign-up component: 11 to 14 are its Config
                // classes and 15 to 19 its DialogConfig classes, all through plain serializer().
                return DefaultMykSignUpComponent$Config.Agreement.serializer();
            case 12:
                return DefaultMykSignUpComponent$Config.Captcha.serializer();
            case 13:
                return DefaultMykSignUpComponent$Config.SelectRegion.serializer();
            case 14:
                return DefaultMykSignUpComponent$Config.SignUp.serializer();
            case 15:
                return DefaultMykSignUpComponent$DialogConfig.ActivationErrorDialog.serializer();
            case 16:
                return DefaultMykSignUpComponent$DialogConfig.ActivationSuccessDialog.serializer();
            case 17:
                return DefaultMykSignUpComponent$DialogConfig.AddLicenseErrorDialog.serializer();
            case 18:
                return DefaultMykSignUpComponent$DialogConfig.Auth.serializer();
            case 19:
                return DefaultMykSignUpComponent$DialogConfig.AuthError.serializer();
            case 20:
                // Indices 20 to 27 belong to the SSO sign-in component: 20 and 21 are its Config
                // classes and 22 to 27 its DialogConfig classes.
                return DefaultMykSsoSignInComponent$Config.Agreement.createPurposeSerializer();
            case 21:
                return DefaultMykSsoSignInComponent$Config.SsoSignIn.createObjectSerializer();
            case 22:
                return DefaultMykSsoSignInComponent$DialogConfig.ActivationErrorDialog.createResultCodeSerializer();
            case 23:
                return DefaultMykSsoSignInComponent$DialogConfig.ActivationSuccessDialog.createObjectSerializer();
            case 24:
                return DefaultMykSsoSignInComponent$DialogConfig.AddLicenseErrorDialog.createResultCodeSerializer();
            case 25:
                return DefaultMykSsoSignInComponent$DialogConfig.Auth.createDialogTypeSerializer();
            case 26:
                return DefaultMykSsoSignInComponent$DialogConfig.AuthError.createDialogTypeSerializer();
            case 27:
                return DefaultMykSsoSignInComponent$DialogConfig.Sso.createSsoDialogTypeSerializer();
            case 28:
                // Index 28 is the SSO sign-up SelectRegion config.
                return DefaultMykSsoSignUpComponent$Config.SelectRegion.createSerializer();
            // This branch catches every index outside 0 to 28, so an out-of-range index does not
            // throw here but yields this serializer.
            default:
                return DefaultMykSsoSignUpComponent$Config.SsoSignUp.createSerializer();
        }
    }
}
