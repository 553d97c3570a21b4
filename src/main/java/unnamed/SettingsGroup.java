package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A group of stored settings (the general settings, the wizard's, the promo counters): a fixed
 * array of entries guarded by a reentrant lock, as Settings.SettingsGroup keeps them. The group is
 * handed out locked by the calling thread, and each hold is given back through release()/close(),
 * or through save()/commit(), which write the entries to their file first. Slots that no caller
 * uses stay empty (null) and are neither loaded nor saved.
 */
public abstract class SettingsGroup {
    private final ReentrantLock lock = new ReentrantLock();
    private final AnalyticsSetting[] entries;

    public SettingsGroup(AnalyticsSetting[] entries) {
        this.entries = entries;
        // The creating thread starts out holding the group.
        acquire();
    }

    private void checkLocked() {
        if (!lock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Settings are used without holding their lock");
        }
    }

    public Object get(int index) {
        checkLocked();
        return entries[index].value;
    }

    public Object read(int index) {
        return get(index);
    }

    public void set(int index, Object value) {
        checkLocked();
        entries[index].value = value;
    }

    public void put(int index, Object value) {
        set(index, value);
    }

    public void load(PreferencesStorage storage) {
        checkLocked();
        for (AnalyticsSetting entry : entries) {
            if (entry != null) {
                entry.load(storage);
            }
        }
    }

    /** Writes every entry, commits the file, then gives back one hold. */
    public void save(PreferencesStorage storage) {
        checkLocked();
        for (AnalyticsSetting entry : entries) {
            if (entry != null) {
                entry.save(storage);
            }
        }
        storage.commit();
        release();
    }

    public void setDefaults(PreferencesStorage storage) {
        save(storage);
    }

    public void commit() {
        save(TypedHelper.factory);
    }

    public void apply() {
        commit();
    }

    public void acquire() {
        lock.lock();
    }

    public void release() {
        lock.unlock();
    }

    public void close() {
        release();
    }
}
