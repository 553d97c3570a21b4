/*
 * Reads isTablet from ScreenAnalytics for the decoration's context again on every call.
 */
package com.dorrarex.passwordmanager.mainscreen.list

import unnamed.ScreenAnalytics

private class TabletChecker(private val servicesProvider: MainScreenItemDecoration) : () -> Boolean {
    override fun invoke() = ScreenAnalytics.get(servicesProvider.context).isTablet
}
