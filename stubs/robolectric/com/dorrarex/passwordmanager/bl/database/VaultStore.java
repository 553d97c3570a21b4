package com.dorrarex.passwordmanager.bl.database;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the vault store of the native library (libnative), which can't be had: the vault
 * kept in one file, readable only with the master password (PBKDF2 key, AES-GCM), with the
 * brute-force counter beside it, entries as typed field maps, sort orders and the generator's
 * history. The Robolectric shadows of the app's native methods work through this class.
 */
public final class VaultStore {
    /** UnlockingResult.DatabaseUnlockingErrors codes. */
    public static final int NO_ERRORS = 0, INVALID_PASSWORD = 1, INVALID_FORMAT = 2;
    public static final int MAX_ATTEMPTS = 10;
    public static final long LOCKOUT_MS = 60_000L;
    private static final int MAGIC = 0x4B505631, ITERATIONS = 100_000;

    /** One vault entry: its type, guid, owner (a login's account, an entry's folder) and fields. */
    public static final class Item {
        /** The ChangedType name of the entry's kind (WebAccount, Login, Group, ...). */
        public String type;
        public long hi, lo, parentHi, parentLo;
        public boolean active = true;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public byte[] data = new byte[0];
    }

    private final File file;
    private final File attemptsFile;
    private final SecureRandom random = new SecureRandom();
    /** The vault the app's Database opened last (nativeInit); the other natives work on it. */
    public static VaultStore current;
    private char[] password;
    private byte[] key;
    private byte[] salt;
    private List<Item> items;
    private Map<Integer, List<String>> sortOrders;
    private List<String[]> history;
    /** The entries as they were after the last sync with the cloud copy: guid -> digest. */
    private Map<String, String> synced;
    private byte[] snapshot;

    public VaultStore(File file) {
        this.file = file;
        this.attemptsFile = new File(file.getPath() + ".attempts");
    }

    public boolean exists() {
        return file.exists();
    }

    public boolean isUnlocked() {
        return items != null;
    }

    /**
     * Opens the vault with the password; with no file yet, creates an empty vault sealed by it. A
     * wrong password counts an attempt; after MAX_ATTEMPTS none is tried until the lockout ends.
     */
    public synchronized int unlock(String pass) {
        if (!file.exists()) {
            password = pass.toCharArray();
            salt = new byte[16];
            random.nextBytes(salt);
            key = derive(password, salt);
            items = new ArrayList<>();
            sortOrders = new LinkedHashMap<>();
            history = new ArrayList<>();
            synced = new LinkedHashMap<>();
            save();
            writeAttempts(0, 0);
            return NO_ERRORS;
        }
        long[] attempts = readAttempts();
        if (attempts[0] >= MAX_ATTEMPTS && System.currentTimeMillis() < attempts[1]) {
            return INVALID_PASSWORD;
        }
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(Files.readAllBytes(file.toPath())))) {
            if (in.readInt() != MAGIC) {
                return INVALID_FORMAT;
            }
            byte[] s = new byte[16];
            in.readFully(s);
            byte[] iv = new byte[12];
            in.readFully(iv);
            byte[] sealed = new byte[in.available()];
            in.readFully(sealed);
            byte[] plain;
            byte[] k = derive(pass.toCharArray(), s);
            try {
                plain = cipher(Cipher.DECRYPT_MODE, k, iv).doFinal(sealed);
            } catch (GeneralSecurityException e) {
                long failed = attempts[0] >= MAX_ATTEMPTS ? 1 : attempts[0] + 1;
                writeAttempts(failed, failed >= MAX_ATTEMPTS ? System.currentTimeMillis() + LOCKOUT_MS : 0);
                return INVALID_PASSWORD;
            }
            password = pass.toCharArray();
            salt = s;
            key = k;
            read(plain);
            writeAttempts(0, 0);
            return NO_ERRORS;
        } catch (IOException e) {
            return INVALID_FORMAT;
        }
    }

    /** {lockedUntil ms, attempts left, attempts allowed}. */
    public long[] attemptsInfo() {
        long[] a = readAttempts();
        long until = a[1] > System.currentTimeMillis() ? a[1] : 0;
        long left = until > 0 ? 0 : MAX_ATTEMPTS - Math.min(a[0], MAX_ATTEMPTS);
        return new long[]{until, left, MAX_ATTEMPTS};
    }

    /** The master password of the open vault. */
    public synchronized String secret() {
        items();
        return new String(password);
    }

    public synchronized void lock() {
        items = null;
        sortOrders = null;
        history = null;
        synced = null;
        snapshot = null;
        if (password != null) {
            java.util.Arrays.fill(password, '\0');
        }
        password = null;
        key = null;
    }

    /** Seals the open vault with a new password (and a new salt). */
    public synchronized boolean changePassword(String newPassword) {
        if (!isUnlocked()) {
            return false;
        }
        password = newPassword.toCharArray();
        salt = new byte[16];
        random.nextBytes(salt);
        key = derive(password, salt);
        save();
        return true;
    }

    public synchronized void reset() {
        lock();
        file.delete();
        attemptsFile.delete();
    }

    public synchronized void beginTransaction() {
        snapshot = serialize();
    }

    public synchronized void commit() {
        snapshot = null;
        save();
    }

    public synchronized void rollback() {
        if (snapshot != null) {
            read(snapshot);
        }
        snapshot = null;
    }

    public synchronized List<Item> items() {
        if (!isUnlocked()) {
            throw new IllegalStateException("Vault locked");
        }
        return items;
    }

    public synchronized Item get(long hi, long lo) {
        for (Item item : items()) {
            if (item.hi == hi && item.lo == lo) {
                return item;
            }
        }
        return null;
    }

    public synchronized List<Item> byType(String type) {
        List<Item> result = new ArrayList<>();
        for (Item item : items()) {
            if (item.type.equals(type)) {
                result.add(item);
            }
        }
        return result;
    }

    public synchronized List<Item> children(long hi, long lo) {
        List<Item> result = new ArrayList<>();
        for (Item item : items()) {
            if (item.parentHi == hi && item.parentLo == lo && (hi != 0 || lo != 0)) {
                result.add(item);
            }
        }
        return result;
    }

    /** Adds the item, or replaces the one with its guid; saved at once outside a transaction. */
    public synchronized void put(Item item) {
        Item old = get(item.hi, item.lo);
        if (old != null) {
            items.set(items.indexOf(old), item);
        } else {
            items.add(item);
        }
        saveOutsideTransaction();
    }

    /** Removes the item and what it owns (an account's logins). */
    public synchronized boolean remove(long hi, long lo) {
        Item item = get(hi, lo);
        if (item == null) {
            return false;
        }
        items.removeAll(children(hi, lo));
        items.remove(item);
        saveOutsideTransaction();
        return true;
    }

    public synchronized List<String> sortOrder(int view) {
        List<String> order = sortOrders.get(view);
        return order == null ? new ArrayList<>() : order;
    }

    public synchronized void setSortOrder(int view, List<String> guids) {
        sortOrders.put(view, new ArrayList<>(guids));
        saveOutsideTransaction();
    }

    public synchronized void resetSortOrders() {
        sortOrders.clear();
        saveOutsideTransaction();
    }

    /** The generator's history, newest first: {password, time ms}. */
    public synchronized List<String[]> history() {
        items();
        return history;
    }

    public synchronized void addToHistory(String pass) {
        history().add(0, new String[]{pass, Long.toString(System.currentTimeMillis())});
        saveOutsideTransaction();
    }

    public synchronized void resetHistory() {
        history().clear();
        saveOutsideTransaction();
    }

    /** The entries at the last sync with the cloud copy: guid -> digest(entry). */
    public synchronized Map<String, String> synced() {
        items();
        return synced;
    }

    public synchronized void setSynced(Map<String, String> state) {
        items();
        synced = new LinkedHashMap<>(state);
        saveOutsideTransaction();
    }

    /** A copy of the entry, for another store. */
    public static Item copy(Item item) {
        Item copy = new Item();
        copy.type = item.type;
        copy.hi = item.hi;
        copy.lo = item.lo;
        copy.parentHi = item.parentHi;
        copy.parentLo = item.parentLo;
        copy.active = item.active;
        copy.fields.putAll(item.fields);
        copy.data = item.data.clone();
        return copy;
    }

    /** A digest of the entry's content, to tell whether it changed since the last sync. */
    public static String digest(Item item) {
        try {
            java.security.MessageDigest sha = java.security.MessageDigest.getInstance("SHA-256");
            sha.update((item.type + "|" + item.parentHi + ":" + item.parentLo + "|" + item.active + "|"
                    + item.fields).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            sha.update(item.data);
            return java.util.Base64.getEncoder().encodeToString(sha.digest());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads a model object (the @NotObfuscated contract classes) into an entry: its plain fields
     * (strings, numbers, flags, byte arrays, string arrays, guids) by name; its guid mGuid gives
     * the entry's guid. Arrays of other models are left to the natives that build them.
     */
    public static Item toItem(Object model, String type) {
        Item item = new Item();
        item.type = type;
        for (Class<?> c = model.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (java.lang.reflect.Field field : c.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) || item.fields.containsKey(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    String value = encode(field.get(model));
                    if (value != null) {
                        item.fields.put(field.getName(), value);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        long[] guid = guidOf(model);
        item.hi = guid[0];
        item.lo = guid[1];
        return item;
    }

    /** Builds a model object of the class from an entry, as the natives do: no-arg constructor, fields. */
    public static <T> T fromItem(Item item, Class<T> type) {
        try {
            T model = null;
            for (java.lang.reflect.Constructor<?> constructor : type.getDeclaredConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                if (params.length == 0 || (params.length == 1 && hasField(params[0], "mHiPart"))) {
                    constructor.setAccessible(true);
                    model = type.cast(params.length == 0 ? constructor.newInstance()
                            : constructor.newInstance(decode(guid(item.hi, item.lo), params[0])));
                    if (params.length == 0) {
                        break;
                    }
                }
            }
            if (model == null) {
                throw new IllegalStateException("No constructor to build " + type);
            }
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (java.lang.reflect.Field field : c.getDeclaredFields()) {
                    String value = item.fields.get(field.getName());
                    if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) || value == null) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(model, decode(value, field.getType()));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** {hi, lo} of a model's mGuid field, or of a Guid itself. */
    public static long[] guidOf(Object model) {
        try {
            Object guid = hasField(model.getClass(), "mHiPart") ? model
                    : hasField(model.getClass(), "mGuid") ? readField(model, "mGuid") : null;
            if (guid == null || !hasField(guid.getClass(), "mHiPart")) {
                return new long[]{0, 0};
            }
            return new long[]{(Long) readField(guid, "mHiPart"), (Long) readField(guid, "mLowPart")};
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean hasField(Class<?> c, String name) {
        for (; c != null; c = c.getSuperclass()) {
            for (java.lang.reflect.Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Object readField(Object o, String name) throws ReflectiveOperationException {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static String encode(Object value) throws IllegalAccessException {
        if (value == null) {
            return null;
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value.toString();
        }
        if (value instanceof byte[]) {
            return java.util.Base64.getEncoder().encodeToString((byte[]) value);
        }
        if (value instanceof String[]) {
            StringBuilder out = new StringBuilder();
            for (String part : (String[]) value) {
                out.append(java.util.Base64.getEncoder().encodeToString(part.getBytes(java.nio.charset.StandardCharsets.UTF_8))).append(',');
            }
            return out.toString();
        }
        if (hasField(value.getClass(), "mHiPart")) {
            try {
                return readField(value, "mHiPart") + ":" + readField(value, "mLowPart");
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

    private static Object decode(String value, Class<?> type) throws ReflectiveOperationException {
        if (type == String.class) return value;
        if (type == int.class || type == Integer.class) return Integer.valueOf(value);
        if (type == long.class || type == Long.class) return Long.valueOf(value);
        if (type == boolean.class || type == Boolean.class) return Boolean.valueOf(value);
        if (type == byte[].class) return java.util.Base64.getDecoder().decode(value);
        if (type == String[].class) {
            List<String> parts = new ArrayList<>();
            for (String part : value.split(",")) {
                if (!part.isEmpty()) {
                    parts.add(new String(java.util.Base64.getDecoder().decode(part), java.nio.charset.StandardCharsets.UTF_8));
                }
            }
            return parts.toArray(new String[0]);
        }
        String[] guid = value.split(":");
        return type.getConstructor(long.class, long.class).newInstance(Long.parseLong(guid[0]), Long.parseLong(guid[1]));
    }

    /** A new random guid {hi, lo} for an added entry. */
    public static long[] newGuid() {
        java.util.UUID uuid = java.util.UUID.randomUUID();
        return new long[]{uuid.getMostSignificantBits(), uuid.getLeastSignificantBits()};
    }

    public static String guid(long hi, long lo) {
        return hi + ":" + lo;
    }

    private void saveOutsideTransaction() {
        if (snapshot == null) {
            save();
        }
    }

    private void save() {
        try {
            byte[] iv = new byte[12];
            random.nextBytes(iv);
            byte[] sealed = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(serialize());
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(MAGIC);
            out.write(salt);
            out.write(iv);
            out.write(sealed);
            File tmp = new File(file.getPath() + ".tmp");
            Files.write(tmp.toPath(), bytes.toByteArray());
            if (!tmp.renameTo(file)) {
                throw new IOException("Cannot replace " + file);
            }
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] derive(char[] pass, byte[] salt) {
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(pass, salt, ITERATIONS, 256)).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher cipher(int mode, byte[] key, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }

    private byte[] serialize() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(items.size());
            for (Item item : items) {
                out.writeUTF(item.type);
                out.writeLong(item.hi);
                out.writeLong(item.lo);
                out.writeLong(item.parentHi);
                out.writeLong(item.parentLo);
                out.writeBoolean(item.active);
                out.writeInt(item.fields.size());
                for (Map.Entry<String, String> field : item.fields.entrySet()) {
                    out.writeUTF(field.getKey());
                    writeString(out, field.getValue());
                }
                out.writeInt(item.data.length);
                out.write(item.data);
            }
            out.writeInt(sortOrders.size());
            for (Map.Entry<Integer, List<String>> order : sortOrders.entrySet()) {
                out.writeInt(order.getKey());
                out.writeInt(order.getValue().size());
                for (String guid : order.getValue()) {
                    out.writeUTF(guid);
                }
            }
            out.writeInt(history.size());
            for (String[] record : history) {
                writeString(out, record[0]);
                out.writeUTF(record[1]);
            }
            out.writeInt(synced.size());
            for (Map.Entry<String, String> entry : synced.entrySet()) {
                out.writeUTF(entry.getKey());
                out.writeUTF(entry.getValue());
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void read(byte[] plain) {
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(plain))) {
            List<Item> list = new ArrayList<>();
            for (int n = in.readInt(); n > 0; n--) {
                Item item = new Item();
                item.type = in.readUTF();
                item.hi = in.readLong();
                item.lo = in.readLong();
                item.parentHi = in.readLong();
                item.parentLo = in.readLong();
                item.active = in.readBoolean();
                for (int f = in.readInt(); f > 0; f--) {
                    item.fields.put(in.readUTF(), readString(in));
                }
                item.data = new byte[in.readInt()];
                in.readFully(item.data);
                list.add(item);
            }
            Map<Integer, List<String>> orders = new LinkedHashMap<>();
            for (int n = in.readInt(); n > 0; n--) {
                int view = in.readInt();
                List<String> guids = new ArrayList<>();
                for (int g = in.readInt(); g > 0; g--) {
                    guids.add(in.readUTF());
                }
                orders.put(view, guids);
            }
            List<String[]> records = new ArrayList<>();
            for (int n = in.readInt(); n > 0; n--) {
                records.add(new String[]{readString(in), in.readUTF()});
            }
            Map<String, String> state = new LinkedHashMap<>();
            for (int n = in.available() > 0 ? in.readInt() : 0; n > 0; n--) {
                state.put(in.readUTF(), in.readUTF());
            }
            items = list;
            sortOrders = orders;
            history = records;
            synced = state;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void writeString(DataOutputStream out, String value) throws IOException {
        out.writeBoolean(value != null);
        if (value != null) {
            byte[] utf8 = value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            out.writeInt(utf8.length);
            out.write(utf8);
        }
    }

    private static String readString(DataInputStream in) throws IOException {
        if (!in.readBoolean()) {
            return null;
        }
        byte[] utf8 = new byte[in.readInt()];
        in.readFully(utf8);
        return new String(utf8, java.nio.charset.StandardCharsets.UTF_8);
    }

    private long[] readAttempts() {
        try (DataInputStream in = new DataInputStream(Files.newInputStream(attemptsFile.toPath()))) {
            return new long[]{in.readLong(), in.readLong()};
        } catch (IOException e) {
            return new long[]{0, 0};
        }
    }

    private void writeAttempts(long failed, long lockedUntil) {
        try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(attemptsFile.toPath()))) {
            out.writeLong(failed);
            out.writeLong(lockedUntil);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
