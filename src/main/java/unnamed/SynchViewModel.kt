/*
 * ViewModel that keeps dbInteractor and a nullable pendingRequest, which starts as null.
 */
package unnamed

import androidx.lifecycle.ViewModel
import io.reactivex.Single
import com.dorrarex.passwordmanager.bl.SynchManager

class SynchViewModel(synchManager: SynchManager, val dbInteractor: AppDependencies) : ViewModel() {

    var pendingRequest: Single<*>? = null

}
