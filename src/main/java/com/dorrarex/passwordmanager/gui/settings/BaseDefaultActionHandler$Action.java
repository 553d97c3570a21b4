/*
 * Enumerates the settings actions and tags each one with a BaseDefaultActionHandler$ActionType,
 * which getType returns. Every constant here is declared with TYPE_COMMON, so as written the tag
 * separates none of the actions.
 */
package com.dorrarex.passwordmanager.gui.settings;

public enum BaseDefaultActionHandler$Action {
    ACTION_CHANGE_PASSWORD(BaseDefaultActionHandler$ActionType.TYPE_COMMON),
    ACTION_ENABLE_ACCESSIBILITY(BaseDefaultActionHandler$ActionType.TYPE_COMMON),
    ACTION_RESET_SORTING_ORDER(BaseDefaultActionHandler$ActionType.TYPE_COMMON),
    ACTION_IMPORT_PASSWORDS_CHROME(BaseDefaultActionHandler$ActionType.TYPE_COMMON),
    ACTION_CLOUD_CONNECT(BaseDefaultActionHandler$ActionType.TYPE_COMMON),
    ACTION_CLOUD_DISCONNECT(BaseDefaultActionHandler$ActionType.TYPE_COMMON),
    ACTION_DEBUG_LICENSE(BaseDefaultActionHandler$ActionType.TYPE_COMMON),
    ACTION_DEBUG_DEACTIVATE_ALL(BaseDefaultActionHandler$ActionType.TYPE_COMMON),
    ACTION_DEBUG_CRASH(BaseDefaultActionHandler$ActionType.TYPE_COMMON),
    ACTION_DEBUG_PUSH_SEGMENT(BaseDefaultActionHandler$ActionType.TYPE_COMMON),
    ACTION_SELECT_AUTOFILL_SERVICE(BaseDefaultActionHandler$ActionType.TYPE_COMMON),
    ACTION_UNSELECT_AUTOFILL_SERVICE(BaseDefaultActionHandler$ActionType.TYPE_COMMON),
    ACTION_SHOW_FOR_OTHER_DEVICES(BaseDefaultActionHandler$ActionType.TYPE_COMMON),
    ACTION_SHOW_HELP(BaseDefaultActionHandler$ActionType.TYPE_COMMON),
    ACTION_DELETE_UCP_CONFIG(BaseDefaultActionHandler$ActionType.TYPE_COMMON),
    ACTION_LOCK_DB(BaseDefaultActionHandler$ActionType.TYPE_COMMON);

    /**
     * Assigned once by the constructor and never reassigned inside this enum.
     */
    private BaseDefaultActionHandler$ActionType mActionType;

    BaseDefaultActionHandler$Action(BaseDefaultActionHandler$ActionType type) {
        mActionType = type;
    }

    /**
     * Returns the tag fixed at declaration, which is TYPE_COMMON for every constant in the list
     * above.
     */
    public BaseDefaultActionHandler$ActionType getType() {
        return mActionType;
    }
}
