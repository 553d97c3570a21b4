package unnamed

import com.dorrarex.passwordmanager.platformspecific.autostart.IAutoStartManager

/**
 * Holds whether the autostart permission prompt should be shown
 */
class AutoStartPromptHolder {
    constructor(platformSpecificHolder: PlatformSpecificHolder) {
        val autoStartManager = platformSpecificHolder.autoStartManager
        // The prompt starts true only if autostart is not already allowed, the permission can be
        // requested and counter 17 is below 2. Counter storage is opened only when the first two
        // checks pass.
        promptSubject = DefaultValueSubject.createDefault(
            autoStartManager.state != IAutoStartManager.AutoStartState.ALLOW && autoStartManager.canRequestPermission() && CounterStorage.open()
                .let { counters ->
                    val openedScreensCount = counters.read(17) as Int
                    counters.close()
                    openedScreensCount < 2
                }
        )
    }

    fun getPromptSubject()= promptSubject

    private val promptSubject: DefaultValueSubject<Boolean>
}
