/*
 * Builds an MVIKotlin captcha store and acts as that store itself: every Store member forwards to
 * the inner instance. The bootstrapper reads the wizard state holder and the connection
 * interactor. The executor comes from the injected factory applied to args. CaptchaStateReducer
 * folds the executor's messages into state.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaComponent.Args
import com.dorrarex.platform.components.myk.auth.main.captcha.ui.CaptchaStoreBootstrapper
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Store

internal class DefaultCaptchaComponent(
  storeFactory: StoreFactory,
  mykWizardStateHolder: MykWizardStateHolder,
  args: Args,
  private val executorFactory: (Args) -> Any,
  mykConnectionInteractor: MykConnectionInteractor,
) : CaptchaStore, Store<CaptchaStore.Intent, CaptchaStore.State, CaptchaStore.Label> {

  private val store = storeFactory.create(
      name = CaptchaStore::class.simpleName,
      initialState = CaptchaStore.State(null, false, null, "", false),
      bootstrapper = CaptchaStoreBootstrapper(
          wizardStateHolder = mykWizardStateHolder,
          connectionInteractor = mykConnectionInteractor,
      ).asMVIKotlinBootstrapper<CaptchaStore.Action>(),
      executorFactory = {
          @Suppress("UNCHECKED_CAST")
          executorFactory(args) as Executor<CaptchaStore.Intent, CaptchaStore.Action, CaptchaStore.State, WizardAction, CaptchaStore.Label>
      },
      reducer = CaptchaStateReducer,
  )

  override fun accept(intent: CaptchaStore.Intent) {
      val captchaIntent = intent as CaptchaStore.Intent
      store.accept(captchaIntent)
  }

  override fun dispose() {
      store.dispose()
  }

  override val isDisposed: Boolean
      get() = store.isDisposed

  /**
   * Forwarding init and dispose keeps this wrapper and the inner store on one lifecycle.
   */
  override fun init() {
      store.init()
  }

  override val state: CaptchaStore.State
      get() = store.state

  override fun states(observer: Observer<CaptchaStore.State>): Disposable {
      return store.states(observer)
  }

  override fun labels(observer: Observer<CaptchaStore.Label>): Disposable {
      return store.labels(observer)
  }
}
