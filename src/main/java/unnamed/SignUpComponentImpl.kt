package unnamed

import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.MykSsoSignUpComponent.Args

class SignUpComponentImpl(
  storeFactory: ActivationAnalytics,
  mykWizardStateHolder: AccountAutofillInteractor,
  args: Args,
  executorFactory: Function1<Any?, Any?>
) : SsoSignUpComponentPart, ViewStateController {
  @JvmField
  val store: SignInStore

  init {
    val argsSerializer = ClassLookup.forClass(SsoSignUpComponentPart::class.java).displayName()
    // A preselected region wins; otherwise the current wizard state region is used.
    val region = args.preselectedRegion ?: ((mykWizardStateHolder as WizardStateHolder).yuiStateFlow.value as Region)
    // The second flag records whether the region came preselected.
    val initialState = RegionSelectionState(region, args.preselectedRegion != null, true)
    val bootstrapper = Bootstrappers.of(MatchMapper(args, 18))
    val reducer = DispatchingFunction(19)
    store = ClipboardUtils.createStore(storeFactory, argsSerializer, initialState, bootstrapper, LazyArgsFactory(executorFactory, args, 1), reducer, 2)
  }

  override fun accept(intent: SignUpIntent) {
    store.accept(intent)
  }

  override fun dispose() {
    store.dispose()
  }

  /**
   * The store state is assumed to always be a RegionSelectionState.
   */
  override fun getState(): RegionSelectionState = store.stateHolder.value as RegionSelectionState

  override fun openSession(observer: StateObserver): DisposableScope = store.openSession(observer)

  override fun subscribeEvents(observer: StateObserver): DisposableScope = store.subscribeEvents(observer)
}
