package unnamed;

import com.dorrarex.uikit2.components.login.AccountItem;

/** Told which account of the account-choice list (SelectAccountView) was tapped. */
public interface OnAccountClickListener {
    void onAccountClick(AccountItem account);
}
