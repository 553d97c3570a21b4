/*
 * Builds a table once, at class load, that maps each EntityMetaType ordinal to a fixed number from
 * 1 to 11. This lets code branch on a stable number per meta type rather than on ordinals, which
 * change when the enum is reordered.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.model.metadata.EntityMetaType;

public abstract class MetaTypeSwitchMap {
    /**
     * Sized to the enum's constant count at load time. A new int array starts zeroed, so any
     * constant not named below reads 0 from its slot.
     */
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$bl$model$metadata$EntityMetaType = new int[EntityMetaType.values().length];

    static {
        // Each assignment sits in its own try block. If the enum present at runtime lacks that
        // constant, the reference throws NoSuchFieldError, only that slot stays 0, and the
        // remaining assignments and the class load still complete.
        try {
            $SwitchMap$com$kaspersky$passwordmanager$bl$model$metadata$EntityMetaType[EntityMetaType.Address.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$bl$model$metadata$EntityMetaType[EntityMetaType.WebAccount.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$bl$model$metadata$EntityMetaType[EntityMetaType.AppAccount.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$bl$model$metadata$EntityMetaType[EntityMetaType.SimpleAccount.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$bl$model$metadata$EntityMetaType[EntityMetaType.BankCard.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$bl$model$metadata$EntityMetaType[EntityMetaType.SecureMemo.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$bl$model$metadata$EntityMetaType[EntityMetaType.Document.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$bl$model$metadata$EntityMetaType[EntityMetaType.GenericFile.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$bl$model$metadata$EntityMetaType[EntityMetaType.TimeBasedOneTimePassword.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$bl$model$metadata$EntityMetaType[EntityMetaType.HmacBasedOneTimePassword.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$bl$model$metadata$EntityMetaType[EntityMetaType.Passkey.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
    }
}
