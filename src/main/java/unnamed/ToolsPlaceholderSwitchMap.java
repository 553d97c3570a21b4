/*
 * Maps each ToolId ordinal to a switch case number: the three listed constants get 1, 2 and 3 in
 * order, and every other constant keeps 0.
 */
package unnamed;

import com.dorrarex.passwordmanager.gui.navigation.placeholder.ToolsPlaceholderContent$ToolId;

public abstract class ToolsPlaceholderSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$gui$navigation$placeholder$ToolsPlaceholderContent$ToolId;

    static {
        int[] ordinals = new int[ToolsPlaceholderContent$ToolId.values().length];
        try {
            // A constant missing at run time raises NoSuchFieldError, which is caught so the
            // remaining entries still get filled in.
            ordinals[ToolsPlaceholderContent$ToolId.PassGen.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ToolsPlaceholderContent$ToolId.PassCheck.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ToolsPlaceholderContent$ToolId.ChromeImport.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$passwordmanager$gui$navigation$placeholder$ToolsPlaceholderContent$ToolId = ordinals;
    }
}
