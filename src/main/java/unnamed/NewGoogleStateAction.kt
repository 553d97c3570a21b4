/*
 * Action carrying a new Google auth state, printed as NewGoogleState.
 */
package unnamed

data class NewGoogleStateAction(val state: GoogleAuthState) : AuthMethodAction {

    override fun toString(): String {
        return "NewGoogleState(state=$state)"
    }
}
