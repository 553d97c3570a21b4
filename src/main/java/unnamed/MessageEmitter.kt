/*
 * Reduces a message against the subject's current value and pushes the new state to that subject.
 */
package unnamed

class MessageEmitter(val store: CaptchaStore) {

    fun emit(message: Any) {
        ThreadGuard.check()
        val holder = store.subject
        // only publish once something is subscribed
        if (holder.subscriber != null) {
            val state = holder.value
            holder.onNext(store.reducer.reduce(state, message))
        }
    }
}
