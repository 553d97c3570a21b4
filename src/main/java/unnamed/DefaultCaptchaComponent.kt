package unnamed

import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaComponent.Args
import com.dorrarex.platform.components.myk.auth.main.captcha.ui.CaptchaStoreBootstrapper

internal class DefaultCaptchaComponent(
  storeFactory: StoreFactory,
  mykWizardStateHolder: MykWizardStateHolder,
  args: Args,
  private val executorFactory: (Args) -> Any,
  mykConnectionInteractor: MykConnectionInteractor,
) : CaptchaStore, Store {

  /**
   * The store is named after CaptchaStore and starts from a default State. The bootstrapper gets
   * the wizard state holder and connection interactor.
   */
  private val store = storeFactory.create(
      name = CaptchaStore::class.simpleName,
      initialState = CaptchaStore.State(),
      bootstrapper = CaptchaStoreBootstrapper(
          mykWizardStateHolder = mykWizardStateHolder,
          mykConnectionInteractor = mykConnectionInteractor,
      ).asMVIKotlinBootstrapper(),
      executorFactory = { executorFactory(args) },
      reducer = CaptchaReducerImpl(),
  )

  override fun accept(intent: Any) {
      // Any intent other than a CaptchaStore.Intent fails here with a ClassCastException.
      val captchaIntent = intent as CaptchaStore.Intent
      store.accept(captchaIntent)
  }

  override fun dispose() {
      store.dispose()
  }

  override val state: Any
      get() = store.state as CaptchaStore.State

  override fun states(observer: Observer): Subscription {
      return store.states(observer)
  }

  override fun labels(observer: Observer): Subscription {
      return store.labels(observer)
  }
}
