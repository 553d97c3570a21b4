package com.dorrarex.passwordmanager.autofill.impl.internal.domain

import android.app.Activity
import android.app.assist.AssistStructure
import android.content.ComponentName
import android.os.CancellationSignal
import android.service.autofill.Dataset
import android.service.autofill.FillCallback
import android.service.autofill.FillContext
import android.service.autofill.FillRequest
import android.service.autofill.FillResponse
import android.text.InputType
import android.view.autofill.AutofillId
import android.view.View
import android.view.ViewGroup
import android.widget.RemoteViews
import android.widget.TextView
import android.widget.EditText
import android.widget.LinearLayout
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.AppAccountEntity
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.LoginEntity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.lang.reflect.Proxy

/** J37: the host asks the autofill service to fill another app's login screen; the saved login is offered. */
@RunWith(RobolectricTestRunner::class)
class KpmAutofillServiceTest {
    @Test
    fun aSavedAppLoginIsOfferedOnThatAppsLoginScreen() {
        val vault = TestVault.open()
        val account = AppAccountEntity().apply { name = "Shop"; path = SHOP; setWindowId(SHOP) }
        vault.nativeAddAppAccount(account)
        vault.nativeAddAppLogin(account.guid.hiPart, account.guid.lowPart,
            LoginEntity(Guid(0L, 0L), account.guid, "", "alice", "secret-1", "", false))

        val response = fill(loginScreen())

        // The login is offered by name; this app is not trusted yet, so picking it goes through the
        // disclaimer before anything is filled in.
        val datasets = ReflectionHelpers.callInstanceMethod<List<Dataset>>(response, "getDatasets")
        val shown = datasets.map { dataset ->
            val views = ReflectionHelpers.callInstanceMethod<RemoteViews>(dataset, "getFieldPresentation",
                ClassParameter.from(Int::class.javaPrimitiveType, 0))
            texts(views.apply(RuntimeEnvironment.getApplication(), null))
        }
        assertTrue(shown.toString(), shown.any { "alice" in it })
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Another app's login screen, as the host's AssistStructure of it. */
    private fun loginScreen(): Pair<AssistStructure, AutofillId> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val username = EditText(activity).apply { hint = "Username" }
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(username)
            addView(EditText(activity).apply {
                hint = "Password"
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            })
        })
        val structure = ReflectionHelpers.callConstructor(AssistStructure::class.java,
            ClassParameter.from(Activity::class.java, activity),
            ClassParameter.from(Boolean::class.javaPrimitiveType, true),
            ClassParameter.from(Int::class.javaPrimitiveType, 0))
        ReflectionHelpers.setField(structure, "mActivityComponent", ComponentName(SHOP, "$SHOP.LoginActivity"))
        return structure to username.autofillId
    }

    /** Hands the request to the service as the host does and waits for its answer. */
    private fun fill(screen: Pair<AssistStructure, AutofillId>): FillResponse {
        val (structure, focused) = screen
        val context = ReflectionHelpers.callConstructor(FillContext::class.java,
            ClassParameter.from(Int::class.javaPrimitiveType, 1),
            ClassParameter.from(AssistStructure::class.java, structure),
            ClassParameter.from(AutofillId::class.java, focused))
        val request = ReflectionHelpers.callConstructor(FillRequest::class.java,
            ClassParameter.from(Int::class.javaPrimitiveType, 1),
            ClassParameter.from(List::class.java, arrayListOf(context)),
            ClassParameter.from(List::class.java, arrayListOf<String>()),
            ClassParameter.from(android.os.Bundle::class.java, null),
            ClassParameter.from(Int::class.javaPrimitiveType, 0),
            ClassParameter.from(Class.forName("android.view.inputmethod.InlineSuggestionsRequest"), null),
            ClassParameter.from(android.content.IntentSender::class.java, null))
        var answer: Any? = null
        val hostCallback = Class.forName("android.service.autofill.IFillCallback")
        val proxy = Proxy.newProxyInstance(hostCallback.classLoader, arrayOf(hostCallback)) { _, method, args ->
            when (method.name) {
                "onSuccess" -> answer = args[0] ?: "empty"
                "onFailure" -> answer = "failure: " + args.toList()
            }
            null
        }
        val callback = ReflectionHelpers.callConstructor(FillCallback::class.java,
            ClassParameter(hostCallback, proxy), ClassParameter.from(Int::class.javaPrimitiveType, 1))
        val service = Robolectric.setupService(KpmAutofillService::class.java)
        service.onFillRequest(request, CancellationSignal(), callback)
        TestVault.await { answer != null }
        return answer as? FillResponse ?: throw AssertionError(answer.toString())
    }

    private companion object {
        const val SHOP = "com.example.shop"
    }
}
