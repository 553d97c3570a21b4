/*
 * Computes once, at construction, whether to show the autostart prompt, and holds the answer in a
 * boolean state subject.
 */
package unnamed

import com.dorrarex.passwordmanager.platformspecific.autostart.`IAutoStartManager$AutoStartState` as AutoStartState

/**
 * Holds whether the autostart permission prompt should be shown
 */
class AutoStartPromptHolder {
    constructor(platformSpecificHolder: PermissionsHolder) {
        val autoStartManager = platformSpecificHolder.autoStartController
        // Because && short-circuits, the preferences editor is opened, read at slot 17 and closed
        // only when the state is not ALLOW and the manager is enabled; a count below 2 shows the
        // prompt.
        promptSubject = StateSubject.of(
            autoStartManager.state != AutoStartState.ALLOW && autoStartManager.isEnabled() && PreferencesProvider.getEditor()
                .let { counters ->
                    val openedScreensCount = counters.read(17) as Int
                    counters.close()
                    openedScreensCount < 2
                }
        )
    }

    fun getPromptSubject()= promptSubject

    private val promptSubject: StateSubject<Boolean>
}
