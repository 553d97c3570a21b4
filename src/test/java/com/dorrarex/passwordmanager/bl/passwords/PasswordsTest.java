package com.dorrarex.passwordmanager.bl.passwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorrarex.passwordmanager.bl.database.TestVault;
import com.dorrarex.passwordmanager.shared.settings.GeneratorSettings;

import io.reactivex.Single;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.GeneratePasswordCallable;
import unnamed.PasswordWithLevel;

/** J29: the generator makes a password of the chosen kind and level; copied ones go to its history. */
@RunWith(RobolectricTestRunner.class)
public class PasswordsTest {
    @Test
    public void generatesAStrongPasswordOfTheChosenLengthAndCharacters() {
        TestVault.open();
        GeneratorSettings settings = new GeneratorSettings(20, true, true, true, false, "");

        PasswordWithLevel generated = Single.create(new GeneratePasswordCallable(0, settings, PasswordLevel.Strong)).blockingGet();

        assertTrue(generated.getPassword(), generated.getPassword().matches("[A-Za-z0-9]{20}"));
        assertEquals(PasswordLevel.Strong, generated.getLevel());
        assertEquals(PasswordLevel.Strong, Passwords.getPasswordLevel(generated.getPassword()));
    }

    @Test
    public void historyKeepsCopiedPasswordsNewestFirstUntilReset() {
        TestVault.open();
        Passwords.addToHistory("first-Pa55");
        Passwords.addToHistory("second-Pa55");

        assertEquals(Arrays.asList("second-Pa55", "first-Pa55"),
                Arrays.stream(Passwords.getHistory()).map(PasswordRecord::getPassword).collect(Collectors.toList()));
        Passwords.resetHistory();
        assertEquals(0, Passwords.getHistory().length);
    }
}
