package com.dorrarex.passwordmanager.services

import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityWindowInfo
import android.widget.ListView
import android.widget.TextView
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.LoginEntity
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity
import com.dorrarex.passwordmanager.gui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAccessibilityNodeInfo
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import unnamed.EmptyOption
import unnamed.PreferencesProvider
import java.time.Duration

/** In a browser's login page the accessibility service offers the vault's login for the site and fills it in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [KPMAccessibilityServiceTest.WindowNode::class])
class KPMAccessibilityServiceTest {
    private val password = AccessibilityNodeInfo.obtain().apply {
        packageName = BROWSER; className = "android.widget.EditText"
        isEditable = true; isFocused = true; isPassword = true; isVisibleToUser = true
    }

    /** The settings are held for the process: the switch is set back for the tests that follow. */
    @After
    fun switchOff() {
        PreferencesProvider.getAppSettings().apply { set(31, false); commit() }
    }

    @Test
    fun theSitesSavedPasswordIsOfferedAndFilledIn() {
        val vault = TestVault.open()
        val account = WebAccountEntity(null).apply { name = "Example"; setUrl("https://login.example.com") }
        vault.nativeAddWebAccount(account)
        vault.nativeAddWebLogin(account.guid.hiPart, account.guid.lowPart,
            LoginEntity(null, account.guid, "", "alice", "Secret-1", "", false))

        val service = focusPasswordIn("login.example.com/signin")
        val offered = popupList(service)!!
        // The site's header, its login's password, and the offer to add another account.
        val row = offered.adapter.getView(1, null, offered)
        assertEquals("Password for alice", row.findViewById<TextView>(R.id.menu_text_title).text.toString())
        row.performClick()

        val filled = shadowOf(password).performedActionsWithArgs.single()
        assertEquals(AccessibilityNodeInfo.ACTION_SET_TEXT, filled.first)
        assertEquals("Secret-1", filled.second.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE).toString())
        assertEquals(false, service.isWebAutofillDialogShowing())
    }

    @Test
    fun aSiteWithNoSavedLoginIsOfferedToTheVaultAndALockedVaultListsNothing() {
        val vault = TestVault.open()
        var offered = popupList(focusPasswordIn("shop.example.org/login"))!!
        assertEquals(2, offered.adapter.count)
        val add = offered.adapter.getView(1, null, offered)
        assertEquals("Add account", add.findViewById<TextView>(R.id.menu_text_title).text.toString())
        add.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertEquals("shop.example.org/login", started.getStringExtra("add_new_web_account"))

        vault.lockDatabase()
        offered = popupList(focusPasswordIn("shop.example.org/login"))!!
        assertNull(offered.adapter)
        assertEquals(emptyList<Any>(), shadowOf(password).performedActionsWithArgs)
    }

    /**
     * The host: the browser's window (its URL bar showing [url], the login page's password field),
     * active; the service (a new one each time) gets the events Android sends as the page opens and
     * the user taps into the password field.
     */
    private fun focusPasswordIn(url: String): KPMAccessibilityService {
        // The switch the service reads on each event (app setting 31, the settings screen's), read afresh.
        PreferencesProvider.getAppSettings().apply { set(31, true); commit() }
        KPMAccessibilityService.lastCheckTime = 0L
        val root = AccessibilityNodeInfo.obtain().apply { packageName = BROWSER; className = "android.widget.FrameLayout" }
        shadowOf(root).addChild(AccessibilityNodeInfo.obtain().apply {
            packageName = BROWSER; className = "android.widget.EditText"; text = url
            viewIdResourceName = "$BROWSER:id/url_bar"; isVisibleToUser = true
        })
        val page = AccessibilityNodeInfo.obtain().apply { packageName = BROWSER; className = "android.webkit.WebView" }
        shadowOf(root).addChild(page)
        shadowOf(page).addChild(password)
        val window = AccessibilityWindowInfo.obtain()
        shadowOf(window).setRoot(root)
        shadowOf(window).setActive(true)
        val service = Robolectric.setupService(KPMAccessibilityService::class.java)
        shadowOf(service).setWindows(listOf(window))
        shadowOf(service).setRootInActiveWindow(root)
        // The dialog stream's start value is stamped with the uptime once per process; Robolectric
        // starts each test's clock anew, so the clock is moved past it, as a device's goes on.
        ShadowSystemClock.advanceBy(Duration.ofMillis(EmptyOption.EMPTY.timestamp))
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply {
            packageName = BROWSER; className = "org.chromium.chrome.browser.ChromeTabbedActivity"; isFullScreen = true
            shadowOf(this).setSourceNode(root)
        })
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_FOCUSED).apply {
            packageName = BROWSER; className = "android.widget.EditText"
            shadowOf(this).setSourceNode(password)
        })
        return service
    }

    /** The list of the service's popup, once it shows. */
    private fun popupList(service: KPMAccessibilityService): ListView? {
        var list: ListView? = null
        TestVault.await {
            service.webAutofillDialog.popupRef?.get()?.takeIf { it.isShowing }
                ?.findViewById<ListView>(R.id.s10_scb_browser_popup_list).also { list = it } != null
        }
        return list
    }

    /**
     * The window's nodes as Android serves them to the service: a copy (the service copies the
     * page's nodes to search them) keeps the node's identity, text and children, and a search by
     * view id finds the window's nodes with that id. Robolectric's node copies lose those and it
     * answers no search.
     */
    @Implements(AccessibilityNodeInfo::class)
    class WindowNode : ShadowAccessibilityNodeInfo() {
        @RealObject
        lateinit var node: AccessibilityNodeInfo

        @Implementation
        protected fun __constructor__(other: AccessibilityNodeInfo) {
            Shadow.invokeConstructor(AccessibilityNodeInfo::class.java, node, ClassParameter.from(AccessibilityNodeInfo::class.java, other))
            val from = Shadow.extract<ShadowAccessibilityNodeInfo>(other)
            for (field in listOf("mOriginNodeId", "text", "children", "parent", "performedActionAndArgsList")) {
                ReflectionHelpers.setField(ShadowAccessibilityNodeInfo::class.java, this, field, ReflectionHelpers.getField<Any?>(from, field))
            }
        }

        @Implementation
        protected fun findAccessibilityNodeInfosByViewId(viewId: String): List<AccessibilityNodeInfo> =
            listOfNotNull(node.takeIf { it.viewIdResourceName == viewId }) +
                (0 until node.childCount).flatMap { node.getChild(it).findAccessibilityNodeInfosByViewId(viewId) }
    }

    private companion object {
        const val BROWSER = "com.android.chrome"
    }
}
