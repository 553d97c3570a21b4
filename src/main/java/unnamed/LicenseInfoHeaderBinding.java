package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The status header of LicenseInfoControlFreemium (license_info_header in license_info_freemium):
 * icon, status label and description, the status description, and the provided-by, valid-until,
 * grace period and entries-used rows with their texts.
 */
public final class LicenseInfoHeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView licenseInfoIcon;
    public final TextView licenseInfoStatus;
    public final TextView licenseInfoDescription;
    public final TextView licenseInfoStatusDescription;
    public final View licenseInfoProvidedByGroup;
    public final TextView licenseInfoProvidedBy;
    public final View licenseInfoValidRow;
    public final TextView licenseInfoValidTitle;
    public final TextView licenseInfoValidValue;
    public final View licenseInfoPremiumGraceRow;
    public final TextView licenseInfoGraceTitle;
    public final TextView licenseInfoGraceValue;
    public final View licenseInfoEntriesUsedGroup;
    public final TextView licenseInfoEntriesUsed;

    private LicenseInfoHeaderBinding(View root) {
        this.root = (LinearLayout) root;
        this.licenseInfoIcon = root.findViewById(R.id.license_info_icon);
        this.licenseInfoStatus = root.findViewById(R.id.license_info_status);
        this.licenseInfoDescription = root.findViewById(R.id.license_info_description);
        this.licenseInfoStatusDescription = root.findViewById(R.id.license_info_status_description);
        this.licenseInfoProvidedByGroup = root.findViewById(R.id.license_info_provided_by_group);
        this.licenseInfoProvidedBy = root.findViewById(R.id.license_info_provided_by);
        this.licenseInfoValidRow = root.findViewById(R.id.license_info_valid_row);
        this.licenseInfoValidTitle = root.findViewById(R.id.license_info_valid_title);
        this.licenseInfoValidValue = root.findViewById(R.id.license_info_valid_value);
        this.licenseInfoPremiumGraceRow = root.findViewById(R.id.license_info_premium_grace_row);
        this.licenseInfoGraceTitle = root.findViewById(R.id.license_info_grace_title);
        this.licenseInfoGraceValue = root.findViewById(R.id.license_info_grace_value);
        this.licenseInfoEntriesUsedGroup = root.findViewById(R.id.license_info_entries_used_group);
        this.licenseInfoEntriesUsed = root.findViewById(R.id.license_info_entries_used);
    }

    public static LicenseInfoHeaderBinding bind(View root) {
        return new LicenseInfoHeaderBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
