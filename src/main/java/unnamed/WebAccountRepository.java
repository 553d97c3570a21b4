package unnamed;

import com.dorrarex.passwordmanager.bl.BlConstants;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.DbErrorException;
import com.dorrarex.passwordmanager.bl.model.AccountEntity;
import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.bl.model.LoginEntity;
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAccount;
import com.dorrarex.passwordmanager.bl.model.metadata.EntityMetaType;
import com.dorrarex.passwordmanager.bl.model.validation.AccountValidationResult;
import com.dorrarex.passwordmanager.bl.model.validation.LoginValidationResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The website accounts and their logins, as EntityRepository2 keeps the other account kinds.
 */
public final class WebAccountRepository extends BaseRepository implements AccountContext {

    public WebAccountRepository(Database database, EntityMetaType entityMetaType) {
        super(database, entityMetaType);
    }

    /** Reports the counts as the other stores do; a database error gives an empty array. */
    public WebAccountEntity[] getAllWebAccounts() {
        try {
            WebAccountEntity[] entities = getDatabase().nativeGetAllWebAccounts();
            int deleted = 0;
            int active = 0;
            for (WebAccountEntity entity : entities) {
                if (entity.isDeprecated()) {
                    ++deleted;
                }
                if (entity.isActive()) {
                    ++active;
                }
            }
            updateCounts(entities.length, active, deleted);
            return entities;
        } catch (DbErrorException ignore) {
            return new WebAccountEntity[0];
        }
    }

    @Override
    public List<WebAccountEntity> getActiveEntities() {
        List<WebAccountEntity> result = new ArrayList<>();
        for (WebAccountEntity entity : getAllWebAccounts()) {
            if (entity.isActive()) {
                result.add(entity);
            }
        }
        return result;
    }

    @Override
    public boolean addAccount(IAccount account) {
        return account instanceof WebAccountEntity && getDatabase().nativeAddWebAccount((WebAccountEntity) account) == BlConstants.sOk.mId;
    }

    @Override
    public boolean updateAccount(IAccount account) {
        return account instanceof WebAccountEntity && getDatabase().nativeUpdateWebAccount((WebAccountEntity) account) == BlConstants.sOk.mId;
    }

    @Override
    public AccountEntity getAccount(Guid uuid) {
        try {
            return getDatabase().nativeGetWebAccount(uuid.getHiPart(), uuid.getLowPart());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public AccountValidationResult validateAccount(Guid uuid) {
        try {
            return getDatabase().nativeValidateWebAccount(uuid.getHiPart(), uuid.getLowPart());
        } catch (DbErrorException e) {
            return null;
        }
    }

    @Override
    public boolean addLogin(Guid accountUuid, LoginEntity loginEntity) {
        return getDatabase().nativeAddWebLogin(accountUuid.getHiPart(), accountUuid.getLowPart(), loginEntity) == BlConstants.sOk.mId;
    }

    @Override
    public boolean updateLogin(LoginEntity loginEntity) {
        return getDatabase().nativeUpdateWebLogin(loginEntity) == BlConstants.sOk.mId;
    }

    @Override
    public boolean removeLogin(Guid uuid) {
        return getDatabase().nativeRemoveWebLogin(uuid.getHiPart(), uuid.getLowPart()) == BlConstants.sOk.mId;
    }

    @Override
    public LoginEntity getLogin(Guid uuid) throws DbErrorException {
        return getDatabase().nativeGetWebLogin(uuid.getHiPart(), uuid.getLowPart());
    }

    @Override
    public LoginEntity[] getLoginsForAccount(Guid accountUuid) {
        if (!accountUuid.isNil()) {
            try {
                return getDatabase().nativeGetAllLoginsForWebAccount(accountUuid.getHiPart(), accountUuid.getLowPart());
            } catch (DbErrorException ignore) {
            }
        }
        return new LoginEntity[0];
    }

    @Override
    public LoginValidationResult validateLogin(Guid accountUuid, Guid loginUuid) {
        return getDatabase().nativeValidateWebLogin(accountUuid.getHiPart(), accountUuid.getLowPart(), loginUuid.getHiPart(), loginUuid.getLowPart());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
