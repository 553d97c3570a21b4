package com.dorrarex.platform.components.common.hardwareid

import android.provider.Settings
import com.dorrarex.passwordmanager.shared.utils.getHardwareIdBlocking
import com.dorrarex.passwordmanager.shared.utils.setRssLibHardwareIdBlocking
import com.dorrarex.platform.components.common.hardwareid.data.HardwareIdDataStoreImpl
import com.dorrarex.platform.components.common.hardwareid.data.HardwareIdWriter
import com.dorrarex.platform.components.common.hardwareid.domain.HardwareIdProviderImpl
import com.dorrarex.platform.components.common.hardwareid.domain.calculator.HardwareIdCalculator
import com.dorrarex.platform.components.common.hardwareid.model.HardwareIdSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DeviceInfoConfiguration
import unnamed.DispatchersProvider
import unnamed.HardwareId

/** The device id (J69): computed from the Android id at start, hashed, kept, and replaced by the RSS library's hash. */
@RunWith(RobolectricTestRunner::class)
class HardwareIdProviderTest {
    private val dispatchers = object : DispatchersProvider {
        override val main = Dispatchers.Default
        override val default = Dispatchers.Default
        override val io = Dispatchers.IO
    }

    @Test
    fun deviceIdIsComputedOnceAndKept() {
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        val configuration = DeviceInfoConfiguration(context.filesDir) { null }
        val repository = HardwareIdWriter(HardwareIdDataStoreImpl(configuration, dispatchers))
        fun provider() = HardwareIdProviderImpl(
            HardwareIdCalculator(context, { "" }, configuration), repository, configuration, dispatchers
        )

        val id = provider().getHardwareIdBlocking()!!
        assertEquals("a1b2c3", id.hardwareIdRaw)
        assertEquals("3c086f596b4aee58e1d71b3626fefc87", id.hardwareMD5Hash)
        assertEquals("4f32044a655f32e8528edea64dbfd11cba810b8790e6e6e23d28ad3a75980734", id.hardwareSHA256Hash)

        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "ffff")
        val again = provider()
        assertEquals(id, again.getHardwareIdBlocking())

        again.setRssLibHardwareIdBlocking("rss-hash")
        assertEquals(HardwareId(id.hardwareIdRaw, id.hardwareMD5Hash, "rss-hash"), again.getHardwareIdBlocking())
        assertEquals(HardwareIdSource.RssLib, runBlocking { repository.source.first() })
    }
}
