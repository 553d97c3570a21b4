/*
 * Wraps a LoginFormBinding so it can be passed wherever a FormHolderProvider is expected.
 */
package unnamed

class HolderDelegate(val holder: LoginFormBinding) : FormHolderProvider
