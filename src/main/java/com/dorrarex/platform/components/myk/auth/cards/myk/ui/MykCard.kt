/*
 * Turns a component's UI events into navigation: runMykCardEffect collects the component's event
 * flow and passes each event to openUrlOnEvent, which opens the event's URL through the
 * UriHandler.
 */
package com.dorrarex.platform.components.myk.auth.cards.myk.ui

import androidx.compose.ui.platform.UriHandler
import kotlinx.coroutines.flow.collectLatest
import unnamed.MykCardComponent
import unnamed.OpenUrl
import unnamed.UiEvent

internal suspend fun openUrlOnEvent(
    uriHandler: UriHandler,
    event: UiEvent
) = when (event) {
    is OpenUrl -> uriHandler.openUri(event.url)
}

internal suspend fun runMykCardEffect(
    component: MykCardComponent,
    uriHandler: UriHandler,
) {
    // collectLatest cancels handling of an earlier event once a newer one arrives.
    component.events.collectLatest { event ->
        openUrlOnEvent(uriHandler, event)
    }
}
