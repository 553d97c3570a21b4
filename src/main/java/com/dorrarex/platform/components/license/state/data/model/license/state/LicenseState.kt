package com.dorrarex.platform.components.license.state.data.model.license.state

/**
 * Namespace only: holds nested enums and classes, with no members of its own.
 */
interface LicenseState {
    /**
     * Reflected warning info from warning status rules.
     * The main reason of warning is license expiration or subscription media expiration.
     */
    enum class WarningStatus {
        /**
         * The main App notification mustn't show any warnings.
         */
        NONE,

        /**
         * The main App notification must show warning about license restriction.
         */
        WARNING,

        /**
         * The main App notification must show critical warning about full license, trial or subscription license restriction.
         */
        CRITICAL;

        /**
         * Is warning status critical
         */
        val isCritical: Boolean
            get() = this == CRITICAL
    }

    /**
     * The class describes possible types of active licenses
     */
    class Active {

        /**
         * Possible additional flags for active license
         */
        enum class Extra {
            /**
             * STUB: Reservation for the subscription limit flag that indicates a plan for unsubscription
             */
            SUBSCRIPTION_LIMIT_PLANNED_CANCEL,

            /**
             * STUB: Reservation for the subscription limit flag that indicates a plan for subscription pause
             */
            SUBSCRIPTION_LIMIT_PLANNED_PAUSE
        }
    }

    /**
     * Grace carries no data; it only scopes the Type enum, as Active scopes Extra.
     */
    class Grace {

        /**
         * Possible additional flags for grace period
         */
        enum class Type {
            /**
             * Subscription tries to auto-renew and been in grace period.
             */
            COMMERCIAL,

            /**
             * Subscription wasn't tried to auto-renew and been in grace period.
             */
            SUBSCRIPTION,

            /**
             * Trial has been expired.
             */
            TRIAL,

            /**
             * Subscription is in the grace period because user must update payment method to activate auto-renewal,
             * but [LicenseStore.GOOGLE_PLAY] is unavailable for now.
             */
            SUBSCRIPTION_STORE_PAYMENT_UNAVAILABLE,

            /**
             * Subscription is in the grace period not because of subscription expiration
             * but because max count of subscriptions from one user was reached.
             */
            SUBSCRIPTION_LIMIT
        }
    }

    /**
     * The enum describes possible subscription statuses
     */
    enum class SubscriptionStatus {
        /**
         * Declaration order sets the ordinals; add new statuses at the end if ordinals are stored
         * anywhere.
         */
        UNKNOWN,
        FREE,
        FREE_SUITABLE_LICENSE_AVAILABLE,

        /**
         * These statuses are used to support purchase flow on devices that don't support Google billing
         */
        FREE_SUITABLE_LICENSE_AVAILABLE_MY_K,
        ACTIVE,
        TRIAL,
        EXPIRED,
        /**
         * Kept apart from EXPIRED so that an expired trial can be told apart from other expiries.
         */
        EXPIRED_TRIAL,

        /**
         * Subscription license is not available.
         */
        UNAVAILABLE,

        /**
         * STUB: Reservation for the subscription limit flag that indicates a plan for unsubscription
         */
        PLANNED_CANCEL,

        /**
         * STUB: Reservation for the subscription limit flag that indicates a plan for subscription pause
         */
        PLANNED_PAUSE,

        /**
         * An actual pause, as opposed to the PLANNED_PAUSE reservation above.
         */
        PAUSED,

        EXPIRED_SUBSCRIPTION_LIMIT
    }
}
