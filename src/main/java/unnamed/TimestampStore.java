package unnamed;

/**
 * The settings group of the expired-data notices (EditTypeExpiry): one time per entry type, until
 * which the notice of that type stays hidden. 0, the default, shows the notice. Each instance is
 * loaded from the settings file when made and held by the creating thread until close() or
 * apply().
 */
public final class TimestampStore extends SettingsGroup {
    /** Slots: WebAccount 0, AppAccount 1, Address 2, BankCard 3, SecureMemo 4, Document 5. */
    public static AnalyticsSetting[] entries() {
        return new AnalyticsSetting[]{
                new AnalyticsSetting("expired_notice_web_account_time", 0L),
                new AnalyticsSetting("expired_notice_app_account_time", 0L),
                new AnalyticsSetting("expired_notice_address_time", 0L),
                new AnalyticsSetting("expired_notice_bank_card_time", 0L),
                new AnalyticsSetting("expired_notice_secure_memo_time", 0L),
                new AnalyticsSetting("expired_notice_document_time", 0L),
        };
    }

    public TimestampStore() {
        super(entries());
        load(TypedHelper.factory);
    }

    public Object getTimestamp(int slot) {
        return get(slot);
    }

    public void setTimestamp(int slot, long time) {
        set(slot, time);
    }

    /** Writes the times to the settings file and gives back the hold. */
    public void apply(PreferencesStorage storage) {
        save(storage);
    }
}
