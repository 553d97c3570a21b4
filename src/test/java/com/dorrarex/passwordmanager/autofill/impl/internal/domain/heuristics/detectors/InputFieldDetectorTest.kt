package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.detectors

import android.app.Activity
import android.app.assist.AssistStructure
import android.os.Looper
import com.dorrarex.passwordmanager.bl.database.TestVault
import android.text.InputType
import android.view.View
import android.view.ViewStructure
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.CollectFieldsCallback
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.CandidateField
import com.dorrarex.passwordmanager.autofill.impl.internal.util.AutofillFieldImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AutofillFieldClassifier
import unnamed.AutofillFieldClassifier2
import unnamed.AutofillFieldClassifier3
import unnamed.AutofillHintResolver
import unnamed.SynonymMatcher
import unnamed.AutofillLogProvider
import unnamed.AutofillLogger
import unnamed.DetectedInputField
import unnamed.FieldCollectorContext
import unnamed.HintField
import unnamed.FieldHintResolver2
import unnamed.LoginButton
import unnamed.RegisterButton
import unnamed.traverse
import unnamed.ViewNode

/** On another app's screen, as the host hands it over, the heuristics find each field's type from its labels. */
@RunWith(RobolectricTestRunner::class)
class InputFieldDetectorTest {
    init {
        TestVault.startApp() // the host's part of the start, before the looper runs the app's start
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val synonyms = SynonymMatcher(activity)
    private val texts = AutofillFieldClassifier2(activity, synonyms)
    private val ids = AutofillFieldClassifier3(activity, synonyms)
    private val detector = InputFieldDetector(FieldHintResolver2(texts, ids), AutofillHintResolver(texts, ids))

    private fun label(text: String) = TextView(activity).apply { this.text = text }

    private fun field(password: Boolean = false) = EditText(activity).apply {
        if (password) inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    private fun column(vararg views: View) = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        views.forEach { addView(it) }
    }

    /** The screen's AssistStructure root, as the host builds it for an autofill request. */
    private fun screen(form: View): ViewNode {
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
        return AutofillFieldImpl(root, 0, null)
    }

    @Test
    fun loginFormFieldsTakeTheTypeOfTheLabelAboveThem() {
        val form = screen(column(label("Email or username"), field(), label("Password"), field(password = true)))
        val (emailLabel, emailField, passwordLabel, passwordField) = form.children()
        val hints = listOf(emailLabel, passwordLabel, emailField).mapNotNull { detector.hintFinder.resolveField(it, true) }
        assertEquals(listOf("username", "password"), hints.map { it.kind })

        // The labels share the fields' parent, so the walk up stops there and the leaves below decide.
        val lookup = CommonParentLookup(detector, hints.toSet(), form)
        assertEquals(DetectedInputField("username", emailField), lookup(CandidateField(emailField)))
        assertEquals(DetectedInputField("password", passwordField), lookup(CandidateField(passwordField)))
    }

    @Test
    fun eachFieldInItsOwnRowTakesItsRowsLabelAndASearchBoxNone() {
        val (loginRow, searchRow) = screen(
            column(column(label("Email or username"), field()), column(label("Search"), field()))
        ).children()
        assertEquals("username", detector.detectViaAncestors(loginRow.children()[1])?.type)
        // "Search" is on the ignore lists, so that screen has no password field, nor any other.
        assertNull(detector.detectViaAncestors(searchRow.children()[1]))
    }

    @Test
    fun aTimeFieldIsNoEmailField() {
        val (time) = screen(column(EditText(activity).apply {
            inputType = InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_TIME
        })).children()
        assertNull(detector.typeResolver.resolveByInputType(time.inputType(), time.hintText()))
    }

    @Test
    fun signInButtonIsTheLoginButtonAndAPlainLabelIsNoButton() {
        val buttons = AutofillFieldClassifier(activity, synonyms)
        // The raised button is drawn, and so handed over, after the label.
        val (text, signIn) = screen(column(Button(activity).apply { text = "Sign in" }, label("Sign in"))).children()
        assertEquals(LoginButton(signIn), buttons.classifyField(signIn))
        // The same words on a plain label, not clickable and under 48 dp, make no button.
        assertNull(buttons.classifyField(text))
    }

    @Test
    fun aSignInScreenSortsIntoItsLoginAndPasswordFieldsAndItsButton() {
        val screen = screen(
            column(label("Email or username"), field(), label("Password"), field(password = true),
                Button(activity).apply { text = "Sign in" })
        )
        val (_, emailField, _, passwordField, signIn) = screen.children()
        val fields = LinkedHashSet<DetectedInputField>()
        val candidates = LinkedHashSet<CandidateField>()
        val labels = LinkedHashSet<HintField>()
        val loginButtons = LinkedHashSet<LoginButton>()
        val context = FieldCollectorContext(
            ids, detector, detector.hintFinder, AutofillFieldClassifier(activity, synonyms), AutofillLogger(AutofillLogProvider())
        )
        screen.traverse({ it.isVisible }, CollectFieldsCallback(
            false, ArrayList(), context, fields, ArrayList(), candidates, labels, loginButtons, LinkedHashSet<RegisterButton>()
        ))
        // The inputs say nothing of themselves (no hints, plain text): their labels give their types.
        assertEquals(setOf(DetectedInputField("username", emailField), DetectedInputField("password", passwordField)), fields)
        assertEquals(listOf("username", "password"), labels.map { it.hint })
        assertEquals(setOf(LoginButton(signIn)), loginButtons)
    }
}
