package com.dorrarex.passwordmanager.gui.controls.webaccount

import android.util.Patterns
import kotlin.text.Regex
import unnamed.RegexStrings

// Matches an IP address followed by an optional :port.
internal object IpAddressPattern : () -> Regex {

    override fun invoke(): Regex {
        // The port group accepts one to five digits without a range check, so ":99999" also
        // matches.
        return RegexStrings
            .withOptionalPort(
                Patterns.IP_ADDRESS.pattern(),
                "(:\\d{1,5})?"
            ).toRegex()
    }
}
