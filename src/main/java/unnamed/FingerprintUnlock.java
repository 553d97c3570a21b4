/*
 * Stores and reads back secret data under fingerprint authentication, using an AndroidKeyStore key
 * under one fixed alias and a private data file. initKey creates that key: an AES key bound to
 * user authentication when it sits in secure hardware and a cipher accepts it, otherwise an RSA
 * OAEP key pair. initCipher then builds the cipher for the chosen mode. startAuthentication hands
 * that cipher to FingerprintManager, and the callbacks update the image and text views. On success
 * the cipher either goes to the FingerprintCallback, when encrypting, or decrypts the data file,
 * whose elements are posted onward. The enabled state is kept in setting 30 and mirrored to
 * fingerprintStateSubject.
 */
package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.security.keystore.UserNotAuthenticatedException;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrarex.components.fp.OperationError;
import com.dorrarex.components.fp.OperationExc;
import com.dorrarex.passwordmanager.shared.BaseKpmApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.BehaviorSubject;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;

public final class FingerprintUnlock extends FingerprintManager.AuthenticationCallback {
    /**
     * Chooses the mode: true makes initCipher create a fresh key and encrypt, false makes it
     * decrypt the existing data file.
     */
    public final boolean encrypting;
    public final FingerprintManager fingerprintManager;
    public final FingerprintCallback callback;

    /**
     * A new signal is made for each authenticate call and cleared by stopAuthentication.
     */
    public CancellationSignal cancelSignal;
    /**
     * Set by initCipher; startAuthentication wraps it in the CryptoObject, and
     * onAuthenticationSucceeded uses it when decrypting, or when the result carries no crypto
     * object.
     */
    public Cipher cipher;
    public final ImageView imageView;
    public final TextView textView;
    /**
     * Volatile because it is written here and read in the authentication callbacks; callbacks that
     * arrive while it is false are ignored by onAuthenticationError.
     */
    public volatile boolean listening;

    /**
     * True only on Samsung devices that pass the Oreo check; this selects SHA-1 instead of SHA-256
     * for the RSA OAEP digest and enables the retry without a crypto object.
     */
    public static final boolean isSamsung = (ErrorLogger.isAndroidOreoOrLater() && "SAMSUNG".equals(Build.MANUFACTURER.toUpperCase()));
    /**
     * Lazily loaded by getKeyStore and then shared by every instance.
     */
    public static KeyStore keyStore;

    public final PollRunnable resetTextRunnable = new PollRunnable(this, 10);

    /**
     * Kept as one stored object so that stopAuthentication can remove the exact Runnable posted
     * after a lockout; a fresh method reference would not match it.
     */
    private final Runnable restartRunnable = this::startAuthentication;

    /**
     * Starts with the setting value read at class load and replays the latest value to new
     * subscribers; setFingerprintEnabled pushes each change.
     */
    public static final BehaviorSubject<Boolean> fingerprintStateSubject = BehaviorSubject.createDefault(isFingerprintEnabled());

    public FingerprintUnlock(final FingerprintManager manager, final ImageView imgView, final TextView textView, final FingerprintCallback callback, final boolean encrypting) {
        fingerprintManager = manager;
        this.imageView = imgView;
        this.textView = textView;
        this.callback = callback;
        this.encrypting = encrypting;
    }

    // File format: Base64 of the encrypted length-prefixed element, a space, then Base64 of the IV (if any)
    public static void saveEncryptedData(byte[][] elements, String path, Cipher cipherToWrite) throws OperationExc {
        OutputStreamWriter writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(path), Charset.defaultCharset());
            // The buffer is the first element prefixed by its length as a 4-byte big-endian int,
            // so a 5-byte element becomes 9 bytes: 00 00 00 05 followed by the element. Only
            // elements[0] is written.
            final byte[] buffer = new byte[elements[0].length + 4];
            System.arraycopy(ByteBuffer.allocate(4).putInt(elements[0].length).array(), 0, buffer, 0, 4);
            System.arraycopy(elements[0], 0, buffer, 4, elements[0].length);
            final byte[] elem;
            // AES ciphers encrypt the whole buffer in one call; RSA can only take small blocks, so
            // it goes through encryptChunked.
            if (cipherToWrite.getAlgorithm().startsWith("AES")) {
                elem = cipherToWrite.doFinal(buffer);
            } else if (cipherToWrite.getAlgorithm().startsWith("RSA")) {
                elem = encryptChunked(buffer, cipherToWrite);
            } else {
                throw new OperationExc(OperationError.Unexpected);
            }
            // Base64.DEFAULT output never contains a space, so the single space written next
            // separates the two fields for the readers' split(" ").
            writer.write(Base64.encodeToString(elem, Base64.DEFAULT));
            writer.write(" ");
            final byte[] iv = cipherToWrite.getIV();
            // RSA ciphers report no IV, which leaves the file as the ciphertext plus a trailing
            // space.
            if (iv != null && iv.length > 0) {
                writer.write(Base64.encodeToString(iv, Base64.DEFAULT));
            }
            writer.flush();
        } catch (final IllegalBlockSizeException ibse) {
            ErrorLogger.reportError(ibse);
            throw new OperationExc(OperationError.SecretKeyInvalidated);
        } catch (final IOException | BadPaddingException ioe) {
            ErrorLogger.reportError(ioe);
            throw new OperationExc(OperationError.EncryptDecryptError);
        } finally {
            StreamUtils2.close(writer);
        }
    }

    public static String getDataFilePath() {
        // The file "data.version" sits in the app's private directory returned by getDir, so only
        // this app can read it.
        return StringBuilders.of(BaseKpmApplication.instance.getDir("", Context.MODE_PRIVATE).getAbsolutePath()).append(File.separatorChar).append("data.version").toString();
    }

    public static KeyStore getKeyStore() throws OperationExc {
        if (keyStore == null) {
            try {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                // Loading with a null parameter is how an AndroidKeyStore instance is initialised;
                // a failure is reported and surfaces as EncryptDecryptError.
                keyStore.load(null);
            } catch (final KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
                ErrorLogger.reportError(e);
                throw new OperationExc(OperationError.EncryptDecryptError);
            }
        }
        return keyStore;
    }

    public static boolean isFingerprintEnabled() {
        // Setting 30 holds 1 when fingerprint unlock is enabled, 2 when no hardware-backed key
        // store is available, and 0 when it is disabled.
        return AppSettings2.getInt(30) == 1;
    }

    public static boolean isHardwareKeystoreUnsupported() {
        return AppSettings2.getInt(30) == 2;
    }

    public static boolean isFingerprintHardwareAvailable() {
        final FingerprintManager fingerprintManager = BaseKpmApplication.instance.getSystemService(FingerprintManager.class);
        return fingerprintManager != null && fingerprintManager.isHardwareDetected();
    }

    public static byte[] decryptChunked(byte[] cryptedData, Cipher cipherToRead) throws IOException, BadPaddingException, IllegalBlockSizeException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Each RSA block is taken as 256 bytes, the size of each block written by encryptChunked;
        // for example 768 bytes decrypt as three blocks, and a shorter tail shrinks the final
        // read.
        int read = 256;
        for (int offset = 0; offset < cryptedData.length; offset += read) {
            if (cryptedData.length - offset < read) {
                read = cryptedData.length - offset;
            }
            bos.write(cipherToRead.doFinal(cryptedData, offset, read));
        }
        return bos.toByteArray();
    }

    public static byte[] encryptChunked(final byte[] data, final Cipher cipherToWrite) throws IOException, BadPaddingException, IllegalBlockSizeException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Plaintext goes in chunks of up to 190 bytes, each encrypted into its own RSA block; for
        // example 400 bytes become chunks of 190, 190 and 20, so three blocks are written.
        int read = 190;
        for (int offset = 0; offset < data.length; offset += read) {
            if (data.length - offset < read) {
                read = data.length - offset;
            }
            bos.write(cipherToWrite.doFinal(data, offset, read));
        }
        return bos.toByteArray();
    }

    public static byte[] readIv(String path) throws OperationExc {
        final String text = readFileText(path);
        final String[] splittedText = text.split(" ");
        // An IV is required here, so an RSA-style file holding one field after the split is
        // rejected as a password file error.
        if (splittedText.length != 2) {
            throw new OperationExc(OperationError.PasswordFileError);
        }
        try {
            return Base64.decode(splittedText[1], Base64.DEFAULT);
        } catch (final IllegalArgumentException e) {
            ErrorLogger.reportError(e);
            throw new OperationExc(e, OperationError.PasswordFileError);
        }
    }

    public static String readFileText(String path) throws OperationExc {
        try {
            final InputStreamReader reader = new InputStreamReader(new FileInputStream(path), Charset.defaultCharset());
            final char[] buf = new char[512];
            final StringBuilder sb = new StringBuilder();
            int read;
            // Reads 512 chars at a time until read returns -1; a file that fails to open or read
            // is reported as PasswordFileError.
            while ((read = reader.read(buf)) > 0) {
                sb.append(buf, 0, read);
            }
            reader.close();
            return sb.toString();
        } catch (IOException e) {
            ErrorLogger.reportError(e);
            throw new OperationExc(e, OperationError.PasswordFileError);
        }
    }

    public static byte[][] readEncryptedData(String path, Cipher cipherToRead) throws OperationExc {
        final String text = readFileText(path);
        final String[] splittedText = text.split(" ");
        // One field is allowed because String.split drops the trailing empty string left by an RSA
        // file's final space.
        if (splittedText.length > 2) {
            throw new OperationExc(OperationError.PasswordFileError);
        }
        try {
            byte[] buffer;
            if (cipherToRead.getAlgorithm().startsWith("AES")) {
                buffer = cipherToRead.doFinal(Base64.decode(splittedText[0], Base64.DEFAULT));
            } else if (cipherToRead.getAlgorithm().startsWith("RSA")) {
                buffer = decryptChunked(Base64.decode(splittedText[0], Base64.DEFAULT), cipherToRead);
            } else {
                throw new OperationExc(OperationError.EncryptDecryptError);
            }

            int pos = 0;
            int elemCount;
            final List<byte[]> result = new ArrayList<>(3);
            // Walks the length-prefixed elements; for a 9-byte buffer with prefix 5, the element
            // is bytes 4 to 8 and pos becomes 9, which ends the loop. A tail shorter than 4 bytes
            // is ignored.
            while (pos + 4 <= buffer.length) {
                elemCount = ByteBuffer.wrap(buffer, pos, 4).getInt();
                // A negative length, or one longer than the bytes left after pos, marks the file
                // as corrupt instead of causing an out-of-range copy.
                if (elemCount < 0 || buffer.length - pos < elemCount) {
                    throw new OperationExc(OperationError.PasswordFileError);
                }
                byte[] element = new byte[elemCount];
                System.arraycopy(buffer, pos + 4, element, 0, elemCount);
                result.add(element);
                pos += 4 + elemCount;
            }
            return result.toArray(new byte[result.size()][]);
        } catch (final IllegalBlockSizeException ibse) {
            // On an IllegalBlockSizeException the data file is deleted before the error is raised,
            // so the stored data has to be written again.
            deleteDataFile();
            ErrorLogger.reportError(ibse);
            throw new OperationExc(ibse, OperationError.EncryptDecryptError);
        } catch (final IOException | BadPaddingException | IllegalArgumentException e) {
            ErrorLogger.reportError(e);
            throw new OperationExc(e, OperationError.EncryptDecryptError);
        }
    }

    public static void deleteDataFile() {
        new File(getDataFilePath()).delete();
    }

    public static void setFingerprintEnabled(boolean enabled) {
        // Writes 0 when disabling, which also clears the value 2 set for a missing hardware key
        // store.
        AppSettings2.setInt(30, enabled ? 1 : 0);
        fingerprintStateSubject.onNext(enabled);
    }

    public static void enableFingerprintIfAvailable() {
        final FingerprintManager fingerprintManager = BaseKpmApplication.instance.getSystemService(FingerprintManager.class);
        // Enables only when there is hardware and at least one enrolled finger; otherwise the
        // setting stays as it is.
        if (fingerprintManager != null && fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
            try {
                initKey();
                setFingerprintEnabled(true);
            } catch (final OperationExc e) {
                if (e.getFingerprintOperationError() == OperationError.NoHardwareKeystore) {
                    // Writes 2 directly into the setting, so isHardwareKeystoreUnsupported becomes
                    // true without anything being emitted on fingerprintStateSubject.
                    AppSettings2.setInt(30, 2);
                }
            }
        }
    }

    public static void initKey() throws OperationExc {
        KeyGenParameterSpec.Builder builder = null;
        try {
            final KeyGenerator keyGen = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            // The AES key requires user authentication, so it can only be used through a cipher
            // that a fingerprint authentication has unlocked; it uses CBC with PKCS7 padding to
            // match the cipher that initCipher builds.
            builder = new KeyGenParameterSpec.Builder("com.dorrarex.passwordmanager", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes("CBC").setUserAuthenticationRequired(true).setEncryptionPaddings("PKCS7Padding");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N the key is invalidated when a new fingerprint is enrolled, which
                // initCipher later reports as SecretKeyInvalidated.
                builder.setInvalidatedByBiometricEnrollment(true);
            }
            final KeyGenParameterSpec spec = builder.build();
            try {
                keyGen.init(spec);
            } catch (final RuntimeException rte) {
                ErrorLogger.reportError(rte);
                // A thread that already has a Looper fails at once; only a thread without a Looper
                // gets one prepared and a single retry.
                if (Looper.myLooper() != null) {
                    throw new OperationExc(OperationError.CannotCreateKey);
                }
                // Retry once on a thread that had no looper yet
                Looper.prepare();
                try {
                    keyGen.init(spec);
                } catch (final Exception e) {
                    ErrorLogger.reportError(rte);
                    throw new OperationExc(OperationError.CannotCreateKey);
                }
            }
            final SecretKey key = keyGen.generateKey();
            // The key is kept only if KeyInfo reports it inside secure hardware and a test cipher
            // can be initialised for encryption with it.
            boolean isHardware = ((KeyInfo) SecretKeyFactory.getInstance(key.getAlgorithm(), "AndroidKeyStore").getKeySpec(key, KeyInfo.class)).isInsideSecureHardware();
            if (isHardware) {
                final Cipher tempCipher;
                try {
                    tempCipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                    tempCipher.init(Cipher.ENCRYPT_MODE, key);
                } catch (final NoSuchPaddingException | InvalidKeyException e) {
                    isHardware = false;
                }
            }
            if (!isHardware) {
                try {
                    // The AES entry is removed before an RSA key pair is generated under the same
                    // alias.
                    getKeyStore().deleteEntry("com.dorrarex.passwordmanager");
                } catch (final KeyStoreException e) {
                    // the RSA key below replaces the entry anyway
                }
                final KeyPairGenerator rsaKeyGen = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
                // The RSA pair uses OAEP padding, with the same SHA-1 or SHA-256 choice that
                // initCipher makes, and sets no user authentication requirement.
                rsaKeyGen.initialize(new KeyGenParameterSpec.Builder("com.dorrarex.passwordmanager", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setDigests(isSamsung ? KeyProperties.DIGEST_SHA1 : KeyProperties.DIGEST_SHA256).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP).build());
                final Key rsaKey = rsaKeyGen.generateKeyPair().getPrivate();
                final KeyInfo info = (KeyInfo) KeyFactory.getInstance(rsaKey.getAlgorithm(), "AndroidKeyStore").getKeySpec(rsaKey, KeyInfo.class);
                if (!info.isInsideSecureHardware()) {
                    // Without secure hardware for either key type, NoHardwareKeystore is thrown,
                    // and enableFingerprintIfAvailable records it as setting value 2.
                    throw new OperationExc(OperationError.NoHardwareKeystore);
                }
            }
        } catch (final OperationExc foe) {
            // Rethrown unchanged so that the general catch below does not turn a specific error
            // into CannotCreateKey.
            throw foe;
        } catch (final Exception e) {
            ErrorLogger.reportError(e);
            throw new OperationExc(OperationError.CannotCreateKey);
        }
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        if (this.listening) {
            // Other errors only show their text, which resets after a delay, and listening stays
            // true.
            if (errorCode != FingerprintManager.FINGERPRINT_ERROR_LOCKOUT && errorCode != FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED) {
                showMessage(errString, true);
                return;
            }
            showMessage(errString, false);
            stopAuthentication();
            if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                // After a lockout, authentication starts again 30 s later. Lockout and user cancel stop
                // listening; other errors keep it and reset the text after a delay.
                this.textView.postDelayed(this.restartRunnable, 30000);
            }
        }
    }

    @Override
    public final void onAuthenticationFailed() {
        // A finger that is not recognised does not end the session; the message resets after the
        // delay in showMessage.
        showMessage(this.textView.getResources().getString(R.string.fingerprint_not_recognized), true);
    }

    @Override
    public final void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        if (!TextUtils.isEmpty(helpString)) {
            showMessage(helpString, true);
        }
    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // Cleared first so that no later error callback acts on a session that has already
        // succeeded.
        listening = false;
        showSuccessState();
        if (encrypting) {
            final Cipher temp;
            // The Samsung fallback in startAuthentication authenticates without a crypto object,
            // so the field cipher is used then.
            if (result.getCryptoObject() == null) {
                temp = cipher;
            } else {
                temp = result.getCryptoObject().getCipher();
            }
            callback.onCipherAuthenticated(temp);
        } else {
            try {
                byte[][] data = readEncryptedData(getDataFilePath(), cipher);
                if (data == null || data.length < 1) {
                    throw new OperationExc(OperationError.EncryptDecryptError);
                }
                // The decrypted elements are handed on 300 ms later, leaving the success state
                // visible first.
                textView.postDelayed(new MultiTaskRunnable(11, this, data), 300);
            } catch (OperationExc e) {
                ErrorLogger.reportError(e);
                // A decrypt failure leaves the success icon but replaces the text with the error
                // string in the important colour.
                this.textView.setTextColor(textView.getResources().getColor(R.color.pwm_text_color_important, null));
                this.textView.setText(textView.getResources().getString(R.string.fingerprint_error));
            }
        }
    }

    public final void showMessage(CharSequence message, boolean delay) {
        this.textView.setText(message);
        textView.setTextColor(textView.getResources().getColor(R.color.pwm_text_color_important, null));
        // Any pending reset is removed first, so only the latest message's timer can restore the
        // text.
        this.textView.removeCallbacks(this.resetTextRunnable);
        this.imageView.setImageResource(R.drawable.fingerprint_vector_error);
        if (delay) {
            // Without the delay flag the error text stays until something else changes it, as
            // after a lockout or a user cancel.
            this.textView.postDelayed(this.resetTextRunnable, 1000);
        }
    }

    public final void startAuthentication() {
        // With no hardware or no enrolled finger, the method does nothing and leaves listening
        // unchanged.
        if (this.fingerprintManager.isHardwareDetected() && this.fingerprintManager.hasEnrolledFingerprints()) {
            // Posted instead of run directly, so the text reset happens on the view's thread.
            this.textView.post(this.resetTextRunnable);
            this.cancelSignal = new CancellationSignal();
            // Set before authenticate because callbacks may arrive as soon as it starts;
            // initCipher is expected to have set cipher by then.
            this.listening = true;
            try {
                this.callback.enableBottomMargin();
                this.fingerprintManager.authenticate(new FingerprintManager.CryptoObject(this.cipher), this.cancelSignal, 0, this, null);
            } catch (IllegalArgumentException e) {
                ErrorLogger.reportError(e);
                // On Samsung devices an IllegalArgumentException leads to one retry without a
                // crypto object, and onAuthenticationSucceeded then falls back to the field
                // cipher.
                if (isSamsung) {
                    try {
                        this.callback.enableBottomMargin();
                        this.fingerprintManager.authenticate(null, this.cancelSignal, 0, this, null);
                        return;
                    } catch (Exception e2) {
                        ErrorLogger.reportError(e2);
                    }
                }
                this.listening = false;
                showMessage(this.textView.getResources().getString(R.string.unable_to_use_fingerprint), true);
            } catch (IllegalStateException | NullPointerException e) {
                ErrorLogger.reportError(e);
                this.listening = false;
                showMessage(this.textView.getResources().getString(R.string.unable_to_use_fingerprint), true);
            }
        }
    }

    public final void stopAuthentication() {
        // Cleared before cancelling, so the error callback that cancellation produces is ignored
        // by onAuthenticationError.
        listening = false;
        // Also drops a restart that a lockout scheduled 30 s ahead.
        textView.removeCallbacks(restartRunnable);
        if (cancelSignal != null) {
            try {
                cancelSignal.cancel();
            } catch (NullPointerException e) {
                ErrorLogger.reportError(e);
            }
            cancelSignal = null;
        }
        callback.resetBottomMargin();
    }

    public final boolean initCipher() throws OperationExc {
        try {
            if (encrypting) {
                // Encrypting always creates a fresh key first, replacing any older key under the
                // alias.
                initKey();
            }
            try {
                if (!getKeyStore().containsAlias("com.dorrarex.passwordmanager")) {
                    throw new OperationExc(OperationError.SecretKeyMissed);
                }
            } catch (final KeyStoreException e) {
                ErrorLogger.reportError(e);
                throw new OperationExc(OperationError.EncryptDecryptError);
            }
            // For an RSA entry this returns the private key; encryption instead takes the public
            // key from the entry's certificate.
            final Key key = getKeyStore().getKey("com.dorrarex.passwordmanager", null);

            if (key.getAlgorithm().startsWith("AES")) {
                cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
                if (encrypting) {
                    cipher.init(Cipher.ENCRYPT_MODE, key);
                    return true;
                }
                // Decrypting with AES needs the IV saved in the data file, so a missing or
                // malformed file fails here through readIv.
                cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(readIv(getDataFilePath())));
            } else if (key.getAlgorithm().startsWith("RSA")) {
                cipher = Cipher.getInstance(isSamsung ? "RSA/ECB/OAEPWithSHA-1AndMGF1Padding" : "RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
                if (encrypting) {
                    cipher.init(Cipher.ENCRYPT_MODE, getKeyStore().getCertificate("com.dorrarex.passwordmanager").getPublicKey());
                    return true;
                }
                cipher.init(Cipher.DECRYPT_MODE, key);
                // RSA decryption reads no IV, so the data file's existence is checked separately.
                if (!new File(getDataFilePath()).exists()) {
                    throw new OperationExc(OperationError.PasswordFileError);
                }
            }
            return true;
        } catch (final KeyPermanentlyInvalidatedException kie) {
            // Raised when the key has been invalidated, for example by a new fingerprint
            // enrollment on devices from Android N onward.
            ErrorLogger.reportError(kie);
            throw new OperationExc(OperationError.SecretKeyInvalidated);
        } catch (UserNotAuthenticatedException e) {
            ErrorLogger.reportError(e);
            throw new OperationExc(OperationError.Unexpected);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | KeyStoreException | UnrecoverableKeyException | InvalidKeyException | InvalidAlgorithmParameterException e) {
            // These setup failures are only reported, and the method returns false instead of
            // throwing.
            ErrorLogger.reportError(e);
        }
        return false;
    }

    public final void showSuccessState() {
        // Cancels a pending text reset so it cannot overwrite the success message.
        this.textView.removeCallbacks(this.resetTextRunnable);
        this.textView.setTextColor(textView.getResources().getColor(R.color.pwm_text_color_success, null));
        this.textView.setText(textView.getResources().getString(R.string.fingerprint_success));
        this.imageView.setImageResource(R.drawable.fingerprint_vector_success);
    }
}
