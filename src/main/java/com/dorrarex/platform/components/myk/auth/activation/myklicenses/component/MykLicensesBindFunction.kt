package com.dorrarex.platform.components.myk.auth.activation.myklicenses.component

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import unnamed.labelsFlow

/** Binding of [DefaultMykLicensesComponent]: routes the store's output back into the component. */
internal class MykLicensesBindFunction(
    val component: DefaultMykLicensesComponent,
) : (BindingsBuilder) -> Unit {

    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            // Every label the store publishes is handed to onLabel in the order it was emitted.
            labelsFlow(component.store) bindTo { label -> component.onLabel(label) }
        }
    }
}
