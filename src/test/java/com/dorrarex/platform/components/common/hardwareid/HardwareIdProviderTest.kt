package com.dorrarex.platform.components.common.hardwareid

import android.provider.Settings
import com.dorrarex.passwordmanager.shared.utils.getHardwareIdBlocking
import com.dorrarex.passwordmanager.shared.utils.setRssLibHardwareIdBlocking
import com.dorrarex.platform.components.common.coroutines.CoroutinesDiConnectionModule
import com.dorrarex.platform.components.common.deviceinfo.ComponentsDeviceInfoDiConnectionModule
import com.dorrarex.platform.components.common.di.android.AndroidDiConnectionModule
import com.dorrarex.platform.components.common.hardwareid.model.HardwareIdSource

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DeviceInfoConfiguration
import unnamed.HardwareId
import unnamed.HardwareIdProvider
import unnamed.HardwareIdRepository

/** The device id through the device-info DI module: computed from the Android id on first request, hashed, kept, and replaced by the RSS library's hash. */
@RunWith(RobolectricTestRunner::class)
class HardwareIdProviderTest {
    // The test thread is Robolectric's main looper and blocks on the id, so "main" work runs on a pool.
    private val main = object : MainCoroutineDispatcher() {
        override val immediate get() = this
        override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)
    }

    private val context = RuntimeEnvironment.getApplication()

    // The container as the program builds it: the device-info module imported with the modules it needs.
    private fun deviceInfoDi(androidId: String): DI {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, androidId)
        val module = ComponentsDeviceInfoDiConnectionModule(
            DeviceInfoConfiguration(context.filesDir) { null },
            AndroidDiConnectionModule { context },
            CoroutinesDiConnectionModule(mainDispatcher = main)
        )
        return DI { importOnce(module.module, module.allowOverride) }
    }

    @Test
    fun deviceIdIsComputedOnceAndKept() {
        val di = deviceInfoDi("a1b2c3")

        val id = di.direct.instance<HardwareIdProvider>().getHardwareIdBlocking()!!
        assertEquals("a1b2c3", id.hardwareIdRaw)
        assertEquals("3c086f596b4aee58e1d71b3626fefc87", id.hardwareMD5Hash)
        assertEquals("4f32044a655f32e8528edea64dbfd11cba810b8790e6e6e23d28ad3a75980734", id.hardwareSHA256Hash)

        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "ffff")
        val again = di.direct.instance<HardwareIdProvider>()
        assertEquals(id, again.getHardwareIdBlocking())

        again.setRssLibHardwareIdBlocking("rss-hash")
        assertEquals(HardwareId(id.hardwareIdRaw, id.hardwareMD5Hash, "rss-hash"), again.getHardwareIdBlocking())
        assertEquals(HardwareIdSource.RssLib, runBlocking { di.direct.instance<HardwareIdRepository>().source.first() })
    }

    @Test
    fun withoutAndroidOrAdvertisingIdTheDeviceIdIsARandomUuid() {
        // Neither Play services nor HMS Core answers here, so the advertising id is skipped too.
        val di = deviceInfoDi("")
        val id = di.direct.instance<HardwareIdProvider>().getHardwareIdBlocking()!!
        assertTrue(id.hardwareIdRaw.matches(Regex("[0-9a-f]{32}"))) // a random UUID's hex digits
        assertEquals(HardwareIdSource.Uuid, runBlocking { di.direct.instance<HardwareIdRepository>().source.first() })
    }
}
