package unnamed;

import com.dorrarex.passwordmanager.bl.model.interfaces.IAccount;
import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup;

/**
 * Receives the taps on the entries of an account list (AccountListAdapter.onItemClick): an account
 * is opened, a group is selected (MoveEntityActivity picks the target group so).
 */
public interface ItemClickListener2 {
    void onAccountOpened(IAccount account);

    void onGroupSelected(IGroup group);
}
