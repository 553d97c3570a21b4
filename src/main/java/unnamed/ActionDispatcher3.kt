/*
 * Adapts captured values into a single-argument callback whose behaviour depends on the integer
 * kind chosen at construction. Each constructor places its arguments into the five untyped slots
 * in its own order. invoke then casts those slots back to the types that kind expects. Kind 2
 * reacts to an AppState, kind 10 emits filtered region rows into a lazy list, and kind 11
 * conditionally applies a two-argument function.
 */
package unnamed


import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember

import com.dorrarex.passwordmanager.starter.AppState
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region



// Runs one of several callbacks built from the captured values, selected by [kind].
@Suppress("UNCHECKED_CAST")
class ActionDispatcher3 : Function1<Any?, Any?> {

    /**
     * The slots carry no type, so the casts in a kind's branch must match the slot order its
     * constructor used; a mismatch surfaces as ClassCastException only when invoke runs.
     */
    @JvmField val kind: Int
    @JvmField val holder: Any?
    @JvmField val extra: Any?
    @JvmField val primary: Any?
    @JvmField val secondary: Any?

    constructor(handle: ObserverHandle2, onReady: Function0<*>, onUnavailable: Function0<*>, onFailed: Function1<*, *>) {
        // Kind is fixed to 2 here, and each callback lands in the slot that branch 2 casts it
        // from.
        kind = 2
        secondary = onReady
        holder = handle
        extra = onUnavailable
        primary = onFailed
    }

    constructor(primary: Any?, holder: Any?, secondary: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.holder = holder
        this.secondary = secondary
        this.extra = extra
    }

    constructor(holder: Any?, secondary: Any?, extra: Any?, primary: Function1<*, *>, kind: Int) {
        this.kind = kind
        this.holder = holder
        this.secondary = secondary
        this.extra = extra
        this.primary = primary
    }

    constructor(primary: Function1<*, *>, secondary: Function0<*>, extra: Any?, holder: Function1<*, *>, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.extra = extra
        this.holder = holder
    }

    /**
     * The input is an AppState for kind 2 and a LazyListScope for kind 10, and kind 11 ignores it.
     * Every handled kind returns Unit, and any other kind throws NoWhenBranchMatchedException.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        2 -> {
            val onReady = secondary as Function0<*>
            val handle = holder as ObserverHandle2
            val onUnavailable = extra as Function0<*>
            val onFailed = primary as Function1<Any?, *>
            // The handle is disposed only after Ready and Failed, and in each case after that
            // state's callback has run. Unavailable and InitializingApp leave it undisposed.
            when (input as AppState) {
                AppState.Ready -> {
                    onReady.invoke()
                    handle.dispose()
                }
                AppState.InitializingApp -> {
                }
                AppState.Unavailable -> onUnavailable.invoke()
                AppState.Failed -> {
                    // onFailed receives null as its argument.
                    onFailed.invoke(null)
                    handle.dispose()
                }
            }
            Unit
        }
        10 -> {
            val filteredRegions = holder as List<Region>
            val showSearchClear = secondary as MutableState<Boolean>
            val searchState = extra as MutableState<String>
            val select = primary as Function1<*, *>
            val viewScope = input as LazyListScope

            // Filtering happens only when showSearchClear is true and the search text is
            // non-blank. The text is trimmed and matched case-insensitively against the display
            // country or language, so "  fr " with the flag set keeps a region whose country
            // contains "Fr". Otherwise every region passes.
            val regions = filteredRegions.filter { region ->
                if (showSearchClear.value && !searchState.value.isBlank()) {
                    val query = searchState.value.trim().toString()
                    region.displayCountry.contains(query, true) || region.displayLanguage.contains(query, true)
                } else {
                    true
                }
            }
            // A null key means rows are keyed by position.
            viewScope.items(regions, null) { region ->
                // The click wrapper is remembered per handler, as the compiled row did.
                RegionItem(region, remember(select) { RegionOrDeviceAdapter(select as (Any) -> Unit, 0) })
            }
            Unit
        }
        11 -> {
            val function = primary as Function2<Any?, Any?, *>
            val firstValue = holder as String
            val secondValue = secondary as String
            val shouldApply = extra as MutableState<Boolean>

            // When the flag is false nothing runs, but the result is still Unit.
            if (shouldApply.value) {
                function.invoke(firstValue, secondValue)
            }
            Unit
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
