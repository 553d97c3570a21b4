/*
 * Wraps a provider list as a ProvidersSource; equality compares list contents.
 */
package unnamed

internal data class SetProviders(val providers: ArrayList<*>): ProvidersSource {
}
