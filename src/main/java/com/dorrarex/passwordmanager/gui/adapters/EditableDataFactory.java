package com.dorrarex.passwordmanager.gui.adapters;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.DbErrorException;
import com.dorrarex.passwordmanager.bl.model.Address;
import com.dorrarex.passwordmanager.bl.model.AppAccountEntity;
import com.dorrarex.passwordmanager.bl.model.BankCard;
import com.dorrarex.passwordmanager.bl.model.BaseOtpCode;
import com.dorrarex.passwordmanager.bl.model.DocumentMetadata;
import com.dorrarex.passwordmanager.bl.model.GenericFileMetadata;
import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.bl.model.HmacBasedOtpCode;
import com.dorrarex.passwordmanager.bl.model.LoginEntity;
import com.dorrarex.passwordmanager.bl.model.Passkey;
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity;
import com.dorrarex.passwordmanager.bl.model.SimpleAccountEntity;
import com.dorrarex.passwordmanager.bl.model.TimeBasedOtpCode;
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAccount;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAddress;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAppAccount;
import com.dorrarex.passwordmanager.bl.model.interfaces.IBankCard;
import com.dorrarex.passwordmanager.bl.model.interfaces.IDocument;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IGenericFile;
import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup;
import com.dorrarex.passwordmanager.bl.model.interfaces.ILogin;
import com.dorrarex.passwordmanager.bl.model.interfaces.INamed;
import com.dorrarex.passwordmanager.bl.model.interfaces.IOtpEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IPasskey;
import com.dorrarex.passwordmanager.bl.model.interfaces.ISecureMemo;
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount;
import com.dorrarex.passwordmanager.bl.model.metadata.CardType;
import com.dorrarex.passwordmanager.bl.model.metadata.Country;
import com.dorrarex.passwordmanager.bl.model.metadata.CreditCardColor;
import com.dorrarex.passwordmanager.bl.model.metadata.DocumentCategory;
import com.dorrarex.passwordmanager.dictionary.operation_system.OperationSystem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import kotlin.NotImplementedError;
import unnamed.AccountContext;
import unnamed.AppUtils2;
import unnamed.FileSizeFormatter;
import unnamed.ModelParcelCreator;
import unnamed.SecretKeyCodec;
import unnamed.StringUtils2;

/**
 * The editable copies of vault items that the edit dialogs and controls work on, one nested class
 * per item type.
 */
public final class EditableDataFactory {
    /**
     * Fresh edit data of the given kind, for an entry that does not exist yet (AppUtils'
     * showEditEntryDialog with no entry or a nil guid, the blank login row of an account editor).
     * A generic file takes the entry, as its data class has no empty constructor, and a document its
     * file name and rotation. New data is marked new and editable (isFavorite is the editable flag,
     * as AppUtils sets it for existing entries).
     */
    public static EditableDataFactory.EditableData createEditableData(EditableDataFactory.EditType type, IEntity entry) {
        EditableDataFactory.EditableData data;
        switch (type) {
            case Group:
                data = new GroupData();
                break;
            case AppAccount:
                data = new AppAccountData();
                break;
            case WebAccount:
                data = new WebAccountData();
                break;
            case SimpleAccount:
                data = new SimpleAccountData();
                break;
            case Card:
                data = new BankCardData();
                break;
            case Document:
                data = new DocumentData();
                // A new document's file (a photo, ActivityResultHandler) opens in the editor with its rotation.
                if (entry instanceof IDocument) {
                    ((DocumentData) data).fileName = ((IDocument) entry).getFileName();
                    ((DocumentData) data).pageCount = ((IDocument) entry).getRevision();
                }
                break;
            case GenericFile:
                data = new GenericFileData((IGenericFile) entry);
                break;
            case Address:
                data = new AddressData();
                break;
            case Memo:
                data = new MemoData();
                break;
            case Login:
                data = new LoginData();
                break;
            case Authenticator:
                data = new OtpData();
                break;
            case Passkey:
                data = new PasskeyData();
                break;
            default:
                throw new UnsupportedOperationException("This entry type is not supported");
        }
        data.isNew = true;
        data.isFavorite = true;
        return data;
    }

    /**
     * Kind of item being edited; each EditableData subclass stores its own value in type.
     */
    public enum EditType {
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
        public static EditableDataFactory.EditType toEditType(IEntity entity) {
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

    /**
     * Base for all edit data: the shared flags, the parcel form and copy support. Subclasses that can
     * be saved must override applyTo.
     */
    public static class EditableData implements Cloneable, Parcelable {
        public EditableDataFactory.EditType type;
        public boolean isNew;
        public boolean isFavorite;
        public boolean isProtected;
        public boolean isSynced;
        public Guid guid;
        public boolean modified;

        public EditableData(){}

        /**
         * Reads the four flags in the same order writeToParcel writes them. type, guid and modified
         * are not parcelled.
         */
        public EditableData(final Parcel parcel) {
            this.isNew = parcel.readByte() != 0;
            this.isFavorite = parcel.readByte() != 0;
            this.isProtected = parcel.readByte() != 0;
            this.isSynced = parcel.readByte() != 0;
        }

        public EditableDataFactory.EditableData shallowCopy() {
            try {
                // Object.clone already copies every field of the runtime class, including modified,
                // which is not assigned below.
                final EditableDataFactory.EditableData data = (EditableDataFactory.EditableData) super.clone();
                data.isNew = isNew;
                data.isFavorite = isFavorite;
                data.type = type;
                data.isProtected = isProtected;
                data.isSynced = isSynced;
                data.guid = guid;
                return data;
            } catch (CloneNotSupportedException e) {
                // Unreachable while the class implements Cloneable; wrapping it keeps the method free
                // of checked exceptions.
                throw new RuntimeException(e);
            }
        }

        @Override
        public Object clone() {
            return shallowCopy();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeByte((byte) (this.isNew ? 1 : 0));
            dest.writeByte((byte) (this.isFavorite ? 1 : 0));
            dest.writeByte((byte) (this.isProtected ? 1 : 0));
            dest.writeByte((byte) (this.isSynced ? 1 : 0));
        }

        public IEntity applyTo(IEntity entu) {
            // NotImplementedError is an Error, not an Exception, so catch blocks for Exception do not
            // stop it.
            throw new NotImplementedError();
        }

        public static final Creator<EditableDataFactory.EditableData> CREATOR = new ModelParcelCreator(18);
    }

    /**
     * Base for account edit data: the account name plus an editable list of its logins. Every copy
     * goes through deepCopy, so two copies never share login items.
     */
    public abstract static class AbsAccountData extends EditableDataFactory.EditableData implements Cloneable
    {
        public String name = "";
        public ArrayList<EditableDataFactory.LoginData> logins = new ArrayList<>();
        public boolean enabled;

        /**
         * New accounts start enabled; the loading constructor leaves enabled false.
         */
        public AbsAccountData() {
            enabled = true;
        }

        public AbsAccountData(IAccount account) {
            name = account.getName();

            LoginEntity[] loginList;
            Database db = Database.getInstance();

            final AccountContext accountContext;
            // IWebAccount is tested before IAppAccount, and any other account falls back to the simple
            // store. The same store is later handed to each login.
            if (account instanceof IWebAccount)
                accountContext = db.webAccountStore;
            else if (account instanceof IAppAccount)
                accountContext = db.appAccountStore;
            else
                accountContext = db.simpleAccountStore;

            loginList = accountContext.getLoginsForAccount(account.getGuid());

            final ArrayList<LoginEntity> loginListBoxed = new ArrayList<>(Arrays.asList(loginList));
            logins = new ArrayList<>(loginListBoxed.size());
            for (int i = 0, size = loginListBoxed.size(); i < size; i++) {
                final LoginEntity ma = loginListBoxed.get(i);

                // Loading stops at the first null entry, so any logins after a null are dropped.
                if (ma == null)
                    break;

                final EditableDataFactory.LoginData loginData = new EditableDataFactory.LoginData(ma);
                // Each login keeps the store it was read from; LoginData.applyTo throws without it.
                loginData.accountContext = accountContext;
                logins.add(loginData);
            }
        }

        public EditableDataFactory.AbsAccountData deepCopy() {
            // This calls the base shallowCopy directly, so Object.clone returns the runtime subclass
            // and the subclass casts in clone stay valid.
            final EditableDataFactory.AbsAccountData data = (EditableDataFactory.AbsAccountData) super.shallowCopy();
            data.name = name;
            final int size = logins.size();
            data.logins = new ArrayList<>(size);
            // Logins are cloned one by one, so editing the copy's items leaves the original list
            // untouched.
            for (final EditableDataFactory.LoginData login : logins)
                data.logins.add(login.clone());
            data.enabled = enabled;
            return data;
        }

        @Override
        public EditableDataFactory.EditableData shallowCopy() {
            return deepCopy();
        }

        @Override
        public Object clone() {
            return deepCopy();
        }

        /**
         * Saves the edited logins into the account's store. Stored logins whose guid is absent from
         * the edit list are removed first. Each edited login is then updated if found, or added if
         * not. isNew is not read here.
         */
        public IAccount saveAccount(final IEntity entry, final boolean isNew) {
            final IAccount account = (IAccount) entry;

            AccountContext accountContext;
            accountContext = account.getSecret();

            final ArrayList<LoginEntity> newLogins = new ArrayList<>();
            for (EditableDataFactory.LoginData ld : logins) {
                newLogins.add(new LoginEntity(ld.guid7,
                    entry.getGuid(), ld.name, ld.login, ld.password,
                    ld.notes, ld.isPrimary));
            }

            // The account is attached before its stored logins are read back below.
            accountContext.updateAccount(account);

            LoginEntity[] loginsEntity = accountContext.getLoginsForAccount(account.getGuid());

            // Drop stored logins that are no longer in the edited list
            for (LoginEntity login : loginsEntity) {
                boolean newLoginContainsExistLogin = false;

                // This is a linear scan for each stored login, so the cost is stored count times
                // edited count.
                for (LoginEntity newLogin : newLogins) {
                    if (login.getGuid().equals(newLogin.getGuid())) {
                        newLoginContainsExistLogin = true;
                        break;
                    }
                }

                if (!newLoginContainsExistLogin) {
                    accountContext.removeLogin(login.getGuid());
                }
            }

            for (LoginEntity login : newLogins) {
                boolean exists = false;
                try {
                    // A login with a nil guid skips the lookup and is always added.
                    if (!login.getGuid().isNil()) {
                        LoginEntity loginEntity = accountContext.getLogin(login.getGuid());

                        exists = loginEntity != null;
                    }
                } catch (DbErrorException e) {
                    // a failed lookup treats the login as new
                    String ignored = AppUtils2.deviceModel;
                }

                if (exists) {
                    accountContext.updateLogin(login);
                } else {
                    accountContext.addLogin(account.getGuid(), login);
                }
            }

            return account;
        }
    }

    /**
     * Edit data for an address. Text fields default to empty strings and the country to
     * Country.Unknown, so a new form holds no null text.
     */
    public static class AddressData extends EditableDataFactory.EditableData {
        public Guid guid2;
        public String name = "";
        public String firstName = "";
        public String lastName = "";
        public String middleName = "";
        public String state = "";
        public String city = "";
        public String countryName = "";
        public Country country = Country.Unknown;
        public String zip = "";
        public String street = "";
        /**
         * Both arrays start as 10 null slots; the loading constructor replaces them with the arrays
         * the entity returns.
         */
        public String[] addressLines = new String[10];
        public String[] extraAddressLines = new String[10];

        public AddressData() {
            this.type = EditableDataFactory.EditType.Address;
        }

        public AddressData(IAddress address) {
            this.type = EditableDataFactory.EditType.Address;
            this.guid2 = address.getGuid();
            this.name = address.getName();
            this.firstName = address.getFirstName();
            this.lastName = address.getLastName();
            this.middleName = address.getMiddleName();
            this.state = address.getState();
            this.city = address.getCity();
            this.country = address.getCountryInfo();
            this.countryName = address.getCountry();
            this.zip = address.getPostalCode();
            this.street = address.getAddress();
            // addressLines carries the phone numbers; applyTo writes it back through setContactPhones.
            this.addressLines = address.getPhoneNumbers();
            this.extraAddressLines = address.getAddressLines();
        }

        @Override
        public final EditableDataFactory.AddressData clone() {
            // This calls the base shallowCopy directly; the override below returns clone, so calling
            // it here would recurse forever.
            final EditableDataFactory.AddressData data = (EditableDataFactory.AddressData) super.shallowCopy();
            data.type = EditableDataFactory.EditType.Address;
            data.guid2 = guid2;
            data.name = name;
            data.firstName = firstName;
            data.lastName = lastName;
            data.middleName = middleName;
            data.state = state;
            data.city = city;
            data.zip = zip;
            data.street = street;
            data.countryName = countryName;
            data.country = country;
            // The arrays are cloned so slot edits on the copy do not reach the original, but the
            // strings inside are shared.
            data.addressLines = addressLines.clone();
            data.extraAddressLines = extraAddressLines.clone();
            return data;
        }

        @Override
        public final EditableDataFactory.EditableData shallowCopy() {
            return clone();
        }

        @Override
        public final IEntity applyTo(IEntity entu) {
            // The cast requires the concrete Address class. Any other IAddress throws
            // ClassCastException, and a null entity fails at setName.
            final Address address = (Address) entu;
            address.setName(name);
            address.setFirstName(firstName);
            address.setLastName(lastName);
            address.setMiddleName(middleName);
            address.setState(state);
            address.setCity(city);
            address.setCountry(countryName);
            address.setCountryCode(country);
            address.setPostalCode(zip);
            address.setAddress(street);
            address.setContactPhones(addressLines);
            address.setEMail(extraAddressLines);
            return address;
        }
    }

    /**
     * Edit data for an application account; adds the OS, package name and signature to the common
     * account fields.
     */
    public static class AppAccountData extends EditableDataFactory.AbsAccountData {
        public OperationSystem operatingSystem;
        public String packageName;
        public String appSignature;

        public AppAccountData() {
            this.type = EditableDataFactory.EditType.AppAccount;
            // New entries default to Android and take their package name and signature from helper
            // defaults.
            this.operatingSystem = OperationSystem.Android;
            this.packageName = AppUtils2.deviceModel;
            this.appSignature = FileSizeFormatter.getDefaultSignature();
        }

        public AppAccountData(final IAppAccount account) {
            super(account);
            this.type = EditableDataFactory.EditType.AppAccount;
            this.operatingSystem = account.getOperationSystem();
            this.packageName = account.getApplyType();
            this.appSignature = account.getPath();
        }

        @Override
        public final EditableDataFactory.AppAccountData clone() {
            // AbsAccountData.deepCopy copies the base fields and clones the logins; only this class's
            // fields are added here.
            EditableDataFactory.AppAccountData data = (EditableDataFactory.AppAccountData) super.deepCopy();
            data.operatingSystem = operatingSystem;
            data.packageName = packageName;
            data.appSignature = appSignature;
            return data;
        }

        /**
         * deepCopy and shallowCopy both route to clone, so clone must keep calling super.deepCopy or
         * the calls loop.
         */
        @Override
        public final EditableDataFactory.AbsAccountData deepCopy() {
            return clone();
        }

        @Override
        public final EditableDataFactory.EditableData shallowCopy() {
            return clone();
        }

        @Override
        public final IEntity applyTo(IEntity entry) {
            boolean isNew = false;
            // A null entry means a new account: a fresh entity is created and isNew is set.
            if (entry == null) {
                entry = new AppAccountEntity(null);
                isNew = true;
            }
            return saveAccount((IAppAccount) entry, isNew);
        }

        @Override
        public final IAccount saveAccount(final IEntity entry, final boolean isNew) {
            if (entry instanceof IAppAccount) {
                final IAppAccount account = (IAppAccount) entry;
                account.setName(name);
                // The path joins the guid's string form and the name. For example, guid g1 and name
                // Mail give "g1_Mail"; a null guid gives "null_Mail".
                account.setPath(guid + "_" + name);
                account.setWindowName(packageName);
                account.setApplicationName(appSignature);
                // Android is always written whatever operatingSystem holds, and the comment is always
                // cleared.
                account.setOperationSystem(OperationSystem.Android);
                account.setComment("");
                return super.saveAccount(account, isNew);
            }
            // When the entry is not an IAppAccount, nothing is saved and null is returned.
            return null;
        }
    }

    /**
     * Edit data for a bank card. Text fields default to empty, the card type to Unknown and the color
     * to Silver.
     */
    public static class BankCardData extends EditableDataFactory.EditableData {
        public Guid guid3;
        public String name = "";
        public String number = "";
        public CardType cardType = CardType.Unknown;
        public String owner = "";
        public String expiry = "";
        /**
         * Zero in a new form; the value is copied to and from the entity unchanged.
         */
        public long expiryDate = 0;
        public String bankName = "";
        public String holderName = "";
        public String billingAddress = "";
        public String notes = "";
        public CreditCardColor color = CreditCardColor.Silver;
        public String comment = "";

        public BankCardData() {
            this.type = EditableDataFactory.EditType.Card;
        }

        public BankCardData(final IBankCard ent) {
            this.type = EditableDataFactory.EditType.Card;
            this.guid3 = ent.getGuid();
            this.name = ent.getName();
            this.number = ent.getPin();
            this.cardType = ent.getCardType();
            this.owner = ent.getCardNumber();
            this.expiry = ent.getSecurityCode();
            this.expiryDate = ent.getExpiryDate();
            this.bankName = ent.getHolderName();
            this.holderName = ent.getBankPhone();
            this.billingAddress = ent.getBankName();
            this.notes = ent.getExpiryText();
            this.color = ent.getCardColor();
            this.comment = ent.getComment();
        }

        @Override
        public final EditableDataFactory.BankCardData clone() {
            // This calls the base shallowCopy directly; the override below returns clone and would
            // recurse.
            final EditableDataFactory.BankCardData data = (EditableDataFactory.BankCardData) super.shallowCopy();
            data.guid3 = guid3;
            data.name = name;
            data.number = number;
            data.cardType = cardType;
            data.owner = owner;
            data.expiry = expiry;
            data.expiryDate = expiryDate;
            data.bankName = bankName;
            data.holderName = holderName;
            data.billingAddress = billingAddress;
            data.notes = notes;
            data.color = color;
            data.comment = comment;
            return data;
        }

        @Override
        public final EditableDataFactory.EditableData shallowCopy() {
            return clone();
        }

        @Override
        public final IEntity applyTo(final IEntity entry) {
            // The cast requires the concrete BankCard class. Other IBankCard implementations throw
            // ClassCastException, and null fails at setName.
            final BankCard bankCard = (BankCard) entry;
            bankCard.setName(name);
            bankCard.setCardNumber(number);
            bankCard.setCardType(cardType);
            bankCard.setCardHolderName(owner);
            bankCard.setValidationCode(expiry);
            bankCard.setExpDate(expiryDate);
            bankCard.setPin(bankName);
            bankCard.setIssuingBank(holderName);
            bankCard.setCustomerServicePhone(billingAddress);
            bankCard.setInternationalServicePhone(notes);
            bankCard.setColor(color);
            bankCard.setComment(comment);
            return bankCard;
        }
    }

    /**
     * Edit data for document metadata.
     */
    public static class DocumentData extends EditableDataFactory.EditableData {
        public Guid guid4;
        public DocumentCategory category;
        public String name;
        public String description;
        public String fileName;
        public int pageCount;

        public DocumentData() {
            this.type = EditableDataFactory.EditType.Document;
            // A new document has no category yet, as DocumentMetadata reads an unset one.
            this.category = DocumentCategory.NotDefined;
        }

        @Override
        public final EditableDataFactory.DocumentData clone() {
            // This calls the base shallowCopy directly, avoiding recursion through the override below.
            final EditableDataFactory.DocumentData data = (EditableDataFactory.DocumentData) super.shallowCopy();
            data.category = category;
            data.name = name;
            data.description = description;
            data.fileName = fileName;
            data.pageCount = pageCount;
            return data;
        }

        @Override
        public final EditableDataFactory.EditableData shallowCopy() {
            return clone();
        }

        @Override
        public final IEntity applyTo(IEntity entu) {
            // The cast requires the concrete DocumentMetadata class; a null entity fails at setName.
            final DocumentMetadata document = (DocumentMetadata) entu;
            document.setName(name);
            document.setComment(fileName);
            document.setCategory(category);
            document.setRotation(pageCount);
            return document;
        }
    }

    /**
     * Edit data for a generic file. It can only be built from an existing entry.
     */
    public static class GenericFileData extends EditableDataFactory.EditableData {
        public final Guid guid5;
        public DocumentCategory category;
        public String name;
        public String fileName;

        public GenericFileData(final IGenericFile entry) {
            this.type = EditableDataFactory.EditType.GenericFile;
            this.guid5 = entry.getGuid();
            this.category = entry.getCategory();
            this.name = entry.getName();
            this.fileName = entry.getFileName();
            this.fileName = entry.getDisplayName();
        }

        @Override
        public final EditableDataFactory.GenericFileData clone() {
            // This calls the base shallowCopy directly; the final guid5 comes across through
            // Object.clone.
            final EditableDataFactory.GenericFileData data = (EditableDataFactory.GenericFileData) super.shallowCopy();
            data.name = name;
            data.category = category;
            data.fileName = fileName;
            return data;
        }

        @Override
        public final EditableDataFactory.EditableData shallowCopy() {
            return clone();
        }

        @Override
        public final IEntity applyTo(final IEntity entu) {
            // The cast requires the concrete GenericFileMetadata class; a null entity fails at
            // setName.
            final GenericFileMetadata metadata = (GenericFileMetadata) entu;
            metadata.setName(name);
            metadata.setCategory(category);
            // fileName is written to the entity's comment.
            metadata.setComment(fileName);
            return metadata;
        }
    }

    /**
     * Edit data for a group; only the name is applied.
     */
    public static class GroupData extends EditableDataFactory.EditableData {
        public String name;
        public Guid guid6;

        public GroupData() {
            this.type = EditableDataFactory.EditType.Group;
            this.name = "";
        }

        @Override
        public final EditableDataFactory.GroupData clone() {
            // This calls the base shallowCopy directly; guid6 comes across through Object.clone.
            final EditableDataFactory.GroupData data = (EditableDataFactory.GroupData) super.shallowCopy();
            data.name = name;
            return data;
        }

        @Override
        public final EditableDataFactory.EditableData shallowCopy() {
            return clone();
        }

        @Override
        public final IEntity applyTo(IEntity entu) {
            // The name is set through INamed, so the group object must also implement INamed or a
            // ClassCastException is thrown.
            final IGroup group = (IGroup) entu;
            ((INamed) group).setName(name);
            return group;
        }

        // Leaves type and name unset
        public GroupData(int i) {}
    }

    /**
     * Edit data for one login of an account. accountContext is the store the login came from and must
     * be set before applyTo.
     */
    public static class LoginData extends EditableDataFactory.EditableData {
        public final Guid guid7;
        public String name = "";
        public String login = "";
        public String password = "";
        public String notes = "";
        public AccountContext accountContext;
        public boolean isPrimary;

        public LoginData() {
            this.type = EditableDataFactory.EditType.Login;
            // A new login gets Guid(0, 0); AbsAccountData.saveAccount adds any login with a nil guid
            // without looking it up.
            this.guid7 = new Guid(0L, 0L);
        }

        public LoginData(final ILogin login) {
            this.guid7 = login.getGuid();
            this.type = EditableDataFactory.EditType.Login;
            this.name = login.getName();
            this.login = login.getUserName();
            this.password = login.getPassword();
            this.notes = login.getComment();
            // isPrimary mirrors isPasswordStored, and applyTo writes it back through
            // setPasswordStored.
            this.isPrimary = login.isPasswordStored();
        }

        @Override
        public final EditableDataFactory.LoginData clone() {
            final EditableDataFactory.LoginData data = (EditableDataFactory.LoginData) super.shallowCopy();
            data.name = name;
            data.login = login;
            data.password = password;
            data.notes = notes;
            // The store reference is shared between copies, not duplicated.
            data.accountContext = accountContext;
            data.isPrimary = isPrimary;
            return data;
        }

        @Override
        public final EditableDataFactory.EditableData shallowCopy() {
            return clone();
        }

        @Override
        public final IEntity applyTo(final IEntity entu) {
            if (accountContext == null)
                throw new IllegalStateException("AccountContext is not set!");

            ILogin target = (ILogin) entu;

            target.setName(name);
            target.setPassword(login);
            target.setDisplayName(password);
            target.setComment(notes);
            target.setPasswordStored(isPrimary);
            return target;
        }

        /**
         * equals and hashCode cover the same seven fields and must stay in step. type and the base
         * flags are ignored, so copies differing only in isNew are equal.
         */
        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EditableDataFactory.LoginData)) {
                return false;
            }
            final EditableDataFactory.LoginData loginData = (EditableDataFactory.LoginData) o;
            return isPrimary == loginData.isPrimary && Objects.equals(accountContext, loginData.accountContext)
                && Objects.equals(guid7, loginData.guid7) && Objects.equals(name, loginData.name)
                && Objects.equals(login, loginData.login) && Objects.equals(
                password, loginData.password) && Objects.equals(notes, loginData.notes);
        }

        @Override
        public final int hashCode() {
            return Objects.hash(accountContext, guid7, name, login, password, notes, isPrimary);
        }

        /**
         * True when login, password and notes are all empty; the name is not looked at.
         */
        public final boolean isEmpty() {
            return StringUtils2.isNullOrEmpty(this.login) && StringUtils2.isNullOrEmpty(this.password) && StringUtils2.isNullOrEmpty(this.notes);
        }
    }

    /**
     * Edit data for a secure memo; name and content are both empty in a new form.
     */
    public static class MemoData extends EditableDataFactory.EditableData {
        public Guid guid8;
        public String name = "";
        public String content = "";

        public MemoData() {
            this.type = EditableDataFactory.EditType.Memo;
        }

        public MemoData(final ISecureMemo memo) {
            this.type = EditableDataFactory.EditType.Memo;
            this.guid8 = memo.getGuid();
            this.name = memo.getName();
            this.content = memo.getContent();
        }

        @Override
        public final EditableDataFactory.MemoData clone() {
            // This calls the base shallowCopy directly; guid8 comes across through Object.clone.
            final EditableDataFactory.MemoData data = (EditableDataFactory.MemoData) super.shallowCopy();
            data.name = name;
            data.content = content;
            return data;
        }

        @Override
        public final EditableDataFactory.EditableData shallowCopy() {
            return clone();
        }

        @Override
        public final IEntity applyTo(final IEntity entu) {
            // The cast requires the concrete SecureMemoEntity class; a null entity fails at setName.
            final SecureMemoEntity memon = (SecureMemoEntity) entu;
            memon.setName(name);
            memon.setContent(content);
            return memon;
        }
    }

    /**
     * Edit data for an authenticator code. A secret key is only entered for new codes; loading an
     * entity leaves it empty.
     */
    public static class OtpData extends EditableDataFactory.EditableData implements Parcelable {
        public boolean isTimeBased;
        public String name;
        public String issuer;
        public String secretKey;

        public OtpData() {
            this.type = EditableDataFactory.EditType.Authenticator;
            this.name = "";
            this.secretKey = "";
            this.issuer = "";
            this.isTimeBased = true;
        }

        public OtpData(final IOtpEntity entity) {
            // The secret is never read back from the entity, so edit forms show it empty.
            this.secretKey = "";
            this.type = EditableDataFactory.EditType.Authenticator;
            this.name = entity.getName();
            this.issuer = entity.getComment();
            this.isTimeBased = entity.isTimeBased();
        }

        public OtpData(Parcel parcel) {
            super(parcel);
        }

        @Override
        public final EditableDataFactory.OtpData clone() {
            final EditableDataFactory.OtpData data = (EditableDataFactory.OtpData) super.shallowCopy();
            data.name = name;
            data.secretKey = secretKey;
            data.issuer = issuer;
            data.isTimeBased = isTimeBased;
            return data;
        }

        @Override
        public final EditableDataFactory.EditableData shallowCopy() {
            return clone();
        }

        @Override
        public final IEntity applyTo(IEntity entity) {
            BaseOtpCode res = null;

            // There are three cases. A new entry builds a fresh time-based or HMAC-based code and sets
            // the secret if one was entered. A non-new entry with a null entity gets a fresh
            // time-based code with no secret. Otherwise the given entity is updated in place, keeping
            // its secret.
            if (isNew) {
                res = isTimeBased? new TimeBasedOtpCode() : new HmacBasedOtpCode(null);
                if (!TextUtils.isEmpty(secretKey)) {
                    try {
                        res.setSecretKeyDataBlob(SecretKeyCodec.parseSecret(secretKey));
                    } catch (IllegalArgumentException e) {
                        // a malformed key leaves the code without a secret
                        String ignored = AppUtils2.deviceModel;
                    }
                }
            } else if (entity == null) {
                res = new TimeBasedOtpCode();
            } else
                res = (BaseOtpCode) entity;

            // Name and issuer are always written; the issuer is stored as the comment.
            res.setName(name);
            res.setComment(issuer);
            return res;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(final Parcel dest, final int flags) {
            dest.writeString(this.name);
            dest.writeString(this.secretKey);
            dest.writeString(this.issuer);
            dest.writeByte((byte) (this.isTimeBased ? 1 : 0));
        }

        public static final Creator<EditableDataFactory.OtpData> CREATOR = new ModelParcelCreator(19);
    }

    /**
     * Edit data for a passkey; userName is kept in the entity's comment.
     */
    public static class PasskeyData extends EditableDataFactory.EditableData implements Parcelable {
        public String name;
        public String userName;

        public PasskeyData() {
            this.type = EditableDataFactory.EditType.Passkey;
            this.name = "";
            this.userName = "";
        }

        public PasskeyData(final IPasskey entity) {
            this.type = EditableDataFactory.EditType.Passkey;
            this.name = entity.getName();
            // userName is read from getComment, and applyTo writes it back with setComment.
            this.userName = entity.getComment();
        }

        public PasskeyData(final Parcel parcel) {
            super(parcel);
        }

        @Override
        public final EditableDataFactory.PasskeyData clone() {
            // This calls the base shallowCopy directly; the override below returns clone and would
            // recurse.
            final EditableDataFactory.PasskeyData data = (EditableDataFactory.PasskeyData) super.shallowCopy();
            data.name = name;
            data.userName = userName;
            return data;
        }

        @Override
        public final EditableDataFactory.EditableData shallowCopy() {
            return clone();
        }

        @Override
        public final IEntity applyTo(final IEntity entity) {
            // A new entry or a null entity yields a fresh Passkey. Otherwise the entity is updated in
            // place, so an IPasskey that is not a Passkey throws ClassCastException.
            final Passkey res = (this.isNew) ? new Passkey(null) : (entity == null) ? new Passkey(null) : (Passkey) entity;
            res.setName(this.name);
            res.setComment(this.userName);
            return res;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(final Parcel dest, final int flags) {
            dest.writeString(this.name);
            dest.writeString(this.userName);
        }

        public static final Parcelable.Creator<EditableDataFactory.PasskeyData> CREATOR = new ModelParcelCreator(20);
    }

    /**
     * Account with only a name and its logins.
     */
    public static class SimpleAccountData extends EditableDataFactory.AbsAccountData {
        public SimpleAccountData() {
            this.type = EditableDataFactory.EditType.SimpleAccount;
        }

        public SimpleAccountData(final IAccount account) {
            super(account);
            this.type = EditableDataFactory.EditType.SimpleAccount;
        }

        @Override
        public final IEntity applyTo(IEntity entry) {
            boolean isNew = false;
            // A null entry means a new account: a fresh entity is created and isNew is set.
            if (entry == null) {
                entry = new SimpleAccountEntity(null);
                isNew = true;
            }
            return saveAccount((IAccount) entry, isNew);
        }

        @Override
        public final IAccount saveAccount(final IEntity entry, final boolean isNew) {
            if (entry instanceof IAccount) {
                final IAccount account = (IAccount) entry;
                account.setName(name);
                return super.saveAccount(account, isNew);
            }
            // When the entry is not an IAccount, nothing is saved and null is returned.
            return null;
        }
    }

    /**
     * Edit data for a web account; new forms default to DomainLevel2 URL matching.
     */
    public static class WebAccountData extends EditableDataFactory.AbsAccountData {
        public String url;
        public IWebAccount.UrlApplyType urlApplyType;

        public WebAccountData() {
            this.type = EditableDataFactory.EditType.WebAccount;
            this.urlApplyType = IWebAccount.UrlApplyType.DomainLevel2;
        }

        public WebAccountData(final IWebAccount account) {
            super(account);
            this.type = EditableDataFactory.EditType.WebAccount;
            this.url = account.getUrl();
            this.urlApplyType = account.getUrlApplyType();
        }

        @Override
        public final Object clone() {
            // clone, deepCopy and shallowCopy all start from AbsAccountData.deepCopy, so logins are
            // always deep-copied; each then repeats the URL fields.
            EditableDataFactory.WebAccountData data = (EditableDataFactory.WebAccountData) super.deepCopy();
            data.url = url;
            data.urlApplyType = urlApplyType;
            return data;
        }

        @Override
        public final EditableDataFactory.AbsAccountData deepCopy() {
            EditableDataFactory.WebAccountData data = (EditableDataFactory.WebAccountData) super.deepCopy();
            data.url = url;
            data.urlApplyType = urlApplyType;
            return data;
        }

        @Override
        public final EditableDataFactory.EditableData shallowCopy() {
            EditableDataFactory.WebAccountData data = (EditableDataFactory.WebAccountData) super.deepCopy();
            data.url = url;
            data.urlApplyType = urlApplyType;
            return data;
        }

        @Override
        public final String toString() {
            // Logins are left out, so no passwords appear in the text.
            return "WebAccountData\nmUrl=" + this.url + "\nmNew = " + this.isNew + "\nmName = " + this.name + "\nmGuid = " + this.guid + "\nmUrlApplyType = " + this.urlApplyType;
        }

        @Override
        public final IEntity applyTo(IEntity entry) {
            boolean isNew = false;
            if (entry == null) {
                entry = new WebAccountEntity(null);
                isNew = true;
            }
            return saveAccount((IWebAccount) entry, isNew);
        }

        @Override
        public final IAccount saveAccount(final IEntity entry, final boolean isNew) {
            // Only the concrete WebAccountEntity is accepted; any other IWebAccount is not saved and
            // null is returned.
            if (entry instanceof WebAccountEntity) {
                final WebAccountEntity account = (WebAccountEntity) entry;
                account.setName(name);

                String urlData = "";
                if (!TextUtils.isEmpty(this.url)) {
                    // Every space is removed, so "my site.com" becomes "mysite.com"; other whitespace
                    // stays. A null or empty url is stored as "".
                    urlData = this.url.replace(" ", "");
                }
                account.setUrl(urlData);

                account.setUrlApplyType(urlApplyType);
                return super.saveAccount(account, isNew);
            }
            return null;
        }
    }
}
