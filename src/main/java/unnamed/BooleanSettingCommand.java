package unnamed;

public final class BooleanSettingCommand extends SettingCommand {
    public final boolean enabled;
    public final String key;

    public BooleanSettingCommand(boolean enabled, String key) {
        super(CodeScreen.class);
        this.enabled = enabled;
        this.key = key;
    }

    @Override
    public final void apply(SettingTarget settingTarget) {
        ((ChangeListener3) settingTarget).putBoolean(this.key, this.enabled);
    }
}
