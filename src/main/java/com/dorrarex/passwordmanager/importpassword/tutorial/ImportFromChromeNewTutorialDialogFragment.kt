/*
 * Builds a tutorial screen from a button bar, a tutorial content block and a toolbar, grouping
 * their views into binding objects after checking that every required view exists. Layout rules
 * for the button bar and the content are set in onCreateView and again on each configuration
 * change, with separate cases for tablets, phones in landscape and phones in portrait.
 * onViewCreated wires the buttons to the inherited CSV picker and to the Chrome Play store page,
 * and the toolbar to popping the navigation back stack. It also adds icon spans to the instruction
 * texts and lets a chip group switch between two sets of steps.
 */
package com.dorrarex.passwordmanager.importpassword.tutorial

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.appsflyer.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import unnamed.ImportButtonsBinding
import unnamed.ScreenBinding
import unnamed.TutorialContentBinding
import unnamed.DurationUtils
import unnamed.setClickListenerWrapped
import unnamed.setIconSpan

/**
 * Tutorial screen to export Chrome password database and import it to app.
 */
internal class ImportFromChromeNewTutorialDialogFragment : BaseChromeImportDialogFragment() {
    /**
     * Assigned in onCreateView; reading it before then, including from onConfigurationChanged,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ScreenBinding

    /**
     * Has three cases. A tablet puts the buttons below the tutorial block, keeps the content below
     * the title and removes ABOVE. A landscape phone does the same for the buttons but only
     * removes ABOVE from the content. A portrait phone pins the buttons to the bottom and fits the
     * content between the title and the button bar. For example, rotating a portrait phone to
     * landscape turns buttons from ALIGN_PARENT_BOTTOM into BELOW the tutorial view, and the
     * content loses ABOVE but keeps its BELOW rule.
     */
    private fun updateButtonsLayout(binding: ScreenBinding, configuration: Configuration) {
        if (DurationUtils.getScreenConfig((binding.root as LinearLayout).context).isTablet) {
            val buttonsLayoutParams = (binding.importButtons as ImportButtonsBinding).root.layoutParams as RelativeLayout.LayoutParams
            buttonsLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            buttonsLayoutParams.addRule(RelativeLayout.BELOW, 2131362711)
            (binding.importButtons as ImportButtonsBinding).root.layoutParams = buttonsLayoutParams

            val contentLayoutParams = ((binding.tutorial as TutorialContentBinding).root as ConstraintLayout).layoutParams as RelativeLayout.LayoutParams
            contentLayoutParams.addRule(RelativeLayout.BELOW, R.id.title)
            // ABOVE must go whenever the buttons are BELOW the content; otherwise each would
            // depend on the other, and RelativeLayout rejects circular dependencies.
            contentLayoutParams.removeRule(RelativeLayout.ABOVE)
            ((binding.tutorial as TutorialContentBinding).root as ConstraintLayout).layoutParams = contentLayoutParams
        } else {
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val buttonsLayoutParams = (binding.importButtons as ImportButtonsBinding).root.layoutParams as RelativeLayout.LayoutParams
                buttonsLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                buttonsLayoutParams.addRule(RelativeLayout.BELOW, 2131362711)
                (binding.importButtons as ImportButtonsBinding).root.layoutParams = buttonsLayoutParams

                val contentLayoutParams = ((binding.tutorial as TutorialContentBinding).root as ConstraintLayout).layoutParams as RelativeLayout.LayoutParams
                // Only ABOVE is removed here, so the content keeps whatever BELOW rule its params
                // already carry from XML or an earlier portrait pass.
                contentLayoutParams.removeRule(RelativeLayout.ABOVE)
                ((binding.tutorial as TutorialContentBinding).root as ConstraintLayout).layoutParams = contentLayoutParams
            } else {
                val buttonsLayoutParams = (binding.importButtons as ImportButtonsBinding).root.layoutParams as RelativeLayout.LayoutParams
                buttonsLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                // Removing BELOW breaks the cycle with the content's ABOVE rule added just below,
                // since both rules are kept on reused params objects.
                buttonsLayoutParams.removeRule(RelativeLayout.BELOW)
                (binding.importButtons as ImportButtonsBinding).root.layoutParams = buttonsLayoutParams

                val contentLayoutParams = ((binding.tutorial as TutorialContentBinding).root as ConstraintLayout).layoutParams as RelativeLayout.LayoutParams
                contentLayoutParams.addRule(RelativeLayout.BELOW, R.id.title)
                // With both BELOW and ABOVE set, the content is limited to the space between the
                // title and the pinned button bar.
                contentLayoutParams.addRule(RelativeLayout.ABOVE, 2131362707)
                ((binding.tutorial as TutorialContentBinding).root as ConstraintLayout).layoutParams = contentLayoutParams
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reuses the binding set in onCreateView and places the views for the incoming
        // configuration.
        updateButtonsLayout(binding, newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle only takes effect before the dialog is created, which calling it from onCreate
        // ensures.
        setStyle(STYLE_NORMAL, 2132083042)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558611, container, false)

        // Every view the layout requires must be present, otherwise the layout is reported by the missing ID
        fun missingView(root: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

        // The button bar and the tutorial are looked up first, and their children are then
        // searched inside them rather than from the root.
        val importButtonsView = ViewBindings.findChildViewById<View>(view, 2131362707)
            ?: throw missingView(view, 2131362707)
        val buttonChrome = ViewBindings.findChildViewById<MaterialButton>(importButtonsView, 2131362208)
            ?: throw missingView(importButtonsView, 2131362208)
        val buttonImport = ViewBindings.findChildViewById<MaterialButton>(importButtonsView, 2131362713)
            ?: throw missingView(importButtonsView, 2131362713)
        // The cast requires the button bar's root to be a LinearLayout, which updateButtonsLayout
        // relies on through the binding.
        val importButtons = ImportButtonsBinding(importButtonsView as LinearLayout, buttonChrome, buttonImport)

        val tutorialView = ViewBindings.findChildViewById<View>(view, 2131362711)
            ?: throw missingView(view, 2131362711)
        // The step texts, the chips and the other texts are checked only for presence; just the
        // views changed in onViewCreated go into TutorialContentBinding.
        ViewBindings.findChildViewById<TextView>(tutorialView, 2131362199)
            ?: throw missingView(tutorialView, 2131362199)
        ViewBindings.findChildViewById<TextView>(tutorialView, 2131362200)
            ?: throw missingView(tutorialView, 2131362200)
        ViewBindings.findChildViewById<TextView>(tutorialView, 2131362201)
            ?: throw missingView(tutorialView, 2131362201)
        ViewBindings.findChildViewById<TextView>(tutorialView, 2131362202)
            ?: throw missingView(tutorialView, 2131362202)
        ViewBindings.findChildViewById<TextView>(tutorialView, 2131362203)
            ?: throw missingView(tutorialView, 2131362203)
        ViewBindings.findChildViewById<TextView>(tutorialView, 2131362204)
            ?: throw missingView(tutorialView, 2131362204)
        ViewBindings.findChildViewById<TextView>(tutorialView, 2131362205)
            ?: throw missingView(tutorialView, 2131362205)
        ViewBindings.findChildViewById<TextView>(tutorialView, 2131362206)
            ?: throw missingView(tutorialView, 2131362206)
        val exportText = ViewBindings.findChildViewById<TextView>(tutorialView, 2131362447)
            ?: throw missingView(tutorialView, 2131362447)
        ViewBindings.findChildViewById<TextView>(tutorialView, 2131362448)
            ?: throw missingView(tutorialView, 2131362448)
        ViewBindings.findChildViewById<TextView>(tutorialView, 2131362708)
            ?: throw missingView(tutorialView, 2131362708)
        val chipGroup = ViewBindings.findChildViewById<ChipGroup>(tutorialView, 2131363176)
            ?: throw missingView(tutorialView, 2131363176)
        ViewBindings.findChildViewById<Chip>(tutorialView, 2131363182)
            ?: throw missingView(tutorialView, 2131363182)
        ViewBindings.findChildViewById<TextView>(tutorialView, 2131363183)
            ?: throw missingView(tutorialView, 2131363183)
        ViewBindings.findChildViewById<Chip>(tutorialView, 2131363190)
            ?: throw missingView(tutorialView, 2131363190)
        // These two Group views hold the alternative step sets that the chip group listener shows
        // and hides.
        val firstChipSteps = ViewBindings.findChildViewById<Group>(tutorialView, 2131363191)
            ?: throw missingView(tutorialView, 2131363191)
        val secondChipSteps = ViewBindings.findChildViewById<Group>(tutorialView, 2131363192)
            ?: throw missingView(tutorialView, 2131363192)
        ViewBindings.findChildViewById<TextView>(tutorialView, 2131363321)
            ?: throw missingView(tutorialView, 2131363321)
        val settingsMenuText = ViewBindings.findChildViewById<TextView>(tutorialView, 2131363409)
            ?: throw missingView(tutorialView, 2131363409)
        val settingsMenuTextOld = ViewBindings.findChildViewById<TextView>(tutorialView, 2131363410)
            ?: throw missingView(tutorialView, 2131363410)
        val menuAndSettingsText = ViewBindings.findChildViewById<TextView>(tutorialView, 2131363411)
            ?: throw missingView(tutorialView, 2131363411)
        val tutorial = TutorialContentBinding(
            tutorialView as ConstraintLayout,
            exportText,
            chipGroup,
            firstChipSteps,
            secondChipSteps,
            settingsMenuText,
            settingsMenuTextOld,
            menuAndSettingsText
        )

        ViewBindings.findChildViewById<TextView>(view, R.id.title)
            ?: throw missingView(view, R.id.title)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, 2131363708)
            ?: throw missingView(view, 2131363708)
        ViewBindings.findChildViewById<RelativeLayout>(view, 2131363741)
            ?: throw missingView(view, 2131363741)

        val root = view as LinearLayout
        // Placement is applied at once with the current configuration; later changes go through
        // onConfigurationChanged.
        binding = ScreenBinding(root, importButtons, tutorial, toolbar).also {
            updateButtonsLayout(
                it,
                resources.configuration
            )
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            with(importButtons as ImportButtonsBinding) {
                buttonImport.setClickListenerWrapped {
                    // The picked result goes to the base class callback, which clears both Chrome
                    // screens' back stacks and starts the import.
                    importLauncher.launch(false)
                }

                buttonChrome.setClickListenerWrapped {
                    openGooglePlayApp(
                        requireContext(),
                        CHROME_PACKAGE,
                        OPEN_GOOGLE_PLAY_CHROME_NEW_TUTORIAL
                    )
                }
            }

            (toolbar as Toolbar).setNavigationOnClickListener {
                // Uses navigation rather than dismiss, so this works only when the screen is
                // reached through a NavController.
                findNavController().popBackStack()
            }
        }

        // The chip listener shows firstChipSteps only when chip 2131363182 is among the checked
        // IDs, and it shows secondChipSteps in every other case. For example, checkedIds holding
        // only 2131363190, or an empty set, hides the first group. Before any checked state
        // change, both groups keep their inflated visibility.
        with(binding.tutorial as TutorialContentBinding) {
            (menuAndSettingsText as TextView).apply {
                // This text gets two setIconSpan calls, one for each marker string, in this order.
                setIconSpan(2131231247, "⋮")
                setIconSpan(2131231825, "#")
            }

            (settingsMenuText as TextView).setIconSpan(2131231825, "#")

            (settingsMenuTextOld as TextView).setIconSpan(2131231247, "⋮")

            (exportText as TextView).setIconSpan(2131231260, "#")

            (chipGroup as ChipGroup).setOnCheckedStateChangeListener { _, checkedIds ->
                val isFirstChipChecked: Boolean = checkedIds.contains(2131363182)

                (firstChipSteps as Group).visibility = if (isFirstChipChecked) View.VISIBLE else View.GONE
                (secondChipSteps as Group).visibility = if (isFirstChipChecked) View.GONE else View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Back stack name that the base class picker callback clears from the parent fragment
         * manager.
         */
        internal const val TAG = "ImportFromChromeNewTutorialDialogFragmentDialogFragment"
    }
}
