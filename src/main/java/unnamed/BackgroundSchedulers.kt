package unnamed

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor

/** RxJava's io scheduler, also usable as a plain Executor. */
class BackgroundScheduler(private val delegate: Scheduler) : Scheduler(), Executor {
    override fun createWorker(): Worker = delegate.createWorker()

    override fun execute(command: Runnable) {
        delegate.scheduleDirect(command)
    }
}

object BackgroundSchedulers {
    @JvmField
    val io = BackgroundScheduler(Schedulers.io())

    @JvmField
    val IO = io
}
