/*
 * Holds typed references to the views of a license info layout, with the
 * LicenseInfoControlFreemium as its root. The constructor sets every field once, and getRoot
 * returns that root control. The header, details and status entries are nested bindings rather
 * than plain views, so their own views are reached through them.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrarex.passwordmanager.gui.controls.licensing.LicenseInfoControlFreemium;

public final class LicenseInfoBinding implements ViewBinding {
    public final LicenseInfoControlFreemium licenseInfoView;
    public final AutofillAuthPresenter headerBinding;
    public final ListItemBinding detailsBinding;
    public final CardButtonBinding statusBinding;
    public final MaterialButton closeButton;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final LinearLayout actionContainer;
    public final LinearLayout extraContainer;
    public final LinearLayout footerContainer;
    public final TextView footerView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The parameter order differs from the field order, and several parameters share a type
     * (TextView, LinearLayout, MaterialButton), so swapped arguments still compile. Pass them as:
     * root, header, title, subtitle, details, footer text, action container, primary button,
     * secondary button, extra container, status, footer container, tertiary button, close button.
     */
    public LicenseInfoBinding(LicenseInfoControlFreemium licenseInfoView, AutofillAuthPresenter headerBinding,
                              TextView titleView, TextView subtitleView, ListItemBinding detailsBinding,
                              TextView footerView, LinearLayout actionContainer, MaterialButton primaryButton,
                              MaterialButton secondaryButton, LinearLayout extraContainer, CardButtonBinding statusBinding,
                              LinearLayout footerContainer, MaterialButton tertiaryButton, MaterialButton closeButton) {
        this.licenseInfoView = licenseInfoView;
        this.headerBinding = headerBinding;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailsBinding = detailsBinding;
        this.footerView = footerView;
        this.actionContainer = actionContainer;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.extraContainer = extraContainer;
        this.statusBinding = statusBinding;
        this.footerContainer = footerContainer;
        this.tertiaryButton = tertiaryButton;
        this.closeButton = closeButton;
    }

    @Override
    public View getRoot() {
        // The binding's root is the license control itself, not a container around it.
        return licenseInfoView;
    }
}
