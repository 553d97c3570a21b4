/*
 * Declares fifteen wizard, install-referrer and sale-screen settings with their default values.
 * Also provides a helper that rewrites the wizard progress flags on the instance from
 * PreferencesProvider.
 */
package unnamed;

/**
 * @see PreferencesProvider
 */
public final class WizardSettings extends SettingsGroup {

    /**
     * applyDefaults addresses entries by position. Inserting or reordering an entry here changes
     * which settings indices 2 to 7 reach.
     */
    public static final AnalyticsSetting[] DEFAULTS = {
            new AnalyticsSetting("current_wizard_step", 0),
            new AnalyticsSetting("current_wizard_type", -1),
            new AnalyticsSetting("wizard_completed", false),
            new AnalyticsSetting("wizard_new_cloud_account", false),
            new AnalyticsSetting("wizard_has_cloud_database", false),
            new AnalyticsSetting("wizard_accounts_selected", false),
            new AnalyticsSetting("wizard_ucp_password_changed", false),
            new AnalyticsSetting("wizard_update_completed", false),
            new AnalyticsSetting("wizard_autologin_tutorial_watched", false),
            new AnalyticsSetting("install_referrer_token", ""),
            new AnalyticsSetting("install_referrer_used", false),
            new AnalyticsSetting("wizard_autofill_tutorial_watched", false),
            new AnalyticsSetting("sale_screen_frw_watched", false),
            new AnalyticsSetting("sale_screen_frw_show_force", false),
            new AnalyticsSetting("enable_sale_screen", true),
    };

    public WizardSettings(AnalyticsSetting[] defaults) {
        super(defaults);
    }

    public final void commit() {
        setDefaults(TypedHelper.INSTANCE);
    }

    /**
     * Sets wizard_completed (2) and the cloud-account, cloud-database, accounts-selected and
     * password-changed flags (3 to 6) to false. Sets wizard_update_completed (7) to true, then
     * calls commit.
     */
    public static void applyDefaults() {
        // Indices refer to the entries of DEFAULTS.
        WizardSettings settings = PreferencesProvider.getInstance();
        Boolean no = Boolean.FALSE;
        settings.set(2, no);
        settings.set(7, Boolean.TRUE);
        settings.set(3, no);
        settings.set(4, no);
        settings.set(5, no);
        settings.set(6, no);
        settings.commit();
    }
}
