package unnamed

import androidx.lifecycle.ViewModel
import com.dorrarex.passwordmanager.bl.LicenseManager

/**
 * The view model the app component registers under MiscViewModel (ProviderFactory5 kind 1, in the
 * view model map): it holds the sale-screen managers (licence manager and remote features) and the
 * licence manager. No screen reads a member of it.
 */
class MiscViewModel(
    val showSaleScreenFrwUseCase: ManagersHolder,
    val licenseManager: LicenseManager,
) : ViewModel()
