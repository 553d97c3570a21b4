/*
 * Generates passwords and manages the password history, mostly by passing the main database's
 * native handle to native routines. generatePassword builds a password in Java with SecureRandom,
 * while generatePasswordAtLeast asks native code for passwords, rates each one through
 * getPasswordLevel and delivers one to an RxJava SingleEmitter. History calls report
 * DbErrorException through AppUtils2 instead of throwing it.
 */
package com.dorrarex.passwordmanager.bl.passwords;

import android.os.SystemClock;
import android.text.TextUtils;

import com.dorrarex.passwordmanager.bl.database.DbErrorException;
import com.dorrarex.passwordmanager.shared.settings.GeneratorSettings;

import io.reactivex.Completable;
import io.reactivex.SingleEmitter;
import io.reactivex.schedulers.Schedulers;

import java.security.SecureRandom;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import unnamed.AppComponent;
import unnamed.AppUtils2;
import unnamed.PasswordWithLevel;
import unnamed.DependencyProvider;

public abstract class Passwords {
    /**
     * Builds an alphabet from the enabled classes plus the custom symbol string, then draws
     * getLength characters from it uniformly at random; with upper case and digits only, each
     * character comes from 36 choices. A length of zero gives an empty string, and an empty
     * alphabet makes nextInt throw IllegalArgumentException once the length is positive.
     */
    public static String generatePassword(GeneratorSettings settings) {
        // This is only an initial capacity; the builder grows if the symbol string is long.
        StringBuilder charactersBuilder = new StringBuilder(108);

        boolean useUpper = settings.getUpper();
        boolean useLow = settings.getLow();
        boolean useDigits = settings.getDigits();
        boolean useSymbols = settings.getSymbols();

        if(useUpper) {
            charactersBuilder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        }

        if(useLow) {
            charactersBuilder.append("abcdefghijklmnopqrstuvwxyz");
        }

        if(useDigits) {
            charactersBuilder.append("0123456789");
        }

        if(useSymbols) {
            charactersBuilder.append(settings.getSymbolsStr());
        }

        String password = "";
        String characters = charactersBuilder.toString();
        StringBuilder passwordBuilder = new StringBuilder();
        Random rand = new SecureRandom();

        for(int i = 0; i < settings.getLength(); i++) {
            int index = rand.nextInt(characters.length());
            passwordBuilder.append(characters.charAt(index));
        }

        password = passwordBuilder.toString();

        return password;
    }

    /**
     * On DbErrorException the error is reported and an empty array is returned in place of the
     * records.
     */
    public static PasswordRecord[] getHistory() {
        PasswordRecord[] records;

        try {
            records = nativeGetFromHistory(((AppComponent) DependencyProvider.main()).getDatabase().getNativeHandle());
        } catch (DbErrorException exception) {
            records = new PasswordRecord[0];
            AppUtils2.reportError(exception);
        }

        return records;
    }

    public static void resetHistory() {
        try {
            nativeResetHistory(((AppComponent) DependencyProvider.main()).getDatabase().getNativeHandle());
        } catch (DbErrorException exception) {
            AppUtils2.reportError(exception);
        }
    }

    /**
     * Completes the emitter no earlier than timeout milliseconds after the call: with timeout 1500
     * and generation finishing after 200 ms, onSuccess runs on the computation scheduler about
     * 1300 ms later. A timeout of zero or less, or a deadline already passed, delivers at once.
     */
    public static void generatePasswordAtLeast(GeneratorSettings settings, PasswordLevel level, long timeout, SingleEmitter emitter) {
        if(emitter.isDisposed()) {
            return;
        }

        long now = SystemClock.elapsedRealtime();
        long deadline = now + timeout;
        PasswordWithLevel result;

        // regenerate for up to one second until the required level is reached; stop if generation fails
        do {
            // Stays null when the settings are invalid or native generation returns an empty
            // string, which ends the loop and leads to onError.
            PasswordWithLevel passwordWithLevel = null;

            if(settings.isValid()) {
                boolean useUpper = settings.getUpper();
                boolean useLow = settings.getLow();
                boolean useDigits = settings.getDigits();
                String symbols = settings.getSymbols() ? settings.getSymbolsStr() : "";
                int count = settings.getLength();
                // The same length is passed as both count and minLength.
                int minLength = settings.getLength();

                String password = nativeGeneratePassword(((AppComponent) DependencyProvider.main()).getDatabase().getNativeHandle(), useUpper, useLow, useDigits, symbols, count, minLength);

                if(!TextUtils.isEmpty(password)) {
                    PasswordLevel passwordLevel = getPasswordLevel(password);
                    passwordWithLevel = new PasswordWithLevel(password, passwordLevel);
                }
            }

            result = passwordWithLevel;
        } while(result != null && result.getLevel().getValue() < level.getValue() && now + 1000 > SystemClock.elapsedRealtime());

        // Reached when the settings were invalid or native generation returned nothing on the last
        // attempt.
        if(result == null) {
            emitter.onError(new IllegalStateException());
            return;
        }

        if(timeout <= 0 || deadline <= SystemClock.elapsedRealtime()) {
            emitter.onSuccess(result);
            return;
        }

        final PasswordWithLevel delivered = result;
        // delivered is final so the lambda can capture it, and the timer waits only for the time
        // still left until deadline.
        Completable.timer(deadline - SystemClock.elapsedRealtime(), TimeUnit.MILLISECONDS, Schedulers.computation()).subscribe(() -> emitter.onSuccess(delivered), AppUtils2::reportError);
    }

    public static void addToHistory(String word) {
        try {
            nativeAddToHistory(((AppComponent) DependencyProvider.main()).getDatabase().getNativeHandle(), word);
        } catch (DbErrorException exception) {
            AppUtils2.reportError(exception);
        }
    }

    /**
     * Asks native code for a raw rating and maps it with PasswordLevel.forValue, so 2 gives
     * Strong; a negative rating throws RuntimeException, and a non-negative value with no matching
     * constant gives null.
     */
    public static PasswordLevel getPasswordLevel(String password) {
        int rawResult = nativeCheckPasswordQuality(((AppComponent) DependencyProvider.main()).getDatabase().getNativeHandle(), password);
        if(rawResult < 0)  {
            throw new RuntimeException("Cannot get password quality level");
        }

        PasswordLevel passwordLevel = PasswordLevel.forValue(rawResult);

        return passwordLevel;
    }

    private static native PasswordRecord[] nativeGetFromHistory(long nativeHandle) throws DbErrorException;

    private static native void nativeResetHistory(long nativeHandle) throws DbErrorException;

    private static native void nativeAddToHistory(long nativeHandle, String password) throws DbErrorException;

    private static native String nativeGeneratePassword(long nativeHandle, boolean upper, boolean low, boolean digits, String symbols, int count, int minLength);

    private static native int nativeCheckPasswordQuality(long nativeHandle, String password);
}
