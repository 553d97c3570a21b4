package unnamed

/**
 * The autostart prompt that the autostart banner offers (its answer, ActionCallback2 kind 0):
 * [handler] opens the system screen where the app is allowed to start on its own (the permission
 * holder's autostart controller, as the autostart guide's button does).
 */
class PromptController(autoStartController: AutoStartController) {
    @JvmField
    val handler = PromptHandler { autoStartController.openSettings() }

    fun interface PromptHandler {
        fun start()
    }
}
