package com.dorrarex.platform.components.license.state.data.model.license

/**
 * States and extra info of a license.
 *
 * Some combinations of the [State] and [Extra] values should not be possible at the same time.
 * The logic is based on the order of providing both values.
 * [Extra] is primary, [State] is secondary.
 *
 * For example, *State.Inactive* should not be possible when *Extra.TooManyActivations* exists at the same time.
 */
interface License {
    /**
     * Current states of license.
     */
    enum class State(val value: Int) {
        /**
         * State can not be determined for a reason.
         */
        None(0),

        /**
         * License is or will be active soon.
         */
        Active(1),

        /**
         * License is expired or will be expired soon.
         */
        Expired(2),

        /**
         * License is in the grace period at the moment.
         */
        Grace(3),

        /**
         * License is activated but not active now,
         * because it uses the same ID as the current active license.
         * This means that after deactivation of the current license then this license will be activated automatically.
         */
        Inactive(4),

        /**
         * License is paused.
         */
        Paused(5);

        /**
         * These checks compare against one constant each and ignore value, so renumbering value
         * does not change them.
         */
        val isActive: Boolean
            get() = Active == this

        val isExpired: Boolean
            get() = Expired == this

        val isGrace: Boolean
            get() = Grace == this

        val isInactive: Boolean
            get() = Inactive == this

        /**
         * True only for State.None; a state paired with Extra.None is not affected.
         */
        val isNone: Boolean
            get() = None == this

        /**
         * Paused is not premium: isPremium covers only Active and Grace.
         */
        val isPaused: Boolean
            get() = Paused == this

        /**
         * True for the active state and the grace period.
         */
        val isPremium: Boolean
            get() = Active == this || Grace == this

        /**
         * Empty companion so extension members can be declared on State itself.
         */
        companion object
    }

    /**
     * Extra info of [State].
     */
    enum class Extra {
        /**
         * There is no extra info.
         */
        None,

        /**
         * Combines with [State.Grace] when payment was failed to continue license.
         */
        PaymentFailed,

        /**
         * Combines with [State.Expired] when there was too many activations.
         */
        TooManyActivations,

        /**
         * Combines with [State.Expired] when license is invalid.
         */
        InvalidLicense,

        /**
         * Combines with [State.Expired] when there was no ticket.
         */
        NoTicket,

        /**
         * Indicated that the subscription license can be renewed automatically.
         */
        AutoRenewal,

        /**
         * Combines with [State.Active] when license does not have expiration date.
         */
        Endless,

        /**
         * Combines with [State.Expired] when license was cancelled.
         */
        Cancelled,

        /**
         * Per the class rule, an Extra takes precedence over the State delivered with it.
         */
        OnPause,

        TimeNotSynced,

        /**
         * Extra has no explicit value, unlike State; reordering these constants changes their
         * ordinals.
         */
        OldTicket,

        /**
         * Combines with [State.Active] when license was cancelled but still valid.
         */
        Cancelling
    }
}
