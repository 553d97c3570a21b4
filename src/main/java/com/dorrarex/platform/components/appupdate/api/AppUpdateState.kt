/*
 * Defines three enum constants for the app update states.
 */
package com.dorrarex.platform.components.appupdate.api

enum class AppUpdateState {
	UpdateAvailable,
	ShowUpdateDialog,
	FinishUpdate
}
