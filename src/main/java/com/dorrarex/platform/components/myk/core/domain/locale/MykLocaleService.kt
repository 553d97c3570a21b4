/*
 * Forwards each locale from the configuration's locale provider to the myk wrapper as a language
 * tag. The collection runs in a coroutine on the main dispatcher. Calling execute again cancels
 * the earlier collection before starting a new one, so only one collector is active at a time.
 */
package com.dorrarex.platform.components.myk.core.domain.locale

import com.dorrarex.platform.wrappers.myk.core.locale.MykLocaleWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.DispatchersProvider
import unnamed.Logger
import unnamed.ComponentsMykCoreConfiguration
import unnamed.OnceTask

internal class MykLocaleService(
    private val mykLocaleWrapper: MykLocaleWrapper,
    private val configuration: ComponentsMykCoreConfiguration,
    dispatchersProvider: DispatchersProvider,
) : OnceTask() {

    /**
     * Null until the first execute; afterwards it holds the running collector so the next execute
     * can cancel it.
     */
    private var job: Job? = null

    private val scope = CoroutineScope(dispatchersProvider.main)

    override fun execute() {
        job?.cancel()
        // Pushes every locale change from the configuration to the wrapper
        job = scope.launch {
            // collectLatest abandons the block for an older locale once a newer one arrives, so
            // the wrapper ends up with the most recent locale.
            configuration.localeProvider.collectLatest { locale ->
                val languageTag = locale.toLanguageTag()
                Logger.log("Setting myk locale to: $languageTag")
                mykLocaleWrapper.applyLocale(languageTag)
            }
        }
    }

}
