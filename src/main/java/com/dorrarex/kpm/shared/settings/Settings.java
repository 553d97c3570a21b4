/*
 * Hands out three shared settings objects, each created on first use after
 * SettingsInitializer.ensureInitialized has run. Each one uses double-checked locking on a
 * volatile field and a class-object lock. mSettingsStore holds the AdvancedSettings and
 * mAdvancedSettings holds the SettingsReader.
 */
package com.dorrarex.kpm.shared.settings;

import unnamed.AdvancedSettings;
import unnamed.BrowserSettingsReader;
import unnamed.SettingsInitializer;
import unnamed.SettingsReader;

public final class Settings {
    private static volatile AdvancedSettings mSettingsStore;
    private static volatile SettingsReader mAdvancedSettings;
    private static volatile BrowserSettingsReader mCoreSettings;

    public static AdvancedSettings getAdvancedSettings() {
        if (mSettingsStore == null) {
            synchronized (AdvancedSettings.class) {
                // The second check under the lock stops two racing threads from each creating an
                // instance, and volatile makes the published object visible to threads that skip
                // the lock.
                if (mSettingsStore == null) {
                    SettingsInitializer.ensureInitialized();
                    return (mSettingsStore = new AdvancedSettings());
                }
            }
        }
        // Calls that find the instance already created acquire it before returning it; the
        // scheduler events here release the reader right after use.
        mSettingsStore.acquire();
        return mSettingsStore;
    }

    public static SettingsReader getSettingsStore() {
        if (mAdvancedSettings == null) {
            synchronized (SettingsReader.class) {
                if (mAdvancedSettings == null) {
                    SettingsInitializer.ensureInitialized();
                    return (mAdvancedSettings = new SettingsReader());
                }
            }
        }
        mAdvancedSettings.acquire();
        return mAdvancedSettings;
    }

    public static BrowserSettingsReader getCoreSettings() {
        if (mCoreSettings == null) {
            synchronized (BrowserSettingsReader.class) {
                if (mCoreSettings == null) {
                    SettingsInitializer.ensureInitialized();
                    return (mCoreSettings = new BrowserSettingsReader());
                }
            }
        }
        mCoreSettings.acquire();
        return mCoreSettings;
    }
    
    /**
     * Unchecked exception with a fixed message.
     */
    public static class UnsupportedSettingTypeException extends RuntimeException {
		private static final long serialVersionUID = 1L;
		
		public UnsupportedSettingTypeException() {
        	super("Unsupported setting type");
        }
    }
}
