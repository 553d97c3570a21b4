package unnamed

import unnamed.Flowable
import io.reactivex.processors.ufb1d

class EventBus3
    internal constructor() {
    val subject: ufb1d<Any>
    init {
        this.subject = ufb1d()
    }

    fun observe(type: Class<*>): Flowable<*> {
        // hide() keeps subscribers from reaching the processor; ofType passes instances of the
        // type and its subtypes.
        return subject.hide().ofType(type)
    }

    fun observe(type: BaseKClass<*>): Flowable<*> {
        return observe(KClassMapping.javaClassOf(type))
    }

    fun post(action: EntityBase){
        subject.onNext(action)
    }
}
