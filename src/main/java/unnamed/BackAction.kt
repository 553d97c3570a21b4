package unnamed

/** The agreement screen's back action: runs the component's onBack. */
class BackAction(private val onBack: () -> Unit) : () -> Unit {
    override fun invoke() = onBack()
}
