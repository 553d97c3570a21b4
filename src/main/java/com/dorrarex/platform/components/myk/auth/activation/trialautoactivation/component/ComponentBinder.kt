/*
 * Binds the component's store labels to a DefaultTrialAutoActivationComponent2_1 built from the
 * component, inside an MVIKotlin bindings block, so each label the store emits is passed to it.
 */
package com.dorrarex.platform.components.myk.auth.activation.trialautoactivation.component

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import kotlin.jvm.functions.Function1
import unnamed.TrialAutoActivationImpl
import com.arkivanov.mvikotlin.extensions.coroutines.labels

class ComponentBinder(val component: TrialAutoActivationImpl) : Function1<BindingsBuilder, Unit> {
    override fun invoke(binder: BindingsBuilder) {
        with(binder) {
            component.store.labels.bindTo(DefaultTrialAutoActivationComponent2_1(component, null))
        }
    }
}
