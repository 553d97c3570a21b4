/*
 * Holds the views of one of several layouts in six untyped slots, with kind recording which
 * constructor filled them and so where the root sits. Each constructor places its views in a fixed
 * slot order, and getRoot casts the slot that holds the root for that kind. inflate, in the
 * companion object, inflates a layout, looks up each required child by ID in turn and builds a
 * kind 0 binding, or throws with the name of the first ID it could not find. Callers must cast
 * slots back to the types their kind stored.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.appsflyer.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.dorrarex.passwordmanager.gui.AvailableFreeEntriesView
import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame
import com.dorrarex.passwordmanager.gui.controls.KpmFloatingActionButton
import com.dorrarex.passwordmanager.gui.view.NoUnsupportedSymbolsEditText
import com.dorrarex.uikit2.widget.button.UikitExtendedButton

// One binding type shared by several layouts; kind selects which views the slots hold.
class ScreenBinding : ViewBinding {
    /**
     * Set once by the constructor used: 0, 1, 3, 4, 5, 6 or 8 by the view constructors, 7 by the
     * no-argument one.
     */
    val kind: Int
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
    var sixth: Any? = null

    /**
     * Kind 7 leaves every slot null, and getRoot reads first for it, so first must be assigned
     * before the root is requested.
     */
    constructor() {
        kind = 7
    }

    /**
     * Kinds 2, 6, 7 and 8 have no case of their own and read first, so only kinds whose root sits in
     * first may fall through.
     */
    override fun getRoot(): View {
        return when (kind) {
            0 -> first as LinearLayout
            1 -> third as ConstraintLayout
            3 -> first as LinearLayout
            4 -> second as CoordinatorLayout
            5 -> third as ConstraintLayout
            else -> first as LinearLayout
        }
    }

    /**
     * Kind 0 is the one inflate builds: root LinearLayout in first, ImageView in second,
     * ConstraintLayout in third, details frame in fourth, icon in fifth and title in sixth.
     */
    constructor(
        layout: LinearLayout, view: ImageView, layout1: ConstraintLayout, frame: DetailsContainerFrame,
        view1: ImageView, view2: TextView
    ) {
        kind = 0
        first = layout
        second = view
        third = layout1
        fourth = frame
        fifth = view1
        sixth = view2
    }

    constructor(
        layout: CoordinatorLayout, view: TextView, view1: AvailableFreeEntriesView, view2: TextView,
        button: KpmFloatingActionButton, layout1: LinearLayout
    ) {
        // Slots do not follow parameter order here; for example, the last TextView goes to third
        // and the first one to sixth.
        kind = 4
        second = layout
        sixth = view
        fifth = view1
        third = view2
        fourth = button
        first = layout1
    }

    constructor(
        layout: ConstraintLayout, layout1: LinearLayout, layout2: LinearLayout, layout3: LinearLayout,
        layout4: LinearLayout, layout5: LinearLayout
    ) {
        // The root ConstraintLayout goes to third, so getRoot reads third for kind 1.
        kind = 1
        third = layout
        first = layout1
        second = layout2
        fifth = layout3
        fourth = layout4
        sixth = layout5
    }

    constructor(
        layout: ConstraintLayout, view: TextView, button: MaterialButton, button1: MaterialButton,
        button2: MaterialButton, view1: TextView
    ) {
        kind = 5
        third = layout
        sixth = view
        first = button
        second = button1
        fifth = button2
        fourth = view1
    }

    constructor(
        layout: LinearLayout, button: MaterialButton, button1: MaterialButton, layout1: LinearLayout,
        button2: MaterialButton, toolbar: Toolbar
    ) {
        kind = 3
        first = layout
        second = button
        fifth = button1
        third = layout1
        fourth = button2
        sixth = toolbar
    }

    constructor(
        layout: LinearLayout, button: UikitExtendedButton, text: NoUnsupportedSymbolsEditText,
        layout1: TextInputLayout, view: TextView, view1: TextView, view2: ScrollView, text1: AppCompatEditText,
        layout2: TextInputLayout, view3: TextView, view4: TextView
    ) {
        // Kind 6 keeps the root in first, the button in second, the TextInputLayouts in third and
        // sixth, and the edit texts in fifth and fourth.
        kind = 6
        first = layout
        second = button
        fifth = text
        third = layout1
        fourth = text1
        sixth = layout2
    }

    /**
     * Kind 8: the Chrome import tutorial screen, with its buttons row and tutorial steps as nested
     * bindings; the root goes in first.
     */
    constructor(
        layout: LinearLayout, importButtons: ImportButtonsBinding, tutorial: TutorialContentBinding, toolbar: Toolbar
    ) {
        kind = 8
        first = layout
        second = importButtons
        third = tutorial
        fourth = toolbar
    }

    /** The buttons row of kind 8. */
    val importButtons: Any? get() = second

    /** The tutorial steps of kind 8. */
    val tutorial: Any? get() = third

    /** The toolbar of kind 8. */
    val toolbar: Any? get() = fourth

    // Kind 2 (a background task runner held instead of views), whose runner type exists nowhere
    // and which no file builds, is dropped.

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, group: ViewGroup?): ScreenBinding {
            // attachToRoot is false, so group only supplies layout parameters and adding the view
            // to a parent is left to the caller.
            val view = inflater.inflate(2131558500, group, false)
            // id always holds the ID being looked up; if the container is absent, for example, it
            // still holds the container's ID when the exception message is built.
            var id = 2131361941
            val image = ViewBindings.findChildViewById<ImageView>(view, 2131361941)
            if (image != null) {
                id = 2131361975
                val container = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131361975)
                if (container != null) {
                    id = 2131362337
                    val detailsFrame = ViewBindings.findChildViewById<DetailsContainerFrame>(view, 2131362337)
                    if (detailsFrame != null) {
                        id = R.id.icon
                        val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.icon)
                        if (icon != null) {
                            id = R.id.title
                            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                            if (title != null) {
                                // Reached only when all five children are found; the inflated root
                                // itself is cast to LinearLayout.
                                return ScreenBinding(view as LinearLayout, image, container, detailsFrame, icon, title)
                            }
                        }
                    }
                }
            }
            // Converts the failing numeric ID into its resource name for the exception message.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
