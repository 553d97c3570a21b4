package com.dorrarex.platform.wrappers.licensing.core

import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import unnamed.LicenseRepository
import unnamed.LicensingCoreConfiguration
import unnamed.LicensingProviderImpl
import unnamed.NativeCoreModule
import unnamed.ServiceLocatorProvider

/** The licence and the activation code against the licence server, which refuses. */
@RunWith(RobolectricTestRunner::class)
class LicensingNativeTest {

    private val licensing: LicensingNative = run {
        val locator = object : ServiceLocatorProvider {
            override fun getLocatorPointer() = ServiceLocatorPointer(1L, this)
        }
        val configuration = LicensingCoreConfiguration(1, 2, "https://127.0.0.1", "install", "1.0", "en")
        val repository: LicenseRepository =
            LicensingProviderImpl(LicensingFactoryNative(NativeCoreModule(locator), configuration))
        repository.licensing()!!
    }
    private val server: ShadowLicensingNative = Shadow.extract(licensing)

    @Test
    fun freeLicenceStaysFreeWhenRefreshIsRefused() {
        assertNull(licensing.getActiveLicense())
        assertEquals(ResultNative.LicNoActiveKey, licensing.refresh())
        assertNull(licensing.getActiveLicense())
    }

    @Test
    fun activationCodeIsRefused() {
        assertEquals(ResultNative.LicInvalidActivationCode, licensing.activate(""))
        assertEquals(ResultNative.LicInvalidActivationCode, licensing.activate("ABCDE-12345"))
        assertTrue(server.sentCodes.isEmpty())

        assertEquals(ResultNative.LicLicenseNotFound, licensing.activate("ABCDE-12345-FGHIJ-67890"))
        assertEquals(listOf("ABCDE-12345-FGHIJ-67890"), server.sentCodes)
        assertNull(licensing.getActiveLicense())
    }
}
