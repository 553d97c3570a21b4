/*
 * When toggle 54 is on, checks whether config string 73 parses to a version below 9.2.106. It
 * returns false if the toggle is off or if any step throws.
 */
package com.dorrarex.passwordmanager.promo.usecase.ratenav

import unnamed.ConfigProvider
import unnamed.FeatureToggles
import unnamed.VersionParser

class UpdatedToNewNavigationCheck(private val useCase: RateNavigationUseCase) : () -> Boolean {

    override fun invoke(): Boolean {
        if (FeatureToggles.isEnabled(54)) {
            return runCatching {
                (ConfigProvider.provide()).run {
                    // sync runs after the value is read, so the comparison uses the value from
                    // before syncing.
                    getString(73).also { sync() }
                }.run {
                    VersionParser.parse(this) < VersionParser.parse("9.2.106")
                }
            }.getOrDefault(false)
        }
        return false
    }
}
