/*
 * Reads active accounts from the DAO's database as a Callable: call() picks one of two stores by
 * the variant fixed at construction and turns the stored entities into wrapper objects. The app
 * branch maps each entity one-to-one into a list. The web branch also queries each account's
 * logins and groups them under that account. Both branches build fresh collections on each call
 * and keep no state between calls.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.model.AppAccountEntity;
import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.bl.model.LoginEntity;
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Variant 0 returns a list of AppAccountEntity2 for active app accounts. Any other variant
 * returns a map from each active web account to its wrapped logins.
 */
public final class AccountLoader implements Callable {
    public final int variant;
    public final AutofillDao dao;

    public AccountLoader(AutofillDao autofillDao, int i) {
        this.variant = i;
        this.dao = autofillDao;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0:
                // getClass() on dao throws NullPointerException when dao is null, before any store
                // is touched.
                this.dao.getClass();
                System.currentTimeMillis();
                EntityRepository2 entityRepository = this.dao.database.appAccountStore;
                System.currentTimeMillis();
                List<AppAccountEntity> activeAppAccounts = entityRepository.getActiveAppAccounts();
                System.currentTimeMillis();
                ArrayList arrayList = new ArrayList();
                // Output order follows the store's list, and an empty result yields an empty list,
                // not null.
                for (AppAccountEntity appAccountEntity : activeAppAccounts) {
                    arrayList.add(new AppAccountEntity2(appAccountEntity));
                }
                System.currentTimeMillis();
                return arrayList;
            default:
                this.dao.getClass();
                System.currentTimeMillis();
                WebAccountRepository webRepository = this.dao.database.webAccountStore;
                System.currentTimeMillis();
                List<WebAccountEntity> activeAccounts = webRepository.getActiveEntities();
                System.currentTimeMillis();
                HashMap map = new HashMap();
                for (WebAccountEntity webAccountEntity : activeAccounts) {
                    // A new Guid is built from the account's high and low parts for the login
                    // query.
                    LoginEntity[] loginsForAccount = webRepository.getLoginsForAccount(new Guid(webAccountEntity.getGuid().getHiPart(), webAccountEntity.getGuid().getLowPart()));
                    ArrayList arrayList2 = new ArrayList();
                    // An account with no logins still gets an entry, mapped to an empty list.
                    for (LoginEntity loginEntity : loginsForAccount) {
                        arrayList2.add(new LoginEntityWrapper(loginEntity));
                    }
                    map.put(new WebAccountItem2(webAccountEntity), arrayList2);
                }
                System.currentTimeMillis();
                return map;
        }
    }
}
