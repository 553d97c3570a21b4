/*
 * BaseStore for AuthResultListener values; it adds no members of its own.
 */
package unnamed

class AuthResultListenerHolder : BaseStore<AuthResultListener>()
