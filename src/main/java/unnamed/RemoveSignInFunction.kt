package unnamed

import com.dorrarex.platform.components.myk.auth.main.root.component.DefaultMykRootComponent

/**
 * Returns the stack with signIn last. Mode 0 first drops entries whose class is exactly MykSignIn;
 * other modes replace the last entry (dropLast(1), as Decompose's replaceCurrent).
 */
internal class RemoveSignInFunction(
    val signIn: DefaultMykRootComponent.Config.MykSignIn,
    val mode: Int
) : (Any?) -> Any? {
    override fun invoke(list: Any?): Any? {
        return when (mode) {
            0 -> {
                val stack = list as List<Any>
                // Exact class match, subclasses are kept
                stack.filterNot { it.javaClass == DefaultMykRootComponent.Config.MykSignIn::class.java } + signIn
            }
            else -> (list as List<Any>).dropLast(1) + signIn
        }
    }
}
