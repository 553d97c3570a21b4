package com.dorrarex.passwordmanager.dao.passwords;

import com.dorrarex.passwordmanager.bl.database.VaultTools;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the natives of PasswordStrengthMeter.java (libnative, which can't be had): the
 * strength comes from VaultTools.passwordQuality (weak, medium, strong), written into PasswordInfo
 * as the native does (0 High .. 3 Low).
 */
@Implements(className = "com.dorrarex.passwordmanager.dao.passwords.PasswordStrengthMeter", isInAndroidSdk = false)
public class ShadowPasswordStrengthMeter {
    @Implementation
    protected long init(int passwordMeterType) {
        return passwordMeterType + 1;
    }

    @Implementation
    protected void release(long nativeHandle) {
    }

    @Implementation
    protected void fillPasswordInfo(long nativeHandle, PasswordInfo info, String password) {
        int quality = VaultTools.passwordQuality(password);
        int strength = quality >= 2 ? PasswordStrength.High.ordinal()
                : quality == 1 ? PasswordStrength.Normal.ordinal() : PasswordStrength.Low.ordinal();
        ReflectionHelpers.setField(info, "mPasswordStrength", strength);
        ReflectionHelpers.setField(info, "mPasswordStrengthRawValue", quality);
    }
}
