package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorrarex.uikit2.widget.button.UikitExtendedButton;

/**
 * The sale panel of LicenseInfoControlFreemium (license_info_sale_screen): its background, title,
 * bullet list, renew-mode content, buy instructions and the buy button.
 */
public final class DialogInstructionsBinding implements ViewBinding {
    public final FrameLayout root;
    public final View background;
    public final TextView saleScreenTitle;
    public final View saleScreenBullets;
    public final SaleScreenContentBinding saleScreenContent;
    public final TextView licenseInfoBuyPremiumInstructions;
    public final UikitExtendedButton button;

    private DialogInstructionsBinding(View root) {
        this.root = (FrameLayout) root;
        this.background = root.findViewById(R.id.sale_screen_background);
        this.saleScreenTitle = root.findViewById(R.id.sale_screen_title);
        this.saleScreenBullets = root.findViewById(R.id.sale_screen_bullets);
        this.saleScreenContent = SaleScreenContentBinding.bind(root.findViewById(R.id.sale_screen_content));
        this.licenseInfoBuyPremiumInstructions = root.findViewById(R.id.license_info_buy_premium_instructions);
        this.button = root.findViewById(R.id.sale_screen_button);
    }

    public static DialogInstructionsBinding bind(View root) {
        return new DialogInstructionsBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
