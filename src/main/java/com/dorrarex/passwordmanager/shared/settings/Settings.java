/*
 * Keeps typed settings in lock-guarded groups and hands out three shared groups that are created
 * on first use. Each SettingEntry pairs a storage key with either a default value or a Class, and
 * reads or writes itself through SettingsStorage by branching on that object's runtime type. A
 * SettingsGroup owns an array of entries behind a ReentrantLock, and every accessor requires the
 * calling thread to hold that lock. save writes every entry, commits the storage and then releases
 * the lock, which closes the caller's session. The static getters call acquire on an existing
 * group before returning it, so each get must be matched by save or release on the same thread.
 */
package com.dorrarex.passwordmanager.shared.settings;

import java.util.Date;
import java.util.concurrent.locks.ReentrantLock;

import o.SettingsSnapshot;
import o.SettingsStorage;

public final class Settings {
  /**
   * Created lazily by its getter; volatile so that the unsynchronized null check in the getter
   * sees a fully built instance.
   */
  private static volatile SettingsSnapshot.SnapshotUpperVolume upperVolume = null;
  private static volatile SettingsSnapshot.SnapshotGroup originalText = null;
  private static volatile SettingsSnapshot.SnapshotReader volumeOne = null;

  public static class UnsupportedSettingTypeException extends RuntimeException {
    private static int seed = 28;

    // Rebuilds the message text from the encoded byte table
    private static String decodeString(int k, int o, int l) {
      int j = 85 - l * 4;
      int n = 0;
      int length = 24 - o * 3;
      int i = 4 - k * 3;
      byte buf[] = encodedMessage;
      byte out[] = new byte[length];
      if (buf == null) {
        j = i + length + 6;
        i++;
      }
      while (true) {
        out[n++] = (byte)j;
        if (n == length)
          return new String(out, 0);
        j = j + buf[i] + 6;
        i++;
      }
    }

    /**
     * The message is rebuilt and interned on each construction, so repeated throws share one
     * String instance.
     */
    public UnsupportedSettingTypeException() {
      super(decodeString(encodedMessage[5] + 1, encodedMessage[5] + 1, encodedMessage[5] + 1).intern());
    }

    private static final byte[] encodedMessage = new byte[] { (byte)0x24, (byte)0xa5, (byte)0xc5, (byte)0x56, (byte)0x13, (byte)0xff, (byte)0xfc, (byte)0xf5, (byte)0xfa, (byte)0xf9, (byte)0xfd, (byte)0xfc, (byte)0xeb, (byte)0xf9, (byte)0xb6, (byte)0x4d, (byte)0xec, (byte)0x9, (byte)0xfa, (byte)0xef, (byte)0xff, (byte)0xf3, (byte)0xb3, (byte)0x4e, (byte)0xff, (byte)0xf1, (byte)0xef };

    private static final long serialVersionUID = 1;
  }

  public static abstract class SettingsGroup {
    /**
     * Guards all reads and writes of entries. The lock is reentrant, so a thread that acquires
     * twice must release twice before another thread can get in.
     */
    private final ReentrantLock lock;
    /**
     * Kept as passed, not copied; the indexes given to get and set are positions in this array.
     */
    private final SettingEntry<?> entries[];

    public SettingsGroup(final SettingEntry<?> entries[]) {
      lock = new ReentrantLock();
      this.entries = entries;
      // Locks on behalf of the constructing thread, so the creator can use the group at once
      // without calling acquire.
      acquire();
    }

    private void checkLocked() {
      // Only ownership by the current thread counts here; a lock held by another thread makes this
      // throw rather than block.
      if (lock.isHeldByCurrentThread() == false)
        throw new SettingsNotLockedException();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(final int entryIndex) {
      checkLocked();
      // The cast is not checked here. A caller that expects the wrong T gets a ClassCastException
      // where it uses the result, and a bad index throws ArrayIndexOutOfBoundsException.
      return (T)entries[entryIndex].value;
    }

    @SuppressWarnings("unchecked")
    public <T> void set(final int entryIndex, final T value) {
      // Accepts any object; save later rejects values that are not Boolean, Integer, Long, String
      // or Date.
      checkLocked();
      ((SettingEntry<T>)entries[entryIndex]).value = value;
    }

    public void load(final SettingsStorage storage) {
      checkLocked();
      // Entries load in array order. If one throws UnsupportedSettingTypeException, the entries
      // before it stay loaded and the rest keep their old values.
      for (int i = 0; i < entries.length; i++)
        entries[i].load(storage);
    }

    public void save(final SettingsStorage storage) {
      checkLocked();
      for (int i = 0; i < entries.length; i++)
        entries[i].save(storage);
      // Commit runs only after every entry has been written; if an entry throws, both commit and
      // release are skipped and the lock stays held.
      storage.commit();
      // After a single acquire, get or set on this thread now throws SettingsNotLockedException
      // until acquire is called again.
      release();
    }

    public void acquire() {
      lock.lock();
    }

    /**
     * ReentrantLock throws IllegalMonitorStateException if the current thread does not hold the
     * lock.
     */
    public void release() {
      lock.unlock();
    }
  }

  public static class SettingEntry<T> {
    private static int scrambleSeed = 104;

    // Rebuilds the message text from the encoded byte table
    private static String decodeString(int m, int i, int h) {
      int k = i + 4;
      int l = m * 3 + 100;
      int u = h * 2 + 16;
      byte buf[] = encodedBytes;
      int n = 0;
      byte out[] = new byte[u];
      int last = u - 1;
      if (buf == null)
        l = k + l - 2;
      while (true) {
        out[n] = (byte)l;
        k++;
        if (n == last)
          return new String(out, 0);
        byte b = buf[k];
        n++;
        l = l + b - 2;
      }
    }

    private static final byte[] encodedBytes = new byte[] { (byte)0x66, (byte)0xd4, (byte)0x88, (byte)0xb5, (byte)0x3, (byte)0x3, (byte)0xf2, (byte)0xd, (byte)0xd, (byte)0xb, (byte)0xf2, (byte)0xbd, (byte)0x4b, (byte)0xc, (byte)0xaf, (byte)0x50, (byte)0x9, (byte)0xf9, (byte)0x2 };

    private String key;
    /**
     * Holds either a default value, whose runtime type picks the read overload, or a Class that
     * names the type. Both constructors reject null, so load never meets null here.
     */
    private Object defaultOrType;

    /**
     * Public and unsynchronized; SettingsGroup reads and writes it under its lock. It stays null
     * until load or set assigns it.
     */
    public T value;

    public SettingEntry(final String key, final T defaultValue) {
      if (defaultValue == null)
        throw new IllegalArgumentException(decodeString(0, -1, 0).intern());
      this.key = key;
      this.defaultOrType = defaultValue;
    }

    public SettingEntry(final String key, final Class<T> type) {
      if (type == null)
        throw new IllegalArgumentException(decodeString(0, -1, 0).intern());
      this.key = key;
      this.defaultOrType = type;
    }

    public void load(final SettingsStorage storage) {
      // The instance checks on a default value come first. Only when the object is none of the
      // five value types is it compared with the five Class objects, which read with fallbacks
      // false, 0, 0L, null and null.
      if (defaultOrType instanceof Boolean)
        value = (T)storage.read(key, (Boolean)defaultOrType);
      else if (defaultOrType instanceof Integer)
        value = (T)storage.read(key, (Integer)defaultOrType);
      else if (defaultOrType instanceof Long)
        value = (T)storage.read(key, (Long)defaultOrType);
      else if (defaultOrType instanceof String)
        value = (T)storage.read(key, (String)defaultOrType);
      else if (defaultOrType instanceof Date)
        value = (T)storage.read(key, (Date)defaultOrType);
      else if (defaultOrType.equals(Boolean.class))
        value = (T)storage.read(key, Boolean.FALSE);
      else if (defaultOrType.equals(Integer.class))
        value = (T)storage.read(key, Integer.valueOf(0));
      else if (defaultOrType.equals(Long.class))
        value = (T)storage.read(key, Long.valueOf(0));
      else if (defaultOrType.equals(String.class))
        value = (T)storage.read(key, (String)null);
      else if (defaultOrType.equals(Date.class))
        value = (T)storage.read(key, (Date)null);
      else throw new UnsupportedSettingTypeException();
    }

    public void save(final SettingsStorage storage) {
      // The branch follows the current value, not defaultOrType, so set can change which write
      // overload is used. A null value of any entry is written through the String overload.
      if (value instanceof Boolean)
        storage.write(key, (Boolean)value);
      else if (value instanceof Integer)
        storage.write(key, (Integer)value);
      else if (value instanceof Long)
        storage.write(key, (Long)value);
      else if (value instanceof String)
        storage.write(key, (String)value);
      else if (value instanceof Date)
        storage.write(key, (Date)value);
      else if (value != null)
        throw new UnsupportedSettingTypeException();
      else storage.write(key, (String)null);
    }
  }

  public static class SettingsNotLockedException extends RuntimeException {
    private static int seed = 95;

    // Rebuilds the message text from the encoded byte table
    private static String decodeString(int i, int e, int o) {
      int k = 4 - o * 3;
      int l = e * 3 + 89;
      byte buf[] = encodedMessage;
      int z = 0;
      int length = 49 - i * 4;
      byte out[] = new byte[length];
      if (buf == null)
        l = l + -k++ + 1;
      while (true) {
        out[z++] = (byte)l;
        if (z == length)
          return new String(out, 0);
        byte b = buf[k];
        k++;
        l = l + -b + 1;
      }
    }

    private static final byte[] encodedMessage = new byte[] { (byte)0x19, (byte)0xd0, (byte)0x29, (byte)0xf1, (byte)0xeb, (byte)0xfb, (byte)0x56, (byte)0xc0, (byte)0xf0, (byte)0xe, (byte)0x46, (byte)0xad, (byte)0x3, (byte)0xfa, (byte)0x11, (byte)0xfc, (byte)0x8, (byte)0x48, (byte)0xad, (byte)0x6, (byte)0x50, (byte)0xaa, (byte)0x9, (byte)0xfe, (byte)0x8, (byte)0x4c, (byte)0xaa, (byte)0xf, (byte)0xf6, (byte)0xd, (byte)0x49, (byte)0xae, (byte)0xf, (byte)0xf2, (byte)0x1, (byte)0xc, (byte)0xfc, (byte)0x8, (byte)0xf5, (byte)0x54, (byte)0xaa, (byte)0xf, (byte)0xf6, (byte)0xd, (byte)0xfa, (byte)0xfb, (byte)0x2, (byte)0x55, (byte)0xb5, (byte)0xfe, (byte)0xd, (byte)0xf9 };

    private static final long serialVersionUID = 1;

    /**
     * Thrown by checkLocked; the message is rebuilt and interned on each construction.
     */
    public SettingsNotLockedException() {
      super(decodeString(encodedMessage[34] - 1, encodedMessage[34] - 1, encodedMessage[34] - 1).intern());
    }
  }

  // A newly created group is returned already locked by its constructor
  public static SettingsSnapshot.SnapshotUpperVolume getUpperVolume() {
    // Double-checked locking on the class object. Only the first caller builds the group and
    // returns it without calling acquire; each later caller blocks in acquire until the current
    // holder saves or releases.
    if (upperVolume == null)
      synchronized (SettingsSnapshot.SnapshotUpperVolume.class) {
        if (upperVolume == null) {
          // Called only on the creating path, under the class monitor and before construction.
          SettingsSnapshot.ensureLoaded();
          upperVolume = new SettingsSnapshot.SnapshotUpperVolume();
          return upperVolume;
        }
      }
    upperVolume.acquire();
    return upperVolume;
  }

  /**
   * Uses the same double-checked pattern as getUpperVolume, with its own monitor and field.
   */
  public static SettingsSnapshot.SnapshotGroup getOriginalText() {
    if (originalText == null)
      synchronized (SettingsSnapshot.SnapshotGroup.class) {
        if (originalText == null) {
          SettingsSnapshot.ensureLoaded();
          originalText = new SettingsSnapshot.SnapshotGroup();
          return originalText;
        }
      }
    originalText.acquire();
    return originalText;
  }

  /**
   * Uses the same double-checked pattern, guarded by the SnapshotReader class monitor.
   */
  public static SettingsSnapshot.SnapshotReader getVolumeOne() {
    if (volumeOne == null)
      synchronized (SettingsSnapshot.SnapshotReader.class) {
        if (volumeOne == null) {
          SettingsSnapshot.ensureLoaded();
          volumeOne = new SettingsSnapshot.SnapshotReader();
          return volumeOne;
        }
      }
    volumeOne.acquire();
    return volumeOne;
  }
}
