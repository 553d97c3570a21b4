package com.dorrarex.passwordmanager.gui.adapters;

import com.dorrarex.passwordmanager.bl.model.interfaces.IAccount;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAddress;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAppAccount;
import com.dorrarex.passwordmanager.bl.model.interfaces.IBankCard;
import com.dorrarex.passwordmanager.bl.model.interfaces.IDocument;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IGenericFile;
import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup;
import com.dorrarex.passwordmanager.bl.model.interfaces.IOtpEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IPasskey;
import com.dorrarex.passwordmanager.bl.model.interfaces.ISecureMemo;
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount;

/**
 * Kind of item being edited; each EditableData subclass stores its own value in type.
 */
public enum EditableDataFactory$EditType {
    Group,
    AppAccount,
    WebAccount,
    SimpleAccount,
    Card,
    Document,
    GenericFile,
    Address,
    Memo,
    Login,
    Authenticator,
    Passkey;

    /**
     * Maps an entity to its edit kind. IAppAccount and IWebAccount are tested before IAccount,
     * which both extend, so they are never reported as SimpleAccount. Login is never returned.
     */
    public static EditableDataFactory$EditType toEditType(IEntity entity) {
        if (entity instanceof IGroup)
            return Group;
        if (entity instanceof IAppAccount) {
            return AppAccount;
        }
        if (entity instanceof IWebAccount) {
            return WebAccount;
        }
        if (entity instanceof IAccount) {
            return SimpleAccount;
        }
        if (entity instanceof ISecureMemo) {
            return Memo;
        }
        if (entity instanceof IBankCard) {
            return Card;
        }
        if (entity instanceof IAddress) {
            return Address;
        }
        if (entity instanceof IDocument) {
            return Document;
        }
        if (entity instanceof IGenericFile) {
            return GenericFile;
        }
        if (entity instanceof IOtpEntity) {
            return Authenticator;
        }
        if (entity instanceof IPasskey) {
            return Passkey;
        }

        // A null entity also ends here, because instanceof is false for null; the message then
        // reads "Unknown entry type: null".
        throw new IllegalStateException("Unknown entry type: " + entity);
    }

}
