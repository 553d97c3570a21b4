package com.dorrarex.passwordmanager.bl.passwords;

import com.dorrarex.passwordmanager.bl.database.DbErrorException;
import com.dorrarex.passwordmanager.bl.database.VaultStore;
import com.dorrarex.passwordmanager.bl.database.VaultTools;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the natives of Passwords.java (libnative, which can't be had): generation and
 * quality through VaultTools, the generator's history in the open vault (VaultStore.current).
 */
@Implements(className = "com.dorrarex.passwordmanager.bl.passwords.Passwords", isInAndroidSdk = false)
public class ShadowPasswords {
    @Implementation
    protected static PasswordRecord[] nativeGetFromHistory(long nativeHandle) throws DbErrorException {
        List<String[]> history = vault().history();
        PasswordRecord[] records = new PasswordRecord[history.size()];
        for (int i = 0; i < records.length; i++) {
            records[i] = ReflectionHelpers.callConstructor(PasswordRecord.class);
            ReflectionHelpers.setField(records[i], "mPassword", history.get(i)[0]);
            ReflectionHelpers.setField(records[i], "mCreationDate", Long.parseLong(history.get(i)[1]));
        }
        return records;
    }

    @Implementation
    protected static void nativeResetHistory(long nativeHandle) throws DbErrorException {
        vault().resetHistory();
    }

    @Implementation
    protected static void nativeAddToHistory(long nativeHandle, String password) throws DbErrorException {
        vault().addToHistory(password);
    }

    @Implementation
    protected static String nativeGeneratePassword(long nativeHandle, boolean upper, boolean low, boolean digits, String symbols, int count, int minLength) {
        return VaultTools.generatePassword(upper, low, digits, symbols, count, minLength);
    }

    @Implementation
    protected static int nativeCheckPasswordQuality(long nativeHandle, String password) {
        return VaultTools.passwordQuality(password);
    }

    private static VaultStore vault() throws DbErrorException {
        VaultStore store = VaultStore.current;
        if (store == null || !store.isUnlocked()) {
            throw new DbErrorException("Database is locked");
        }
        return store;
    }
}
