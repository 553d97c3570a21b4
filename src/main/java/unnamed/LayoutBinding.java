/*
 * View binding shared by two different layouts, with variant telling which constructor filled the
 * fields. Both constructors store the same set of fields, but the widget behind each field differs
 * by layout. Code reading a field must therefore know the variant before casting it to a concrete
 * widget type. getRoot returns the root LinearLayout for either layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame;
import com.dorrarex.passwordmanager.gui.view.NoUnsupportedSymbolsEditText;
import com.dorrarex.uikit2.widget.button.UikitExtendedButton;

public final class LayoutBinding implements ViewBinding {

    /**
     * 0 for the layout built around a DetailsContainerFrame and image views, 1 for the form layout
     * with text inputs and chips.
     */
    public final int variant;
    public final LinearLayout rootLayout;
    public final View primaryView;
    public final View secondaryView;
    public final ViewGroup containerView;
    public final View thirdView;
    public final View guidelineView;
    public final View fourthView;
    public final View fifthView;
    public final View sixthView;
    public final View titleView;
    public final TextView subtitleView;

    /**
     * Here primaryView and thirdView through sixthView are ImageViews, secondaryView is a
     * ConstraintLayout and containerView is a DetailsContainerFrame.
     */
    public LayoutBinding(LinearLayout rootLayout, ImageView primaryView,
                         ConstraintLayout secondaryView, DetailsContainerFrame containerView,
                         ImageView thirdView, Guideline guidelineView,
                         ImageView fourthView, ImageView fifthView,
                         ImageView sixthView, TextView titleView,
                         TextView subtitleView) {
        variant = 0;
        this.rootLayout = rootLayout;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.containerView = containerView;
        this.thirdView = thirdView;
        this.guidelineView = guidelineView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Argument order differs from the other constructor. Here primaryView is a button,
     * guidelineView is an AppCompatEditText rather than a Guideline, containerView and titleView
     * are TextInputLayouts, and subtitleView is a Chip.
     */
    public LayoutBinding(LinearLayout rootLayout, UikitExtendedButton primaryView,
                         NoUnsupportedSymbolsEditText thirdView, TextInputLayout fourthView,
                         Chip fifthView, ChipGroup sixthView,
                         ScrollView scrollView, AppCompatEditText secondaryView,
                         TextInputLayout containerView, AppCompatEditText guidelineView,
                         TextInputLayout titleView, Chip subtitleView) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.primaryView = primaryView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.secondaryView = secondaryView;
        this.containerView = containerView;
        this.guidelineView = guidelineView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View getRoot() {
        // Both branches return the same root, so getRoot behaves identically whichever constructor
        // built the binding.
        switch (variant) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
