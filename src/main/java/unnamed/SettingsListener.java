/*
 * Single-method callback that is handed an Emitter4 through onSettings.
 */
package unnamed;

public interface SettingsListener {
    void onSettings(Emitter4 emitter4);
}
