/*
 * Builds a lookup from single app events to the aggregated events that each one also counts
 * toward. Every listed event, from copying logins, passwords and card numbers to opening documents
 * and a successful autofill, maps to the same one-element set holding engagement_rate. An event
 * missing from the map gets null from Map.get, so it adds to no aggregate.
 */
package com.dorrarex.passwordmanager.shared.utils

import com.dorrarex.analytics.interfaces.AppEvent
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import unnamed.SetUtils

private object EventToAggregatedEvents : () -> Map<AppEvent, Set<FirebaseAppEvents>> {
    override fun invoke(): Map<AppEvent, Set<FirebaseAppEvents>> {
        // One set is built and reused as the value for all 22 keys, rather than one set per key.
        val setOfEngagementRate = SetUtils.singleElementSet(FirebaseAppEvents.engagement_rate)
        // A new map is built on each invoke, and mapOf keeps the keys in the order they are listed
        // here.
        return mapOf(
            FirebaseAppEvents.new_entry to setOfEngagementRate,
            FirebaseAppEvents.website_login_copy to setOfEngagementRate,
            FirebaseAppEvents.website_pass_copy to setOfEngagementRate,
            FirebaseAppEvents.app_login_copy to setOfEngagementRate,
            FirebaseAppEvents.app_pass_copy to setOfEngagementRate,
            FirebaseAppEvents.bankcard_number_copy to setOfEngagementRate,
            FirebaseAppEvents.bankcard_pin_show to setOfEngagementRate,
            FirebaseAppEvents.open_in_browser to setOfEngagementRate,
            FirebaseAppEvents.generator_use_password to setOfEngagementRate,
            FirebaseAppEvents.password_generator_copy to setOfEngagementRate,
            FirebaseAppEvents.edit_entry to setOfEngagementRate,
            FirebaseAppEvents.share_entry to setOfEngagementRate,
            FirebaseAppEvents.doc_download to setOfEngagementRate,
            FirebaseAppEvents.doc_open to setOfEngagementRate,
            FirebaseAppEvents.note_open to setOfEngagementRate,
            FirebaseAppEvents.address_open to setOfEngagementRate,
            FirebaseAppEvents.address_copy to setOfEngagementRate,
            FirebaseAppEvents.full_copy_entry to setOfEngagementRate,
            FirebaseAppEvents.passcheck_change_on_site_tap to setOfEngagementRate,
            FirebaseAppEvents.passcheck_change_tap to setOfEngagementRate,
            FirebaseAppEvents.passcheck_reasons_tap to setOfEngagementRate,
            FirebaseAppEvents.autofill_success to setOfEngagementRate
        )
    }
}
