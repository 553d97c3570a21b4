package com.dorrarex.platform.components.myk.auth.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import com.arkivanov.mvikotlin.core.rx.observer
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.dorrarex.platform.components.common.ui.config.StringsVariant
import com.dorrarex.platform.components.common.ui.di.CommonUiConnectionModule
import com.dorrarex.platform.components.myk.auth.clipboard.ui.MykClipboardExecutor
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.Before
import com.dorrarex.passwordmanager.bl.database.TestVault
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BufferedDataReceived
import unnamed.ClipDataReceived
import unnamed.ReceivedData

/** The clipboard store reads an activation-code link that the user copied, and tells other text apart. */
@RunWith(RobolectricTestRunner::class)
class MykClipboardExecutorTest {

    /** The host's part of the start (WorkManager's provider) and the app's start task done, so none of it runs into the test. */
    @Before
    fun startApp() = TestVault.startApp()

    private fun read(text: String): BufferedDataReceived {
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("code", text))
        val store = DI { import(CommonUiConnectionModule(StringsVariant.Default).module) }.direct.instance<StoreFactory>()
            .create<unnamed.ClipboardIntent, Nothing, Nothing, Unit, ReceivedData>(
                name = "MykClipboardStore", initialState = Unit,
                executorFactory = ::MykClipboardExecutor, reducer = Reducer { this })
        val labels = mutableListOf<ReceivedData>()
        store.labels(observer { labels += it })
        store.accept(ClipDataReceived(clipboard.primaryClip))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return labels.single() as BufferedDataReceived
    }

    @Test
    fun aCopiedActivationLinkIsReadWithItsParametersAndOtherTextIsNot() {
        val link = read("  source=mail&ac=ABCD-1234&email=ann@example.com ")
        assertTrue(link.isValid && link.isClipRead)
        assertEquals("ABCD-1234", link.bufferedData!!.getQueryParameter("ac"))
        assertEquals("ann@example.com", link.bufferedData!!.getQueryParameter("email"))

        assertFalse(read("source=mail&ac=ABCD-1234").isValid)
    }
}
