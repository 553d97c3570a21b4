/*
 * Adapter that builds one kind of view holder per instance, picked by the type given at
 * construction. Types 0 and 1 give a text ListItemViewHolder of the same type. Type 2 gives an
 * AccountViewHolder. Any other value gives an image ListItemViewHolder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorrarex.uikit2.R;
import com.dorrarex.uikit2.components.login.AccountViewHolder;

public final class ListItemViewHolderFactory extends BaseListAdapter {

    public final int type;

    public ListItemViewHolderFactory(int type) {
        super();
        this.type = type;
    }

    @Override
    public final BaseViewHolder2 createViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        switch (this.type) {
            case 0:
                return new ListItemViewHolder(R.layout.view_gdpr_terms_and_conditions_list_item, layoutInflater, parent, 0);
            case 1:
                return new ListItemViewHolder(R.layout.view_gdpr_terms_and_conditions_list_item, layoutInflater, parent, 1);
            case 2:
                return new AccountViewHolder(R.layout.layout_wizard_choose_account_item, layoutInflater, parent);
            default:
                // Factory type 3 and above map to holder type 2, so holder and factory types agree
                // only for 0 and 1.
                return new ListItemViewHolder(R.layout.item_about_social_icon, layoutInflater, parent, 2);
        }
    }
}
