package com.dorrarex.passwordmanager.autofill.impl.internal.domain

import android.app.Activity
import android.app.assist.AssistStructure
import android.content.ComponentName
import android.content.IntentSender
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.service.autofill.Dataset
import android.service.autofill.FillCallback
import android.service.autofill.FillContext
import android.service.autofill.FillRequest
import android.service.autofill.FillResponse
import android.service.autofill.SaveCallback
import android.service.autofill.SaveRequest
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RemoteViews
import android.widget.TextView
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.AppAccountEntity
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.LoginEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.lang.reflect.Proxy
import unnamed.AutofillPresenterHolder
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity
import com.dorrarex.passwordmanager.autofill.impl.R
import com.dorrarex.passwordmanager.autofill.impl.internal.ui.update.UpdatePromptActivity
import com.dorrarex.passwordmanager.autofill.impl.internal.ui.disclaimer.DisclaimerActivity
import android.view.autofill.AutofillManager
import android.view.autofill.AutofillValue

/** The host hands the autofill service another app's login screen, to fill it or to save what was typed. */
@RunWith(RobolectricTestRunner::class)
class KpmAutofillServiceTest {
    private val service by lazy {
        // The service's injector is held for the process; each test has a new application.
        AutofillPresenterHolder.component = null
        Robolectric.setupService(KpmAutofillService::class.java)
    }

    @Test
    fun aSavedAppLoginIsOfferedOnThatAppsLoginScreen() {
        val vault = TestVault.open()
        val account = AppAccountEntity().apply { name = "Shop"; path = SHOP; setWindowId(SHOP) }
        vault.nativeAddAppAccount(account)
        vault.nativeAddAppLogin(account.guid.hiPart, account.guid.lowPart,
            LoginEntity(Guid(0L, 0L), account.guid, "", "alice", "secret-1", "", false))

        val response = fill(LoginScreen())

        // The login is offered once, by name; this app is not trusted yet, so picking it goes
        // through the disclaimer before anything is filled in.
        val datasets = ReflectionHelpers.callInstanceMethod<List<Dataset>>(response, "getDatasets")
        val shown = datasets.map { dataset ->
            val views = ReflectionHelpers.callInstanceMethod<RemoteViews>(dataset, "getFieldPresentation",
                ClassParameter.from(Int::class.javaPrimitiveType, 0))
            texts(views.apply(RuntimeEnvironment.getApplication(), null))
        }
        assertEquals(shown.toString(), 1, shown.count { "alice" in it })
        ReflectionHelpers.callInstanceMethod<IntentSender>(datasets[shown.indexOfFirst { "alice" in it }], "getAuthentication")
            .sendIntent(RuntimeEnvironment.getApplication(), 0, null, null, null)
        val asked = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.last()
        val disclaimer = Robolectric.buildActivity(DisclaimerActivity::class.java, asked).setup().get()
        // The user agrees to fill in: the host gets the login to fill.
        disclaimer.findViewById<TextView>(R.id.faf_disclaimer_btn_yes).apply { assertEquals("Fill in", text.toString()) }.performClick()
        TestVault.await { disclaimer.isFinishing }
        val filled = shadowOf(disclaimer).resultIntent.getParcelableExtra<Dataset>(AutofillManager.EXTRA_AUTHENTICATION_RESULT)
        assertEquals(listOf("alice", "secret-1"), ReflectionHelpers.callInstanceMethod<List<AutofillValue>>(filled, "getFieldValues").map { it.textValue.toString() })
    }

    @Test
    fun otherAppsLoginsAreOfferedMostAlikeFirst() {
        val vault = TestVault.open()
        for ((app, user) in listOf("org.other.tool" to "tom", "net.sample.shop2" to "sam")) {
            val account = AppAccountEntity().apply { name = "App"; path = app; setWindowId(app) }
            vault.nativeAddAppAccount(account)
            vault.nativeAddAppLogin(account.guid.hiPart, account.guid.lowPart,
                LoginEntity(Guid(0L, 0L), account.guid, "", user, "secret-1", "", false))
        }

        val datasets = ReflectionHelpers.callInstanceMethod<List<Dataset>>(fill(LoginScreen()), "getDatasets")

        // Neither app is this one; the one whose package is nearer to it comes first.
        val shown = datasets.map { dataset ->
            texts(ReflectionHelpers.callInstanceMethod<RemoteViews>(dataset, "getFieldPresentation",
                ClassParameter.from(Int::class.javaPrimitiveType, 0)).apply(RuntimeEnvironment.getApplication(), null))
        }
        assertTrue(shown.toString(), "sam" in shown[0] && "tom" in shown[1])
    }

    @Test
    fun aLoginTypedIntoAnotherAppIsSavedToTheVault() {
        val vault = TestVault.open()
        val screen = LoginScreen()
        val offered = fill(screen)
        // With no login saved for this app nothing is offered to fill, only to save what is typed.
        assertEquals(null, ReflectionHelpers.callInstanceMethod<List<Dataset>?>(offered, "getDatasets"))
        assertNotNull(ReflectionHelpers.callInstanceMethod<Any?>(offered, "getSaveInfo"))

        val answer = typeAndSave(screen, "bob", "Typed-Secret-2", offered)

        assertEquals("saved", answer)
        val saved = vault.appAccountStore.getAllAppAccounts().filterNotNull()
        assertEquals(listOf(SHOP), saved.map { it.getWindowId() })
        assertEquals(listOf("bob" to "Typed-Secret-2"), saved.flatMap { it.logins }.map { (it as LoginEntity).userName to it.password })
    }

    @Test
    fun aNewAccountIsRefusedAtTheFreeTierLimit() {
        val vault = TestVault.open()
        repeat(10) { vault.nativeAddAppAccount(AppAccountEntity().apply { name = "App $it" }) }

        val answer = typeAndSave(LoginScreen(), "bob", "Typed-Secret-2")

        assertEquals("failure: The free version keeps up to 10 accounts. Upgrade to save more.", answer)
        assertEquals(10, vault.appAccountStore.getAllAppAccounts().size)
    }

    @Test
    fun aNewPasswordForASavedLoginIsPutOnItOnceTheUserAgrees() {
        val vault = TestVault.open()
        val account = AppAccountEntity().apply { name = "Shop"; path = SHOP; setWindowId(SHOP) }
        vault.nativeAddAppAccount(account)
        vault.nativeAddAppLogin(account.guid.hiPart, account.guid.lowPart,
            LoginEntity(Guid(0L, 0L), account.guid, "", "bob", "Old-Secret-1", "", false))

        assertEquals("saved", typeAndSave(LoginScreen(), "bob", "New-Secret-3"))

        // The service asked the user through the update prompt, which the host shows.
        val prompt = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.component?.className == UpdatePromptActivity::class.java.name }
        val activity = Robolectric.buildActivity(UpdatePromptActivity::class.java, prompt).setup().get()
        // It asks its question and names its buttons; the user answers "Update".
        val asked = texts(activity.window.decorView)
        assertTrue(asked.any { it.endsWith("?") } && "Not now" in asked)
        activity.findViewById<TextView>(R.id.faf_update_prompt_btn_yes).apply { assertEquals("Update", text.toString()) }.performClick()
        var passwords: List<String>? = null
        TestVault.await {
            vault.appAccountStore.getLoginsForAccount(account.guid).map { it.password }
                .also { passwords = it } == listOf("New-Secret-3")
        }
        assertEquals(listOf("New-Secret-3"), passwords)
    }

    @Test
    fun whileTheVaultIsLockedTheFillAsksToUnlockItFirst() {
        TestVault.open().lockDatabase()

        val response = fill(LoginScreen())

        assertEquals(null, ReflectionHelpers.callInstanceMethod<List<Dataset>?>(response, "getDatasets"))
        // Picking the response opens the unlock screen.
        ReflectionHelpers.callInstanceMethod<IntentSender>(response, "getAuthentication")
            .sendIntent(RuntimeEnvironment.getApplication(), 0, null, null, null)
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.last()
        assertEquals(KpmEnterCodeActivity::class.java.name, started.component?.className)
    }

    /**
     * Fills [screen] as the host does (or takes the fill's [response]), types the login into it,
     * then hands the host's save request (the fill request's context with what was typed since) to
     * the service; its answer.
     */
    private fun typeAndSave(screen: LoginScreen, userName: String, password: String, response: FillResponse = fill(screen)): Any {
        screen.username.setText(userName)
        screen.password.setText(password)
        var answer: Any? = null
        val hostCallback = Class.forName("android.service.autofill.ISaveCallback")
        val callback = ReflectionHelpers.callConstructor(SaveCallback::class.java, ClassParameter(hostCallback, host(hostCallback) { name, args ->
            when (name) {
                "onSuccess" -> answer = args?.firstOrNull() ?: "saved"
                "onFailure" -> answer = "failure: " + args?.single()
            }
        }))
        val request = ReflectionHelpers.callConstructor(SaveRequest::class.java,
            ClassParameter.from(ArrayList::class.java, arrayListOf(screen.context(1))),
            ClassParameter.from(Bundle::class.java, ReflectionHelpers.callInstanceMethod<Bundle>(response, "getClientState")),
            ClassParameter.from(ArrayList::class.java, null))
        service.onSaveRequest(request, callback)
        TestVault.await { answer != null }
        return answer!!
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Another app's login screen; the host describes it to the service as an AssistStructure. */
    private class LoginScreen {
        val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val username = EditText(activity).apply {
            hint = "Username"
            setAutofillHints(View.AUTOFILL_HINT_USERNAME)
        }
        val password = EditText(activity).apply {
            hint = "Password"
            setAutofillHints(View.AUTOFILL_HINT_PASSWORD)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }

        init {
            activity.setContentView(LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                addView(TextView(activity).apply { text = "Email or username" })
                addView(username)
                addView(TextView(activity).apply { text = "Password" })
                addView(password)
            })
        }

        fun context(requestId: Int): FillContext {
            // The host captures the screen as laid out.
            shadowOf(Looper.getMainLooper()).idle()
            val structure = ReflectionHelpers.callConstructor(AssistStructure::class.java,
                ClassParameter.from(Activity::class.java, activity),
                ClassParameter.from(Boolean::class.javaPrimitiveType, true),
                ClassParameter.from(Int::class.javaPrimitiveType, 0))
            ReflectionHelpers.setField(structure, "mActivityComponent", ComponentName(SHOP, "$SHOP.LoginActivity"))
            return ReflectionHelpers.callConstructor(FillContext::class.java,
                ClassParameter.from(Int::class.javaPrimitiveType, requestId),
                ClassParameter.from(AssistStructure::class.java, structure),
                ClassParameter.from(android.view.autofill.AutofillId::class.java, username.autofillId))
        }
    }

    /** Hands a fill request to the service as the host does and waits for its answer. */
    private fun fill(screen: LoginScreen): FillResponse {
        val request = ReflectionHelpers.callConstructor(FillRequest::class.java,
            ClassParameter.from(Int::class.javaPrimitiveType, 1),
            ClassParameter.from(List::class.java, arrayListOf(screen.context(1))),
            ClassParameter.from(List::class.java, arrayListOf<String>()),
            ClassParameter.from(Bundle::class.java, null),
            ClassParameter.from(Int::class.javaPrimitiveType, 0),
            ClassParameter.from(Class.forName("android.view.inputmethod.InlineSuggestionsRequest"), null),
            ClassParameter.from(IntentSender::class.java, null))
        var answer: Any? = null
        val hostCallback = Class.forName("android.service.autofill.IFillCallback")
        val callback = ReflectionHelpers.callConstructor(FillCallback::class.java,
            ClassParameter(hostCallback, host(hostCallback) { name, args ->
                when (name) {
                    "onSuccess" -> answer = args!![0] ?: "empty"
                    "onFailure" -> answer = "failure: " + args!!.toList()
                }
            }),
            ClassParameter.from(Int::class.javaPrimitiveType, 1))
        service.onFillRequest(request, CancellationSignal(), callback)
        TestVault.await { answer != null }
        return answer as? FillResponse ?: throw AssertionError(answer.toString())
    }

    /** The host's side of a callback binder: each call is handed to [onCall]. */
    private fun host(type: Class<*>, onCall: (String, Array<Any?>?) -> Unit): Any =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            onCall(method.name, args)
            null
        }

    private companion object {
        const val SHOP = "com.example.shop"
    }
}
