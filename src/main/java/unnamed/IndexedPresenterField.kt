package unnamed

import com.dorrarex.passwordmanager.qrscanner.presentation.scanner.ScannerMainFragment
import com.dorrarex.passwordmanager.qrscanner.presentation.scanner.ScannerMainPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * A presenter field of a Moxy view, chosen by index: 0 is ScannerMainFragment's presenter, which
 * the fragment's createPresenter provides.
 */
class IndexedPresenterField(
    presenterClass: Class<out MvpPresenter<*>>,
    tag: String,
    presenterId: String?,
    private val index: Int,
) : PresenterField<Any>(tag, presenterId, presenterClass) {

    override fun bind(container: Any, presenter: MvpPresenter<*>) {
        when (index) {
            0 -> (container as ScannerMainFragment).presenter = presenter as ScannerMainPresenter
            else -> throw AssertionError(index)
        }
    }

    override fun providePresenter(container: Any): MvpPresenter<*>? = when (index) {
        0 -> (container as ScannerMainFragment).createPresenter()
        else -> throw AssertionError(index)
    }
}
