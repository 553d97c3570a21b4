/*
 * Plain stand-in for a member of the app's own fork of the Robinhood Ticker library, which no
 * registry serves: the fork draws each symbol of the map in its own colour. The served ticker
 * (2.0.4) draws one colour per view, so the view keeps its text colour.
 */
package com.robinhood.ticker

/** The colours of single symbols (symbol -> colour int); the served ticker has no such drawing. */
@Suppress("UNUSED_PARAMETER")
fun TickerView.setSymbolColors(symbolColors: Map<String, Int>) {
}
