package unnamed

import com.dorrarex.platform.components.myk.auth.models.SignInContext

// A set bit in defaultsMask (2 or 0x10) replaces the matching argument with its default value.
public class CommonOptions(
    defaultsMask: Int,
    showBackOnInitialScreens: Boolean,
    showAuthSkip: Boolean,
) {
    /**
     * Not a constructor argument: always Default, so two instances differ only in the two flags.
     */
    public val signInContext: SignInContext = SignInContext.Default
    /**
     * Bit 2 forces true. For example, a mask of 0x12 gives true here and false for showAuthSkip.
     */
    public val showBackOnInitialScreens: Boolean = if ((defaultsMask and 2) != 0) true else showBackOnInitialScreens
    public val showAuthSkip: Boolean = if ((defaultsMask and 0x10) != 0) false else showAuthSkip

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonOptions) return false
        return signInContext == other.signInContext &&
            showBackOnInitialScreens == other.showBackOnInitialScreens &&
            showAuthSkip == other.showAuthSkip
    }

    // The two options that are always false still take part in the hash.
    override fun hashCode(): Int {
        return (((signInContext.hashCode() * 31 + showBackOnInitialScreens.hashCode()) * 31 + false.hashCode()) * 31 +
            false.hashCode()) * 31 + showAuthSkip.hashCode()
    }

    /**
     * Also lists the two fixed false options so the output shows all five.
     */
    override fun toString(): String {
        return "CommonOptions(signInContext=$signInContext, showBackOnInitialScreens=$showBackOnInitialScreens, showExitConfirmOnInitialScreens=false, showVpnDisclaimer=false, showAuthSkip=$showAuthSkip)"
    }
}
