/*
 * Inflates the address details layout into the input field's details container and returns a
 * binding that holds three edit controls and a button. The four children are looked up one after
 * another. missingId always holds the id of the lookup about to run, so a failure names the first
 * absent view even when later ones are missing as well. The container comes from casting
 * containerProvider, so a provider of any other type fails with ClassCastException.
 */
package com.dorrarex.passwordmanager.mainscreen.list.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame
import com.dorrarex.passwordmanager.gui.controls.CommonDataEditControl
import unnamed.AddressDetailsBinding
import unnamed.DetailsContainerProvider

private class AddressDetailsBindingFactory(private val view: ViewGroup,
                                   private val inputField: BaseInputField) : () -> AddressDetailsBinding{
    override fun invoke(): AddressDetailsBinding {
        val inflater = LayoutInflater.from(view.context)
        // A null container is reported as a missing parent before anything is inflated.
        val frame: DetailsContainerFrame = (inputField.containerProvider as DetailsContainerProvider).detailsContainer()
            ?: throw NullPointerException("parent")
        inflater.inflate(2131558725, frame)
        // Id reported when a required child view is missing
        var missingId = 2131361903
        val control = ViewBindings.findChildViewById<CommonDataEditControl>(frame, 2131361903)
        if (control != null) {
            missingId = 2131363050
            val control1 = ViewBindings.findChildViewById<CommonDataEditControl>(frame, 2131363050)
            if (control1 != null) {
                missingId = 2131363106
                val button = ViewBindings.findChildViewById<MaterialButton>(frame, 2131363106)
                if (button != null) {
                    missingId = 2131363531
                    val control2 = ViewBindings.findChildViewById<CommonDataEditControl>(frame, 2131363531)
                    if (control2 != null) {
                        // The arguments follow the lookup order: first control, second control,
                        // button, then the last control.
                        return AddressDetailsBinding(frame, control, control1, button, control2)
                    }
                }
            }
        }
        val resourceName = frame.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
