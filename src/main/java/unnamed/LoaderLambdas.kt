package unnamed

import com.dorrarex.passwordmanager.domain.data.dao.doc.DocumentDataStatus

/**
 * Status steps of a file data load (DataDaoImpl.observeEntityLoad): kind 0 gets the load result
 * (true when the data arrived) and publishes DataReady, else DataNotLoaded; kind 1 runs when the
 * load starts and publishes DataLoading. The status is kept on the request and sent to its
 * subscribers.
 */
internal class LoaderLambdas(private val loader: SyncRequest, val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val status = when (kind) {
            0 -> if (value == true) DocumentDataStatus.DataReady else DocumentDataStatus.DataNotLoaded
            else -> DocumentDataStatus.DataLoading
        }
        loader.status.set(status)
        loader.subject.onNext(status)
        return Unit
    }
}
