/*
 * Builds the web addresses the app opens for account, license, password reset, help and sign-in
 * support pages, and returns each as a Result of MykUrlResult. requestUrl picks a branch by
 * request type. Most branches assemble a query string with the Uri.Builder extension helpers. The
 * license and lite portal branches first ask the repository for a token and then map its response.
 * Every built address starts from appendCommonParameters; account addresses add user id,
 * environment and OS type. Network state is checked only before the share token request.
 */
package com.dorrarex.platform.components.myk.core.domain.url

import android.net.Uri
import com.dorrarex.platform.components.common.network.models.NetworkState
import com.dorrarex.platform.components.licensing.domain.LicenseActivationInteractor as LicensingInteractorImpl
import com.dorrarex.platform.components.myk.core.domain.accountinfo.MykAccountInfoInteractorImpl as AccountInfoInteractorImpl
import com.dorrarex.platform.components.myk.core.domain.licenseinterop.MykLicenseInteropInteractorImpl
import kotlinx.coroutines.flow.first
import kotlin.coroutines.cancellation.CancellationException
import unnamed.AccountInfoGateway
import unnamed.AccountInfoInteractor
import unnamed.AccountUrlRequest
import unnamed.BetaEnvironment
import unnamed.DeleteAccountUrlRequest
import unnamed.DemoEnvironment
import unnamed.ForgotPassword
import unnamed.GeneralError
import unnamed.ManageAccountUrlRequest
import unnamed.MyLicenseUrlRequest
import unnamed.MykConfiguration
import unnamed.MykCoreConfiguration
import unnamed.Logger
import unnamed.MykRepository
import unnamed.MykUrlInteractor
import unnamed.MykUrlRequest
import unnamed.MykUrlResult
import unnamed.NetworkServiceHolder
import unnamed.NetworkStateMonitor
import unnamed.NetworkStateProvider
import unnamed.OnlineHelpSecondaryUrlRequest
import unnamed.OnlineHelpTertiaryUrlRequest
import unnamed.OnlineHelpUrlRequest
import unnamed.ProdServerConfig
import unnamed.ShareNotAvailable
import unnamed.SsoAuthFailedUrlRequest
import unnamed.SsoProviderRestricted
import unnamed.SuccessUrl
import unnamed.SupportSsoUrlRequest
import unnamed.TokenResponseEmpty
import unnamed.TokenResponseError
import unnamed.TokenUrlResult

internal class DefaultMykUrlInteractor(
    private val configuration: MykConfiguration,
    private val coreConfiguration: MykCoreConfiguration,
    private val mykLicenseInteropInteractor: AccountInfoGateway,
    private val networkStateProvider: NetworkStateProvider,
    private val mykRepository: MykRepository,
    private val accountInfoInteractor: AccountInfoInteractor,
) : MykUrlInteractor {
    /**
     * An unknown request type throws NoWhenBranchMatchedException instead of returning a failure.
     * The builder branches return success unless a helper throws.
     */
    override suspend fun requestUrl(request: MykUrlRequest): Result<MykUrlResult> {
        val result: Result<MykUrlResult> = when (request) {
            // May return ShareNotAvailable without any repository call when the device is offline.
            MyLicenseUrlRequest -> requestShareByToken()
            AccountUrlRequest -> requestLitePortalByToken()

            is ForgotPassword ->
                Uri.Builder().apply {
                    // Query parameters keep the order they are appended in, so the common
                    // parameters come first, then os, login and kpc-env.
                    appendCommonParameters("ucppassword")
                    appendOsParameter()
                    // Uri.Builder encodes the email as a query value, so characters such as @ or +
                    // are escaped in the built address.
                    appendQueryParameter("login", request.email)
                    appendEnvironmentParameter()
                }.buildUrl().toSuccessResult()

            DeleteAccountUrlRequest ->
                Uri.Builder().apply {
                    appendAccountParameters()
                    // Appended after the account parameters, so kpctarget follows osType in the
                    // query.
                    appendQueryParameter("kpctarget", "DeleteAccount")
                }.buildUrl().toSuccessResult()

            ManageAccountUrlRequest ->
                Uri.Builder().apply {
                    appendAccountParameters()
                    appendQueryParameter("kpctarget", "ManageAccount")
                }.buildUrl().toSuccessResult()

            // The three online help requests differ only in the page id passed to
            // appendPageParameter.
            OnlineHelpUrlRequest ->
                Uri.Builder().apply {
                    appendCommonParameters("onlinehelp")
                    appendOsParameter()
                    appendPageParameter(179815)
                }.buildUrl().toSuccessResult()

            OnlineHelpSecondaryUrlRequest ->
                Uri.Builder().apply {
                    appendCommonParameters("onlinehelp")
                    appendOsParameter()
                    appendPageParameter(203320)
                }.buildUrl().toSuccessResult()

            OnlineHelpTertiaryUrlRequest ->
                Uri.Builder().apply {
                    appendCommonParameters("onlinehelp")
                    appendOsParameter()
                    appendPageParameter(245462)
                }.buildUrl().toSuccessResult()

            SsoAuthFailedUrlRequest ->
                Uri.Builder().apply {
                    appendCommonParameters("sso_auth_failed")
                    appendOsParameter()
                    appendPageParameter(16003)
                }.buildUrl().toSuccessResult()

            is SsoProviderRestricted ->
                Uri.Builder().apply {
                    // The provider name is joined into the target value, so providerName "x" gives
                    // target=sso_restricted_help_x.
                    appendCommonParameters("sso_restricted_help_" + request.providerName)
                    appendOsParameter()
                }.buildUrl().toSuccessResult()

            SupportSsoUrlRequest ->
                Uri.Builder().apply {
                    appendCommonParameters("support_sso")
                    appendOsParameter()
                    appendPageParameter(16002)
                }.buildUrl().toSuccessResult()

            else -> throw NoWhenBranchMatchedException()
        }
        // The url may carry an access token, so only the outcome is logged
        Logger.log("provided url: ${result.map { "<redacted>" }}")
        return result
    }

    /**
     * The lite portal address as AccountUrlRequest builds it; when the token request fails the
     * address goes without a token, as it does for an empty or failed token response.
     */
    override suspend fun getLitePortalUrl(): String =
        (requestLitePortalByToken().getOrNull() ?: buildLitePortalWithToken(null)).let { (it as SuccessUrl).url }

    /**
     * A failed token call passes its exception through. Empty or error responses still produce an
     * address, just without a token. Only a TokenUrlResult adds its token.
     */
    private suspend fun requestLitePortalByToken(): Result<MykUrlResult> {
        val tokenResult = mykRepository.requestToken("")
        return if (tokenResult.isFailure) {
            // exceptionOrNull is non-null here because isFailure was just checked.
            Result.failure(tokenResult.exceptionOrNull()!!)
        } else try {
            val response = tokenResult.getOrThrow()
            when (response) {
                is TokenResponseEmpty, is TokenResponseError ->
                    buildLitePortalWithToken(null)

                is TokenUrlResult ->
                    buildLitePortalWithToken(response.token)
            }.let { Result.success(it) }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working. Any other exception from building
            // the address, such as the environment check, becomes a failed Result instead.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Parameter order is account parameters, kpctarget, the optional token, then licenseId.
     * first() suspends until the license flow emits.
     */
    private suspend fun buildLitePortalWithToken(token: String?): MykUrlResult {
        val builder = Uri.Builder()
        builder.appendAccountParameters()
        builder.appendQueryParameter("kpctarget", "MyLicenseDetails")
        // A null token omits the token parameter entirely rather than sending an empty value.
        if (token != null) {
            builder.appendQueryParameter("token", token)
        }
        // licenseId falls back to 0 when the license source is null, the first emitted value is
        // null, or its licenseId is null. For example, with no license the query ends with
        // licenseId=0.
        builder.appendQueryParameter(
            "licenseId",
            ((mykLicenseInteropInteractor as MykLicenseInteropInteractorImpl)
                .licenseSource
                .let { it as LicensingInteractorImpl? }
                ?.licenseFlow?.first()?.licenseId ?: 0).toString()
        )
        // getOrThrow cannot throw here because toSuccessResult always wraps a success.
        return builder.buildUrl().toSuccessResult().getOrThrow()
    }

    private suspend fun requestShareByToken(): Result<MykUrlResult> {
        // Only the share request checks the network. A Disconnected state short-circuits to
        // ShareNotAvailable, and any other state goes on to request a token.
        val networkState = ((networkStateProvider as NetworkServiceHolder)
            .networkService as NetworkStateMonitor)
            .queryNetworkState()
        return when (networkState) {
            NetworkState.Disconnected -> Result.success(ShareNotAvailable)
            else -> {
                // Unlike the lite portal, the response maps to distinct results: empty gives
                // ShareNotAvailable, an error gives GeneralError with its code, and a url result
                // becomes SuccessUrl using the server's url as is.
                val tokenResult = mykRepository.requestToken("DownloadByToken")
                if (tokenResult.isFailure) {
                    Result.failure(tokenResult.exceptionOrNull()!!)
                } else try {
                    val response = tokenResult.getOrThrow()
                    val value: MykUrlResult = when (response) {
                        TokenResponseEmpty -> ShareNotAvailable
                        is TokenResponseError -> GeneralError(response.errorCode)
                        is TokenUrlResult -> SuccessUrl(url = response.url)
                    }
                    Result.success(value)
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }
        }
    }

    private fun Uri.Builder.appendOsParameter() =
        appendQueryParameter("os", "Android")

    private fun Uri.Builder.appendPageParameter(pageId: Int) {
        appendQueryParameter("page", pageId.toString())
    }

    /**
     * Scheme and authority are set on every call, so each builder needs this helper to produce an
     * absolute https address.
     */
    private fun Uri.Builder.appendCommonParameters(target: String) {
        scheme("https")
        authority("redirect.vendor.example")
        appendQueryParameter("target", target)
        // The locale provider is called each time an address is built, so the current locale is
        // sent rather than a cached one.
        appendQueryParameter("act-local", configuration.localeProvider())
        appendQueryParameter("act-pid", "kpmandroid")
        val infrastructure = coreConfiguration.infrastructure
        val productVersion = coreConfiguration.productVersion.trim()
        // A dotted numeric version is reduced to major.minor, anything else is sent as is
        val result = VERSION_REGEX.matchEntire(productVersion)
        val actPv = result?.let { "${it.groupValues[1]}.${it.groupValues[2]}" } ?: productVersion
        appendQueryParameter("act-pv", actPv)
    }

    private fun Uri.Builder.appendAccountParameters() {
        appendCommonParameters("openmykaspersky")
        // The user id is read each time an account address is built.
        appendQueryParameter("userid", (accountInfoInteractor as AccountInfoInteractorImpl).userId())
        appendEnvironmentParameter()
        appendQueryParameter("osType", "3")
    }

    private fun Uri.Builder.appendEnvironmentParameter() {
        // Any infrastructure other than the three listed throws. The ForgotPassword and account
        // branches of requestUrl propagate this. Inside requestLitePortalByToken it becomes a
        // failed Result, but getLitePortalUrl then rebuilds without a token and throws again.
        appendQueryParameter(
            "kpc-env", when (coreConfiguration.infrastructure) {
                is BetaEnvironment -> "beta"
                is DemoEnvironment -> "demo"
                is ProdServerConfig -> "prod"
                else -> throw NoWhenBranchMatchedException()
            }
        )
    }

    /**
     * toString of the built Uri gives the full address with encoded query values.
     */
    private fun Uri.Builder.buildUrl(): String = build().toString()

    private fun String.toSuccessResult(): Result<MykUrlResult> = Result.success(SuccessUrl(url = this))

    companion object {
        private val TAG = DefaultMykUrlInteractor::class.simpleName
        // Matches two to four dot-separated digit groups across the whole string. Only the first
        // two groups are used to shorten the version.
        private val VERSION_REGEX = Regex("^(\\d+)\\.(\\d+)(?:\\.(\\d+))?(?:\\.(\\d+))?$")
    }
}
