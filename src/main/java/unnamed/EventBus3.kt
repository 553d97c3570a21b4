/*
 * Event bus: post pushes events into one processor, and observe returns a read-only stream
 * filtered by class.
 */
package unnamed

import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor as ufb1d
import kotlin.reflect.KClass as BaseKClass

class EventBus3
    internal constructor() {
    val subject: ufb1d<Any>
    init {
        // There is no replay, so subscribers see only events posted after they subscribe.
        this.subject = ufb1d.create()
    }

    fun observe(type: Class<*>): Flowable<*> {
        return subject.hide().ofType(type)
    }

    fun observe(type: BaseKClass<*>): Flowable<*> {
        return observe(type.java)
    }

    fun post(action: BaseActionEvent){
        subject.onNext(action)
    }
}
