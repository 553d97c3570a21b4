package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of LicenseInfoControlFreemium's layout (license_info_freemium): the status
 * header, the unsupported-data note, the sale panel, the user ID row, the manage-subscription
 * block and the skip/solutions block. Every field is final and set once in the constructor.
 */
public final class LicenseInfoFreemiumBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LicenseInfoHeaderBinding licenseInfoHeader;
    public final LinearLayout licenseUnsupportedDataLayout;
    public final TextView licenseUnsupportedDataInfoText;
    public final DialogInstructionsBinding dialogInstructions;
    public final UserIdRowBinding userId;
    public final LinearLayout manageSubscriptionLayout;
    public final TextView licenseInfoAboveManageButtonText;
    public final MaterialButton manageSubscriptionButton;
    public final MaterialButton manageSubscriptionButtonSecondary;
    public final LinearLayout skipAndSolutionsLayout;
    public final TextView licenseInfoAboveSolutionsButtonText;
    public final MaterialButton solutionsButton;
    public final MaterialButton skipButton;

    private LicenseInfoFreemiumBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.licenseInfoHeader = LicenseInfoHeaderBinding.bind(root.findViewById(R.id.license_info_header));
        this.licenseUnsupportedDataLayout = root.findViewById(R.id.license_unsupported_data_layout);
        this.licenseUnsupportedDataInfoText = root.findViewById(R.id.license_unsupported_data_info_text);
        this.dialogInstructions = DialogInstructionsBinding.bind(root.findViewById(R.id.license_info_sale_screen));
        this.userId = UserIdRowBinding.bind(root.findViewById(R.id.license_info_user_id_row));
        this.manageSubscriptionLayout = root.findViewById(R.id.manage_subscription_layout);
        this.licenseInfoAboveManageButtonText = root.findViewById(R.id.license_info_above_manage_button_text);
        this.manageSubscriptionButton = root.findViewById(R.id.manage_subscription_button);
        this.manageSubscriptionButtonSecondary = root.findViewById(R.id.manage_subscription_button_secondary);
        this.skipAndSolutionsLayout = root.findViewById(R.id.skip_and_solutions_layout);
        this.licenseInfoAboveSolutionsButtonText = root.findViewById(R.id.license_info_above_solutions_button_text);
        this.solutionsButton = root.findViewById(R.id.solutions_button);
        this.skipButton = root.findViewById(R.id.skip_button);
    }

    /** Inflates the layout into parent (the control itself) and binds it. */
    public static LicenseInfoFreemiumBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.license_info_freemium, parent, false);
        parent.addView(root);
        return new LicenseInfoFreemiumBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
