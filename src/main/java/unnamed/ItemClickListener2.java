package unnamed;

import com.dorrarex.passwordmanager.bl.model.interfaces.IAccount;
import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup;

/**
 * Receives the clicks of an account list (AccountListAdapter): an account row or a group row.
 * MoveEntityActivity implements it to step into the chosen group.
 */
public interface ItemClickListener2 {
    void onAccountOpened(IAccount account);

    void onGroupSelected(IGroup group);
}
