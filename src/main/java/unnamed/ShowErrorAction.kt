package unnamed

import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType

/**
 * Action that shows an error dialog of the given type.
 *
 * @property errorType the type of the error dialog
 */
class ShowErrorAction(
    val errorType: MykAuthErrorDialogType
) : AuthDialogAction, SignInAction {
    /**
     * Equality depends only on errorType, matching hashCode, so actions with the same type are
     * interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowErrorAction) return false

        if (errorType != other.errorType) return false

        return true
    }

    override fun hashCode(): Int {
        return errorType.hashCode()
    }

    override fun toString(): String {
        return "ShowError(type=$errorType)"
    }
}
