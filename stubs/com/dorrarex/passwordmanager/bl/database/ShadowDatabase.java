package com.dorrarex.passwordmanager.bl.database;

import com.dorrarex.passwordmanager.bl.ChangedData;
import com.dorrarex.passwordmanager.bl.model.Guid;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.nio.charset.StandardCharsets;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the vault natives of Database.kt (libnative, which can't be had): a Robolectric
 * shadow that keeps the vault in a VaultStore on Database's own file (data4.edb) and calls back
 * onUnlock/onLock/onDataChanged as the native side does. This vault is local only, so the cloud
 * slot of an unlock result repeats the local one.
 */
@Implements(className = "com.dorrarex.passwordmanager.bl.database.Database", isInAndroidSdk = false)
public class ShadowDatabase {
    static final int S_OK = 0, S_FALSE = 1, E_FAIL = -2147483573, E_CHANGING_LOCAL_PASSWORD_FAILED = -1517748219;

    @RealObject
    private Object realDatabase;
    private VaultStore store;
    private boolean inTransaction;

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

    @Implementation
    protected int nativeGetDatabaseUnlockingState() {
        return store.isUnlocked() ? 1 : 0;
    }

    @Implementation
    protected int[] nativeUnlockWithPassword(String password) {
        int result = store.unlock(password);
        if (result == VaultStore.NO_ERRORS) {
            ReflectionHelpers.callInstanceMethod(realDatabase, "onUnlock");
        }
        return new int[]{result, result};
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
        return S_OK;
    }

    @Implementation
    protected int nativeRollback() {
        store.rollback();
        inTransaction = false;
        return S_OK;
    }

    @Implementation
    protected int nativeResetSortOrder() {
        store.resetSortOrders();
        return S_OK;
    }

    /** Adds the codes of an authenticator export (otpauth-migration://) as OTP code entries. */
    @Implementation
    protected int nativeImportFromGoogleAuthenticator(String data) {
        List<VaultStore.Item> added = new ArrayList<>();
        try {
            for (Map<String, String> fields : VaultTools.parseMigration(data)) {
                VaultStore.Item item = new VaultStore.Item();
                item.type = fields.remove("type");
                item.fields.putAll(fields);
                long[] guid = VaultStore.newGuid();
                item.hi = guid[0];
                item.lo = guid[1];
                added.add(item);
            }
        } catch (java.io.IOException | RuntimeException e) {
            return E_FAIL;
        }
        if (added.isEmpty() || !store.isUnlocked()) {
            return E_FAIL;
        }
        for (VaultStore.Item item : added) {
            store.put(item);
        }
        notifyChanged(added);
        return S_OK;
    }

    /** Tells the app's Database which entries changed, as the native side does. */
    private void notifyChanged(List<VaultStore.Item> items) {
        ChangedData[] changes = new ChangedData[items.size()];
        for (int i = 0; i < changes.length; i++) {
            changes[i] = ReflectionHelpers.callConstructor(ChangedData.class);
            ReflectionHelpers.setField(changes[i], "mGuid", new Guid(items.get(i).hi, items.get(i).lo));
            ReflectionHelpers.setField(changes[i], "mType", items.get(i).type);
        }
        ReflectionHelpers.callInstanceMethod(realDatabase, "onDataChanged", ClassParameter.from(ChangedData[].class, changes));
    }
}
