package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * The result type depends on kind: MutableState<Boolean> for kind 0, otherwise Float.
 */
class StateSupplier(val value: Boolean, val kind: Int) : () -> Any {

    // Either a mutable state holding the flag, or an alpha of 1.0 / 0.38 for it
    override fun invoke(): Any {
        return when (kind) {
            KIND_MUTABLE_STATE -> {
                mutableStateOf(value)
            }
            else -> if (value) 1.0f else 0.38f
        }
    }

    private companion object {
        const val KIND_MUTABLE_STATE = 0
    }
}
