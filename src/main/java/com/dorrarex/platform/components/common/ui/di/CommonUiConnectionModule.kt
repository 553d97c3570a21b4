/*
 * Adds shared UI bindings to Kodein: the StringsVariant given at construction, and one
 * DefaultStoreFactory exposed as MviStoreFactory.
 */
package com.dorrarex.platform.components.common.ui.di

import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.dorrarex.platform.components.common.ui.config.StringsVariant
import org.kodein.di.DI
import org.kodein.di.bindInstance
import org.kodein.di.bindSingleton
import unnamed.DiModuleBase
import unnamed.MviStoreFactory

class CommonUiConnectionModule(

    private val stringsVariant: StringsVariant,

) : DiModuleBase() {

    override fun DI.Builder.buildModule() {
        bindInstance { stringsVariant }
        // Singleton, so every lookup of MviStoreFactory gets the same factory instance.
        bindSingleton<MviStoreFactory> { DefaultStoreFactory() }
    }
}
