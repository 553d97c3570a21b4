/*
 * Registers Kodein bindings that expose Android framework objects for injection. The Application
 * comes from the supplied function. Context translators turn a View, Dialog, Fragment or
 * AndroidViewModel into a Context, so the context-scoped providers below can also be resolved from
 * any of those four. Each provider reads its value from the Context given at retrieval time.
 */
package com.dorrarex.platform.components.common.di.android

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import org.kodein.di.DI
import org.kodein.di.bindProvider
import org.kodein.di.bindings.Provider
import org.kodein.di.bindings.SimpleContextTranslator
import org.kodein.type.generic
import unnamed.DiModuleBase

/**
 * Привязывает все основные провайдеры для Context.
 */
class AndroidDiConnectionModule(
    internal val applicationProvider: () -> Application
) : DiModuleBase() {

    companion object {}

    override fun DI.Builder.buildModule() {
        // A provider binding runs the lambda on every retrieval, so applicationProvider is called
        // each time an Application is requested, not once.
        bindProvider<Application> { applicationProvider() }

        // Переводчики контекста: View, Dialog, Fragment и AndroidViewModel приводятся к Context
        RegisterContextTranslator(SimpleContextTranslator(generic<View>(), generic<Context>()) { it.context })
        RegisterContextTranslator(SimpleContextTranslator(generic<Dialog>(), generic<Context>()) { it.context })
        // requireContext throws if the fragment is not attached, so resolving through a Fragment
        // only works while it is attached.
        RegisterContextTranslator(SimpleContextTranslator(generic<Fragment>(), generic<Context>()) { it.requireContext() })
        // The view model's Application serves as the Context, so dependencies resolved here are
        // application-wide rather than tied to an Activity.
        RegisterContextTranslator(
            SimpleContextTranslator(generic<AndroidViewModel>(), generic<Context>()) { it.getApplication<Application>() }
        )

        // Провайдеры, зависящие от контекста Context
        val layoutInflaterBuilder = DI.BindBuilder.ImplWithContext(generic<Context>())
        // Each binding is untagged and gets a fresh value from the current Context on each
        // request; LayoutInflater.from uses that Context's theme, so the same binding can return
        // different inflaters for different contexts.
        Bind(null, null, Provider(layoutInflaterBuilder.contextType, generic<LayoutInflater>()) { LayoutInflater.from(context) })

        val assetManagerBuilder = DI.BindBuilder.ImplWithContext(generic<Context>())
        Bind(null, null, Provider(assetManagerBuilder.contextType, generic<AssetManager>()) { context.assets })

        val applicationInfoBuilder = DI.BindBuilder.ImplWithContext(generic<Context>())
        Bind(null, null, Provider(applicationInfoBuilder.contextType, generic<ApplicationInfo>()) { context.applicationInfo })

        val packageManagerBuilder = DI.BindBuilder.ImplWithContext(generic<Context>())
        Bind(null, null, Provider(packageManagerBuilder.contextType, generic<PackageManager>()) { context.packageManager })

        val resourcesBuilder = DI.BindBuilder.ImplWithContext(generic<Context>())
        Bind(null, null, Provider(resourcesBuilder.contextType, generic<Resources>()) { context.resources })

        val themeBuilder = DI.BindBuilder.ImplWithContext(generic<Context>())
        Bind(null, null, Provider(themeBuilder.contextType, generic<Resources.Theme>()) { context.theme })
    }
}
