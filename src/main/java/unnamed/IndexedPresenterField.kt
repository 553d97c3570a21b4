package unnamed

import com.dorrarex.passwordmanager.qrscanner.presentation.scanner.ScannerMainFragment
import com.dorrarex.passwordmanager.qrscanner.presentation.scanner.ScannerMainPresenter
import com.dorrarex.passwordmanager.qrscanner.presentation.settings.ScannerSettingsFragment
import com.dorrarex.passwordmanager.qrscanner.presentation.settings.ScannerSettingsPresenter
import com.dorrarex.passwordmanager.qrscanner.data.vibration.VibrationManagerImpl
import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * A presenter field of a Moxy view, chosen by index: 0 is ScannerMainFragment's presenter, which
 * the fragment's createPresenter provides; 1 is ScannerSettingsFragment's, built over the
 * scanner graph's preferences and vibration manager.
 */
class IndexedPresenterField<V>(
    presenterClass: Class<out MvpPresenter<*>>,
    tag: String,
    presenterId: String?,
    private val index: Int,
) : PresenterField<V>(tag, presenterId, presenterClass) {

    override fun bind(container: V, presenter: MvpPresenter<*>) {
        when (index) {
            0 -> (container as ScannerMainFragment).presenter = presenter as ScannerMainPresenter
            1 -> (container as ScannerSettingsFragment).presenter = presenter as ScannerSettingsPresenter
            else -> throw AssertionError(index)
        }
    }

    override fun providePresenter(container: V): MvpPresenter<*>? = when (index) {
        0 -> (container as ScannerMainFragment).createPresenter()
        1 -> ComponentFactory2.secondary.resolve().let { graph ->
            ScannerSettingsPresenter(
                graph.switchingProviderB.get() as QrScannerPreferences,
                graph.providerFactory.get() as VibrationManagerImpl
            )
        }
        else -> throw AssertionError(index)
    }
}
