/*
 * On any result, passes the holder's pending inProgress value to the activity loader's track.
 */
package unnamed

class DialogEventHandler<T : Any>(private val holder: PurchaseRepositoryImpl) : ResultCallback4<Resource<T?>> {
    override fun onResult(it: SingleObserver) {
        holder.activityRepository.loader.track(holder.pending.inProgress)
    }
}
