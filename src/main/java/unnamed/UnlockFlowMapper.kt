package unnamed

import com.dorrarex.passwordmanager.security.data.InsecureDataRepositoryImpl

class UnlockFlowMapper(val repository: InsecureDataRepositoryImpl, val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val result = o as CheckingResult
                // Read before the result is published, so the value returned is the one in place
                // before subscribers run.
                val completion = repository.insecureChanges
                repository.resultSubject.onNext(result)
                return completion
            }
            // Boolean and session inputs give the same doubly wrapped source; the input value is
            // ignored.
            // The check's result is published by kind 0, so only its completion matters here; a
            // failed check (a locked storage) ends quietly and the stream waits for the next event.
            1 -> {
                o as Boolean
                val source = repository.getDataSource()
                val wrapped = source.ignoreElements()
                return wrapped.onErrorComplete()
            }
            else -> {
                o as Boolean
                val source = repository.getDataSource()
                val wrapped = source.ignoreElements()
                return wrapped.onErrorComplete()
            }
        }
    }
}
