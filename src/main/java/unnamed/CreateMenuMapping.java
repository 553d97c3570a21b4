/*
 * Builds, once when the class loads, a lookup from each CreateMenuResult ordinal to a fixed number
 * from 1 to 12 that switch statements can branch on.
 */
package unnamed;

import com.dorrarex.passwordmanager.gui.controls.CreateMenuResult;

// Maps CreateMenuResult constants to switch case indices.
public abstract class CreateMenuMapping {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$gui$controls$CreateMenuResult;

    static {
        // Sized by the enum's constant count at runtime; any slot not assigned below keeps the
        // default 0.
        int[] is = new int[CreateMenuResult.values().length];
        // Each assignment has its own try, so a constant missing at runtime throws
        // NoSuchFieldError, which is swallowed, leaving that slot 0 while the other mappings still
        // load; for example CREATE_CARD's ordinal maps to 4.
        try {
            is[CreateMenuResult.CREATE_WEB_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CreateMenuResult.CREATE_APP_ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CreateMenuResult.CREATE_SIMPLE_ACCOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CreateMenuResult.CREATE_CARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CreateMenuResult.CREATE_PICTURE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[CreateMenuResult.CREATE_DOCUMENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[CreateMenuResult.CREATE_ADDRESS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[CreateMenuResult.CREATE_MEMO.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[CreateMenuResult.CREATE_FOLDER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[CreateMenuResult.OTP_SCAN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[CreateMenuResult.OTP_MANUAL_CREATE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[CreateMenuResult.OTP_GOOGLE_IMPORT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$passwordmanager$gui$controls$CreateMenuResult = is;
    }
}
