package com.dorrarex.kpm.gui.adapters;

import com.dorrarex.kpm.dao.interfaces.accounts.IAccount;
import com.dorrarex.kpm.dao.interfaces.accounts.IAppAccount;
import com.dorrarex.kpm.dao.interfaces.accounts.IWebAccount;
import com.dorrarex.kpm.dao.interfaces.identities.IIdentity;
import com.dorrarex.kpm.dao.interfaces.identities.IIdentitySection;
import com.dorrarex.kpm.dao.interfaces.secure_memos.ISecureMemo;
import com.dorrarex.kpm.dictionary.operation_system.OperationSystem;
import com.dorrarex.kpm.licensing.LicenseType;
import com.dorrarex.kpm.shared.KPMApplication;

import unnamed.AccountData;
import unnamed.AppAccountEntry;
import unnamed.BankAccountSectionData;
import unnamed.CreditCardSectionData;
import unnamed.IdentityData;
import unnamed.ItemData;
import unnamed.LicenseInfo;
import unnamed.MemoData;
import unnamed.PersonalSectionData;
import unnamed.StringUtils;
import unnamed.UcpConnectionWaiter;
import unnamed.WebAccountData;

/**
 * Строит сущности наполненые строками для отображения в алгоритмах редактирования.
 */
public final class EditableDataFactory {

    /**
     * Помогает построить сущности для редактирования по имеющейся.
     *
     * @param entry Существующая сущность для редактирования.
     * @param licenseInfo Состояние лицензии.
     * @return Сущность для редактирования.
     */
	public static AccountData createFromEntry(ItemData entry, LicenseInfo licenseInfo) {
        // Branches are tested in order, so an entry implementing several of these interfaces takes
        // the first match. Any other type throws UnsupportedOperationException.
        AccountData result;
        // A commercial license lifts every license-based restriction below. Otherwise each entry's
        // own availability or licensing decides.
        boolean commercial = licenseInfo.getLicenseType() == LicenseType.Commercial;
        if (entry instanceof IAccount) {
            // app account and web account cases
            result = createEditableAccount((IAccount) entry, commercial);
        } else if (entry instanceof IIdentity) {
            // identity case
            IIdentity identity = (IIdentity) entry;

            IdentityData identityData = new IdentityData();
            identityData.name = identity.getName();

            // Example: with a non-commercial license and an identity that is no longer available,
            // the identity is read-only. With a commercial license it is editable either way.
            boolean editable = commercial || identity.isAvailable();
            identityData.editable = editable;

            result = identityData;
        } else if (entry instanceof IIdentitySection) {
            // identity sections case
            IIdentitySection identitySection = (IIdentitySection) entry;
            // Section names must match exactly. An unknown name throws IllegalStateException, and
            // a null name throws NullPointerException from equals.
            if (identitySection.getName2().equals("Identity_Identity")) {
                result = PersonalSectionData.create(identitySection);
            } else if (identitySection.getName2().equals("Identity_CreditCard")) {
                result = CreditCardSectionData.create(identitySection);
            } else if (identitySection.getName2().equals("Identity_BankAccount")) {
                result = BankAccountSectionData.create(identitySection);
            } else {
                throw new IllegalStateException();
            }

            // identity section is not editable if the identity is not available any more
            boolean editable = commercial || identitySection.getIdentity().isAvailable();
            // A section follows the availability of its parent identity, not any state of its own.
            result.editable = editable;
        } else if (entry instanceof ISecureMemo) {
            // secure memo case
            ISecureMemo memo = (ISecureMemo) entry;
            MemoData memoData = new MemoData();
            memoData.title = memo.getTitle();
            memoData.memo = memo.getText();

            // all memos are always editable
            memoData.editable = true;

            result = memoData;
        } else {
            throw new UnsupportedOperationException("This entry type is not supported");
        }

        return result;
    }

    /**
     * Builds account instance.
     *
     * @param entry Existing entry
     * @param commercial Defines whether the license is commercial.
     * @return Editable account.
     */
    private static AccountData createEditableAccount(IAccount entry, boolean commercial) {
        AccountData result;
        boolean accountEditable;
        // Only app accounts are cast to IAppAccount. Every other account type is treated as a web
        // account.
        if (entry.getAccountType2() == IAccount.AccountType.Application) {
            IAppAccount appAccount = (IAppAccount) entry;
            AppAccountEntry appAccountEntry = new AppAccountEntry(appAccount);
            // The app id is looked up again on every call.
            String appId = UcpConnectionWaiter.getAppId(KPMApplication.getInstance());
            // Only an Android app account whose path matches appId may be edited
            accountEditable =
                    appAccountEntry.operationSystem.equals(OperationSystem.Android)
                    && StringUtils.areEqual(appAccountEntry.path, appId);

            result = appAccountEntry;
        } else {// this is web account
            accountEditable = true;

            WebAccountData webAccount = new WebAccountData((IWebAccount) entry);

            result = webAccount;
        }

        // Both rules must hold. Example: an Android account whose path matches the app id, under a
        // non-commercial license and not licensed, stays read-only.
        result.editable = accountEditable && (commercial || entry.isLicensed());

        return result;
    }

    /**
     * Creates new entry of the given type.
     *
     * @param editType Type of entry.
     * @param identity May be passed if the ediType is Secure Identity Section
     * @return Entry.
     */
    public static AccountData createOfType(EditType editType, IIdentity identity) {
        // The identity is only passed to the three section types. The other types ignore it, and a
        // null is handed on unchecked.
        AccountData result;
        switch (editType) {
            case AppAccount:
                result = new AppAccountEntry();
                break;
            case WebAccount:
                result = new WebAccountData();
                break;
            case Identity:
                result = new IdentityData();
                break;
            case Memo:
                result = new MemoData();
                break;
            case IdentityPersonalSection:
                result = new PersonalSectionData(identity);
                break;
            case IdentityCreditCardSection:
                result = new CreditCardSectionData(identity);
                break;
            case IdentityBankAccountSection:
                result = new BankAccountSectionData(identity);
                break;
            default:
                throw new UnsupportedOperationException("This entry type is not supported");
        }

        // New entries are always editable, and no license check applies to them.
        result.newEntry = true;
        result.editable = true;

        return result;
    }

    /**
     * Types of entries that could be edited.
     */
    public enum EditType {
        AppAccount, WebAccount, Identity, IdentityPersonalSection, IdentityCreditCardSection, IdentityBankAccountSection, Memo
    }
}
