package unnamed;

public final class PutStringsAction extends SettingCommand {

    public final String value;
    public final String key;

    public PutStringsAction(String to, String from) {
        super(NoOpListener.class);
        this.key = to;
        this.value = from;
    }

    /**
     * Throws ClassCastException unless the target is a ChangeListener3.
     */
    @Override
    public final void accept(SettingTarget paramSetting) {
        ((ChangeListener3)paramSetting).putStrings(key, value);
    }
}
