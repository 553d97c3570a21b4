package unnamed;

import com.dorrarex.passwordmanager.bl.database.DbErrorException;
import com.dorrarex.passwordmanager.bl.model.AccountEntity;
import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.bl.model.LoginEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAccount;
import com.dorrarex.passwordmanager.bl.model.validation.AccountValidationResult;
import com.dorrarex.passwordmanager.bl.model.validation.LoginValidationResult;

/**
 * The store of one kind of account (web, app or other) and its logins; an account hands it out
 * as its secret.
 */
public interface AccountContext {
    boolean addAccount(IAccount account);

    boolean updateAccount(IAccount account);

    AccountEntity getAccount(Guid uuid);

    AccountValidationResult validateAccount(Guid uuid) throws DbErrorException;

    boolean addLogin(Guid accountUuid, LoginEntity loginEntity);

    boolean updateLogin(LoginEntity loginEntity);

    boolean removeLogin(Guid uuid);

    LoginEntity getLogin(Guid uuid) throws DbErrorException;

    LoginEntity[] getLoginsForAccount(Guid accountUuid);

    LoginValidationResult validateLogin(Guid accountUuid, Guid loginUuid);
}
