package unnamed

/** Facts of the running process: [unlocked] is set once the vault was opened with the master password. */
object SessionState {
    @JvmField
    @Volatile
    var unlocked = false
}
