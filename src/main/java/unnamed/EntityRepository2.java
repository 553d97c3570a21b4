/*
 * Wraps a native-backed Database, turning each Guid into a high/low pair of parts and each native
 * status code into a boolean by comparing it with BlConstants.sOk.mId. The kind field picks which
 * native calls the AccountContext methods use: 1 selects app accounts and logins, and any other
 * value selects simple ones. It also picks which entity list getActiveEntities returns. Each
 * getAll method fetches every row, tallies deprecated and active entries and passes the tallies to
 * updateCounts before returning. Document and generic-file lists are first pruned of inactive
 * entries whose data is gone. Single lookups either rethrow database errors undeclared through
 * sneakyThrow or turn them into false, null or empty results, depending on the method. Static
 * helpers probe EGL for a size limit kept in setting 34, decode bitmaps within it and merge two
 * string arrays.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dorrarex.passwordmanager.bl.BlConstants;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.DbErrorException;
import com.dorrarex.passwordmanager.bl.model.AccountEntity;
import com.dorrarex.passwordmanager.bl.model.Address;
import com.dorrarex.passwordmanager.bl.model.AppAccountEntity;
import com.dorrarex.passwordmanager.bl.model.BankCard;
import com.dorrarex.passwordmanager.bl.model.DocumentMetadata;
import com.dorrarex.passwordmanager.bl.model.Entity;
import com.dorrarex.passwordmanager.bl.model.GenericFileMetadata;
import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.bl.model.LoginEntity;
import com.dorrarex.passwordmanager.bl.model.Passkey;
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity;
import com.dorrarex.passwordmanager.bl.model.SimpleAccountEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAccount;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAddress;
import com.dorrarex.passwordmanager.bl.model.interfaces.IBankCard;
import com.dorrarex.passwordmanager.bl.model.interfaces.IPasskey;
import com.dorrarex.passwordmanager.bl.model.metadata.EntityMetaType;
import com.dorrarex.passwordmanager.bl.model.validation.AccountValidationResult;
import com.dorrarex.passwordmanager.bl.model.validation.LoginValidationResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Only the AccountContext methods and getActiveEntities read kind; every other public method goes
 * to the same entity type whatever kind the instance was built with.
 */
public final class EntityRepository2 extends BaseRepository implements AccountContext {

    /**
     * The kind value that getActiveEntities maps to addresses.
     */
    public static final int KIND_ADDRESS;

    /**
     * Set once in the constructor and never changed. Any value other than 1 falls to the
     * simple-account branch in the account and login methods. getActiveEntities treats 0 to 7
     * separately.
     */
    public final int kind;

    /**
     * kind is stored as given and is not checked against entityType, which only goes to
     * BaseRepository.
     */
    public EntityRepository2(Database db, EntityMetaType entityType, int kind) {
        super(db, entityType);
        this.kind = kind;
    }

    /**
     * Does nothing while setting 34 is already 2048 or more. Every value it writes is at least
     * 2048, so once it has stored a value, later calls return at once. Otherwise it opens the
     * default EGL display and stores the largest EGL_MAX_PBUFFER_WIDTH reported by any config.
     */
    public static void detectMaxTextureSize() {
        if (AppSettings2.getInt(34) >= 2048) {
            return;
        }
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        egl.eglInitialize(display, new int[2]);
        int[] config = new int[1];
        // Passing a null array with size 0 only writes the number of configs into config[0]; that
        // count sizes the array for the second call.
        egl.eglGetConfigs(display, null, 0, config);
        EGLConfig[] configs = new EGLConfig[config[0]];
        egl.eglGetConfigs(display, configs, config[0], config);
        int[] value = new int[1];

        int largestSupportedTextureSize = 0;
        // With configs reporting 4096, 8192 and 0, the loop ends at 8192. With no configs it stays
        // 0.
        for (int index = 0; index < config[0]; ++index) {
            egl.eglGetConfigAttrib(display, configs[index], EGL10.EGL_MAX_PBUFFER_WIDTH, value);
            int textureSize = value[0];
            if (largestSupportedTextureSize < textureSize) {
                largestSupportedTextureSize = textureSize;
            }
        }
        // The display is released before the result is saved. Through Math.max a probe that found
        // 0 still stores 2048, while 8192 is stored as is.
        egl.eglTerminate(display);
        AppSettings2.setInt(34, Math.max(largestSupportedTextureSize, 2048));
    }

    /**
     * Returns all entries of second in their order, followed by entries of first not found in
     * second, in first's order. When second has at most 10 entries, the result never exceeds 10.
     */
    public static String[] mergeLimited(String[] first, String[] second) {
        List<String> result = new ArrayList<>(Math.min(10, first.length + second.length));
        result.addAll(Arrays.asList(second));

        // balance is how many entries of first may still be added. Example: second has 3 and first
        // has 9, so min(10, 12) - 3 = 7, and at most 7 new entries follow the 3. If second already
        // holds 10, balance starts at 0 and the loop stops at once.
        int balance = Math.min(10, first.length + second.length) - second.length;
        for (String item : first) {
            if (balance == 0) {
                break;
            }

            boolean exist = false;
            // An item is skipped only if it equals some entry of second. Entries already taken
            // from first are not compared, and equals is called on the item from first.
            for (String merged : second) {
                if (item.equals(merged)) {
                    exist = true;
                    break;
                }
            }

            if (!exist) {
                --balance;
                result.add(item);
            }
        }

        {
            String[] split = new String[result.size()];
            result.toArray(split);
            return split;
        }
    }

    /**
     * Returns null for null or empty input, and also when no sample size up to 32 yields an
     * acceptable bitmap. It reads the image bounds, picks a starting sample size, then decodes and
     * doubles the size until the result fits.
     */
    public static Bitmap decodeSampledBitmap(byte[] data, boolean document) {
        if (data == null || data.length == 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, this pass fills outWidth and outHeight without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sampleSize = 1;

        // max is setting 34, the value detectMaxTextureSize writes. An image wider or taller than
        // it starts at sample size 2.
        int max = AppSettings2.getInt(34);
        if (options.outWidth > max || options.outHeight > max) {
            sampleSize *= 2;
        }

        // Documents get up to two more halvings based on their raw size. Example: a 3000x2000
        // document with max 4096 stays at 1 after the max check, becomes 2 because it exceeds 1024
        // and 4 because it exceeds 2048. The first decode is then about 750x500, while a
        // non-document of that size starts at 1.
        if (document) {

            if (options.outWidth > 1024 || options.outHeight > 1024) {
                sampleSize *= 2;
            }

            if (options.outWidth > 2048 || options.outHeight > 2048) {
                sampleSize *= 2;
            }
        }

        // Sample sizes double each pass and stop after 32, so starting from 1 there are at most
        // six decodes: 1, 2, 4, 8, 16 and 32. data.length is already known to be positive here.
        while (sampleSize <= 32 && data.length > 0) {
            Bitmap bitmap = null;
            try {
                options.inSampleSize = sampleSize;
                options.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                // A bitmap is kept only if both decoded sides are within max and its pixel memory
                // is at most 100 MiB. At 4 bytes per pixel, a 6000x5000 decode needs 120,000,000
                // bytes, so it is rejected and tried again at double the sample size.
                if (bitmap != null
                        && (bitmap.getWidth() <= max) && (bitmap.getHeight() <= max) && (bitmap.getByteCount() <= 100 * 1024 * 1024)) {
                    return bitmap;
                }
                else {
                    sampleSize *= 2;
                    if (bitmap != null) {
                        // The rejected bitmap is recycled so its pixels are freed before the next,
                        // smaller decode allocates.
                        bitmap.recycle();
                    }
                }
            }
            catch (OutOfMemoryError ignore) {
                AppUtils2.reportError(ignore);
                sampleSize *= 2;
            }
        }
        // Reached when sample size 32 also failed.
        return null;
    }

    /**
     * Drops entries that are inactive and have no stored file data. Active entries stay whether or
     * not they have data.
     */
    public GenericFileMetadata[] filterGenericFiles(GenericFileMetadata[] entities) {
        List<GenericFileMetadata> list = new ArrayList<>(Arrays.asList(entities));
        Iterator<GenericFileMetadata> iter = list.listIterator();

        boolean needReadMetadata = false;
        while (iter.hasNext()) {
            GenericFileMetadata entity = iter.next();
            // hasGenericFileData is queried once for each inactive entry. It also returns false
            // for a null guid or a database error, so such inactive entries are dropped too.
            if (!entity.isActive() && !hasGenericFileData(entity.getGuid())) {
                needReadMetadata = true;
                iter.remove();
            }
        }

        // If nothing was removed the caller gets back the same array it passed in. Otherwise it
        // gets a new, shorter array in the same order.
        if (needReadMetadata) {
            GenericFileMetadata[] array = new GenericFileMetadata[0];
            return list.toArray(array);
        }
        return entities;
    }

    /**
     * Any throwable, including a checked DbErrorException, passes through sneakyThrow unchanged.
     * Callers can therefore receive a checked exception this signature does not declare, and so
     * can the other lookups written this way.
     */
    public AppAccountEntity getAppAccount(Guid uuid) {
        try {
            return getDatabase().nativeGetAppAccount(uuid.getHiPart(), uuid.getLowPart());
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A false result covers no data, a null uuid and a database error alike.
     */
    public boolean hasGenericFileData(Guid uuid) {
        if (uuid == null) {
            return false;
        }
        try {
            return getDatabase().nativeHasGenericFileData(uuid.getHiPart(), uuid.getLowPart());
        }
        catch (DbErrorException ignore) {
            String tag = AppUtils2.TAG;
            return false;
        }
    }

    public SimpleAccountEntity getSimpleAccount(Guid uuid) {
        try {
            return getDatabase().nativeGetSimpleAccount(uuid.getHiPart(), uuid.getLowPart());
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public boolean hasDocumentData(Guid uuid) {
        if (uuid == null) {
            return false;
        }
        try {
            return getDatabase().nativeHasDocumentData(uuid.getHiPart(), uuid.getLowPart());
        }
        catch (DbErrorException ignore) {
            String tag = AppUtils2.TAG;
            return false;
        }
    }

    /**
     * True only when the native call returns the sOk code; any other code or a DbErrorException
     * gives false. The uuid is not null-checked, so a null one fails with an uncaught exception
     * before the database is reached.
     */
    public boolean removeAddress(Guid uuid) {
        try {
            return getDatabase().nativeRemoveAddress(uuid.getHiPart(), uuid.getLowPart()) == BlConstants.sOk.mId;
        }
        catch (DbErrorException ignore) {
            String tag = AppUtils2.TAG;
            return false;
        }
    }

    public Address getAddress(Guid uuid) {
        try {
            return getDatabase().nativeGetAddress(uuid.getHiPart(), uuid.getLowPart());
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public boolean removeBankCard(Guid uuid) {
        try {
            return getDatabase().nativeRemoveBankCard(uuid.getHiPart(), uuid.getLowPart()) == BlConstants.sOk.mId;
        }
        catch (DbErrorException ignore) {
            String tag = AppUtils2.TAG;
            return false;
        }
    }

    /**
     * Deprecated and active are counted separately, so an entity may fall in both tallies or in
     * neither. The total, active and deprecated counts go to updateCounts. On a database error an
     * empty array is returned and updateCounts is not called.
     */
    public AppAccountEntity[] getAllAppAccounts() {
        try {
            AppAccountEntity[] entities = getDatabase().nativeGetAllAppAccounts();
            int deleted = 0;
            int active = 0;
            for (AppAccountEntity entity : entities) {
                if (entity.isDeprecated()) {
                    ++deleted;
                }
                if (entity.isActive()) {
                    ++active;
                }
            }
            updateCounts(entities.length, active, deleted);
            return entities;
        }
        catch (DbErrorException ignore) {
            String tag = AppUtils2.TAG;
            return new AppAccountEntity[0];
        }
    }

    /**
     * Returns false without a database call when data or preview is null. Unlike the other update
     * methods, a DbErrorException is declared and passed to the caller.
     */
    public boolean updateDocumentData(Guid uuid, byte[] data, byte[] preview) throws DbErrorException {
        return data != null
                && preview != null
                && getDatabase().nativeUpdateDocumentData(uuid.getHiPart(), uuid.getLowPart(), data, preview) == BlConstants.sOk.mId;
    }

    /**
     * The cast accepts only Address; another IAddress implementation throws an uncaught
     * ClassCastException.
     */
    public boolean updateAddress(IAddress iAddress) {
        try {
            return getDatabase().nativeUpdateAddress((Address) iAddress) == BlConstants.sOk.mId;
        }
        catch (DbErrorException ignore) {
            String tag = AppUtils2.TAG;
            return false;
        }
    }

    public SimpleAccountEntity[] getAllSimpleAccounts() {
        try {
            SimpleAccountEntity[] entities = getDatabase().nativeGetAllSimpleAccounts();
            int deleted = 0;
            int active = 0;
            for (SimpleAccountEntity entity : entities) {
                if (entity.isDeprecated()) {
                    ++deleted;
                }
                if (entity.isActive()) {
                    ++active;
                }
            }
            updateCounts(entities.length, active, deleted);
            return entities;
        }
        catch (DbErrorException ignore) {
            String tag = AppUtils2.TAG;
            return new SimpleAccountEntity[0];
        }
    }

    /**
     * Loads through getAllAppAccounts, so counts also go to updateCounts. It then keeps active
     * entries in database order, and a database error yields an empty list.
     */
    public List<AppAccountEntity> getActiveAppAccounts() {
        AppAccountEntity[] box = getAllAppAccounts();
        List<AppAccountEntity> result = new ArrayList<>(box.length);
        for (AppAccountEntity accountEntity : box) {
            if (accountEntity.isActive()) {
                result.add(accountEntity);
            }
        }
        return result;
    }

    public boolean updateBankCard(IBankCard card) {
        try {
            return getDatabase().nativeUpdateBankCard((BankCard) card) == BlConstants.sOk.mId;
        }
        catch (DbErrorException ignore) {
            String tag = AppUtils2.TAG;
            return false;
        }
    }

    public Address[] getAllAddresses() {
        try {
            Address[] addresses = getDatabase().nativeGetAllAddresses();
            int deleted = 0;
            int active = 0;
            for (Address address : addresses) {
                if (address.isDeprecated()) {
                    ++deleted;
                }
                if (address.isActive()) {
                    ++active;
                }
            }
            updateCounts(addresses.length, active, deleted);
            return addresses;
        }
        catch (DbErrorException ignore) {
            String tag = AppUtils2.TAG;
            return new Address[0];
        }
    }

    public BankCard[] getAllBankCards() {
        try {
            BankCard[] cards = getDatabase().nativeGetAllBankCards();
            int deleted = 0;
            int active = 0;
            for (BankCard bankCard : cards) {
                if (bankCard.isDeprecated()) {
                    ++deleted;
                }
                if (bankCard.isActive()) {
                    ++active;
                }
            }
            updateCounts(cards.length, active, deleted);
            return cards;
        }
        catch (DbErrorException ignore) {
            String tag = AppUtils2.TAG;
            return new BankCard[0];
        }
    }

    /**
     * Kind 1 uses the native app-login update and every other kind the simple-login one. The
     * remaining login and account methods use the same split.
     */
    @Override
    public boolean updateLogin(LoginEntity loginEntity) {
        switch (kind) {
            default:
                return getDatabase().nativeUpdateSimpleLogin(loginEntity) == BlConstants.sOk.mId;
            case 1:
                return getDatabase().nativeUpdateAppLogin(loginEntity) == BlConstants.sOk.mId;
        }
    }

    @Override
    public boolean removeLogin(Guid uuid) {
        switch (kind) {
            default:
                return getDatabase().nativeRemoveSimpleLogin(uuid.getHiPart(), uuid.getLowPart()) == BlConstants.sOk.mId;
            case 1:
                return getDatabase().nativeRemoveAppLogin(uuid.getHiPart(), uuid.getLowPart()) == BlConstants.sOk.mId;
        }
    }

    public boolean updateGenericFileData(Guid uuid, byte[] data) {
        try {
            return getDatabase().nativeUpdateGenericFileData(uuid.getHiPart(), uuid.getLowPart(), data) == BlConstants.sOk.mId;
        }
        catch (DbErrorException ignore) {
            String tag = AppUtils2.TAG;
            return false;
        }
    }

    /**
     * Built from getAllDocuments, so pruned documents are left out and documents that share a name
     * produce one entry.
     */
    public HashSet<String> getDocumentNames() {
        HashSet<String> result = new HashSet<>();
        DocumentMetadata[] documents = getAllDocuments();
        for (DocumentMetadata metadata : documents) {
            result.add(metadata.getName());
        }
        return result;
    }

    @Override
    public boolean addLogin(Guid accountUuid, LoginEntity loginEntity) {
        switch (kind) {
            default:
                return getDatabase().nativeAddSimpleLogin(accountUuid.getHiPart(), accountUuid.getLowPart(), loginEntity) == BlConstants.sOk.mId;
            case 1:
                return getDatabase().nativeAddAppLogin(accountUuid.getHiPart(), accountUuid.getLowPart(), loginEntity) == BlConstants.sOk.mId;
        }
    }

    /**
     * Prunes with filterDocuments before counting, so updateCounts gets figures for the pruned
     * list, not the raw rows. filterDocuments makes one extra query per inactive document.
     */
    public DocumentMetadata[] getAllDocuments() {
        try {
            DocumentMetadata[] metadata = filterDocuments(getDatabase().nativeGetAllDocuments());
            int deleted = 0;
            int active = 0;
            for (DocumentMetadata data : metadata) {
                if (data.isDeprecated()) {
                    ++deleted;
                }
                if (data.isActive()) {
                    ++active;
                }
            }
            updateCounts(metadata.length, active, deleted);
            return metadata;
        }
        catch (DbErrorException ignore) {
            String tag = AppUtils2.TAG;
            return new DocumentMetadata[0];
        }
    }

    /**
     * Same as getDocumentNames, over the pruned generic-file list.
     */
    public HashSet<String> getGenericFileNames() {
        HashSet<String> result = new HashSet<>();
        for (GenericFileMetadata metadata : getAllGenericFiles()) {
            result.add(metadata.getName());
        }
        return result;
    }

    public boolean updatePasskey(IPasskey iPasskey) {
        try {
            return getDatabase().nativeUpdatePasskey((Passkey) iPasskey) == BlConstants.sOk.mId;
        }
        catch (DbErrorException ignore) {
            String tag = AppUtils2.TAG;
            return false;
        }
    }

    /**
     * An account of the wrong subclass for this kind, for example a SimpleAccountEntity when kind
     * is 1, returns false without reaching the database.
     */
    @Override
    public boolean addAccount(IAccount account) {
        switch (kind) {
            default:
                return account instanceof SimpleAccountEntity && getDatabase().nativeAddSimpleAccount((SimpleAccountEntity) account) == BlConstants.sOk.mId;
            case 1:
                return account instanceof AppAccountEntity && getDatabase().nativeAddAppAccount((AppAccountEntity) account) == BlConstants.sOk.mId;
        }
    }

    @Override
    public LoginEntity getLogin(Guid uuid) throws DbErrorException {
        switch (this.kind) {
            default:
                return getDatabase().nativeGetSimpleLogin(uuid.getHiPart(), uuid.getLowPart());
            case 1:
                return getDatabase().nativeGetAppLogin(uuid.getHiPart(), uuid.getLowPart());
        }
    }

    /**
     * Applies the same subclass check as addAccount before the native update.
     */
    @Override
    public boolean updateAccount(IAccount account) {
        switch (kind) {
            default:
                return account instanceof SimpleAccountEntity && getDatabase().nativeUpdateSimpleAccount((SimpleAccountEntity) account) == BlConstants.sOk.mId;
            case 1:
                return account instanceof AppAccountEntity && getDatabase().nativeUpdateAppAccount((AppAccountEntity) account) == BlConstants.sOk.mId;
        }
    }

    /**
     * Follows the same steps as getAllDocuments, pruning with filterGenericFiles.
     */
    public GenericFileMetadata[] getAllGenericFiles() {
        try {
            GenericFileMetadata[] cards = filterGenericFiles(getDatabase().nativeGetAllGenericFiles());
            int deleted = 0;
            int active = 0;
            for (GenericFileMetadata bankCard : cards) {
                if (bankCard.isDeprecated()) {
                    ++deleted;
                }
                if (bankCard.isActive()) {
                    ++active;
                }
            }
            updateCounts(cards.length, active, deleted);
            return cards;
        }
        catch (DbErrorException ignore) {
            String tag = AppUtils2.TAG;
            return new GenericFileMetadata[0];
        }
    }

    /**
     * Both guids go in as hi/low pairs, the account first, and the result object comes straight
     * from the native call.
     */
    @Override
    public LoginValidationResult validateLogin(Guid accountUuid, Guid loginUuid) {
        switch (kind) {
            default:
                return getDatabase().nativeValidateSimpleLogin(accountUuid.getHiPart(), accountUuid.getLowPart(), loginUuid.getHiPart(), loginUuid.getLowPart());
            case 1:
                return getDatabase().nativeValidateAppLogin(accountUuid.getHiPart(), accountUuid.getLowPart(), loginUuid.getHiPart(), loginUuid.getLowPart());
        }
    }

    public Passkey[] getAllPasskeys() {
        try {
            Passkey[] keys = getDatabase().nativeGetAllPasskeys();
            int deleted = 0;
            int active = 0;
            for (Passkey key : keys) {
                if (key.isDeprecated()) {
                    ++deleted;
                }
                if (key.isActive()) {
                    ++active;
                }
            }
            updateCounts(keys.length, active, deleted);
            return keys;
        }
        catch (DbErrorException ignore) {
            String tag = AppUtils2.TAG;
            return new Passkey[0];
        }
    }

    public SecureMemoEntity[] getAllSecureMemos() {
        try {
            SecureMemoEntity[] entities = getDatabase().nativeGetAllSecureMemos();
            int deleted = 0;
            int active = 0;
            for (SecureMemoEntity entity : entities) {
                if (entity.isDeprecated()) {
                    ++deleted;
                }
                if (entity.isActive()) {
                    ++active;
                }
            }
            updateCounts(entities.length, active, deleted);
            return entities;
        }
        catch (DbErrorException ignore) {
            String tag = AppUtils2.TAG;
            return new SecureMemoEntity[0];
        }
    }

    public BankCard getBankCard(Guid uuid) {
        try {
            return getDatabase().nativeGetBankCard(uuid.getHiPart(), uuid.getLowPart());
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null uuid becomes a new DbErrorException that sneakyThrow rethrows. Callers therefore see
     * the same undeclared exception type for a missing guid as for a database failure.
     */
    public DocumentMetadata getDocument(Guid uuid) {
        try {
            if (uuid != null) {
                return getDatabase().nativeGetDocument(uuid.getHiPart(), uuid.getLowPart());
            }
            throw new DbErrorException();
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null both for a null uuid and for a database error.
     */
    public byte[] getDocumentData(Guid uuid) {
        if (uuid == null) {
            return null;
        }
        byte[] read;
        try {
            read = getDatabase().nativeGetDocumentData(uuid.getHiPart(), uuid.getLowPart());
        }
        catch (DbErrorException ignore) {
            String tag = AppUtils2.TAG;
            read = null;
        }
        return read;
    }

    /**
     * A nil account guid returns an empty array without a query. A database error is swallowed and
     * also gives an empty array.
     */
    @Override
    public LoginEntity[] getLoginsForAccount(Guid accountUuid) {
        switch (kind) {
            default:
                if (!accountUuid.isNil()) {
                    try {
                        return getDatabase().nativeGetAllLoginsForSimpleAccount(accountUuid.getHiPart(), accountUuid.getLowPart());
                    } catch (DbErrorException ignore) {
                        String tag = AppUtils2.TAG;
                    }
                }
                return new LoginEntity[0];
            case 1:
                if (!accountUuid.isNil()) {
                    try {
                        return getDatabase().nativeGetAllLoginsForAppAccount(accountUuid.getHiPart(), accountUuid.getLowPart());
                    } catch (DbErrorException ignore) {
                        String tag = AppUtils2.TAG;
                    }
                }
                return new LoginEntity[0];
        }
    }

    @Override
    public AccountValidationResult validateAccount(Guid uuid) {
        switch (kind) {
            default:
                return getDatabase().nativeValidateSimpleAccount(uuid.getHiPart(), uuid.getLowPart());
            case 1:
                return getDatabase().nativeValidateAppAccount(uuid.getHiPart(), uuid.getLowPart());
        }
    }

    /**
     * Unlike getBankCard and getSecureMemo, which rethrow, this lookup turns a database error into
     * null.
     */
    public Passkey getPasskey(Guid uuid) {
        try {
            return getDatabase().nativeGetPasskey(uuid.getHiPart(), uuid.getLowPart());
        }
        catch (DbErrorException ignore) {
            String tag = AppUtils2.TAG;
            return null;
        }
    }

    public SecureMemoEntity getSecureMemo(Guid uuid) {
        try {
            return getDatabase().nativeGetSecureMemo(uuid.getHiPart(), uuid.getLowPart());
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * getSecureMemo under the name the memo controls call; the database error it rethrows is
     * declared, so they can catch it.
     */
    public SecureMemoEntity getByGuid(Guid uuid) throws DbErrorException {
        return getSecureMemo(uuid);
    }

    /**
     * Decodes the stored preview at full size, without the sampling done in decodeSampledBitmap.
     * It returns null for a null uuid, empty or missing preview bytes, a database error, or bytes
     * BitmapFactory cannot decode.
     */
    public Bitmap getDocumentPreview(Guid uuid) {
        if (uuid != null) {
            try {
                byte[] data = getDatabase().nativeGetDocumentPreview(uuid.getHiPart(), uuid.getLowPart());
                if (data != null && data.length > 0) {
                    return BitmapFactory.decodeByteArray(data, 0, data.length);
                }
            }
            catch (DbErrorException ignore) {
                String tag = AppUtils2.TAG;
                return null;
            }
        }
        return null;
    }

    public GenericFileMetadata getGenericFile(Guid uuid) {
        try {
            return getDatabase().nativeGetGenericFile(uuid.getHiPart(), uuid.getLowPart());
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Errors from either lookup pass through sneakyThrow rather than becoming null.
     */
    @Override
    public AccountEntity getAccount(Guid uuid) {
        switch (kind) {
            default:
                return getSimpleAccount(uuid);
            case 1:
                return getAppAccount(uuid);
        }
    }

    /**
     * Maps kind to one entity type: 0 addresses, 1 app accounts, 2 bank cards, 3 documents, 4
     * generic files, 5 passkeys, 7 secure memos, and 6 throws IllegalStateException. Any other
     * value gives simple accounts. Each branch loads through the matching getAll method, so counts
     * go to updateCounts along the way, then keeps only active entries in their original order.
     */
    @Override
    public final List<? extends Entity> getActiveEntities() {
        switch (kind) {
            case 6:
                throw new IllegalStateException();
            case 0: {
                Address[] box = getAllAddresses();
                List<Entity> result = new ArrayList<>(box.length);
                for (Address address: box) {
                    if (address.isActive()) {
                        result.add(address);
                    }
                }
                return result;
            }
            case 1: {
                return getActiveAppAccounts();
            }
            case 7: {
                SecureMemoEntity[] box = getAllSecureMemos();
                List<Entity> result = new ArrayList<>(box.length);
                for (SecureMemoEntity secureMemo: box) {
                    if (secureMemo.isActive()) {
                        result.add(secureMemo);
                    }
                }
                return result;
            }
            case 5: {
                Passkey[] box = getAllPasskeys();
                List<Entity> result = new ArrayList<>(box.length);
                for (Passkey passkey: box) {
                    if (passkey.isActive()) {
                        result.add(passkey);
                    }
                }
                return result;
            }
            case 4: {
                GenericFileMetadata[] box = getAllGenericFiles();
                List<Entity> list = new ArrayList<>(box.length);
                for (GenericFileMetadata genericFile: box) {
                    if (genericFile.isActive()) {
                        list.add(genericFile);
                    }
                }
                return list;
            }
            case 3: {
                DocumentMetadata[] box = getAllDocuments();
                List<Entity> result = new ArrayList<>(box.length);
                for (DocumentMetadata documentMetadata: box) {
                    if (documentMetadata.isActive()) {
                        result.add(documentMetadata);
                    }
                }
                return result;
            }
            case 2: {
                BankCard[] box = getAllBankCards();
                List<Entity> list = new ArrayList<>(box.length);
                for (BankCard bankCard: box) {
                    if (bankCard.isActive()) {
                        list.add(bankCard);
                    }
                }
                return list;
            }
            default: {
                SimpleAccountEntity[] box = getAllSimpleAccounts();
                List<Entity> result = new ArrayList<>(box.length);
                for (SimpleAccountEntity accountEntity: box) {
                    if (accountEntity.isActive()) {
                        result.add(accountEntity);
                    }
                }
                return result;
            }
        }
    }

    /**
     * Applies the same pruning rule and return contract as filterGenericFiles, using
     * hasDocumentData instead.
     */
    public DocumentMetadata[] filterDocuments(DocumentMetadata[] entities) {
        List<DocumentMetadata> list = new ArrayList<>(Arrays.asList(entities));
        Iterator<DocumentMetadata> iter = list.listIterator();

        boolean removed = false;
        while (iter.hasNext()) {
            DocumentMetadata entity = iter.next();
            if (!entity.isActive() && !hasDocumentData(entity.getGuid())) {
                iter.remove();
                removed = true;
            }
        }

        if (removed) {
            return list.toArray(new DocumentMetadata[0]);
        }
        return entities;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at run time and the original
        // throwable is thrown unchanged. At the call sites T is inferred as RuntimeException, so
        // no throws clause is needed. The RuntimeException return value is never produced; it only
        // lets callers write throw sneakyThrow(x) so the compiler sees the path end.
        throw (T) thrown;
    }

    static {
        // Because the value is assigned here rather than in its declaration, KIND_ADDRESS is not a
        // compile-time constant. Other classes read it at run time instead of inlining 0.
        KIND_ADDRESS = 0;
    }
}
