package unnamed

import com.dorrarex.passwordmanager.security.data.InsecureDataRepositoryImpl
import com.dorrarex.passwordmanager.otp.OtpRefreshInteractorImpl

/**
 * The account screen's fragment-scoped view model over the entry list's shared bindings (model
 * mapper, DAO, insecure-data repository, schedulers, one-time-code refresher, browser tracker), as
 * SharedStateViewModelFactory builds it; the screen asks nothing of it yet.
 */
class SharedStateViewModel(
    val modelMapper: ModelMapper,
    val dataDao: DataDao,
    val insecureDataRepository: InsecureDataRepositoryImpl,
    val schedulers: ThreadPools,
    val otpRefresher: OtpRefreshInteractorImpl,
    val analytics: BrowserOpenTracker
) : DisposableViewModel()
