/*
 * Passes a string to the input component as one of three intents, chosen by kind: 0, 1, or any
 * other value. The target must be a DefaultInputComponent, or the cast throws.
 */
package unnamed

final class ValueEventDispatcher(
    val target: InputComponent,
    val kind: Int
) : (String) -> Unit {
    override operator fun invoke(value: String) {
        when (kind) {
            0 -> (target as DefaultInputComponent).accept(InputValueIntent(value))
            1 -> (target as DefaultInputComponent).accept(InputValueUpdate(value))
            else -> (target as DefaultInputComponent).accept(InputValueEvent(value))
        }
    }
}
