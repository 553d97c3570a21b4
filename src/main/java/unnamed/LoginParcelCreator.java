package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.bl.model.LoginEntity;

/**
 * Kind 1: a login, whose parcel holds only its guid, read again from the store of the account
 * kind that has it (website, application, other); an empty login when none has it.
 */
@SuppressWarnings("rawtypes")
public final class LoginParcelCreator implements Parcelable.Creator {
    public final int kind;

    public LoginParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        Guid guid = (Guid) source.readSerializable();
        Database db = Database.getInstance();
        for (AccountContext store : new AccountContext[]{db.webAccountStore, db.appAccountStore, db.simpleAccountStore}) {
            try {
                LoginEntity login = store.getLogin(guid);
                if (login != null) {
                    return login;
                }
            } catch (Exception e) {
                // not a login of this account kind
            }
        }
        return new LoginEntity();
    }

    @Override
    public Object[] newArray(int size) {
        return new LoginEntity[size];
    }
}
