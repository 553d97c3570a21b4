/*
 * Gathers the Android string resource ids for automatic activation errors into one immutable value
 * object. The no-argument constructor reads each id from R.string and stores it in a public final
 * int field, so every instance built in a process carries the same 45 ids. Callers read the fields
 * directly, and nothing here turns an id into text or picks a message for an error code. equals,
 * hashCode and toString each walk all 45 fields in one shared order, so the four lists stay
 * consistent only if a new field is added to all of them and to the constructor.
 */
package unnamed;

import com.dorrarex.platform.components.licensing.activation.impl.R;

/**
 * The class is final, so no subclass can make the instanceof test in equals asymmetric. Every
 * field is final too, so an instance cannot change after the constructor returns.
 */
public final class ActivationStrings {
    /**
     * The autoActivation fields are declared in string sort order of their names, which puts
     * autoActivationErrorMessage10 before autoActivationErrorMessage2. The constructor and the
     * three Object methods use a different order that starts with autoActivationErrorActionClose,
     * so pair a field with its resource by searching for the name rather than by position.
     */
    public final int autoActivationErrorActionAuthorization;
    public final int autoActivationErrorActionBuyLicense;
    public final int autoActivationErrorActionCancel;
    public final int autoActivationErrorActionClose;
    /**
     * This field is filled from the resource whose name ends in message_code_4_link, not from an
     * action_ resource as every other action field is.
     */
    public final int autoActivationErrorActionInOnlineHelp;
    public final int autoActivationErrorActionOpenMyK;
    public final int autoActivationErrorActionRetry;
    /**
     * This field is filled from the resource named action_help_tech_support, so the field name and
     * the resource name do not match word for word.
     */
    public final int autoActivationErrorActionTechnicalSupport;
    /**
     * Message fields exist for codes 0 through 29 and for 998 and 999, 32 in all, and no number
     * from 30 to 997 has a matching field here. Each is filled from the resource whose name ends
     * in message_code_ followed by the same number; for example, autoActivationErrorMessage17
     * comes from message_code_17.
     */
    public final int autoActivationErrorMessage0;
    public final int autoActivationErrorMessage1;
    public final int autoActivationErrorMessage10;
    public final int autoActivationErrorMessage11;
    public final int autoActivationErrorMessage12;
    public final int autoActivationErrorMessage13;
    public final int autoActivationErrorMessage14;
    public final int autoActivationErrorMessage15;
    public final int autoActivationErrorMessage16;
    public final int autoActivationErrorMessage17;
    public final int autoActivationErrorMessage18;
    public final int autoActivationErrorMessage19;
    public final int autoActivationErrorMessage2;
    public final int autoActivationErrorMessage20;
    public final int autoActivationErrorMessage21;
    public final int autoActivationErrorMessage22;
    public final int autoActivationErrorMessage23;
    public final int autoActivationErrorMessage24;
    public final int autoActivationErrorMessage25;
    public final int autoActivationErrorMessage26;
    public final int autoActivationErrorMessage27;
    public final int autoActivationErrorMessage28;
    public final int autoActivationErrorMessage29;
    public final int autoActivationErrorMessage3;
    public final int autoActivationErrorMessage4;
    public final int autoActivationErrorMessage5;
    public final int autoActivationErrorMessage6;
    public final int autoActivationErrorMessage7;
    public final int autoActivationErrorMessage8;
    public final int autoActivationErrorMessage9;
    public final int autoActivationErrorMessage998;
    public final int autoActivationErrorMessage999;
    /**
     * The two title fields come from differently named sources. TitleAlert reads title_alert,
     * while TitleIncorrectTime reads title_bottom_sheet_4, so its resource is found under that
     * name rather than under incorrect_time.
     */
    public final int autoActivationErrorTitleAlert;
    public final int autoActivationErrorTitleIncorrectTime;
    /**
     * This field is filled from machine_time_not_sync_time_format. The class stores only the id
     * and does no formatting of its own.
     */
    public final int autoActivationMachineTimeNotSyncTimeFormat;
    /**
     * The two referrer fields are the only ones read from the auth__activation__ resource group
     * rather than auth__main__autologin_. Their resource names spell the word referer.
     */
    public final int activationReferrerFailedContactYourProvider;
    public final int activationReferrerFailedContinueAndContactYourProvider;

    /**
     * The constructor takes no arguments because every value is read from R.string, so no instance
     * can hold other ids. Java requires each final field to be assigned exactly once here, so
     * leaving one out or assigning one twice fails compilation. The pairing of field to resource
     * is written out by hand in the second block. Two swapped right-hand sides would still compile
     * and hand callers the wrong id, and equals and hashCode cannot notice this because they
     * compare only ids.
     */
    public ActivationStrings() {
        // Each read yields the int id for that resource name. If a resource is renamed or removed,
        // this line stops compiling, so a missing string shows up at build time rather than at run
        // time. The locals are named exactly after their resources, which makes each one easy to
        // check against the resource files.
        int platform__myk__auth__main__autologin_activation_error_action_close = R.string.platform__myk__auth__main__autologin_activation_error_action_close;
        int platform__myk__auth__main__autologin_activation_error_action_cancel = R.string.platform__myk__auth__main__autologin_activation_error_action_cancel;
        int platform__myk__auth__main__autologin_activation_error_action_retry = R.string.platform__myk__auth__main__autologin_activation_error_action_retry;
        int platform__myk__auth__main__autologin_activation_error_action_authorization = R.string.platform__myk__auth__main__autologin_activation_error_action_authorization;
        int platform__myk__auth__main__autologin_activation_error_action_help_tech_support = R.string.platform__myk__auth__main__autologin_activation_error_action_help_tech_support;
        int platform__myk__auth__main__autologin_activation_error_action_buy_license = R.string.platform__myk__auth__main__autologin_activation_error_action_buy_license;
        // This message_code_4_link read sits among the action reads because its value becomes
        // autoActivationErrorActionInOnlineHelp below.
        int platform__myk__auth__main__autologin_activation_error_message_code_4_link = R.string.platform__myk__auth__main__autologin_activation_error_message_code_4_link;
        int platform__myk__auth__main__autologin_activation_error_action_open_myk = R.string.platform__myk__auth__main__autologin_activation_error_action_open_myk;
        int platform__myk__auth__main__autologin_activation_error_title_alert = R.string.platform__myk__auth__main__autologin_activation_error_title_alert;
        // title_bottom_sheet_4 is read here next to the alert title, and its id is later stored in
        // autoActivationErrorTitleIncorrectTime.
        int platform__myk__auth__main__autologin_activation_error_title_bottom_sheet_4 = R.string.platform__myk__auth__main__autologin_activation_error_title_bottom_sheet_4;
        int platform__myk__auth__main__autologin_activation_error_message_code_0 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_0;
        int platform__myk__auth__main__autologin_activation_error_message_code_1 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_1;
        int platform__myk__auth__main__autologin_activation_error_message_code_2 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_2;
        int platform__myk__auth__main__autologin_activation_error_message_code_3 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_3;
        int platform__myk__auth__main__autologin_activation_error_message_code_4 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_4;
        int platform__myk__auth__main__autologin_activation_error_message_code_5 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_5;
        int platform__myk__auth__main__autologin_activation_error_message_code_6 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_6;
        int platform__myk__auth__main__autologin_activation_error_message_code_7 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_7;
        int platform__myk__auth__main__autologin_activation_error_message_code_8 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_8;
        int platform__myk__auth__main__autologin_activation_error_message_code_9 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_9;
        int platform__myk__auth__main__autologin_activation_error_message_code_10 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_10;
        int platform__myk__auth__main__autologin_activation_error_message_code_11 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_11;
        int platform__myk__auth__main__autologin_activation_error_message_code_12 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_12;
        int platform__myk__auth__main__autologin_activation_error_message_code_13 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_13;
        int platform__myk__auth__main__autologin_activation_error_message_code_14 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_14;
        int platform__myk__auth__main__autologin_activation_error_message_code_15 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_15;
        int platform__myk__auth__main__autologin_activation_error_message_code_16 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_16;
        int platform__myk__auth__main__autologin_activation_error_message_code_17 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_17;
        int platform__myk__auth__main__autologin_activation_error_message_code_18 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_18;
        int platform__myk__auth__main__autologin_activation_error_message_code_19 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_19;
        int platform__myk__auth__main__autologin_activation_error_message_code_20 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_20;
        int platform__myk__auth__main__autologin_activation_error_message_code_21 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_21;
        int platform__myk__auth__main__autologin_activation_error_message_code_22 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_22;
        int platform__myk__auth__main__autologin_activation_error_message_code_23 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_23;
        int platform__myk__auth__main__autologin_activation_error_message_code_24 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_24;
        int platform__myk__auth__main__autologin_activation_error_message_code_25 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_25;
        int platform__myk__auth__main__autologin_activation_error_message_code_26 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_26;
        int platform__myk__auth__main__autologin_activation_error_message_code_27 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_27;
        int platform__myk__auth__main__autologin_activation_error_message_code_28 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_28;
        int platform__myk__auth__main__autologin_activation_error_message_code_29 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_29;
        // After code 29 the reads jump straight to 998 and 999, which matches the gap in the
        // declared message fields.
        int platform__myk__auth__main__autologin_activation_error_message_code_998 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_998;
        int platform__myk__auth__main__autologin_activation_error_message_code_999 = R.string.platform__myk__auth__main__autologin_activation_error_message_code_999;
        int platform__myk__auth__main__autologin_activation_machine_time_not_sync_time_format = R.string.platform__myk__auth__main__autologin_activation_machine_time_not_sync_time_format;
        // Unlike every read above, these two come from the auth__activation__ resource group. The
        // ids they return are stored in the two referrer fields.
        int platform__myk__auth__activation__referer_activation_failed_contact_your_provider = R.string.platform__myk__auth__activation__referer_activation_failed_contact_your_provider;
        int platform__myk__auth__activation__referer_activation_failed_continue_and_contact_provider = R.string.platform__myk__auth__activation__referer_activation_failed_continue_and_contact_provider;

        // The assignment order changes nothing at run time, since each value is an independent
        // constant. It is kept identical to the order in equals, hashCode and toString, so the
        // four lists can be checked side by side when a field is added or removed.
        this.autoActivationErrorActionClose = platform__myk__auth__main__autologin_activation_error_action_close;
        this.autoActivationErrorActionCancel = platform__myk__auth__main__autologin_activation_error_action_cancel;
        this.autoActivationErrorActionRetry = platform__myk__auth__main__autologin_activation_error_action_retry;
        this.autoActivationErrorActionAuthorization = platform__myk__auth__main__autologin_activation_error_action_authorization;
        this.autoActivationErrorActionTechnicalSupport = platform__myk__auth__main__autologin_activation_error_action_help_tech_support;
        this.autoActivationErrorActionBuyLicense = platform__myk__auth__main__autologin_activation_error_action_buy_license;
        this.autoActivationErrorActionInOnlineHelp = platform__myk__auth__main__autologin_activation_error_message_code_4_link;
        this.autoActivationErrorActionOpenMyK = platform__myk__auth__main__autologin_activation_error_action_open_myk;
        this.autoActivationErrorTitleAlert = platform__myk__auth__main__autologin_activation_error_title_alert;
        // Pairs the title_bottom_sheet_4 id with TitleIncorrectTime. If the bottom sheet resource
        // is renamed, the local above stops compiling, but this field keeps its name.
        this.autoActivationErrorTitleIncorrectTime = platform__myk__auth__main__autologin_activation_error_title_bottom_sheet_4;
        this.autoActivationErrorMessage0 = platform__myk__auth__main__autologin_activation_error_message_code_0;
        this.autoActivationErrorMessage1 = platform__myk__auth__main__autologin_activation_error_message_code_1;
        this.autoActivationErrorMessage2 = platform__myk__auth__main__autologin_activation_error_message_code_2;
        this.autoActivationErrorMessage3 = platform__myk__auth__main__autologin_activation_error_message_code_3;
        this.autoActivationErrorMessage4 = platform__myk__auth__main__autologin_activation_error_message_code_4;
        this.autoActivationErrorMessage5 = platform__myk__auth__main__autologin_activation_error_message_code_5;
        this.autoActivationErrorMessage6 = platform__myk__auth__main__autologin_activation_error_message_code_6;
        this.autoActivationErrorMessage7 = platform__myk__auth__main__autologin_activation_error_message_code_7;
        this.autoActivationErrorMessage8 = platform__myk__auth__main__autologin_activation_error_message_code_8;
        this.autoActivationErrorMessage9 = platform__myk__auth__main__autologin_activation_error_message_code_9;
        this.autoActivationErrorMessage10 = platform__myk__auth__main__autologin_activation_error_message_code_10;
        this.autoActivationErrorMessage11 = platform__myk__auth__main__autologin_activation_error_message_code_11;
        this.autoActivationErrorMessage12 = platform__myk__auth__main__autologin_activation_error_message_code_12;
        this.autoActivationErrorMessage13 = platform__myk__auth__main__autologin_activation_error_message_code_13;
        this.autoActivationErrorMessage14 = platform__myk__auth__main__autologin_activation_error_message_code_14;
        this.autoActivationErrorMessage15 = platform__myk__auth__main__autologin_activation_error_message_code_15;
        this.autoActivationErrorMessage16 = platform__myk__auth__main__autologin_activation_error_message_code_16;
        this.autoActivationErrorMessage17 = platform__myk__auth__main__autologin_activation_error_message_code_17;
        this.autoActivationErrorMessage18 = platform__myk__auth__main__autologin_activation_error_message_code_18;
        this.autoActivationErrorMessage19 = platform__myk__auth__main__autologin_activation_error_message_code_19;
        this.autoActivationErrorMessage20 = platform__myk__auth__main__autologin_activation_error_message_code_20;
        this.autoActivationErrorMessage21 = platform__myk__auth__main__autologin_activation_error_message_code_21;
        this.autoActivationErrorMessage22 = platform__myk__auth__main__autologin_activation_error_message_code_22;
        this.autoActivationErrorMessage23 = platform__myk__auth__main__autologin_activation_error_message_code_23;
        this.autoActivationErrorMessage24 = platform__myk__auth__main__autologin_activation_error_message_code_24;
        this.autoActivationErrorMessage25 = platform__myk__auth__main__autologin_activation_error_message_code_25;
        this.autoActivationErrorMessage26 = platform__myk__auth__main__autologin_activation_error_message_code_26;
        this.autoActivationErrorMessage27 = platform__myk__auth__main__autologin_activation_error_message_code_27;
        this.autoActivationErrorMessage28 = platform__myk__auth__main__autologin_activation_error_message_code_28;
        this.autoActivationErrorMessage29 = platform__myk__auth__main__autologin_activation_error_message_code_29;
        this.autoActivationErrorMessage998 = platform__myk__auth__main__autologin_activation_error_message_code_998;
        this.autoActivationErrorMessage999 = platform__myk__auth__main__autologin_activation_error_message_code_999;
        this.autoActivationMachineTimeNotSyncTimeFormat = platform__myk__auth__main__autologin_activation_machine_time_not_sync_time_format;
        this.activationReferrerFailedContactYourProvider = platform__myk__auth__activation__referer_activation_failed_contact_your_provider;
        this.activationReferrerFailedContinueAndContactYourProvider = platform__myk__auth__activation__referer_activation_failed_continue_and_contact_provider;
    }

    /**
     * Returns true at once for the same reference, and false for null or any other type, because
     * instanceof fails for both. The 45 checks then compare ids with != and stop at the first
     * mismatch. Since the constructor always loads the same ids, any two instances built in one
     * process compare equal. A field added to the class must also get a check here, or two objects
     * that differ only in that field would still be treated as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActivationStrings)) return false;
        // The cast cannot throw here, because the instanceof test above has just matched.
        ActivationStrings that = (ActivationStrings) other;
        if (this.autoActivationErrorActionClose != that.autoActivationErrorActionClose) return false;
        if (this.autoActivationErrorActionCancel != that.autoActivationErrorActionCancel) return false;
        if (this.autoActivationErrorActionRetry != that.autoActivationErrorActionRetry) return false;
        if (this.autoActivationErrorActionAuthorization != that.autoActivationErrorActionAuthorization) return false;
        if (this.autoActivationErrorActionTechnicalSupport != that.autoActivationErrorActionTechnicalSupport) return false;
        if (this.autoActivationErrorActionBuyLicense != that.autoActivationErrorActionBuyLicense) return false;
        if (this.autoActivationErrorActionInOnlineHelp != that.autoActivationErrorActionInOnlineHelp) return false;
        if (this.autoActivationErrorActionOpenMyK != that.autoActivationErrorActionOpenMyK) return false;
        if (this.autoActivationErrorTitleAlert != that.autoActivationErrorTitleAlert) return false;
        if (this.autoActivationErrorTitleIncorrectTime != that.autoActivationErrorTitleIncorrectTime) return false;
        if (this.autoActivationErrorMessage0 != that.autoActivationErrorMessage0) return false;
        if (this.autoActivationErrorMessage1 != that.autoActivationErrorMessage1) return false;
        if (this.autoActivationErrorMessage2 != that.autoActivationErrorMessage2) return false;
        if (this.autoActivationErrorMessage3 != that.autoActivationErrorMessage3) return false;
        if (this.autoActivationErrorMessage4 != that.autoActivationErrorMessage4) return false;
        if (this.autoActivationErrorMessage5 != that.autoActivationErrorMessage5) return false;
        if (this.autoActivationErrorMessage6 != that.autoActivationErrorMessage6) return false;
        if (this.autoActivationErrorMessage7 != that.autoActivationErrorMessage7) return false;
        if (this.autoActivationErrorMessage8 != that.autoActivationErrorMessage8) return false;
        if (this.autoActivationErrorMessage9 != that.autoActivationErrorMessage9) return false;
        if (this.autoActivationErrorMessage10 != that.autoActivationErrorMessage10) return false;
        if (this.autoActivationErrorMessage11 != that.autoActivationErrorMessage11) return false;
        if (this.autoActivationErrorMessage12 != that.autoActivationErrorMessage12) return false;
        if (this.autoActivationErrorMessage13 != that.autoActivationErrorMessage13) return false;
        if (this.autoActivationErrorMessage14 != that.autoActivationErrorMessage14) return false;
        if (this.autoActivationErrorMessage15 != that.autoActivationErrorMessage15) return false;
        if (this.autoActivationErrorMessage16 != that.autoActivationErrorMessage16) return false;
        if (this.autoActivationErrorMessage17 != that.autoActivationErrorMessage17) return false;
        if (this.autoActivationErrorMessage18 != that.autoActivationErrorMessage18) return false;
        if (this.autoActivationErrorMessage19 != that.autoActivationErrorMessage19) return false;
        if (this.autoActivationErrorMessage20 != that.autoActivationErrorMessage20) return false;
        if (this.autoActivationErrorMessage21 != that.autoActivationErrorMessage21) return false;
        if (this.autoActivationErrorMessage22 != that.autoActivationErrorMessage22) return false;
        if (this.autoActivationErrorMessage23 != that.autoActivationErrorMessage23) return false;
        if (this.autoActivationErrorMessage24 != that.autoActivationErrorMessage24) return false;
        if (this.autoActivationErrorMessage25 != that.autoActivationErrorMessage25) return false;
        if (this.autoActivationErrorMessage26 != that.autoActivationErrorMessage26) return false;
        if (this.autoActivationErrorMessage27 != that.autoActivationErrorMessage27) return false;
        if (this.autoActivationErrorMessage28 != that.autoActivationErrorMessage28) return false;
        if (this.autoActivationErrorMessage29 != that.autoActivationErrorMessage29) return false;
        if (this.autoActivationErrorMessage998 != that.autoActivationErrorMessage998) return false;
        if (this.autoActivationErrorMessage999 != that.autoActivationErrorMessage999) return false;
        if (this.autoActivationMachineTimeNotSyncTimeFormat != that.autoActivationMachineTimeNotSyncTimeFormat) return false;
        if (this.activationReferrerFailedContactYourProvider != that.activationReferrerFailedContactYourProvider) return false;
        if (this.activationReferrerFailedContinueAndContactYourProvider != that.activationReferrerFailedContinueAndContactYourProvider) return false;
        // This is reached only when every one of the 45 ids matched.
        return true;
    }

    /**
     * Folds the ids in the same order as equals, using a multiply-by-31-then-add step, so objects
     * that equals accepts always get the same hash. As a worked example with made-up ids, if Close
     * were 2 and Cancel 5, the result becomes 2 * 31 + 5 = 67, and the next step gives 67 * 31
     * plus the Retry id. With 45 steps and large resource ids the int overflows and wraps around
     * without error, as expected for a hash. Because each step multiplies the running total,
     * swapping two field values changes the hash.
     */
    @Override
    public final int hashCode() {
        // The running total starts at the first id itself rather than at a fixed seed. Each later
        // field is then folded in one step at a time.
        int result = autoActivationErrorActionClose;
        result = result * 31 + autoActivationErrorActionCancel;
        result = result * 31 + autoActivationErrorActionRetry;
        result = result * 31 + autoActivationErrorActionAuthorization;
        result = result * 31 + autoActivationErrorActionTechnicalSupport;
        result = result * 31 + autoActivationErrorActionBuyLicense;
        result = result * 31 + autoActivationErrorActionInOnlineHelp;
        result = result * 31 + autoActivationErrorActionOpenMyK;
        result = result * 31 + autoActivationErrorTitleAlert;
        result = result * 31 + autoActivationErrorTitleIncorrectTime;
        result = result * 31 + autoActivationErrorMessage0;
        result = result * 31 + autoActivationErrorMessage1;
        result = result * 31 + autoActivationErrorMessage2;
        result = result * 31 + autoActivationErrorMessage3;
        result = result * 31 + autoActivationErrorMessage4;
        result = result * 31 + autoActivationErrorMessage5;
        result = result * 31 + autoActivationErrorMessage6;
        result = result * 31 + autoActivationErrorMessage7;
        result = result * 31 + autoActivationErrorMessage8;
        result = result * 31 + autoActivationErrorMessage9;
        result = result * 31 + autoActivationErrorMessage10;
        result = result * 31 + autoActivationErrorMessage11;
        result = result * 31 + autoActivationErrorMessage12;
        result = result * 31 + autoActivationErrorMessage13;
        result = result * 31 + autoActivationErrorMessage14;
        result = result * 31 + autoActivationErrorMessage15;
        result = result * 31 + autoActivationErrorMessage16;
        result = result * 31 + autoActivationErrorMessage17;
        result = result * 31 + autoActivationErrorMessage18;
        result = result * 31 + autoActivationErrorMessage19;
        result = result * 31 + autoActivationErrorMessage20;
        result = result * 31 + autoActivationErrorMessage21;
        result = result * 31 + autoActivationErrorMessage22;
        result = result * 31 + autoActivationErrorMessage23;
        result = result * 31 + autoActivationErrorMessage24;
        result = result * 31 + autoActivationErrorMessage25;
        result = result * 31 + autoActivationErrorMessage26;
        result = result * 31 + autoActivationErrorMessage27;
        result = result * 31 + autoActivationErrorMessage28;
        result = result * 31 + autoActivationErrorMessage29;
        result = result * 31 + autoActivationErrorMessage998;
        result = result * 31 + autoActivationErrorMessage999;
        result = result * 31 + autoActivationMachineTimeNotSyncTimeFormat;
        result = result * 31 + activationReferrerFailedContactYourProvider;
        result = result * 31 + activationReferrerFailedContinueAndContactYourProvider;
        return result;
    }

    /**
     * Prints each field as name=value inside ActivationStrings(...), in the shared field order.
     * The values are the raw integer ids, not the strings they point to, so reading them in a log
     * means looking them up in the R class.
     */
    @Override
    public final String toString() {
        return "ActivationStrings(autoActivationErrorActionClose=" + autoActivationErrorActionClose + ", autoActivationErrorActionCancel=" + autoActivationErrorActionCancel + ", autoActivationErrorActionRetry=" + autoActivationErrorActionRetry + ", autoActivationErrorActionAuthorization=" + autoActivationErrorActionAuthorization + ", autoActivationErrorActionTechnicalSupport=" + autoActivationErrorActionTechnicalSupport + ", autoActivationErrorActionBuyLicense=" + autoActivationErrorActionBuyLicense + ", autoActivationErrorActionInOnlineHelp=" + autoActivationErrorActionInOnlineHelp + ", autoActivationErrorActionOpenMyK=" + autoActivationErrorActionOpenMyK + ", autoActivationErrorTitleAlert=" + autoActivationErrorTitleAlert + ", autoActivationErrorTitleIncorrectTime=" + autoActivationErrorTitleIncorrectTime + ", autoActivationErrorMessage0=" + autoActivationErrorMessage0 + ", autoActivationErrorMessage1=" + autoActivationErrorMessage1 + ", autoActivationErrorMessage2=" + autoActivationErrorMessage2 + ", autoActivationErrorMessage3=" + autoActivationErrorMessage3 + ", autoActivationErrorMessage4=" + autoActivationErrorMessage4 + ", autoActivationErrorMessage5=" + autoActivationErrorMessage5 + ", autoActivationErrorMessage6=" + autoActivationErrorMessage6 + ", autoActivationErrorMessage7=" + autoActivationErrorMessage7 + ", autoActivationErrorMessage8=" + autoActivationErrorMessage8 + ", autoActivationErrorMessage9=" + autoActivationErrorMessage9 + ", autoActivationErrorMessage10=" + autoActivationErrorMessage10 + ", autoActivationErrorMessage11=" + autoActivationErrorMessage11 + ", autoActivationErrorMessage12=" + autoActivationErrorMessage12 + ", autoActivationErrorMessage13=" + autoActivationErrorMessage13 + ", autoActivationErrorMessage14=" + autoActivationErrorMessage14 + ", autoActivationErrorMessage15=" + autoActivationErrorMessage15 + ", autoActivationErrorMessage16=" + autoActivationErrorMessage16 + ", autoActivationErrorMessage17=" + autoActivationErrorMessage17 + ", autoActivationErrorMessage18=" + autoActivationErrorMessage18 + ", autoActivationErrorMessage19=" + autoActivationErrorMessage19 + ", autoActivationErrorMessage20=" + autoActivationErrorMessage20 + ", autoActivationErrorMessage21=" + autoActivationErrorMessage21 + ", autoActivationErrorMessage22=" + autoActivationErrorMessage22 + ", autoActivationErrorMessage23=" + autoActivationErrorMessage23 + ", autoActivationErrorMessage24=" + autoActivationErrorMessage24 + ", autoActivationErrorMessage25=" + autoActivationErrorMessage25 + ", autoActivationErrorMessage26=" + autoActivationErrorMessage26 + ", autoActivationErrorMessage27=" + autoActivationErrorMessage27 + ", autoActivationErrorMessage28=" + autoActivationErrorMessage28 + ", autoActivationErrorMessage29=" + autoActivationErrorMessage29 + ", autoActivationErrorMessage998=" + autoActivationErrorMessage998 + ", autoActivationErrorMessage999=" + autoActivationErrorMessage999 + ", autoActivationMachineTimeNotSyncTimeFormat=" + autoActivationMachineTimeNotSyncTimeFormat + ", activationReferrerFailedContactYourProvider=" + activationReferrerFailedContactYourProvider + ", activationReferrerFailedContinueAndContactYourProvider=" + activationReferrerFailedContinueAndContactYourProvider + ")";
    }
}
