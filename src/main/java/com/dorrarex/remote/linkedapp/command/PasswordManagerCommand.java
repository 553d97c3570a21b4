package com.dorrarex.remote.linkedapp.command;

/**
 * The answers the password manager gives to a linked app's commands ("get_limit_state",
 * "has_weak_passwords"; PasswordManagerCommandHandler), sent back as Serializable enums.
 */
public final class PasswordManagerCommand {

    /** Where the user stands against the free version's item limit. */
    public enum LimitState {
        Unknown
    }

    /** Whether the vault holds weak passwords. */
    public enum WeakPasswordsPresence {
        Unknown
    }
}
