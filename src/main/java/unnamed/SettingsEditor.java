package unnamed;

/**
 * The promo and rate-us settings group: counters and times that decide when the rate-us, cloud
 * and sync promos show. The array index is the id that callers pass to get and set.
 */
public final class SettingsEditor extends SettingsGroup {
    public static final AnalyticsSetting[] SETTINGS = new AnalyticsSetting[25];

    static {
        AnalyticsSetting[] settings = SETTINGS;
        // 0 turns the rate-us prompt off, 1 and 2 keep it on
        settings[0] = new AnalyticsSetting("promo_rate_us_state", 1);
        // The version at which the prompt was turned off
        settings[1] = new AnalyticsSetting("promo_rate_us_off_version", "");
        // Counters the unlock screen, the main screen and the promos read as Integers
        settings[3] = new AnalyticsSetting("promo_unlock_count", 0);
        settings[4] = new AnalyticsSetting("promo_section_switch_count", 0);
        settings[6] = new AnalyticsSetting("promo_rate_us_delayed", 0);
        settings[8] = new AnalyticsSetting("promo_rate_us_shown_count", 0);
        settings[9] = new AnalyticsSetting("promo_rate_us_next_time", 0L);
        settings[10] = new AnalyticsSetting("promo_app_start_count", 0);
        settings[11] = new AnalyticsSetting("promo_first_launch_time", 0L);
        settings[12] = new AnalyticsSetting("promo_cloud_last_shown_time", 0L);
        settings[13] = new AnalyticsSetting("promo_cloud_active_user", Boolean.FALSE);
        settings[14] = new AnalyticsSetting("promo_cloud_shown", Boolean.FALSE);
        settings[15] = new AnalyticsSetting("promo_sync_shown", Boolean.FALSE);
        settings[16] = new AnalyticsSetting("promo_entries_promo_shown", Boolean.FALSE);
        settings[17] = new AnalyticsSetting("promo_autostart_opened_screens", 0);
        settings[18] = new AnalyticsSetting("promo_sync_banner_shown_count", 0);
        settings[19] = new AnalyticsSetting("promo_fingerprint_shown_count", 0);
        settings[20] = new AnalyticsSetting("promo_fcm_choice_count", 0);
        settings[21] = new AnalyticsSetting("promo_accessibility_shown_count", 0);
        settings[22] = new AnalyticsSetting("promo_actions_run_count", 0);
        // The version and time of the last store rating
        settings[23] = new AnalyticsSetting("promo_rated_version", "");
        settings[24] = new AnalyticsSetting("promo_rated_time", 0L);
    }

    public SettingsEditor(AnalyticsSetting[] settings) {
        super(settings);
    }

    /** A flag of the group, as the import's promo (PurchasePromoCallback) reads it. */
    public Object getFlag(int index) {
        return get(index);
    }

    public void setFlag(int index, Object value) {
        set(index, value);
    }

    /** Stores the group and releases it. */
    public void save() {
        commit();
    }

    /**
     * Puts every setting of the group back to its default and stores the current device model in
     * slot 1, the value the unlock screen compares before it resets the group again.
     */
    public static void reset() {
        SettingsEditor settings = PreferencesProvider.getEditor();
        for (int i = 0; i < SETTINGS.length; i++) {
            if (SETTINGS[i] != null) {
                settings.set(i, SETTINGS[i].tertiary);
            }
        }
        settings.set(1, AppUtils2.deviceModel);
        settings.commit();
    }

    /**
     * Before a photo opens as a new document (ActivityResultHandler, CheckScanBanner): the shared
     * image session (AppComponent.imageSessionProvider) drops the pictures and title of an earlier
     * edit, so the document holds the photo alone. The scan pickup's item, added for an open editor,
     * goes too: the new document's editor takes the photo again from the metadata's file name.
     */
    public static void setupDocumentSettings() {
        ((ImageEditSession) ((AppComponent) DependencyProvider.main()).imageSessionProvider.get()).clear();
    }

    /** The session's documents were not put there for the next edit (ImageEditControl.onPrepare). */
    public static void resetSettings() {
        ((ImageEditSession) ((AppComponent) DependencyProvider.main()).imageSessionProvider.get()).setModified(false);
    }
}
