package unnamed

import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hmf.tasks.OnSuccessListener
import io.reactivex.SingleEmitter

/**
 * Passes the outcome of a Huawei IAP task to a Single: its result as the success value, its
 * exception as the error. One instance serves as either listener.
 */
class HuaweiTaskListener<T : Any>(private val emitter: SingleEmitter<Any?>) :
    OnSuccessListener<T>,
    OnFailureListener {

    override fun onSuccess(result: T) {
        emitter.onSuccess(result)
    }

    override fun onFailure(e: Exception) {
        emitter.tryOnError(e)
    }
}
