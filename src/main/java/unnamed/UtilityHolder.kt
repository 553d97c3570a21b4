/*
 * Declares a memberless class whose private constructor blocks creation from outside.
 */
package unnamed

class UtilityHolder private constructor()
