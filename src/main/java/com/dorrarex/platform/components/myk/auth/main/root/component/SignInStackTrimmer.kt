/*
 * Maps the root's config list to a trimmed list for StackNavigation.navigate, dropping every entry
 * above the most recent MykSsoSignIn or MykSignIn. If no sign-in entry exists, only the first
 * entry is kept. The two variant branches run the same code.
 */
package com.dorrarex.platform.components.myk.auth.main.root.component

/**
 * A variant of 0 takes the first branch, and any other value takes the second.
 */
internal class SignInStackTrimmer(
    private val variant: Int,
) : (List<DefaultMykRootComponent.Config>) -> List<DefaultMykRootComponent.Config> {
    override fun invoke(stack: List<DefaultMykRootComponent.Config>): List<DefaultMykRootComponent.Config> {
        return when (variant) {
            0 -> {
                // Pop back to the last MykSsoSignIn or MykSignIn in the stack, else keep only the root entry
                var newStack: List<DefaultMykRootComponent.Config>? = null
                if (stack.isNotEmpty()) {
                    // Walks from the end. Once previous() returns the match, nextIndex() is that
                    // match's index. Example: [AutoLogin, MykSignIn, Activation] yields Activation
                    // first, then MykSignIn with nextIndex() 1, so take(2) gives [AutoLogin,
                    // MykSignIn].
                    val iterator = stack.listIterator(stack.size)
                    while (iterator.hasPrevious()) {
                        when (iterator.previous()) {
                            is DefaultMykRootComponent.Config.MykSsoSignIn,
                            is DefaultMykRootComponent.Config.MykSignIn -> {
                                newStack = stack.take(iterator.nextIndex() + 1)
                                break
                            }
                            else -> Unit
                        }
                    }
                }

                if (newStack?.isEmpty() == true) {
                    newStack = null
                }

                // Without a sign-in entry, only the root is kept, so [AccountBased, Activation]
                // becomes [AccountBased]. An empty input stays empty, because take(1) of an empty
                // list is empty.
                newStack ?: stack.take(1)
            }

            else -> {
                // Pop back to the last MykSsoSignIn or MykSignIn in the stack, else keep only the root entry
                var newStack: List<DefaultMykRootComponent.Config>? = null
                if (stack.isNotEmpty()) {
                    val iterator = stack.listIterator(stack.size)
                    while (iterator.hasPrevious()) {
                        when (iterator.previous()) {
                            is DefaultMykRootComponent.Config.MykSsoSignIn,
                            is DefaultMykRootComponent.Config.MykSignIn -> {
                                // Same walk as the first branch. A stack holding only
                                // [MykSsoSignIn] matches at index 0, and take(1) returns it
                                // unchanged.
                                newStack = stack.take(iterator.nextIndex() + 1)
                                break
                            }
                            else -> Unit
                        }
                    }
                }

                if (newStack?.isEmpty() == true) {
                    newStack = null
                }

                newStack ?: stack.take(1)
            }
        }
    }
}
