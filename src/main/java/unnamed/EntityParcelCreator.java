package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.model.AccountEntity;
import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.bl.model.Passkey;
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity;
import com.dorrarex.passwordmanager.bl.model.SimpleAccountEntity;
import com.dorrarex.passwordmanager.bl.model.TimeBasedOtpCode;
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity;
import com.dorrarex.passwordmanager.otp.OtpTimeProviderImpl;

/**
 * Parcel creators of the vault entities whose parcel holds only the guid (Entity.writeToParcel):
 * the entity is read again from its store. Kinds: 4 passkey, 15 secure note, 16 other account,
 * 19 time-based code, 20 website account. A store failure gives an empty entity.
 */
@SuppressWarnings("rawtypes")
public final class EntityParcelCreator implements Parcelable.Creator {
    public final int kind;

    public EntityParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        Guid guid = (Guid) source.readSerializable();
        Database db = Database.getInstance();
        switch (kind) {
            case 4: {
                Passkey passkey = db.passkeyStore.getPasskey(guid);
                return passkey != null ? passkey : new Passkey();
            }
            case 15:
                try {
                    return db.secureMemoStore.getSecureMemo(guid);
                } catch (Exception e) {
                    return new SecureMemoEntity();
                }
            case 16:
                try {
                    return withLogins(db.simpleAccountStore.getSimpleAccount(guid), db.simpleAccountStore);
                } catch (Exception e) {
                    return new SimpleAccountEntity();
                }
            case 19:
                try {
                    long now = ((OtpTimeProviderImpl) db.timeBasedOtpStore.cache).currentTime();
                    return db.timeBasedOtpStore.getTimeBasedCode(guid, now);
                } catch (Exception e) {
                    return new TimeBasedOtpCode();
                }
            default:
                try {
                    return withLogins(db.webAccountStore.getAccount(guid), db.webAccountStore);
                } catch (Exception e) {
                    return new WebAccountEntity(guid);
                }
        }
    }

    private static AccountEntity withLogins(AccountEntity account, AccountContext store) {
        account.setLogins(store.getLoginsForAccount(account.getGuid()));
        return account;
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 4:
                return new Passkey[size];
            case 15:
                return new SecureMemoEntity[size];
            case 16:
                return new SimpleAccountEntity[size];
            case 19:
                return new TimeBasedOtpCode[size];
            default:
                return new WebAccountEntity[size];
        }
    }
}
