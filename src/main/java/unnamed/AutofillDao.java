package unnamed;

import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.DbErrorException;
import com.dorrarex.passwordmanager.bl.model.AppAccountEntity;
import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.bl.model.LoginEntity;
import com.dorrarex.passwordmanager.db.api.EntityId;

import io.reactivex.Single;

import java.util.ArrayList;

public final class AutofillDao
implements AutofillDaoHolder {

    public final Database database;
    public final LicenseManager licenseManager;

    public AutofillDao(Database database, LicenseManager licenseManager) {
        this.database = database;
        this.licenseManager = licenseManager;
    }

    public final boolean saveLoginEntry(EntityRepository2 entityRepository, AppAccountEntity accountEntity, LoginEntity loginEntity, LoginCredentials credentials) {
        Guid accountId = accountEntity.getGuid();
        // Existing logins supply the names used to pick the new login's name.
        LoginEntity [] appAccounts = entityRepository.getLoginsForAccount(accountId);

        // The new login's name is derived from the names already used for this account
        ArrayList<String> names = new ArrayList<>();
        for (LoginEntity account : appAccounts) {
            String name = account.getName();
            // A null name becomes "", so the list still has one entry per existing login.
            names.add(name != null ? name : "");
        }
        loginEntity.setName(new NamesFormatter(R.string.autofill_login_default_name).format(names));

        // As the entry editor calls them (EditableDataFactory): setPassword keeps the user name,
        // setDisplayName the password.
        loginEntity.setPassword(credentials.displayName);
        loginEntity.setDisplayName(credentials.password);
        // The comment is always cleared here; only the password and display name come from
        // credentials.
        loginEntity.setComment("");
        // Stored if the account is active, or if the license is not restricted.
        loginEntity.setPasswordStored(accountEntity.isActive() || !licenseManager.isFreeLimitReached());

        boolean ok = false;
        // If the transaction cannot begin, nothing is written and false is returned.
        if (database.beginTransaction()) {
            ok = entityRepository.addLogin(accountId, loginEntity);
            if (ok) {
                // Validation runs only after a successful add; both results decide the value
                // passed to endTransaction.
                ok = entityRepository.validateLogin(accountId, loginEntity.getGuid()).isValid();
            }
            database.endTransaction(ok);
        }
        return ok;
    }

    /**
     * Puts the new password on the stored login of this app (an active app account with the same
     * path) whose user name is the request's: what the update prompt offers when a save finds such
     * a login. False when none is stored or the write fails.
     */
    public final boolean updateLoginEntry(AppAccount accountDto, LoginCredentials credentials) {
        EntityRepository2 entityRepository = database.appAccountStore;
        for (AppAccountEntity account : entityRepository.getActiveAppAccounts()) {
            if (!java.util.Objects.equals(account.getPath(), accountDto.path)) {
                continue;
            }
            for (LoginEntity login : entityRepository.getLoginsForAccount(account.getGuid())) {
                if (java.util.Objects.equals(login.getUserName(), credentials.displayName)) {
                    login.setDisplayName(credentials.password);
                    boolean ok = false;
                    // If the transaction cannot begin, nothing is written and false is returned.
                    if (database.beginTransaction()) {
                        ok = entityRepository.updateLogin(login);
                        database.endTransaction(ok);
                    }
                    return ok;
                }
            }
        }
        return false;
    }

    public final Single getLoginById(EntityId entityId) {
        // Reads from the database's own repository, not the one passed to saveLoginEntry.
        EntityRepository2 entityRepository = database.appAccountStore;
        try {
            // Guid is rebuilt from the high part and then the low part of the id.
            Guid loginId = new Guid(entityId.getHiPart(), entityId.getLowPart());
            LoginEntity loginEntity = entityRepository.getLogin(loginId);
            return Single.just(new LoginEntityWrapper(loginEntity));
        } catch (DbErrorException error) {
            // DbErrorException becomes an error source; other exceptions still propagate to the
            // caller.
            return Single.error(new RuntimeException("AutofillDao: error while getting LoginEntity by id", error));
        }
    }
}
