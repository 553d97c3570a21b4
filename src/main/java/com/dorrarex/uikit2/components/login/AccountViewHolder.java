/*
 * Renders one account row in a list: findViews looks up the icon, login and error views in the row
 * layout, and bind fills them from an item object. bind writes through the fields that findViews
 * sets, so findViews must have run first. The item must be an AccountInfoItemImpl, and its status
 * chooses between a normal row and an error row.
 */
package com.dorrarex.uikit2.components.login;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorrarex.passwordmanager.gui.wizard.steps.login.AccountInfoItemImpl;
import com.dorrarex.uikit2.R;

import unnamed.BaseViewHolder2;

public final class AccountViewHolder extends BaseViewHolder2 {
    public TextView emailView;
    public TextView errorView;
    public AppCompatImageView iconView;

    public AccountViewHolder(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        super(layoutId, inflater, parent);
    }

    @Override
    public final void bind(Context context, Object obj) {
        // Both casts throw ClassCastException for anything other than an AccountInfoItemImpl; a
        // null item passes the casts and then fails when the login is read.
        AccountItem accountItem = (AccountItem) obj;
        AccountInfoItemImpl accountInfo = (AccountInfoItemImpl) accountItem;
        this.emailView.setText(accountInfo.accountLogin);
        SelectAccountView.AccountStatus accountStatus = accountInfo.status;
        // A null status is treated like AccountOk, and the error text is cleared and hidden so a
        // reused row never keeps an earlier error.
        if (accountStatus == null || accountStatus == SelectAccountView.AccountStatus.AccountOk) {
            this.iconView.setImageResource(R.drawable.ic_account_40dp);
            this.errorView.setText("");
            this.errorView.setVisibility(View.GONE);
        } else if (accountStatus == SelectAccountView.AccountStatus.AccountError) {
            this.iconView.setImageResource(R.drawable.ic_account_error_40dp);
            this.errorView.setText(Html.fromHtml(context.getString(com.dorrarex.strings.R.string.uikit2_signin_choose_account_error)));
            this.errorView.setVisibility(View.VISIBLE);
        } else {
            // Any status without a branch here throws, after the login text has already been set.
            throw new IllegalArgumentException("Unknown account status:" + accountStatus);
        }
    }

    @Override
    public final void findViews(View view) {
        this.iconView = (AppCompatImageView) view.findViewById(R.id.account_icon);
        this.emailView = (TextView) view.findViewById(R.id.account_email);
        this.errorView = (TextView) view.findViewById(R.id.account_error);
    }
}
