package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The user ID row of LicenseInfoControlFreemium (license_info_user_id_row) with its copy button. */
public final class UserIdRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView userIdText;
    public final ImageButton copyUserId;

    private UserIdRowBinding(View root) {
        this.root = (LinearLayout) root;
        this.userIdText = root.findViewById(R.id.license_info_user_id);
        this.copyUserId = root.findViewById(R.id.license_info_copy_user_id);
    }

    public static UserIdRowBinding bind(View root) {
        return new UserIdRowBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
