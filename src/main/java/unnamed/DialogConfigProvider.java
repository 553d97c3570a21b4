/*
 * Lets one Function0 class stand in for many no-argument factories. The int fixed at construction
 * picks one of 29 numbered branches in invoke(). Each branch builds or fetches one object, such as
 * a createSerializer() result, a Regex or a static method's result, and any other number yields
 * Unit.INSTANCE. No state beyond that int is kept, so invoke() can be called repeatedly.
 */
package unnamed;

import android.util.Patterns;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.material.ElevationOverlayKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;

import com.dorrarex.platform.components.licensing.data.model.dto.EndDateTypeDto;
import com.dorrarex.platform.components.myk.auth.main.qrcode.component.DefaultQrCodeComponent$Config;
import com.dorrarex.platform.components.myk.auth.main.qrcode.component.DefaultQrCodeComponent$DialogConfig;
import com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent$DialogConfig;
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent$DialogConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

// Shared Function0 whose variant selects the value that invoke() produces.
public final class DialogConfigProvider implements Function0 {
    /**
     * Final, so one instance always takes the same branch. Values outside 0 to 28, such as -1 or
     * 29, reach the default branch.
     */
    public final int variant;

    public DialogConfigProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Each case returns straight away, so no branch falls through into the next.
        switch (this.variant) {
            case 0:
                // Cases 0 to 5 return createSerializer() results from nested types of
                // DefaultMykSsoSignUpComponent$DialogConfig.
                return DefaultMykSsoSignUpComponent$DialogConfig.ActivationErrorDialog.createSerializer();
            case 1:
                return DefaultMykSsoSignUpComponent$DialogConfig.ActivationSuccessDialog.createSerializer();
            case 2:
                return DefaultMykSsoSignUpComponent$DialogConfig.AddLicenseErrorDialog.createSerializer();
            case 3:
                return DefaultMykSsoSignUpComponent$DialogConfig.Auth.createSerializer();
            case 4:
                return DefaultMykSsoSignUpComponent$DialogConfig.AuthError.createSerializer();
            case 5:
                return DefaultMykSsoSignUpComponent$DialogConfig.Sso.createSerializer();
            case 6:
                // Cases 6 and 7 cover the QR code component's Config and DialogConfig types, and
                // cases 8 to 12 cover DefaultSecretCodeComponent$DialogConfig.
                return DefaultQrCodeComponent$Config.QrCode.createSerializer();
            case 7:
                return DefaultQrCodeComponent$DialogConfig.InvalidData.createSerializer();
            case 8:
                return DefaultSecretCodeComponent$DialogConfig.ActivationErrorDialog.createSerializer();
            case 9:
                return DefaultSecretCodeComponent$DialogConfig.ActivationSuccessDialog.createSerializer();
            case 10:
                return DefaultSecretCodeComponent$DialogConfig.AddLicenseErrorDialog.createSerializer();
            case 11:
                return DefaultSecretCodeComponent$DialogConfig.Auth.createSerializer();
            case 12:
                return DefaultSecretCodeComponent$DialogConfig.AuthError.createSerializer();
            case 13:
                // The static method's result is returned unchanged.
                return DefaultSingleRowTopAppBarOverride.יּ();
            case 14:
                // The IP address pattern is followed by an optional group: a colon and one to five
                // digits, so both :8 and :65535 match. Each call compiles a new Regex, and nothing
                // is cached.
                Regex regex = new Regex(StringUtil.concat(Patterns.IP_ADDRESS.pattern(), "(:\\d{1,5})?"));
                return regex;
            case 15:
                // Cases 15 to 25 return, unchanged, the results of no-argument static methods on
                // DragGestureDetectorKt.
                return DragGestureDetectorKt.ᐪ();
            case 16:
                return DragGestureDetectorKt.ﾟ();
            case 17:
                return DragGestureDetectorKt.יּ();
            case 18:
                return DragGestureDetectorKt.ʲ();
            case 19:
                return DragGestureDetectorKt.ᴸ();
            case 20:
                return DragGestureDetectorKt.ᐟ();
            case 21:
                return DragGestureDetectorKt.ᔈ();
            case 22:
                return DragGestureDetectorKt.難經本義();
            case 23:
                return DragGestureDetectorKt.ᵗ();
            case 24:
                return DragGestureDetectorKt.יִ();
            case 25:
                return DragGestureDetectorKt.ᵀ();
            case 26:
                // Cases 26 and 27 do the same with ElevationOverlayKt.
                return ElevationOverlayKt.難經本義();
            case 27:
                return ElevationOverlayKt.יִ();
            case 28:
                // This is the highest numbered case. Adding a branch means taking 29 or above, or
                // else changing an existing number and every constructor call that passes it.
                return EndDateTypeDto.createSerializer();
            default:
                // Unknown variants still return a non-null value, Unit.INSTANCE, instead of
                // throwing.
                return Unit.INSTANCE;
        }
    }
}
