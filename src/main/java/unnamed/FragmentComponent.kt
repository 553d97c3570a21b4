package unnamed

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.dorrarex.passwordmanager.mainscreen.viewmodel.MainScreenViewModelImpl
import com.dorrarex.passwordmanager.otp.OtpRefreshInteractorImpl
import com.dorrarex.passwordmanager.security.data.InsecureDataRepositoryImpl
import com.dorrarex.passwordmanager.share.ShareViewModel
import com.dorrarex.passwordmanager.share.ShareViewModelImpl
import com.dorrarex.passwordmanager.ui.base.BaseFragment

/**
 * The Dagger subcomponent of one main-screen fragment (MainScreenFragment, SearchFragment): the
 * same graph NavAccountFragment builds inline from FragmentSwitchingProvider, i.e. the view model
 * factory over the main list, search, share and OTP view models, the context menu helper and the entity
 * menu handler (the fragment's router), all bound to [fragment].
 */
class FragmentComponent(
    val module: FragmentModule,
    val appComponent: AppComponent,
    val fragment: BaseFragment,
) {
    private val provider0 = FragmentSwitchingProvider(appComponent, 0)
    private val provider1 = FragmentSwitchingProvider(appComponent, 1)
    private val provider3 = FragmentSwitchingProvider(appComponent, 3)
    private val provider4 = FragmentSwitchingProvider(appComponent, 4)
    private val provider5 = FragmentSwitchingProvider(appComponent, 5)
    private val provider6 = FragmentSwitchingProvider(appComponent, 6)
    private val provider7 = FragmentSwitchingProvider(appComponent, 7)
    private val provider8 = FragmentSwitchingProvider(appComponent, 8)
    private val provider9 = FragmentSwitchingProvider(appComponent, 9)
    private val provider10 = FragmentSwitchingProvider(appComponent, 10)
    private val provider11 = FragmentSwitchingProvider(appComponent, 11)

    /** Keys are the view-model classes the fragments ask for. */
    @JvmField
    val viewModelFactory: ProviderMapFactory = ProviderMapFactory(
        mapOf(
            MainScreenViewModelImpl::class.java to AppConfigs.provider(
                MainScreenViewModelFactory(provider3, provider0, provider11, provider6, provider8, provider9, provider10, provider5, provider4, 1)
            ),
            MainScreenViewModel::class.java to AppConfigs.provider {
                MainScreenViewModel(
                    provider8.get() as ModelMapper,
                    provider3.get() as DataDao,
                    provider6.get() as InsecureDataRepositoryImpl,
                    provider11.get() as ThreadPools,
                    provider9.get() as OtpRefreshInteractorImpl,
                    provider0.get() as BrowserOpenTracker,
                )
            },
            ShareViewModelImpl::class.java to AppConfigs.provider {
                ShareViewModelImpl(
                    provider1.get() as Context,
                    provider3.get() as DataDao,
                    provider11.get() as ThreadPools,
                    provider4.get() as FileOperationsDataStore,
                )
            },
            OtpViewModel::class.java to AppConfigs.provider {
                OtpViewModel(provider3.get() as DataDao, provider11.get() as ThreadPools)
            },
        )
    )

    @JvmField
    val contextMenuHelper: SwitchingAdapter =
        SwitchingAdapter(fragment, appComponent.actionsBusProvider.get() as EventBus3, AppConfigs.lazy(provider7))

    @JvmField
    val entityMenuHandler: EntityMenuHandler = EntityMenuHandler(
        fragment,
        contextMenuHelper,
        appComponent.actionsBusProvider.get() as EventBus3,
        provider0.get() as BrowserOpenTracker,
        AppConfigs.lazy(provider7),
    )

    /** Shared by the fragment's lists; scoped to the fragment like the view models above. */
    @JvmField
    val shareViewModel: ShareViewModel =
        ViewModelProvider(fragment, viewModelFactory).get(ShareViewModelImpl::class.java)

    fun viewModelFactory(): ViewModelProvider.Factory = viewModelFactory

    /** The main list's view model; the stored instance gets this fragment's router on every attach. */
    fun viewModel(): MainScreenViewModelImpl {
        val viewModel = ViewModelProvider(fragment, viewModelFactory).get(MainScreenViewModelImpl::class.java)
        viewModel.host = entityMenuHandler
        return viewModel
    }

    fun router(): EntityMenuHandler = entityMenuHandler
}
