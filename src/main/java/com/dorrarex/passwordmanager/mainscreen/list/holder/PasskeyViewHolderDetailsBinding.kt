/*
 * Returns a factory that builds the passkey details binding on demand. It inflates the layout
 * without attaching it, so the layout gets the container's layout params, then adds it to the
 * container. Next it checks each required child view in a fixed order and puts twenty of them into
 * the binding. Each call adds another copy of the layout to the container, so the factory should
 * run once per holder.
 */
package com.dorrarex.passwordmanager.mainscreen.list.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.dorrarex.uikit2.widget.alert.AlertCardView

/**
 * Lookups throw in the order written, so when several views are missing, the first one in this
 * list is named. The root is cast to ConstraintLayout only after lookups have passed, so a missing
 * view is reported before a wrong root type. Two of the text views are only checked for presence.
 */
internal fun PasskeyViewHolderDetailsBinding(
    parent: ViewGroup,
    holder: PasskeyViewHolder,
): () -> PasskeyDetailsBinding = {
    val inflater = LayoutInflater.from(parent.context)
    val container = holder.detailsContainerProvider.provideContainer()
    val detailsView = inflater.inflate(2131558733, container, false)
    container.addView(detailsView)

    // Fails with the resource name of the first view the layout lacks
    fun <T : View> requireView(id: Int): T =
        ViewBindings.findChildViewById<T>(detailsView, id)
            ?: throw NullPointerException("Missing required view with ID: " + detailsView.resources.getResourceName(id))

    val button = requireView<MaterialButton>(2131362051)
    val firstText = requireView<TextView>(2131362252)
    val secondText = requireView<TextView>(2131362253)
    val firstImage = requireView<ImageView>(2131362291)
    val secondImage = requireView<ImageView>(2131362293)
    val thirdImage = requireView<ImageView>(2131362295)
    val fourthImage = requireView<ImageView>(2131362296)
    // Must be present, though the binding keeps no reference to it
    requireView<TextView>(2131362305)
    val thirdText = requireView<TextView>(2131362306)
    val alertCard = requireView<AlertCardView>(2131362364)
    val firstGroup = requireView<Group>(2131362944)
    val fourthText = requireView<TextView>(2131362945)
    val fifthText = requireView<TextView>(2131362946)
    val root = detailsView as ConstraintLayout
    // Must be present, though the binding keeps no reference to it
    requireView<TextView>(2131363806)
    val sixthText = requireView<TextView>(2131363807)
    val secondGroup = requireView<Group>(2131363808)
    val seventhText = requireView<TextView>(2131363809)
    val eighthText = requireView<TextView>(2131363810)
    val thirdGroup = requireView<Group>(2131363859)
    val ninthText = requireView<TextView>(2131363860)
    val tenthText = requireView<TextView>(2131363861)
    PasskeyDetailsBinding(
        root, button, firstText, secondText,
        firstImage, secondImage, thirdImage, fourthImage, thirdText,
        alertCard, firstGroup, fourthText, fifthText, sixthText,
        secondGroup, seventhText, eighthText, thirdGroup, ninthText,
        tenthText
    )
}
