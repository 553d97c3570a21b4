package com.dorrarex.passwordmanager.bl.database;

import com.dorrarex.passwordmanager.bl.ChangedData;
import com.dorrarex.passwordmanager.bl.ConfirmationCodeInfo;
import com.dorrarex.passwordmanager.bl.ShadowSynchManager;
import com.dorrarex.passwordmanager.bl.model.EntityMigrationStatistics;
import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.ucp.UcpClient;
import com.dorrarex.platform.wrappers.myk.core.session.CloudAccountBook;
import androidx.credentials.webauthn.Cbor;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import org.json.JSONException;
import org.json.JSONObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.nio.charset.StandardCharsets;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the vault natives of Database.kt (libnative, which can't be had): a Robolectric
 * shadow that keeps the vault in a VaultStore on Database's own file (data4.edb) and calls back
 * onUnlock/onLock/onDataChanged as the native side does (a transaction's changes in one call, at
 * its commit; none for a rolled back one). The cloud slot of an unlock result is
 * whether the password opens the cloud copy of the sync stand-in (ShadowSynchManager), and repeats
 * the local one while there is none; a local vault open under another password then takes the
 * cloud copy's (the local/cloud conflict resolved, and then synced), as it does in the native side.
 */
@Implements(className = "com.dorrarex.passwordmanager.bl.database.Database", isInAndroidSdk = false)
public class ShadowDatabase {
    static final int S_OK = 0, S_FALSE = 1, E_FAIL = -2147483573, E_CHANGING_LOCAL_PASSWORD_FAILED = -1517748219, E_INVALID_AUTH_KEY = -1517748214;

    @RealObject
    private Object realDatabase;
    private VaultStore store;
    private boolean inTransaction;
    private final List<VaultStore.Item> uncommitted = new ArrayList<>();
    private boolean cloudUnlocked;

    @Implementation
    protected void nativeInit(long handle, String path) {
        store = new VaultStore(new File(path));
        VaultStore.current = store;
    }

    @Implementation
    protected void nativeReinit(String path) {
        nativeInit(0, path);
    }

    @Implementation
    protected int nativeGetDatabaseAvailability() {
        return store.exists() ? 1 : 0;
    }

    /** DatabaseUnlockingState: local (1) plus cloud (2). */
    @Implementation
    protected int nativeGetDatabaseUnlockingState() {
        return (store.isUnlocked() ? 1 : 0) + (store.isUnlocked() && cloudUnlocked ? 2 : 0);
    }

    @Implementation
    protected int[] nativeUnlockWithPassword(String password) {
        int result = store.unlock(password);
        int cloud = result;
        File cloudFile = ShadowSynchManager.cloudFile();
        if (cloudFile.exists()) {
            VaultStore cloudCopy = new VaultStore(cloudFile);
            cloud = cloudCopy.unlock(password);
            cloudCopy.lock();
            if (cloud == VaultStore.NO_ERRORS && result != VaultStore.NO_ERRORS && store.isUnlocked()) {
                store.changePassword(password);
                ShadowSynchManager.conflictResolved();
            }
        }
        cloudUnlocked = cloud == VaultStore.NO_ERRORS;
        if (result == VaultStore.NO_ERRORS) {
            ReflectionHelpers.callInstanceMethod(realDatabase, "onUnlock");
        }
        return new int[]{result, cloud};
    }

    @Implementation
    protected int[] nativeUnlock(String password) {
        return nativeUnlockWithPassword(password);
    }

    /** The access token is what nativeGetAccessTokens handed out: the master password. */
    @Implementation
    protected int[] nativeUnlockWithAccessToken(byte[] token) {
        return nativeUnlockWithPassword(new String(token, StandardCharsets.UTF_8));
    }

    @Implementation
    protected byte[][] nativeGetAccessTokens() throws DbErrorException {
        if (!store.isUnlocked()) {
            throw new DbErrorException("Database is locked");
        }
        return new byte[][]{store.secret().getBytes(StandardCharsets.UTF_8)};
    }

    @Implementation
    protected int nativeGetBruteForceProtectionInfo(long[] longValues, int[] intValues) {
        long[] info = store.attemptsInfo();
        longValues[0] = info[0];
        intValues[0] = (int) info[1];
        intValues[1] = (int) info[2];
        return S_OK;
    }

    @Implementation
    protected void nativeLock() {
        store.lock();
        ReflectionHelpers.callInstanceMethod(realDatabase, "onLock");
    }

    /**
     * A reset with a cloud account: the confirmation code is sent to the connected account's inbox
     * (CloudAccountBook), the answer names the account's address, masked.
     */
    @Implementation
    protected Object nativeGetRecreatingDatabasesConfirmationCode() {
        String email = accountEmail();
        ConfirmationCodeInfo info = ReflectionHelpers.callConstructor(ConfirmationCodeInfo.class);
        if (email.isEmpty()) {
            ReflectionHelpers.setField(info, "mRequestResult", E_FAIL);
            return info;
        }
        CloudAccountBook.INSTANCE.sendCode(email);
        ReflectionHelpers.setField(info, "mMaskedEmail", email.charAt(0) + "***" + email.substring(email.indexOf('@')));
        ReflectionHelpers.setField(info, "mAttemptsCount", 3);
        ReflectionHelpers.setField(info, "mRenewalTimeoutMilliseconds", 60_000);
        ReflectionHelpers.setField(info, "mRequestResult", S_OK);
        return info;
    }

    /** With the code sent: the local vault and its cloud copy are made anew and opened with the new password. */
    @Implementation
    protected int nativeRecreateDatabasesByConfirmationCode(String password, String confirmationCode) {
        if (!takeSentCode(confirmationCode)) {
            return E_INVALID_AUTH_KEY;
        }
        store.reset();
        ShadowSynchManager.cloudFile().delete();
        return nativeUnlockWithPassword(password)[0] == VaultStore.NO_ERRORS ? S_OK : E_FAIL;
    }

    /** Overwriting the cloud copy asks for a code too, sent to the connected account's inbox as the reset's. */
    @Implementation
    protected Object nativeGetClearingCloudDataConfirmationCode() {
        return nativeGetRecreatingDatabasesConfirmationCode();
    }

    /** With the code sent: the cloud copy is made anew from this device's vault (its entries, sealed with its password). */
    @Implementation
    protected int nativeOverwriteCloudDatabaseByConfirmationCode(String confirmationCode) {
        if (!takeSentCode(confirmationCode)) {
            return E_INVALID_AUTH_KEY;
        }
        File cloudFile = ShadowSynchManager.cloudFile();
        cloudFile.delete();
        cloudFile.getParentFile().mkdirs();
        VaultStore cloud = new VaultStore(cloudFile);
        cloud.unlock(store.secret());
        for (VaultStore.Item item : store.items()) {
            cloud.put(VaultStore.copy(item));
        }
        cloud.lock();
        cloudUnlocked = true;
        ShadowSynchManager.conflictResolved();
        return S_OK;
    }

    /** Whether the code is the one sent to the connected account's inbox; a right code is used up. */
    private boolean takeSentCode(String confirmationCode) {
        String email = accountEmail();
        return !email.isEmpty() && CloudAccountBook.INSTANCE.getSentCodes().remove(email, confirmationCode);
    }

    private String accountEmail() {
        return ((UcpClient) ((Database) realDatabase).dbPreferences.get()).getAccountIdIfRegistered();
    }

    @Implementation
    protected int nativeChangePassword(String password) {
        return store.changePassword(password) ? S_OK : E_CHANGING_LOCAL_PASSWORD_FAILED;
    }

    @Implementation
    protected int nativeIsCryptoInfoOutdated() {
        return S_FALSE;
    }

    @Implementation
    protected int nativeBeginTransaction() {
        if (!store.isUnlocked()) {
            return E_FAIL;
        }
        store.beginTransaction();
        inTransaction = true;
        return S_OK;
    }

    @Implementation
    protected int nativeHasChanges() {
        return inTransaction ? S_OK : S_FALSE;
    }

    @Implementation
    protected int nativeCommit() {
        store.commit();
        inTransaction = false;
        List<VaultStore.Item> changed = new ArrayList<>(uncommitted);
        uncommitted.clear();
        if (!changed.isEmpty()) {
            notifyChanged(changed);
        }
        return S_OK;
    }

    @Implementation
    protected int nativeRollback() {
        store.rollback();
        inTransaction = false;
        uncommitted.clear();
        return S_OK;
    }

    @Implementation
    protected int nativeResetSortOrder() {
        store.resetSortOrders();
        return S_OK;
    }

    /**
     * Adds the codes of an authenticator export (otpauth-migration://), or the one code of an
     * otpauth:// link (OtpViewModel.addOtpFromUri hands a scanned link to this converter too), as
     * OTP code entries.
     */
    @Implementation
    protected int nativeImportFromGoogleAuthenticator(String data) {
        List<VaultStore.Item> added = new ArrayList<>();
        try {
            boolean single = data.trim().regionMatches(true, 0, "otpauth:", 0, 8);
            for (Map<String, String> fields : single ? List.of(VaultTools.parseOtpAuth(data)) : VaultTools.parseMigration(data)) {
                VaultStore.Item item = new VaultStore.Item();
                item.type = fields.remove("type");
                item.fields.putAll(fields);
                long[] guid = VaultStore.newGuid();
                item.hi = guid[0];
                item.lo = guid[1];
                added.add(item);
            }
        } catch (java.io.IOException | RuntimeException e) {
            return importFailed(1); // DbConverterErrors.IncompatibleFile
        }
        if (added.isEmpty() || !store.isUnlocked()) {
            return importFailed(added.isEmpty() ? 1 : 6); // IncompatibleFile, DaoLockError
        }
        int before = store.items().size();
        for (VaultStore.Item item : added) {
            store.put(item);
        }
        notifyChanged(added);
        // The native converter reports the import as a migration: the entries before and after,
        // the codes taken (by kind) and the ones it could not take (none here: a bad code fails
        // the whole export above).
        Object taken = ReflectionHelpers.callConstructor(EntityMigrationStatistics.class);
        for (VaultStore.Item item : added) {
            String count = "HOTP".equals(item.type) ? "mHmacBasedOneTimePasswords" : "mTimeBasedOneTimePasswords";
            ReflectionHelpers.setField(taken, count, ReflectionHelpers.<Integer>getField(taken, count) + 1);
        }
        ReflectionHelpers.callInstanceMethod(realDatabase, "onDbConvertedSuccessful",
                ClassParameter.from(int.class, before), ClassParameter.from(int.class, store.items().size()),
                ClassParameter.from(EntityMigrationStatistics.class, taken),
                ClassParameter.from(EntityMigrationStatistics.class, ReflectionHelpers.callConstructor(EntityMigrationStatistics.class)));
        return S_OK;
    }

    /** A failed import is reported as a failed conversion (DbConverterErrors value), as the native converter does. */
    private int importFailed(int error) {
        ReflectionHelpers.callInstanceMethod(realDatabase, "onDbConvertedFailed", ClassParameter.from(int.class, error));
        return E_FAIL;
    }

    /**
     * Creates a passkey (WebAuthn, ES256, "none" attestation) for the request options and keeps
     * it, with its private key, in the vault. Slot 0 gets the created credential's JSON
     * (credentialId, attestationObject, authData, publicKey, publicKeyAlgorithm; standard base64),
     * slot 1 its guid. The callers hand origin and options in either order; the JSON one is the
     * options.
     */
    @Implementation
    protected int nativeAddPasskey(String options, String origin, Object[] result) throws DbErrorException {
        boolean swapped = !options.trim().startsWith("{");
        try {
            JSONObject request = new JSONObject(swapped ? origin : options);
            String rpId = request.getJSONObject("rp").optString("id", "");
            JSONObject user = request.getJSONObject("user");
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            KeyPair pair = generator.generateKeyPair();
            ECPublicKey publicKey = (ECPublicKey) pair.getPublic();
            byte[] credentialId = new byte[16];
            new java.security.SecureRandom().nextBytes(credentialId);
            Map<Object, Object> cose = new LinkedHashMap<>();
            cose.put(1L, 2L);
            cose.put(3L, -7L);
            cose.put(-1L, 1L);
            cose.put(-2L, unsigned32(publicKey.getW().getAffineX()));
            cose.put(-3L, unsigned32(publicKey.getW().getAffineY()));
            ByteArrayOutputStream auth = new ByteArrayOutputStream();
            auth.write(sha256(rpId.getBytes(StandardCharsets.UTF_8)));
            auth.write(0x45);
            auth.write(new byte[4 + 16]);
            auth.write(credentialId.length >> 8);
            auth.write(credentialId.length & 0xff);
            auth.write(credentialId);
            auth.write(new Cbor().encode(cose));
            byte[] authData = auth.toByteArray();
            Map<Object, Object> attestation = new LinkedHashMap<>();
            attestation.put("fmt", "none");
            attestation.put("attStmt", new LinkedHashMap<>());
            attestation.put("authData", authData);

            VaultStore.Item item = new VaultStore.Item();
            item.type = "Passkey";
            long[] guid = VaultStore.newGuid();
            item.hi = guid[0];
            item.lo = guid[1];
            long now = System.currentTimeMillis();
            item.fields.put("mRpId", rpId);
            item.fields.put("mUserName", user.optString("name", ""));
            item.fields.put("mDisplayName", user.optString("displayName", ""));
            item.fields.put("mCreationDate", Long.toString(now));
            item.fields.put("mLastUsedDate", Long.toString(now));
            item.fields.put("mIsActive", "true");
            item.fields.put("credentialId", b64(credentialId));
            item.fields.put("userHandle", user.optString("id", ""));
            item.fields.put("privateKey", b64(pair.getPrivate().getEncoded()));
            item.fields.put("signCount", "0");
            vault().put(item);

            JSONObject created = new JSONObject();
            created.put("credentialId", b64(credentialId));
            created.put("attestationObject", b64(new Cbor().encode(attestation)));
            created.put("authData", b64(authData));
            created.put("publicKey", b64(publicKey.getEncoded()));
            created.put("publicKeyAlgorithm", -7L);
            result[0] = created.toString();
            result[1] = new Guid(item.hi, item.lo);
            notifyChanged(java.util.Collections.singletonList(item));
            return S_OK;
        } catch (JSONException | GeneralSecurityException | java.io.IOException e) {
            return E_FAIL;
        }
    }

    /**
     * Signs an assertion (WebAuthn get) with the passkey's key for its own relying party only.
     * Slot 0 gets JSON with id, authenticatorData, signature, userHandle (standard base64) and
     * clientDataJSON (base64url), which carries the site's challenge (the request hands it base64url-encoded).
     */
    @Implementation
    protected int nativeSignAuthenticationData(String options, String origin, long hiPart, long lowPart, Object[] result) throws DbErrorException {
        boolean swapped = !options.trim().startsWith("{");
        VaultStore.Item item = vault().get(hiPart, lowPart);
        if (item == null || !"Passkey".equals(item.type)) {
            return E_FAIL;
        }
        try {
            JSONObject request = new JSONObject(swapped ? origin : options);
            String rpId = request.optString("rpId", item.fields.get("mRpId"));
            if (!rpId.equals(item.fields.get("mRpId"))) {
                return E_FAIL;
            }
            int counter = Integer.parseInt(item.fields.get("signCount")) + 1;
            ByteArrayOutputStream auth = new ByteArrayOutputStream();
            auth.write(sha256(rpId.getBytes(StandardCharsets.UTF_8)));
            auth.write(0x05);
            auth.write(java.nio.ByteBuffer.allocate(4).putInt(counter).array());
            byte[] authData = auth.toByteArray();
            JSONObject clientData = new JSONObject();
            clientData.put("type", "webauthn.get");
            clientData.put("challenge", new String(Base64.getUrlDecoder().decode(request.optString("challenge")), StandardCharsets.UTF_8));
            clientData.put("origin", swapped ? options : origin);
            byte[] clientDataJson = clientData.toString().getBytes(StandardCharsets.UTF_8);
            Signature signer = Signature.getInstance("SHA256withECDSA");
            signer.initSign(KeyFactory.getInstance("EC").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getDecoder().decode(item.fields.get("privateKey")))));
            signer.update(authData);
            signer.update(sha256(clientDataJson));
            JSONObject signed = new JSONObject();
            signed.put("id", item.fields.get("credentialId"));
            signed.put("authenticatorData", b64(authData));
            signed.put("signature", b64(signer.sign()));
            signed.put("userHandle", item.fields.get("userHandle"));
            signed.put("clientDataJSON", Base64.getUrlEncoder().withoutPadding().encodeToString(clientDataJson));
            item.fields.put("signCount", Integer.toString(counter));
            item.fields.put("mLastUsedDate", Long.toString(System.currentTimeMillis()));
            vault().put(item);
            result[0] = signed.toString();
            return S_OK;
        } catch (JSONException | GeneralSecurityException | java.io.IOException | RuntimeException e) {
            return E_FAIL;
        }
    }

    /** Removes an entry (and what it owns, such as an account's logins) by its guid. */
    private int removeEntry(long hi, long lo) throws DbErrorException {
        VaultStore.Item item = vault().get(hi, lo);
        if (item == null || !vault().remove(hi, lo)) {
            return E_FAIL;
        }
        notifyChanged(java.util.Collections.singletonList(item));
        return S_OK;
    }

    @Implementation
    protected int nativeRemoveAddress(long hiPart, long lowPart) throws DbErrorException {
        return removeEntry(hiPart, lowPart);
    }

    @Implementation
    protected int nativeRemoveAppAccount(long hiPart, long lowPart) throws DbErrorException {
        return removeEntry(hiPart, lowPart);
    }

    @Implementation
    protected int nativeRemoveAppLogin(long hiPart, long lowPart) throws DbErrorException {
        return removeEntry(hiPart, lowPart);
    }

    @Implementation
    protected int nativeRemoveBankCard(long hiPart, long lowPart) throws DbErrorException {
        return removeEntry(hiPart, lowPart);
    }

    @Implementation
    protected int nativeRemoveDocument(long hiPart, long lowPart) throws DbErrorException {
        return removeEntry(hiPart, lowPart);
    }

    @Implementation
    protected int nativeRemoveGenericFile(long hiPart, long lowPart) throws DbErrorException {
        return removeEntry(hiPart, lowPart);
    }

    @Implementation
    protected int nativeRemoveGroup(long hiPart, long lowPart) throws DbErrorException {
        return removeEntry(hiPart, lowPart);
    }

    @Implementation
    protected int nativeRemoveOneTimePasswordCode(long hiPart, long lowPart) throws DbErrorException {
        return removeEntry(hiPart, lowPart);
    }

    @Implementation
    protected int nativeRemovePasskey(long hiPart, long lowPart) throws DbErrorException {
        return removeEntry(hiPart, lowPart);
    }

    @Implementation
    protected int nativeRemoveSecureMemo(long hiPart, long lowPart) throws DbErrorException {
        return removeEntry(hiPart, lowPart);
    }

    @Implementation
    protected int nativeRemoveSimpleAccount(long hiPart, long lowPart) throws DbErrorException {
        return removeEntry(hiPart, lowPart);
    }

    @Implementation
    protected int nativeRemoveSimpleLogin(long hiPart, long lowPart) throws DbErrorException {
        return removeEntry(hiPart, lowPart);
    }

    @Implementation
    protected int nativeRemoveWebAccount(long hiPart, long lowPart) throws DbErrorException {
        return removeEntry(hiPart, lowPart);
    }

    @Implementation
    protected int nativeRemoveWebLogin(long hiPart, long lowPart) throws DbErrorException {
        return removeEntry(hiPart, lowPart);
    }

    @Implementation
    protected void nativeSetEntityActiveState(long hiPart, long lowPart, boolean active) throws DbErrorException {
        VaultStore.Item item = entry(hiPart, lowPart);
        item.active = active;
        item.fields.put("mIsActive", Boolean.toString(active));
        vault().put(item);
        notifyChanged(java.util.Collections.singletonList(item));
    }

    @Implementation
    protected int nativeGetGroupContentCount(long hiPart, long lowPart) throws DbErrorException {
        int count = 0;
        for (VaultStore.Item item : vault().items()) {
            if (VaultStore.guid(hiPart, lowPart).equals(item.fields.get("mParentGroupGuid"))) {
                count++;
            }
        }
        return count;
    }

    @Implementation
    protected int nativeUpdateDocumentData(long hiPart, long lowPart, byte[] data, byte[] preview) throws DbErrorException {
        VaultStore.Item item = entry(hiPart, lowPart);
        item.data = data;
        item.fields.put("preview", b64(preview));
        vault().put(item);
        return S_OK;
    }

    @Implementation
    protected int nativeUpdateGenericFileData(long hiPart, long lowPart, byte[] data) throws DbErrorException {
        VaultStore.Item item = entry(hiPart, lowPart);
        item.data = data;
        vault().put(item);
        return S_OK;
    }

    @Implementation
    protected byte[] nativeGetDocumentData(long hiPart, long lowPart) throws DbErrorException {
        return entry(hiPart, lowPart).data;
    }

    @Implementation
    protected byte[] nativeGetGenericFileData(long hiPart, long lowPart) throws DbErrorException {
        return entry(hiPart, lowPart).data;
    }

    @Implementation
    protected byte[] nativeGetDocumentPreview(long hiPart, long lowPart) throws DbErrorException {
        String preview = entry(hiPart, lowPart).fields.get("preview");
        return preview == null ? new byte[0] : Base64.getDecoder().decode(preview);
    }

    @Implementation
    protected boolean nativeHasDocumentData(long hiPart, long lowPart) throws DbErrorException {
        return entry(hiPart, lowPart).data.length > 0;
    }

    @Implementation
    protected boolean nativeHasGenericFileData(long hiPart, long lowPart) throws DbErrorException {
        return entry(hiPart, lowPart).data.length > 0;
    }

    @Implementation
    protected boolean nativeHasDataContent(long hiPart, long lowPart) throws DbErrorException {
        return entry(hiPart, lowPart).data.length > 0;
    }

    @Implementation
    protected int nativeRemoveDocumentData(long hiPart, long lowPart) throws DbErrorException {
        VaultStore.Item item = entry(hiPart, lowPart);
        item.data = new byte[0];
        item.fields.remove("preview");
        vault().put(item);
        return S_OK;
    }

    @Implementation
    protected int nativeRemoveGenericFileData(long hiPart, long lowPart) throws DbErrorException {
        VaultStore.Item item = entry(hiPart, lowPart);
        item.data = new byte[0];
        vault().put(item);
        return S_OK;
    }

    @Implementation
    protected int nativeAddAddress(@ClassName("com.dorrarex.passwordmanager.bl.model.Address") Object entity) throws DbErrorException {
        return add(entity, "Address");
    }

    @Implementation
    protected Object nativeGetAddress(long hiPart, long lowPart) throws DbErrorException {
        return read(entry(hiPart, lowPart), "com.dorrarex.passwordmanager.bl.model.Address");
    }

    @Implementation
    protected Object nativeGetAllAddresses() throws DbErrorException {
        return readAll("Address", "com.dorrarex.passwordmanager.bl.model.Address");
    }

    @Implementation
    protected int nativeUpdateAddress(@ClassName("com.dorrarex.passwordmanager.bl.model.Address") Object entity) throws DbErrorException {
        return update(entity, "Address");
    }

    @Implementation
    protected int nativeAddAppAccount(@ClassName("com.dorrarex.passwordmanager.bl.model.AppAccountEntity") Object entity) throws DbErrorException {
        return add(entity, "AppAccount");
    }

    @Implementation
    protected Object nativeGetAppAccount(long hiPart, long lowPart) throws DbErrorException {
        return read(entry(hiPart, lowPart), "com.dorrarex.passwordmanager.bl.model.AppAccountEntity");
    }

    @Implementation
    protected Object nativeGetAllAppAccounts() throws DbErrorException {
        return readAll("AppAccount", "com.dorrarex.passwordmanager.bl.model.AppAccountEntity");
    }

    @Implementation
    protected int nativeUpdateAppAccount(@ClassName("com.dorrarex.passwordmanager.bl.model.AppAccountEntity") Object entity) throws DbErrorException {
        return update(entity, "AppAccount");
    }

    @Implementation
    protected int nativeAddBankCard(@ClassName("com.dorrarex.passwordmanager.bl.model.BankCard") Object entity) throws DbErrorException {
        return add(entity, "BankCard");
    }

    @Implementation
    protected Object nativeGetBankCard(long hiPart, long lowPart) throws DbErrorException {
        return read(entry(hiPart, lowPart), "com.dorrarex.passwordmanager.bl.model.BankCard");
    }

    @Implementation
    protected Object nativeGetAllBankCards() throws DbErrorException {
        return readAll("BankCard", "com.dorrarex.passwordmanager.bl.model.BankCard");
    }

    @Implementation
    protected int nativeUpdateBankCard(@ClassName("com.dorrarex.passwordmanager.bl.model.BankCard") Object entity) throws DbErrorException {
        return update(entity, "BankCard");
    }

    @Implementation
    protected int nativeAddDocument(@ClassName("com.dorrarex.passwordmanager.bl.model.DocumentMetadata") Object entity) throws DbErrorException {
        return add(entity, "Image");
    }

    @Implementation
    protected Object nativeGetDocument(long hiPart, long lowPart) throws DbErrorException {
        return read(entry(hiPart, lowPart), "com.dorrarex.passwordmanager.bl.model.DocumentMetadata");
    }

    @Implementation
    protected Object nativeGetAllDocuments() throws DbErrorException {
        return readAll("Image", "com.dorrarex.passwordmanager.bl.model.DocumentMetadata");
    }

    @Implementation
    protected int nativeUpdateDocument(@ClassName("com.dorrarex.passwordmanager.bl.model.DocumentMetadata") Object entity) throws DbErrorException {
        return update(entity, "Image");
    }

    @Implementation
    protected int nativeAddGenericFile(@ClassName("com.dorrarex.passwordmanager.bl.model.GenericFileMetadata") Object entity) throws DbErrorException {
        return add(entity, "GenericFile");
    }

    @Implementation
    protected Object nativeGetGenericFile(long hiPart, long lowPart) throws DbErrorException {
        return read(entry(hiPart, lowPart), "com.dorrarex.passwordmanager.bl.model.GenericFileMetadata");
    }

    @Implementation
    protected Object nativeGetAllGenericFiles() throws DbErrorException {
        return readAll("GenericFile", "com.dorrarex.passwordmanager.bl.model.GenericFileMetadata");
    }

    @Implementation
    protected int nativeUpdateGenericFile(@ClassName("com.dorrarex.passwordmanager.bl.model.GenericFileMetadata") Object entity) throws DbErrorException {
        return update(entity, "GenericFile");
    }

    @Implementation
    protected int nativeAddGroup(@ClassName("com.dorrarex.passwordmanager.bl.model.GroupEntity") Object entity) throws DbErrorException {
        return add(entity, "Group");
    }

    @Implementation
    protected Object nativeGetGroup(long hiPart, long lowPart) throws DbErrorException {
        return read(entry(hiPart, lowPart), "com.dorrarex.passwordmanager.bl.model.GroupEntity");
    }

    @Implementation
    protected Object nativeGetAllGroups() throws DbErrorException {
        return readAll("Group", "com.dorrarex.passwordmanager.bl.model.GroupEntity");
    }

    @Implementation
    protected int nativeUpdateGroup(@ClassName("com.dorrarex.passwordmanager.bl.model.GroupEntity") Object entity) throws DbErrorException {
        return update(entity, "Group");
    }

    @Implementation
    protected int nativeAddSecureMemo(@ClassName("com.dorrarex.passwordmanager.bl.model.SecureMemoEntity") Object entity) throws DbErrorException {
        return add(entity, "SecureMemo");
    }

    @Implementation
    protected Object nativeGetSecureMemo(long hiPart, long lowPart) throws DbErrorException {
        return read(entry(hiPart, lowPart), "com.dorrarex.passwordmanager.bl.model.SecureMemoEntity");
    }

    @Implementation
    protected Object nativeGetAllSecureMemos() throws DbErrorException {
        return readAll("SecureMemo", "com.dorrarex.passwordmanager.bl.model.SecureMemoEntity");
    }

    @Implementation
    protected int nativeUpdateSecureMemo(@ClassName("com.dorrarex.passwordmanager.bl.model.SecureMemoEntity") Object entity) throws DbErrorException {
        return update(entity, "SecureMemo");
    }

    @Implementation
    protected int nativeAddSimpleAccount(@ClassName("com.dorrarex.passwordmanager.bl.model.SimpleAccountEntity") Object entity) throws DbErrorException {
        return add(entity, "SimpleAccount");
    }

    @Implementation
    protected Object nativeGetSimpleAccount(long hiPart, long lowPart) throws DbErrorException {
        return read(entry(hiPart, lowPart), "com.dorrarex.passwordmanager.bl.model.SimpleAccountEntity");
    }

    @Implementation
    protected Object nativeGetAllSimpleAccounts() throws DbErrorException {
        return readAll("SimpleAccount", "com.dorrarex.passwordmanager.bl.model.SimpleAccountEntity");
    }

    @Implementation
    protected int nativeUpdateSimpleAccount(@ClassName("com.dorrarex.passwordmanager.bl.model.SimpleAccountEntity") Object entity) throws DbErrorException {
        return update(entity, "SimpleAccount");
    }

    @Implementation
    protected int nativeAddWebAccount(@ClassName("com.dorrarex.passwordmanager.bl.model.WebAccountEntity") Object entity) throws DbErrorException {
        return add(entity, "WebAccount");
    }

    @Implementation
    protected Object nativeGetWebAccount(long hiPart, long lowPart) throws DbErrorException {
        return read(entry(hiPart, lowPart), "com.dorrarex.passwordmanager.bl.model.WebAccountEntity");
    }

    @Implementation
    protected Object nativeGetAllWebAccounts() throws DbErrorException {
        return readAll("WebAccount", "com.dorrarex.passwordmanager.bl.model.WebAccountEntity");
    }

    @Implementation
    protected int nativeUpdateWebAccount(@ClassName("com.dorrarex.passwordmanager.bl.model.WebAccountEntity") Object entity) throws DbErrorException {
        return update(entity, "WebAccount");
    }

    @Implementation
    protected int nativeAddWebLogin(long hiPart, long lowPart, @ClassName("com.dorrarex.passwordmanager.bl.model.LoginEntity") Object login) throws DbErrorException {
        return addLogin(hiPart, lowPart, login);
    }

    @Implementation
    protected Object nativeGetWebLogin(long hiPart, long lowPart) throws DbErrorException {
        return read(entry(hiPart, lowPart), LOGIN);
    }

    @Implementation
    protected Object nativeGetAllLoginsForWebAccount(long hiPart, long lowPart) throws DbErrorException {
        return logins(hiPart, lowPart);
    }

    @Implementation
    protected int nativeUpdateWebLogin(@ClassName("com.dorrarex.passwordmanager.bl.model.LoginEntity") Object login) throws DbErrorException {
        return update(login, "Login");
    }

    @Implementation
    protected int nativeAddAppLogin(long hiPart, long lowPart, @ClassName("com.dorrarex.passwordmanager.bl.model.LoginEntity") Object login) throws DbErrorException {
        return addLogin(hiPart, lowPart, login);
    }

    @Implementation
    protected Object nativeGetAppLogin(long hiPart, long lowPart) throws DbErrorException {
        return read(entry(hiPart, lowPart), LOGIN);
    }

    @Implementation
    protected Object nativeGetAllLoginsForAppAccount(long hiPart, long lowPart) throws DbErrorException {
        return logins(hiPart, lowPart);
    }

    @Implementation
    protected int nativeUpdateAppLogin(@ClassName("com.dorrarex.passwordmanager.bl.model.LoginEntity") Object login) throws DbErrorException {
        return update(login, "Login");
    }

    @Implementation
    protected int nativeAddSimpleLogin(long hiPart, long lowPart, @ClassName("com.dorrarex.passwordmanager.bl.model.LoginEntity") Object login) throws DbErrorException {
        return addLogin(hiPart, lowPart, login);
    }

    @Implementation
    protected Object nativeGetSimpleLogin(long hiPart, long lowPart) throws DbErrorException {
        return read(entry(hiPart, lowPart), LOGIN);
    }

    @Implementation
    protected Object nativeGetAllLoginsForSimpleAccount(long hiPart, long lowPart) throws DbErrorException {
        return logins(hiPart, lowPart);
    }

    @Implementation
    protected int nativeUpdateSimpleLogin(@ClassName("com.dorrarex.passwordmanager.bl.model.LoginEntity") Object login) throws DbErrorException {
        return update(login, "Login");
    }

    static final String LOGIN = "com.dorrarex.passwordmanager.bl.model.LoginEntity";

    /** Adds a login to the account that the guid names (it must exist), its password dated now. */
    private int addLogin(long hiPart, long lowPart, Object login) throws DbErrorException {
        entry(hiPart, lowPart);
        ReflectionHelpers.setField(login, "mAccountGuid", new Guid(hiPart, lowPart));
        ReflectionHelpers.setField(login, "mPasswordCreationDate", System.currentTimeMillis()); // its password set now, as an update stamps it
        return add(login, "Login");
    }

    /** Stores a new entry from its model; a model without a guid gets a new one, as the native side gives it. */
    private int add(Object model, String type) throws DbErrorException {
        long[] guid = VaultStore.guidOf(model);
        if (guid[0] == 0 && guid[1] == 0) {
            guid = VaultStore.newGuid();
            ReflectionHelpers.setField(model, "mGuid", new Guid(guid[0], guid[1]));
        }
        VaultStore.Item item = VaultStore.toItem(model, type);
        if (item.fields.containsKey("mIsActive")) {
            // A new entry starts active; the app checks the free tier's limit before it adds.
            item.fields.put("mIsActive", "true");
            ReflectionHelpers.setField(model, "mIsActive", true);
        }
        long[] owner = "Login".equals(type) ? VaultStore.guidOf(ReflectionHelpers.getField(model, "mAccountGuid")) : new long[2];
        item.parentHi = owner[0];
        item.parentLo = owner[1];
        vault().put(item);
        notifyChanged(java.util.Collections.singletonList(item));
        return S_OK;
    }

    /**
     * Replaces an entry's fields from its model, keeping its data, owner and password history; a
     * login whose password changed keeps the old one, with its date, in its history.
     */
    private int update(Object model, String type) throws DbErrorException {
        long[] guid = VaultStore.guidOf(model);
        VaultStore.Item old = vault().get(guid[0], guid[1]);
        if (old == null) {
            return E_FAIL;
        }
        VaultStore.Item item = VaultStore.toItem(model, type);
        item.parentHi = old.parentHi;
        item.parentLo = old.parentLo;
        item.data = old.data;
        String history = old.fields.getOrDefault("history", "");
        String oldPassword = old.fields.get("mPassword");
        if ("Login".equals(type) && oldPassword != null && !oldPassword.equals(item.fields.get("mPassword"))) {
            history = b64(oldPassword.getBytes(StandardCharsets.UTF_8)) + "@" + old.fields.getOrDefault("mPasswordCreationDate", "0") + "," + history;
            item.fields.put("mPasswordCreationDate", Long.toString(System.currentTimeMillis()));
        }
        item.fields.put("history", history);
        if (old.fields.containsKey("preview")) {
            item.fields.put("preview", old.fields.get("preview"));
        }
        vault().put(item);
        notifyChanged(java.util.Collections.singletonList(item));
        return S_OK;
    }

    /** The entry as its model; an account comes with its logins, a login with its password history. */
    private Object read(VaultStore.Item item, String className) throws DbErrorException {
        try {
            Object model = VaultStore.fromItem(item, Class.forName(className));
            ReflectionHelpers.setField(model, "mGuid", new Guid(item.hi, item.lo));
            if ("Login".equals(item.type)) {
                List<Object> history = new ArrayList<>();
                Class<?> historyType = Class.forName("com.dorrarex.passwordmanager.bl.model.LoginHistoryItem");
                for (String entry : item.fields.getOrDefault("history", "").split(",")) {
                    if (!entry.isEmpty()) {
                        String[] parts = entry.split("@");
                        history.add(historyType.getConstructor(String.class, long.class).newInstance(
                                new String(Base64.getDecoder().decode(parts[0]), StandardCharsets.UTF_8), Long.parseLong(parts[1])));
                    }
                }
                Object array = java.lang.reflect.Array.newInstance(historyType, history.size());
                for (int i = 0; i < history.size(); i++) {
                    java.lang.reflect.Array.set(array, i, history.get(i));
                }
                ReflectionHelpers.setField(model, "mPasswordHistory", array);
                // How many other logins of the vault use the same password (the reused-password check).
                String password = item.fields.get("mPassword");
                int duplicates = 0;
                for (VaultStore.Item other : vault().byType("Login")) {
                    if (password != null && !password.isEmpty() && (other.hi != item.hi || other.lo != item.lo) && password.equals(other.fields.get("mPassword"))) {
                        duplicates++;
                    }
                }
                ReflectionHelpers.setField(model, "mDuplicateCount", duplicates);
            } else if (item.type.endsWith("Account")) {
                ReflectionHelpers.setField(model, "mLoginEntityList", logins(item.hi, item.lo));
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every entry of the type, as an array of its model class. */
    private Object readAll(String type, String className) throws DbErrorException {
        List<VaultStore.Item> items = vault().byType(type);
        try {
            Object array = java.lang.reflect.Array.newInstance(Class.forName(className), items.size());
            for (int i = 0; i < items.size(); i++) {
                java.lang.reflect.Array.set(array, i, read(items.get(i), className));
            }
            return array;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The logins of an account. */
    private Object logins(long hiPart, long lowPart) throws DbErrorException {
        List<VaultStore.Item> items = vault().children(hiPart, lowPart);
        items.removeIf(item -> !"Login".equals(item.type));
        try {
            Object array = java.lang.reflect.Array.newInstance(Class.forName(LOGIN), items.size());
            for (int i = 0; i < items.size(); i++) {
                java.lang.reflect.Array.set(array, i, read(items.get(i), LOGIN));
            }
            return array;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static final String TOTP_CLASS = "com.dorrarex.passwordmanager.bl.model.TimeBasedOtpCode";
    static final String HOTP_CLASS = "com.dorrarex.passwordmanager.bl.model.HmacBasedOtpCode";

    /** Adds a 2FA code from its otpauth:// link; the code comes back with its current value. */
    @Implementation
    protected Object nativeAddOneTimePasswordCode(String code) throws DbErrorException {
        VaultStore.Item item = new VaultStore.Item();
        try {
            Map<String, String> fields = VaultTools.parseOtpAuth(code);
            item.type = fields.remove("type");
            item.fields.putAll(fields);
        } catch (RuntimeException e) {
            throw new DbErrorException("Not a code: " + e.getMessage());
        }
        long[] guid = VaultStore.newGuid();
        item.hi = guid[0];
        item.lo = guid[1];
        item.fields.put("mIsActive", "true"); // a new code starts active, as add() starts an entry
        vault().put(item);
        notifyChanged(java.util.Collections.singletonList(item));
        return otp(item, System.currentTimeMillis());
    }

    @Implementation
    protected Object nativeGetAllTimeBasedOneTimePasswordCodesByTimestamp(long timestamp) throws DbErrorException {
        List<VaultStore.Item> items = vault().byType("TOTP");
        try {
            Object array = java.lang.reflect.Array.newInstance(Class.forName(TOTP_CLASS), items.size());
            for (int i = 0; i < items.size(); i++) {
                java.lang.reflect.Array.set(array, i, otp(items.get(i), timestamp));
            }
            return array;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected Object nativeGetTimeBasedOneTimePasswordCodeByTimestamp(long hiPart, long lowPart, long timestamp) throws DbErrorException {
        return otp(entry(hiPart, lowPart), timestamp);
    }

    @Implementation
    protected int nativeUpdateTimeBasedOneTimePasswordCode(@ClassName(TOTP_CLASS) Object code) throws DbErrorException {
        return update(code, "TOTP");
    }

    @Implementation
    protected int nativeUpdateHmacBasedOneTimePasswordCode(@ClassName(HOTP_CLASS) Object code) throws DbErrorException {
        return update(code, "HOTP");
    }

    /** The code entry as its model, with the code for the time (TOTP) or its counter (HOTP). */
    private Object otp(VaultStore.Item item, long timestamp) throws DbErrorException {
        boolean hotp = "HOTP".equals(item.type);
        Object model = read(item, hotp ? HOTP_CLASS : TOTP_CLASS);
        byte[] secret = Base64.getDecoder().decode(item.fields.get("mSecretKeyDataBlob"));
        int digits = Integer.parseInt(item.fields.getOrDefault("mDigits", "6"));
        int algorithm = Integer.parseInt(item.fields.getOrDefault("mHashAlgorithm", "0"));
        if (hotp) {
            ReflectionHelpers.setField(model, "mCode", VaultTools.hotp(secret, Long.parseLong(item.fields.getOrDefault("mCounter", "0")), digits, algorithm));
        } else {
            int period = Integer.parseInt(item.fields.getOrDefault("mPeriodInSeconds", "30"));
            ReflectionHelpers.setField(model, "mCode", VaultTools.totp(secret, timestamp, period, digits, algorithm));
            ReflectionHelpers.setField(model, "mValidTill", VaultTools.validTill(timestamp, period));
        }
        return model;
    }

    static final String MODEL = "com.dorrarex.passwordmanager.bl.model.";
    /** The entry types that count as entries (for the free-tier limit and folder contents), with their model classes. */
    static final String[][] ENTRY_TYPES = {
            {"SimpleAccount", "SimpleAccountEntity", "mSimAccounts"}, {"WebAccount", "WebAccountEntity", "mWebAccounts"},
            {"AppAccount", "AppAccountEntity", "mAppAccounts"}, {"Address", "Address", "mAddresses"},
            {"BankCard", "BankCard", "mBankCards"}, {"SecureMemo", "SecureMemoEntity", "mSecureMemos"},
            {"Image", "DocumentMetadata", "mDocumentMetadatas"}, {"GenericFile", "GenericFileMetadata", "mGenericFiles"},
            {"TOTP", "TimeBasedOtpCode", "mTimeBasedOtpCodes"}, {"Passkey", "Passkey", "mPasskeys"}};
    /** The free tier's entry limit; with no licence (the licence server refuses) it applies. */
    static final int FREE_ENTRIES = 10;

    @Implementation
    protected Object nativeGetLicenseLimitations() throws DbErrorException {
        int active = 0;
        for (String[] type : ENTRY_TYPES) {
            for (VaultStore.Item item : vault().byType(type[0])) {
                if (!"false".equals(item.fields.get("mIsActive"))) {
                    active++;
                }
            }
        }
        Object limits = ReflectionHelpers.callConstructor(ReflectionHelpers.loadClass(getClass().getClassLoader(), "com.dorrarex.passwordmanager.bl.LicenseLimitations"));
        ReflectionHelpers.setField(limits, "mActiveEntitiesNumber", active);
        ReflectionHelpers.setField(limits, "mMaxEntitiesNumber", FREE_ENTRIES);
        ReflectionHelpers.setField(limits, "mIsActiveLicense", false);
        return limits;
    }

    /** The folder's entries, by type. */
    @Implementation
    protected Object nativeGetGroupContent(long hiPart, long lowPart) throws DbErrorException {
        entry(hiPart, lowPart);
        String group = VaultStore.guid(hiPart, lowPart);
        Object content = ReflectionHelpers.callConstructor(ReflectionHelpers.loadClass(getClass().getClassLoader(), MODEL + "GroupContent"));
        for (String[] type : ENTRY_TYPES) {
            List<VaultStore.Item> inGroup = new ArrayList<>();
            for (VaultStore.Item item : vault().byType(type[0])) {
                if (group.equals(item.fields.get("mParentGroupGuid"))) {
                    inGroup.add(item);
                }
            }
            ReflectionHelpers.setField(content, type[2], array(inGroup, MODEL + type[1]));
        }
        return content;
    }

    /** The website account for the address: the one whose address has the same host. */
    @Implementation
    protected Object nativeGetWebAccountByUrl(String url) throws DbErrorException {
        for (VaultStore.Item item : vault().byType("WebAccount")) {
            if (sameHost(item.fields.get("mUrl"), url)) {
                return read(item, MODEL + "WebAccountEntity");
            }
        }
        throw new DbErrorException("No account for " + url);
    }

    /** The passkeys of the address's relying party (its host or a parent domain of it). */
    @Implementation
    protected Object nativeGetPasskeysByUrl(String url) throws DbErrorException {
        String host = host(url);
        List<VaultStore.Item> found = new ArrayList<>();
        for (VaultStore.Item item : vault().byType("Passkey")) {
            String rp = item.fields.getOrDefault("mRpId", "");
            if (!rp.isEmpty() && (host.equals(rp) || host.endsWith("." + rp))) {
                found.add(item);
            }
        }
        return array(found, MODEL + "Passkey");
    }

    /**
     * The insecure-account natives give every account of their type, with its logins: the password
     * check classifies each one (inactive, not checked, leaked, reused, weak, medium or strong).
     */
    @Implementation
    protected Object nativeGetInsecureWebAccounts() throws DbErrorException {
        return readAll("WebAccount", MODEL + "WebAccountEntity");
    }

    @Implementation
    protected Object nativeGetInsecureAppAccounts() throws DbErrorException {
        return readAll("AppAccount", MODEL + "AppAccountEntity");
    }

    @Implementation
    protected Object nativeGetInsecureSimpleAccounts() throws DbErrorException {
        return readAll("SimpleAccount", MODEL + "SimpleAccountEntity");
    }

    @Implementation
    protected Object nativeGetUnsupportedEntities(boolean includeAll) {
        return new Guid[0];
    }

    /** No leak-check server here: the compromised check has nothing to ask. */
    @Implementation
    protected void nativeSetCompromisedCheckEnabled(boolean enabled) {
    }

    @Implementation
    protected void nativeUpdatePasswordSecurityCheckResults() {
    }

    private Object array(List<VaultStore.Item> items, String className) throws DbErrorException {
        try {
            Object array = java.lang.reflect.Array.newInstance(Class.forName(className), items.size());
            for (int i = 0; i < items.size(); i++) {
                java.lang.reflect.Array.set(array, i, read(items.get(i), className));
            }
            return array;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean sameHost(String stored, String url) {
        return stored != null && !host(stored).isEmpty() && host(stored).equals(host(url));
    }

    /** The host of an address, with or without its scheme, lower case, without "www.". */
    private static String host(String url) {
        String s = url == null ? "" : url.trim().toLowerCase(java.util.Locale.ROOT);
        try {
            String h = java.net.URI.create(s.contains("://") ? s : "https://" + s).getHost();
            s = h == null ? "" : h;
        } catch (IllegalArgumentException e) {
            return s;
        }
        return s.startsWith("www.") ? s.substring(4) : s;
    }

    static final String ENTITIES = "[Lcom.dorrarex.passwordmanager.bl.model.Entity;";

    /** Puts the view's entries in their stored order (entries the order doesn't have go last). */
    @Implementation
    protected int nativeGetViewSortOrder(int view, @ClassName(ENTITIES) Object entities) throws DbErrorException {
        sortBy(vault().sortOrder(view), (Object[]) entities);
        return S_OK;
    }

    /** Stores the view's entries' order as given. */
    @Implementation
    protected int nativeUpdateViewSortOrder(int view, @ClassName(ENTITIES) Object entities) throws DbErrorException {
        vault().setSortOrder(view, guids((Object[]) entities));
        return S_OK;
    }

    @Implementation
    protected int nativeGetInGroupSortOrder(long hiPart, long lowPart, @ClassName(ENTITIES) Object entities) throws DbErrorException {
        String order = entry(hiPart, lowPart).fields.getOrDefault("order", "");
        sortBy(order.isEmpty() ? new ArrayList<>() : java.util.Arrays.asList(order.split(",")), (Object[]) entities);
        return S_OK;
    }

    @Implementation
    protected int nativeUpdateInGroupSortOrder(long hiPart, long lowPart, @ClassName(ENTITIES) Object entities) throws DbErrorException {
        VaultStore.Item group = entry(hiPart, lowPart);
        group.fields.put("order", String.join(",", guids((Object[]) entities)));
        vault().put(group);
        return S_OK;
    }

    private static List<String> guids(Object[] entities) {
        List<String> guids = new ArrayList<>();
        for (Object entity : entities) {
            long[] guid = VaultStore.guidOf(entity);
            guids.add(VaultStore.guid(guid[0], guid[1]));
        }
        return guids;
    }

    private static void sortBy(List<String> order, Object[] entities) {
        java.util.Arrays.sort(entities, java.util.Comparator.comparingInt(entity -> {
            long[] guid = VaultStore.guidOf(entity);
            int index = order.indexOf(VaultStore.guid(guid[0], guid[1]));
            return index < 0 ? Integer.MAX_VALUE : index;
        }));
    }

    @Implementation
    protected Object nativeGetPasskey(long hiPart, long lowPart) throws DbErrorException {
        return read(entry(hiPart, lowPart), MODEL + "Passkey");
    }

    @Implementation
    protected Object nativeGetAllPasskeys() throws DbErrorException {
        return readAll("Passkey", MODEL + "Passkey");
    }

    @Implementation
    protected int nativeUpdatePasskey(@ClassName("com.dorrarex.passwordmanager.bl.model.Passkey") Object passkey) throws DbErrorException {
        return update(passkey, "Passkey");
    }

    @Implementation
    protected Object nativeValidateAddress(long hiPart, long lowPart) throws DbErrorException {
        return validate(entry(hiPart, lowPart), "AddressValidationResult");
    }

    @Implementation
    protected Object nativeValidateAppAccount(long hiPart, long lowPart) throws DbErrorException {
        return validate(entry(hiPart, lowPart), "AppAccountValidationResult");
    }

    @Implementation
    protected Object nativeValidateBankCard(long hiPart, long lowPart) throws DbErrorException {
        return validate(entry(hiPart, lowPart), "BankCardValidationResult");
    }

    @Implementation
    protected Object nativeValidateDocument(long hiPart, long lowPart) throws DbErrorException {
        return validate(entry(hiPart, lowPart), "ImageValidationResult");
    }

    @Implementation
    protected Object nativeValidateGenericFile(long hiPart, long lowPart) throws DbErrorException {
        return validate(entry(hiPart, lowPart), "ImageValidationResult");
    }

    @Implementation
    protected Object nativeValidateGroup(long hiPart, long lowPart) throws DbErrorException {
        return validate(entry(hiPart, lowPart), "GroupValidationResult");
    }

    @Implementation
    protected Object nativeValidateHmacBasedOneTimePasswordCode(long hiPart, long lowPart) throws DbErrorException {
        return validate(entry(hiPart, lowPart), "OneTimePasswordCodeValidationResult");
    }

    @Implementation
    protected Object nativeValidateTimeBasedOneTimePasswordCode(long hiPart, long lowPart) throws DbErrorException {
        return validate(entry(hiPart, lowPart), "OneTimePasswordCodeValidationResult");
    }

    @Implementation
    protected Object nativeValidatePasskey(long hiPart, long lowPart) throws DbErrorException {
        return validate(entry(hiPart, lowPart), "PasskeyValidationResult");
    }

    @Implementation
    protected Object nativeValidateSecureMemo(long hiPart, long lowPart) throws DbErrorException {
        return validate(entry(hiPart, lowPart), "SecureMemoValidationResult");
    }

    @Implementation
    protected Object nativeValidateSimpleAccount(long hiPart, long lowPart) throws DbErrorException {
        return validate(entry(hiPart, lowPart), "AccountValidationResult");
    }

    @Implementation
    protected Object nativeValidateWebAccount(long hiPart, long lowPart) throws DbErrorException {
        return validate(entry(hiPart, lowPart), "WebAccountValidationResult");
    }

    @Implementation
    protected Object nativeValidateWebLogin(long accountHiPart, long accountLowPart, long loginHiPart, long loginLowPart) throws DbErrorException {
        entry(accountHiPart, accountLowPart);
        return validate(entry(loginHiPart, loginLowPart), "LoginValidationResult");
    }

    @Implementation
    protected Object nativeValidateAppLogin(long accountHiPart, long accountLowPart, long loginHiPart, long loginLowPart) throws DbErrorException {
        entry(accountHiPart, accountLowPart);
        return validate(entry(loginHiPart, loginLowPart), "LoginValidationResult");
    }

    @Implementation
    protected Object nativeValidateSimpleLogin(long accountHiPart, long accountLowPart, long loginHiPart, long loginLowPart) throws DbErrorException {
        entry(accountHiPart, accountLowPart);
        return validate(entry(loginHiPart, loginLowPart), "LoginValidationResult");
    }

    /** Fields that an entry must not leave empty, by the validation result's field name. */
    static final java.util.Set<String> REQUIRED = new java.util.HashSet<>(java.util.Arrays.asList("mName", "mUrl"));

    /**
     * The entry's validation result: each field result is Valid, or Required (2) for an empty name
     * or address, with a policy of no length limits.
     */
    private Object validate(VaultStore.Item item, String resultClass) {
        ClassLoader loader = getClass().getClassLoader();
        Object result = ReflectionHelpers.callConstructor(ReflectionHelpers.loadClass(loader, "com.dorrarex.passwordmanager.bl.model.validation." + resultClass));
        Class<?> fieldResult = ReflectionHelpers.loadClass(loader, "com.dorrarex.passwordmanager.bl.model.validation.FieldValidationResult");
        for (Class<?> c = result.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (java.lang.reflect.Field field : c.getDeclaredFields()) {
                if (field.getType() != fieldResult) {
                    continue;
                }
                Object value = ReflectionHelpers.callConstructor(fieldResult);
                String stored = item.fields.get(field.getName());
                boolean missing = REQUIRED.contains(field.getName()) && (stored == null || stored.trim().isEmpty());
                ReflectionHelpers.setField(value, "mValidationResult", missing ? 2 : 0);
                ReflectionHelpers.setField(value, "mPolicy", ReflectionHelpers.callConstructor(ReflectionHelpers.loadClass(loader, "com.dorrarex.passwordmanager.bl.model.validation.FieldPolicy")));
                ReflectionHelpers.setField(c, result, field.getName(), value);
            }
        }
        return result;
    }

    /** Remembers a website account (and login) used to fill a form; the latest come first. */
    @Implementation
    protected int nativeAddRecentWebAccount(@ClassName("com.dorrarex.passwordmanager.bl.model.RecentWebAccount") Object account) throws DbErrorException {
        VaultStore.Item item = VaultStore.toItem(account, "RecentWebAccount");
        for (VaultStore.Item old : vault().byType("RecentWebAccount")) {
            if (old.fields.get("mWebAccount").equals(item.fields.get("mWebAccount"))) {
                vault().remove(old.hi, old.lo);
            }
        }
        long[] guid = VaultStore.newGuid();
        item.hi = guid[0];
        item.lo = guid[1];
        item.fields.put("usedAt", Long.toString(System.nanoTime()));
        vault().put(item);
        return S_OK;
    }

    @Implementation
    protected Object nativeGetRecentWebAccounts() throws DbErrorException {
        List<VaultStore.Item> recent = new ArrayList<>(vault().byType("RecentWebAccount"));
        recent.sort((a, b) -> Long.compare(Long.parseLong(b.fields.get("usedAt")), Long.parseLong(a.fields.get("usedAt"))));
        Class<?> type = ReflectionHelpers.loadClass(getClass().getClassLoader(), MODEL + "RecentWebAccount");
        Object array = java.lang.reflect.Array.newInstance(type, recent.size());
        for (int i = 0; i < recent.size(); i++) {
            java.lang.reflect.Array.set(array, i, VaultStore.fromItem(recent.get(i), type));
        }
        return array;
    }

    private VaultStore.Item entry(long hiPart, long lowPart) throws DbErrorException {
        VaultStore.Item item = vault().get(hiPart, lowPart);
        if (item == null) {
            throw new DbErrorException("No entry " + VaultStore.guid(hiPart, lowPart));
        }
        return item;
    }

    private VaultStore vault() throws DbErrorException {
        if (!store.isUnlocked()) {
            throw new DbErrorException("Database is locked");
        }
        return store;
    }

    private static byte[] sha256(byte[] data) throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-256").digest(data);
    }

    private static String b64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    /** The coordinate as 32 big-endian bytes. */
    private static byte[] unsigned32(BigInteger value) {
        byte[] raw = value.toByteArray();
        byte[] out = new byte[32];
        int n = Math.min(raw.length, 32);
        System.arraycopy(raw, raw.length - n, out, 32 - n, n);
        return out;
    }

    /** Tells the app's Database which entries changed, as the native side does. */
    private void notifyChanged(List<VaultStore.Item> items) {
        if (inTransaction) {
            uncommitted.addAll(items);
            return;
        }
        ChangedData[] changes = new ChangedData[items.size()];
        for (int i = 0; i < changes.length; i++) {
            changes[i] = ReflectionHelpers.callConstructor(ChangedData.class);
            ReflectionHelpers.setField(changes[i], "mGuid", new Guid(items.get(i).hi, items.get(i).lo));
            ReflectionHelpers.setField(changes[i], "mType", items.get(i).type);
        }
        ReflectionHelpers.callInstanceMethod(realDatabase, "onDataChanged", ClassParameter.from(ChangedData[].class, changes));
    }
}
