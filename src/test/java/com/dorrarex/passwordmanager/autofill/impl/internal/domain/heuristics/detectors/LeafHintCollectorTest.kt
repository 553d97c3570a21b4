package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors

import android.app.Activity
import android.app.assist.AssistStructure
import android.os.Looper
import android.text.InputType
import android.view.View
import android.view.ViewStructure
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.CandidateField
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.forEachDescendant
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DetectedInputField
import unnamed.HintField
import unnamed.ViewNode

/** J37: on another app's login screen, as the host hands it over, each field takes the label above it. */
@RunWith(RobolectricTestRunner::class)
class LeafHintCollectorTest {

    /** The screen's AssistStructure root: labels "E-mail" and "Password", each above its field. */
    private fun loginScreen(): ViewNode {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val form = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(activity).apply { text = "E-mail" })
            addView(EditText(activity))
            addView(TextView(activity).apply { text = "Password" })
            addView(EditText(activity).apply {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            })
        }
        activity.setContentView(form)
        shadowOf(Looper.getMainLooper()).idle()
        val root = AssistStructure.ViewNode()
        val builder = Class.forName("android.app.assist.AssistStructure\$ViewNodeBuilder")
            .getDeclaredConstructor(
                AssistStructure::class.java, AssistStructure.ViewNode::class.java, Boolean::class.javaPrimitiveType
            )
            .apply { isAccessible = true }
            .newInstance(AssistStructure(), root, false) as ViewStructure
        form.dispatchProvideAutofillStructure(builder, View.AUTOFILL_FLAG_INCLUDE_NOT_IMPORTANT_VIEWS)
        return ViewNode(root, null)
    }

    /** What CommonParentLookup does last: searches the leaves under the fields' common parent. */
    private fun detect(candidate: CandidateField, hints: Set<HintField>): DetectedInputField? {
        val result = Ref.ObjectRef<DetectedInputField?>()
        candidate.findAncestor(HasMultipleChildren)?.forEachDescendant(LeafHintCollector(candidate, hints, result))
        return result.element
    }

    @Test
    fun loginAndPasswordFieldsTakeTheirLabels() {
        val (emailLabel, emailField, passwordLabel, passwordField) = loginScreen().children()
        val hints = setOf(HintField("username", emailLabel), HintField("password", passwordLabel))

        assertEquals(DetectedInputField("password", passwordField), detect(CandidateField(passwordField), hints))
        // The password label stands below the e-mail field, so it names only the field under it.
        assertEquals(DetectedInputField("username", emailField), detect(CandidateField(emailField), hints))
        // A screen with no password label gives no password field.
        assertEquals(
            DetectedInputField("username", passwordField),
            detect(CandidateField(passwordField), setOf(HintField("username", emailLabel)))
        )
    }
}
