/*
 * Inflates the screen, checks that every required view exists, and keeps the views it changes in a
 * binding. It places the button bar either below a text view (on tablets, or on phones in
 * landscape) or pinned to the parent's bottom (on phones in portrait). The same placement runs
 * once in onCreateView and again on each configuration change, both through the binding field. The
 * buttons start the inherited CSV picker, open the Play store page for the Chrome package, or show
 * the tutorial dialog as a child. The toolbar's navigation icon pops the navigation back stack.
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
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.appsflyer.R
import com.google.android.material.button.MaterialButton
import unnamed.ChromeFileManagerNewTutorialScreenBinding
import unnamed.DurationUtils
import unnamed.setClickListenerWrapped

/**
 * Old import screen with information on how to perform import from Chrome.
 */
internal class ImportFromChromeDialogFragment : BaseChromeImportDialogFragment() {
    /**
     * Assigned in onCreateView; reading it before then, for example in onConfigurationChanged,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ChromeFileManagerNewTutorialScreenBinding

    /**
     * Edits the RelativeLayout rules of the button bar in place and assigns the params back, which
     * requests a new layout pass. For example, rotating a phone from portrait to landscape drops
     * ALIGN_PARENT_BOTTOM and adds BELOW the text view 2131362329 that onCreateView checks for.
     */
    private fun updateButtonsLayout(binding: ChromeFileManagerNewTutorialScreenBinding, configuration: Configuration) {
        // The tablet check comes first, so a tablet keeps the below-text placement in either
        // orientation.
        if (DurationUtils.getScreenConfig((binding.root as LinearLayout).context).isTablet) {
            val buttonsLayoutParams = (binding.importButtons as LinearLayout).layoutParams as RelativeLayout.LayoutParams
            buttonsLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            buttonsLayoutParams.addRule(RelativeLayout.BELOW, 2131362329)
            (binding.importButtons as LinearLayout).layoutParams = buttonsLayoutParams
        } else {
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val buttonsLayoutParams = (binding.importButtons as LinearLayout).layoutParams as RelativeLayout.LayoutParams
                buttonsLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                buttonsLayoutParams.addRule(RelativeLayout.BELOW, 2131362329)
                (binding.importButtons as LinearLayout).layoutParams = buttonsLayoutParams
            } else {
                val buttonsLayoutParams = (binding.importButtons as LinearLayout).layoutParams as RelativeLayout.LayoutParams
                buttonsLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                // BELOW must be removed here because a previous landscape pass left it on the same
                // params object.
                buttonsLayoutParams.removeRule(RelativeLayout.BELOW)
                (binding.importButtons as LinearLayout).layoutParams = buttonsLayoutParams
            }
        }
    }

    /**
     * Uses newConfig rather than resources.configuration, so the orientation matches the change
     * being delivered.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateButtonsLayout(binding, newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle only takes effect before the dialog is created, which calling it from onCreate
        // ensures.
        setStyle(STYLE_NORMAL, 2132083042)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558610, container, false)

        // Every view the layout requires must be present, otherwise the layout is reported by the missing ID
        fun missingView(root: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

        // The image, the text views, the relative layout and the title are checked only for
        // presence; they are not kept in the binding.
        val buttonChrome = ViewBindings.findChildViewById<MaterialButton>(view, 2131362208)
            ?: throw missingView(view, 2131362208)
        ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362207)
            ?: throw missingView(view, 2131362207)
        ViewBindings.findChildViewById<TextView>(view, 2131362329)
            ?: throw missingView(view, 2131362329)
        val buttonImport = ViewBindings.findChildViewById<MaterialButton>(view, 2131362713)
            ?: throw missingView(view, 2131362713)
        val importButtons = ViewBindings.findChildViewById<LinearLayout>(view, 2131362707)
            ?: throw missingView(view, 2131362707)
        ViewBindings.findChildViewById<RelativeLayout>(view, 2131362759)
            ?: throw missingView(view, 2131362759)
        val buttonPleaseChooseCsv = ViewBindings.findChildViewById<MaterialButton>(view, 2131362974)
            ?: throw missingView(view, 2131362974)
        ViewBindings.findChildViewById<TextView>(view, R.id.title)
            ?: throw missingView(view, R.id.title)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, 2131363708)
            ?: throw missingView(view, 2131363708)

        // The cast requires the layout's root to be a LinearLayout, and updateButtonsLayout casts
        // it the same way.
        val root = view as LinearLayout
        binding = ChromeFileManagerNewTutorialScreenBinding(
            root,
            buttonChrome,
            buttonImport,
            importButtons,
            buttonPleaseChooseCsv,
            toolbar
        ).also {
            // Placement is applied at once with the current configuration; later changes go
            // through onConfigurationChanged.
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
            (toolbar as Toolbar).setNavigationOnClickListener { findNavController().popBackStack() }

            (buttonImport as MaterialButton).setClickListenerWrapped {
                // The picked result goes to the base class callback, which clears the back stacks
                // of both Chrome screens and starts the import.
                importLauncher.launch(false)
            }

            (buttonChrome as MaterialButton).setClickListenerWrapped {
                openGooglePlayApp(
                    requireContext(),
                    CHROME_PACKAGE,
                    OPEN_GOOGLE_PLAY_CHROME_NEW_TUTORIAL
                )
            }

            (buttonPleaseChooseCsv as MaterialButton).setClickListenerWrapped {
                triggerCopy()
            }
        }
    }

    /**
     * The "please choose a CSV" button: shows how to export (copy) the passwords from Chrome, the
     * new tutorial as a child dialog (as ImportFromChromeClickListener 1 opens it).
     */
    private fun triggerCopy() {
        // Shown through childFragmentManager, so the tutorial dialog belongs to this fragment
        // rather than to its parent.
        ImportFromChromeNewTutorialDialogFragment().show(childFragmentManager, "import_chrome_tutorial_dialog")
    }

    companion object {
        /**
         * Back stack name that the base class picker callback clears.
         */
        internal const val TAG = "ImportFromChromeDialogFragment"
    }
}
