/*
 * Lists the kinds of entry that search results can hold, from accounts to passkeys.
 */
package com.dorrarex.passwordmanager.dao.native_dao.search;

public enum EntryType {
    WebAccount,
    AppAccount,
    SimpleAccount,
    SecureMemo,
    Address,
    BankCard,
    Image,
    ImageGallery,
    Folder,
    Document,
    DocumentPdf,
    Authenticator,
    Passkey
}
