package com.dorrarex.platform.components.myk.auth.agreement

import android.content.Intent
import com.dorrarex.platform.components.myk.auth.agreement.ui.store.AgreementStore
import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AgreementStoreWrapper
import unnamed.AuthUiEvent
import unnamed.LinkOpener
import unnamed.LinkWarningConfirmed
import unnamed.OnUserClickedLink
import unnamed.ShowLinkWarningDialog
import unnamed.UserLinkIntentHandler

/** The agreement store opens the maker's and mail links at once and warns before an outside one. */
@RunWith(RobolectricTestRunner::class)
class AgreementStoreWrapperTest {

    @Test
    fun anOutsideLinkOpensOnlyAfterTheWarningIsConfirmed() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val store = AgreementStoreWrapper(UserLinkIntentHandler(LinkOpener(RuntimeEnvironment.getApplication())),
            AgreementStore.Args(AgreementPurpose.Main, 0))
        val labels = mutableListOf<AuthUiEvent>()
        CoroutineScope(Dispatchers.Unconfined).launch { store.labels.collect { labels += it } }

        store.openSession(OnUserClickedLink("https://www.dorrarex.com/eula"))
        assertEquals("https://www.dorrarex.com/eula", app.nextStartedActivity.dataString)
        store.openSession(OnUserClickedLink("legal@dorrarex.com"))
        val mail = app.nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf("legal@dorrarex.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())

        store.openSession(OnUserClickedLink("https://example.org/terms"))
        assertNull(app.nextStartedActivity)
        assertEquals(listOf(ShowLinkWarningDialog("https://example.org/terms")), labels)
        store.openSession(LinkWarningConfirmed("https://example.org/terms"))
        assertEquals(Intent.ACTION_VIEW, app.nextStartedActivity.action)
    }
}
