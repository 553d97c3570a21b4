/*
 * Answers remote password-manager commands by name, returning a Bundle or null. Both query
 * commands always report Unknown, stored as a Serializable under the shared result extra in a
 * one-entry Bundle. hide, open and any unrecognised name return null.
 */
package unnamed;

import android.os.Bundle;

import com.dorrarex.remote.linkedapp.command.PasswordManagerCommand;

public final class PasswordManagerCommandHandler {
    public final Bundle handleCommand(Bundle bundle, String str) {
        switch (str) {
            case "get_limit_state":
                int limitOrdinal = PasswordManagerCommand.LimitState.Unknown.ordinal();
                // Indexing values() by Unknown's ordinal yields Unknown itself, whatever order the
                // enum declares.
                PasswordManagerCommand.LimitState passwordManagerCommand$LimitState = PasswordManagerCommand.LimitState.values()[limitOrdinal];
                Bundle bundle2 = new Bundle(1);
                bundle2.putSerializable("com.dorrarex.remote.extra.RESULT", passwordManagerCommand$LimitState);
                return bundle2;
            case "hide":
            case "open":
                // These two commands produce no result Bundle, the same as an unknown command.
                return null;
            case "has_weak_passwords":
                int presenceOrdinal = PasswordManagerCommand.WeakPasswordsPresence.Unknown.ordinal();
                PasswordManagerCommand.WeakPasswordsPresence passwordManagerCommand$WeakPasswordsPresence = PasswordManagerCommand.WeakPasswordsPresence.values()[presenceOrdinal];
                Bundle bundle22 = new Bundle(1);
                bundle22.putSerializable("com.dorrarex.remote.extra.RESULT", passwordManagerCommand$WeakPasswordsPresence);
                return bundle22;
            default:
                return null;
        }
    }
}
