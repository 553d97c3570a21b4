package unnamed

/**
 * The filters MainScreenFragment puts before its view-model streams: 1 over the OTP code actions,
 * 2 over the storage-capacity events, 3 over the list states. No condition of theirs shows in the
 * code, so each lets every value through.
 */
class EventPredicate(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        1 -> true
        2 -> true
        3 -> true
        else -> true
    }
}
