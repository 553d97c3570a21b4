/*
 * Carries an account's name, login and status as an AccountItem that can be passed through an
 * Android Parcel. The parcel constructor and writeToParcel must keep the same field order (name,
 * login, status), because a Parcel is read back strictly in the order it was written.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrarex.uikit2.components.login.AccountItem;
import com.dorrarex.uikit2.components.login.SelectAccountView;

import unnamed.ModelParcelCreator;

public class AccountInfoItemImpl implements AccountItem, Parcelable {

    public static final Creator<AccountInfoItemImpl> CREATOR = new ModelParcelCreator(1);

    public final String accountName;
    public final String accountLogin;
    public SelectAccountView.AccountStatus status = SelectAccountView.AccountStatus.AccountOk;

    public AccountInfoItemImpl(Parcel in) {
        accountName = in.readString();
        accountLogin = in.readString();
        // Status travels as a Serializable, so a restored item gets the written enum value in
        // place of the AccountOk default set at the field.
        status = (SelectAccountView.AccountStatus) in.readSerializable();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountName);
        dest.writeString(accountLogin);
        dest.writeSerializable(status);
    }

}
