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
            1 -> {
                o as Boolean
                val source = repository.getDataSource()
                val wrapped = SourceWrapper(source, 4)
                return SourceWrapper(wrapped, 5)
            }
            else -> {
                o as SessionEvent
                val source = repository.getDataSource()
                val wrapped = SourceWrapper(source, 4)
                return SourceWrapper(wrapped, 5)
            }
        }
    }
}
