package com.dorrarex.platform.components.configuration.cdn

import com.dorrarex.platform.components.configuration.cdn.data.CdnDataStoreImpl
import com.dorrarex.platform.components.configuration.cdn.data.CdnDefaultsRepositoryImpl
import com.dorrarex.platform.components.configuration.cdn.data.CdnFlagsCollector
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnFlagDto
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnFlagValueDto
import java.util.Locale
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ComponentsCdnConfiguration
import unnamed.DispatchersProvider

/** Remote configuration, store side: fetched flags are kept and read back, and the shipped defaults are read. */
@RunWith(RobolectricTestRunner::class)
class CdnDataStoreTest {
    private val dispatchers = object : DispatchersProvider {
        override val main = Dispatchers.Default
        override val default = Dispatchers.Default
        override val io = Dispatchers.IO
    }

    @Test
    fun flagsAreKeptAndReadWithDefaults() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val configuration = ComponentsCdnConfiguration(
            1.days, "http://127.0.0.1/remoteConfigCDN.json", context.filesDir,
            { """{"otp":"false"}""".byteInputStream() }, flowOf(Locale("", "DE")), "http://127.0.0.1/"
        )
        val store = CdnDataStoreImpl(configuration, context, dispatchers)
        val flags = listOf(CdnFlagDto("otp", listOf(CdnFlagValueDto("true", listOf("DE")), CdnFlagValueDto("false", emptyList()))))

        store.setFlags(flags)
        store.removeActivatedFlags()

        assertEquals(flags, flow { store.dataStore.data.collect(CdnFlagsCollector(this, store)) }.first())
        assertEquals(mapOf("otp" to "false"), CdnDefaultsRepositoryImpl(configuration, dispatchers).getDefaults())
    }
}
