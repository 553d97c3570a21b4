/*
 * Reduces and maps on behalf of several callers, with the constructor's kind fixed for the
 * object's lifetime. In combine, kind 13 applies a SetRegions event to a ChooseRegionState, kind
 * 18 applies one of several sign-in actions to an SsoSignInState, and any other kind applies a
 * RegionAction to a RegionSelectionState. In map, kind 15 builds a NativeCoreModule and any other
 * kind builds a LocatorModule. The companion helpers cast values to platform types or return their
 * class objects.
 */
package unnamed

import android.adservices.measurement.MeasurementManager
import android.telephony.CellSignalStrengthNr

import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.models.AuthMethod
import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType

import java.nio.file.Path

/**
 * One class serves several interfaces; kind chooses the branch in combine and
 * map. The other methods behave the same for every kind.
 */
class DispatchingFunction(val kind: Int) : BinaryOperation, Consumer2,
    Mapper, CopyMonitorListener {
    /**
     * Each cast helper throws instead of returning null or a wrong-typed value, because its return
     * type is non-null and the cast is checked.
     */
    companion object {
        @JvmStatic
        fun asMeasurementManager(value: Any?): MeasurementManager {
            return value as MeasurementManager
        }

        @JvmStatic
        fun asCellSignalStrengthNr(value: Any?): CellSignalStrengthNr {
            return value as CellSignalStrengthNr
        }

        @JvmStatic
        fun measurementManagerClass(): Class<MeasurementManager> {
            return MeasurementManager::class.java
        }

        @JvmStatic
        fun asPath(value: Any?): Path {
            return value as Path
        }

        @JvmStatic
        fun cellSignalStrengthNrClass(): Class<CellSignalStrengthNr> {
            return CellSignalStrengthNr::class.java
        }
    }

    /**
     * The kind decides which types state and action must have, so a mismatched pair fails at the
     * first cast with ClassCastException before any branch logic runs.
     */
    override fun combine(state: Any?, action: Any?): Any? {
        when (kind) {
            13 -> {
                val loadingState = state as ChooseRegionState
                val regionsEvent = action as SetRegions

                // Delivering regions also clears the loading flag.
                return when (regionsEvent) {
                    is SetRegions -> loadingState.copy(
                        regions = regionsEvent.regions,
                        loadingProgress = false
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            18 -> {
                val signInState = state as SsoSignInState
                val typeProvider = action as ProvidersSource

                // Each action subtype changes only its own fields through copy and returns a new
                // state, leaving every other field as it was.
                return when (typeProvider) {
                    is SetProviders -> {
                        // Receiving providers also ends loading, so the list and the spinner
                        // change in one state update.
                        signInState.copy(
                            isLoading = false,
                            providers = typeProvider.providers.map {
                                when (it) {
                                    ProviderType.AccountPortal.Google -> AuthMethod.Google
                                    ProviderType.AccountPortal.Facebook -> AuthMethod.Facebook
                                    ProviderType.AccountPortal.Apple -> AuthMethod.Apple
                                    ProviderType.AccountPortal.Yandex -> AuthMethod.Yandex
                                    ProviderType.AccountPortal.VK -> AuthMethod.VK
                                    ProviderType.AccountPortal.WeChat -> AuthMethod.WeChat
                                    ProviderType.AccountPortal.General ->
                                        error("Invalid value, general flow is not supported")
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                        )
                    }

                    is LoadingProgressState -> {
                        signInState.copy(
                            isLoading = typeProvider.isLoading
                        )
                    }

                    is SetOpenEmailAction -> {
                        signInState.copy(
                            openEmail = typeProvider.openEmail
                        )
                    }

                    is SetProviderType -> {
                        signInState.copy(
                            providerType = typeProvider.providerType
                        )
                    }

                    is SetAuthDialog -> {
                        signInState.copy(
                            type = typeProvider.type
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                // Every kind other than 13 and 18 reaches this branch, including kinds no caller
                // has named.
                val regionSelectionState = state as RegionSelectionState
                val region = action as RegionAction

                return when (region) {
                    is SetSelectedRegion -> regionSelectionState.copy(
                        selectedRegion = region.region
                    )

                    is ShowRegionsLoading -> regionSelectionState.copy(
                        regionLoadingProgress = region.isLoading
                    )

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * Both modules wrap the same locator; only kind 15 yields the native one.
     */
    override fun map(locator: LazyServiceLocator): Any {
        return when (kind) {
            15 -> NativeCoreModule(locator)
            else -> LocatorModule(locator)
        }
    }

    override fun onCopy(message: String) {
        // Copied text is handed on so that the clipboard is cleared later.
        ClipboardHelper.scheduleClipboardClear(message)
    }

    /**
     * Dismissal needs no work for any kind.
     */
    override fun onDismiss() {}
}
