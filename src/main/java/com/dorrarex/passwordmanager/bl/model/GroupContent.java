/*
 * Gathers every item of one group, split into one array per item kind, and flattens them into a
 * single list of entities. getAllItems first sums the array lengths to size the list, then appends
 * the kinds in a fixed order. Documents and generic files come last, after they pass through the
 * filters of the database's document and generic-file stores. Any array may be null and is then
 * skipped, and toString reports only the count per kind.
 */
package com.dorrarex.passwordmanager.bl.model;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.dorrarex.passwordmanager.bl.database.Database;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;

@NotObfuscated
public final class GroupContent {
    @NotObfuscated
    private SimpleAccountEntity[] mSimAccounts;
    @NotObfuscated
    private WebAccountEntity[] mWebAccounts;
    @NotObfuscated
    private AppAccountEntity[] mAppAccounts;
    @NotObfuscated
    private Address[] mAddresses;
    @NotObfuscated
    private BankCard[] mBankCards;
    @NotObfuscated
    private SecureMemoEntity[] mSecureMemos;
    @NotObfuscated
    private DocumentMetadata[] mDocumentMetadatas;
    @NotObfuscated
    private GenericFileMetadata[] mGenericFiles;
    @NotObfuscated
    private TimeBasedOtpCode[] mTimeBasedOtpCodes;
    @NotObfuscated
    private Passkey[] mPasskeys;

    @NotObfuscated
    private GroupContent() {
    }

    @Override
    public String toString() {
        // Prints counts, not items; MessageFormat writes "null" for an array that is null and
        // formats counts with the locale's number format, so 1500 items may show as "1,500".
        return MessageFormat.format(
                "GroupContent:\n" +
                "  mSimAccounts: {0}\n" +
                "  mWebAccounts: {1}\n" +
                "  mAppAccounts: {2}\n" +
                "  mAddresses: {3}\n" +
                "  mBankCards: {4}\n" +
                "  mSecureMemos: {5}\n" +
                "  mDocumentMetadatas: {6}\n" +
                "  mGenericFiles: {7}\n" +
                "  mTimeBasedOtpCodes: {8}\n" +
                "  mPasskeys: {9}\n",
                mSimAccounts != null ? mSimAccounts.length : null,
                mWebAccounts != null ? mWebAccounts.length : null,
                mAppAccounts != null ? mAppAccounts.length : null,
                mAddresses != null ? mAddresses.length : null,
                mBankCards != null ? mBankCards.length : null,
                mSecureMemos != null ? mSecureMemos.length : null,
                mDocumentMetadatas != null ? mDocumentMetadatas.length : null,
                mGenericFiles != null ? mGenericFiles.length : null,
                mTimeBasedOtpCodes != null ? mTimeBasedOtpCodes.length : null,
                mPasskeys != null ? mPasskeys.length : null);
    }

    public ArrayList<Entity> getAllItems() {
        // The size counts the unfiltered document and file arrays, so it is an upper bound on the
        // final list's size and only spares the list from growing.
        int size = 0;
        if (mSimAccounts != null) {
            size += mSimAccounts.length;
        }
        if (mWebAccounts != null) {
            size += mWebAccounts.length;
        }
        if (mAppAccounts != null) {
            size += mAppAccounts.length;
        }
        if (mAddresses != null) {
            size += mAddresses.length;
        }
        if (mBankCards != null) {
            size += mBankCards.length;
        }
        if (mSecureMemos != null) {
            size += mSecureMemos.length;
        }
        if (mDocumentMetadatas != null) {
            size += mDocumentMetadatas.length;
        }
        if (mGenericFiles != null) {
            size += mGenericFiles.length;
        }
        if (mTimeBasedOtpCodes != null) {
            size += mTimeBasedOtpCodes.length;
        }
        if (mPasskeys != null) {
            size += mPasskeys.length;
        }

        ArrayList<Entity> allItems = new ArrayList<>(size);
        // Resulting order: simple, web and app accounts, addresses, bank cards, memos, OTP codes,
        // passkeys, then documents and generic files; for example one web account and one document
        // give [webAccount, document].
        if (mSimAccounts != null && mSimAccounts.length > 0) {
            allItems.addAll(Arrays.asList(mSimAccounts));
        }

        if (mWebAccounts != null && mWebAccounts.length > 0) {
            allItems.addAll(Arrays.asList(mWebAccounts));
        }

        if (mAppAccounts != null && mAppAccounts.length > 0) {
            allItems.addAll(Arrays.asList(mAppAccounts));
        }

        if (mAddresses != null && mAddresses.length > 0) {
            allItems.addAll(Arrays.asList(mAddresses));
        }

        if (mBankCards != null && mBankCards.length > 0) {
            allItems.addAll(Arrays.asList(mBankCards));
        }

        if (mSecureMemos != null && mSecureMemos.length > 0) {
            allItems.addAll(Arrays.asList(mSecureMemos));
        }

        if (mTimeBasedOtpCodes != null && mTimeBasedOtpCodes.length > 0) {
            allItems.addAll(Arrays.asList(mTimeBasedOtpCodes));
        }

        if (mPasskeys != null && mPasskeys.length > 0) {
            allItems.addAll(Arrays.asList(mPasskeys));
        }

        // The raw array, possibly null, goes to the store's filter, and only what the filter
        // returns is added; a null or empty result adds nothing.
        DocumentMetadata[] documentMetadatas = Database.getInstance().documentStore.filterDocuments(mDocumentMetadatas);
        if (documentMetadatas != null && documentMetadatas.length > 0) {
            allItems.addAll(Arrays.asList(documentMetadatas));
        }

        // Same filtering step for generic files, through the genericFileStore of the same database
        // instance.
        GenericFileMetadata[] genericFileMetadatas = Database.getInstance().genericFileStore.filterGenericFiles(mGenericFiles);
        if (genericFileMetadatas != null && genericFileMetadatas.length > 0) {
            allItems.addAll(Arrays.asList(genericFileMetadatas));
        }

        return allItems;
    }
}
