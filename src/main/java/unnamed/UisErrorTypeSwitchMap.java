/*
 * Builds, once at class initialisation, a table from each UisErrorType ordinal to a number from 1
 * to 14 in listing order, giving each listed constant a fixed number regardless of its ordinal.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.sso.api.UisErrorType;

// Ordinal lookup table used by switches over UisErrorType.
public abstract class UisErrorTypeSwitchMap {
    /**
     * The table is sized by values().length, and a constant with no assignment keeps 0, which
     * differs from every assigned number from 1 to 14.
     */
    public static final int[] $SwitchMap$com$kaspersky$platform$components$myk$auth$sso$api$UisErrorType;

    static {
        int[] map = new int[UisErrorType.values().length];
        // Each entry is guarded on its own: if a named constant is absent at runtime, the
        // NoSuchFieldError is swallowed, that slot stays 0 and the rest of the table still fills.
        // Example: if EmailNotProvided had ordinal 4, map[4] would be 1.
        try {
            map[UisErrorType.EmailNotProvided.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[UisErrorType.PermissionDeniedByUser.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[UisErrorType.AccountExistsAndRequiresMfa.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[UisErrorType.AccountExistsWithUnconfirmedEmail.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[UisErrorType.AuthFailed.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[UisErrorType.BadRequest.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[UisErrorType.AuthProviderUnavailable.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[UisErrorType.AuthProviderError.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[UisErrorType.LogonSessionExpired.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[UisErrorType.Unexpected.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[UisErrorType.InternalError.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[UisErrorType.NotFound.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[UisErrorType.IoError.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[UisErrorType.Unknown.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        // The table is published only after all entries are written.
        $SwitchMap$com$kaspersky$platform$components$myk$auth$sso$api$UisErrorType = map;
    }
}
