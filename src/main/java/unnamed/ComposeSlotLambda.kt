/*
 * Draws one of several UI fragments, or sends one event, chosen by an integer kind, so a single
 * Function3 class can serve many slots. Callers fix the kind and two values at construction, then
 * call invoke with three positional values. Composable kinds hand those values to
 * invokeComposable, which casts the content lambda to its compiled three-argument form and runs it
 * with the slot argument, the Composer and the Int change flags. Kind 0 draws a success dialog,
 * kind 1 an auth progress or result column, kinds 4 to 13 route a child stack entry to a screen,
 * kind 14 draws an animated label, and kind 2 sends a label to a CaptchaExecutor. Kinds without a
 * branch do nothing and return Unit.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.Child
import com.dorrarex.platform.components.common.ui.utils.asString
import com.dorrarex.platform.components.licensing.activation.impl.R.drawable
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.DefaultAccountBasedActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.AccountBasedActivationScreen
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.DefaultAutoActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.DefaultMykLicensesComponent
import com.dorrarex.platform.components.myk.auth.dialog.auth.ui.AuthDialogTypeResultSuccess
import com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent
import com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent
import com.dorrarex.platform.components.myk.auth.main.captcha.ui.CaptchaExecutor
import com.dorrarex.platform.components.myk.auth.main.qrcode.component.DefaultQrCodeComponent
import com.dorrarex.platform.components.myk.auth.main.signin.component.DefaultMykSignInComponent
import com.dorrarex.platform.components.myk.auth.main.signin.ui.MykSignInScreen
import com.dorrarex.platform.components.myk.auth.main.signup.component.DefaultMykSignUpComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent
import com.dorrarex.platform.components.myk.auth.presentation.R.string
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

/**
 * Three-argument callback whose body is selected by [kind]; [captured] and [extra] are the values
 * the selected body works with.
 */
class ComposeSlotLambda(
    val kind: Int,
    val captured: Any?,
    val extra: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The parameter names only fit the composable kinds. Kind 2 reads scope,
     * composer and changed as plain callback values. Kinds 22 to 26 and the else branch pass all
     * five values straight on. So every kind depends on the exact position in which its caller
     * passes each argument.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Composable branches return Unit from invokeComposable, while kind 2 returns whatever
        // send returns. A value whose type does not match its cast throws ClassCastException
        // before anything is drawn or sent.
        return when (kind) {
            0 -> {
                // Kind 0 takes the dialog data in captured and the done callback in extra.
                val data = captured as DialogInfo
                val onDoneClicked = extra as () -> Unit
                // The ColumnScope argument is not used, so the body lays out its own Column
                // instead of relying on the caller's scope.
                invokeComposable<ColumnScope>({
                    Column(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // A null iconId falls back to the default license-ok drawable, so the
                        // dialog always shows an image.
                        val licenceIcon = data.iconId
                        // The padding is applied inside the fixed size, so the painted area
                        // shrinks. Horizontally 96 - 32 - 32 leaves 32dp, and vertically 96 - 32 -
                        // 24 leaves 40dp. ContentScale.Fit then scales the icon into that 32 by
                        // 40dp box.
                        Image(
                            painter = painterResource(
                                licenceIcon ?: drawable.platform__licensing__activation__ic_license_ok,
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(96.dp).padding(start = 32.dp, top = 32.dp, end = 32.dp, bottom = 24.dp),
                            contentScale = ContentScale.Fit,
                        )
                        // With a null title, no title Text is emitted and the message moves up to
                        // sit under the image.
                        val title = data.title
                        if (title != null) {
                            Text(
                                text = title.asString(),
                                modifier = Modifier
                                            .padding(
                                                start = 20.dp,
                                                end = 20.dp,
                                                bottom = 8.dp,
                                            ).testTag("activation_success_title"),
                                style = UiKitTheme.typography.headLineS,
                            )
                        }
                        // A null message becomes an empty string, so the tagged message Text is
                        // still emitted and tests can find it.
                        val message = data.text
                        val body = message?.asString() ?: ""
                        Text(
                            text = body,
                            modifier = Modifier
                                        .padding(
                                            start = 20.dp,
                                            end = 20.dp,
                                            bottom = 16.dp,
                                        ).testTag("activation_success_text"),
                            style = UiKitTheme.typography.bodyMRegular,
                        )
                        // End arrangement pushes the single button to the right edge of the
                        // full-width row.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.End,
                        ) {
                            // Each click calls onDoneClicked once. Dismissing the dialog or moving
                            // on is left to whatever that callback does.
                            TextButton(
                                onClick = {
                                    onDoneClicked()
                                },
                                modifier = Modifier.padding(8.dp).testTag("activation_success_button"),
                            ) {
                                // The label is drawn by a helper that reads it from the same
                                // dialog data.
                                ActivationSuccessButtonText(data)
                            }
                        }
                    }
                }, scope, composer, changed)
            }
            1 -> {
                // Kind 1 takes the dialog state in captured and an optional composable progress
                // indicator in extra.
                val data = captured as BaseItem2
                val progressIndicator = extra as (@Composable () -> Unit)?
                invokeComposable<ColumnScope>({
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(24.dp).testTag("authorization_dialog_object"),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // What the column shows depends on which of the two handled types data is.
                        // A value matching neither leaves the tagged column empty.
                        when (data) {
                            is TitledItem -> {
                                // A caller-supplied indicator replaces the default 64dp spinner
                                // but keeps the same place above the title.
                                if (progressIndicator != null) {
                                    progressIndicator()
                                } else {
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(64.dp),
                                    )
                                }
                                // The title and subtitle are string resource ids resolved with
                                // stringResource. Only the title carries the sign_in_progress tag.
                                Text(
                                    text = stringResource(data.title),
                                    modifier = Modifier.padding(top = 24.dp).testTag("sign_in_progress"),
                                    textAlign = TextAlign.Center,
                                    style = UiKitTheme.typography.headLineS,
                                )
                                // Every subtitle in this column uses the theme's textSecondary
                                // colour, which is converted through toULong into a Color.
                                Text(
                                    text = stringResource(data.subtitle),
                                    modifier = Modifier.padding(top = 8.dp),
                                    color = Color(UiKitTheme.colors.textSecondary.toULong()),
                                    textAlign = TextAlign.Center,
                                    style = UiKitTheme.typography.bodyMRegular,
                                )
                            }
                            is AuthDialogTypeResultSuccess -> {
                                // The success state shows a tick icon in place of the spinner,
                                // tinted with the theme's iconMain colour.
                                Icon(
                                    painter = painterResource(com.dorrarex.uikit2.R.drawable.ic_tick_64dp),
                                    contentDescription = null,
                                    modifier = Modifier.size(64.dp).testTag("sign_in_success_icon"),
                                    tint = Color(UiKitTheme.colors.iconMain.toULong()),
                                )
                                // Unlike the progress title, the success title has no test tag.
                                // Tests locate the success state by the icon tag instead.
                                Text(
                                    text = stringResource(data.title),
                                    modifier = Modifier.padding(top = 24.dp),
                                    textAlign = TextAlign.Center,
                                    style = UiKitTheme.typography.headLineS,
                                )
                                // The success subtitle is nullable and is skipped when absent. The
                                // progress subtitle, by contrast, is always drawn.
                                val subtitle = data.subtitle
                                if (subtitle != null) {
                                    Text(
                                        text = stringResource(subtitle),
                                        modifier = Modifier.padding(top = 8.dp),
                                        color = Color(UiKitTheme.colors.textSecondary.toULong()),
                                        textAlign = TextAlign.Center,
                                        style = UiKitTheme.typography.bodyMRegular,
                                    )
                                }
                            }
                        }
                    }
                }, scope, composer, changed)
            }
            2 -> {
                // For the activation-result kind, extra carries the name value, scope the signed
                // binding and changed the result code. A value of any other type fails its cast
                // with ClassCastException.
                val sink = captured as CaptchaExecutor
                val nameValue = extra as String
                val signedBinding = scope as String
                val result = changed as LicenseResultCode
                // The label carries the three values in the order name, signed binding and result
                // code.
                sink.send(CaptchaStore.Label.ShowActivationErrorDialog(nameValue, signedBinding, result))
            }
            4 -> {
                // Kinds 4, 5, 7 and 8 take the component in captured and the Modifier in extra.
                // Kinds 6, 9, 11 and 13 take them the other way round, so a caller building one
                // must match that order.
                val component = captured as DefaultAccountBasedActivationComponent
                val modifier = extra as Modifier
                // The slot argument is the created child stack entry. Its instance decides the
                // screen: the plain object entry draws this component's own screen, and a nested
                // entry delegates to its child component's Render. Both receive the same Modifier.
                invokeComposable<Child.Created<*, *>>({ child ->
                    when (val instance = child.instance as AccountBasedStackChild) {
                        AccountBasedChild -> AccountBasedActivationScreen(component, modifier)
                        is AgreementChild -> instance.component.Render(modifier)
                    }
                }, scope, composer, changed)
            }
            // NoRenewal draws the auto-activation screen. A renewal entry hands drawing to its own
            // component.
            5 -> {
                val component = captured as DefaultAutoActivationComponent
                val modifier = extra as Modifier
                invokeComposable<Child.Created<*, *>>({ child ->
                    when (val instance = child.instance as AutoActivationChild) {
                        NoRenewal -> AutoActivationScreen(component, modifier)
                        is ActivationRenewalChild -> instance.component.Render(modifier)
                    }
                }, scope, composer, changed)
            }
            // The instance here is matched without a cast, so any entry that is neither Agreement
            // nor AutoLoginState draws nothing.
            6 -> {
                val modifier = captured as Modifier
                val component = extra as DefaultAutoLoginComponent
                invokeComposable<Child.Created<*, *>>({ child ->
                    when (val instance = child.instance) {
                        is Agreement -> instance.component.Render(modifier)
                        is AutoLoginState -> AutoLoginScreen(component, modifier)
                    }
                }, scope, composer, changed)
            }
            // CaptchaChild draws the captcha screen, and a secret-code entry delegates to its own
            // component.
            7 -> {
                val component = captured as DefaultCaptchaComponent
                val modifier = extra as Modifier
                invokeComposable<Child.Created<*, *>>({ child ->
                    when (val instance = child.instance as CaptchaStackChild) {
                        CaptchaChild -> CaptchaScreen(component, modifier)
                        is SecretCodeChild -> instance.component.Render(modifier)
                    }
                }, scope, composer, changed)
            }
            // Only MykLicensesChild draws the licenses screen. The renewal and agreement entries
            // each render their nested component.
            8 -> {
                val component = captured as DefaultMykLicensesComponent
                val modifier = extra as Modifier
                invokeComposable<Child.Created<*, *>>({ child ->
                    when (val instance = child.instance as MykLicensesStackChild) {
                        MykLicensesChild -> MykLicensesScreen(component, modifier)
                        is ActivationRenewalChild -> instance.component.Render(modifier)
                        is AgreementChild -> instance.component.Render(modifier)
                    }
                }, scope, composer, changed)
            }
            // The instance is not cast, so unmatched entries draw nothing. Five of the six cases
            // delegate to a nested component's Render.
            9 -> {
                val modifier = captured as Modifier
                val component = extra as DefaultMykSignInComponent
                invokeComposable<Child.Created<*, *>>({ child ->
                    when (val instance = child.instance) {
                        is Captcha -> instance.component.Render(modifier)
                        is SecretCodeChild -> instance.component.Render(modifier)
                        is QrCodeSignInState -> instance.component.Render(modifier)
                        is SignUpState -> instance.component.Render(modifier)
                        // The idle object is the only case that draws this component's own sign-in
                        // screen.
                        SignInIdleState -> MykSignInScreen(component, modifier)
                        is Agreement -> instance.component.Render(modifier)
                    }
                }, scope, composer, changed)
            }
            // The instance is cast to AgreementRouteBase, so an entry of any other type throws
            // instead of drawing nothing.
            11 -> {
                val modifier = captured as Modifier
                val component = extra as DefaultMykSsoSignInComponent
                invokeComposable<Child.Created<*, *>>({ child ->
                    when (val instance = child.instance as AgreementRouteBase) {
                        is SsoSignUpNav -> instance.component.Render(modifier)
                        // SsoSignInRoute draws the SSO sign-in screen. The sign-up and agreement
                        // routes delegate to their nested components.
                        SsoSignInRoute -> MykSsoSignInScreen(component, modifier)
                        is AgreementRoute -> instance.component.Render(modifier)
                    }
                }, scope, composer, changed)
            }
            // The instance is not cast, so entries other than these two draw nothing.
            13 -> {
                val modifier = captured as Modifier
                val component = extra as DefaultQrCodeComponent
                invokeComposable<Child.Created<*, *>>({ child ->
                    when (val instance = child.instance) {
                        is AutoLoginChild -> instance.component.Render(modifier)
                        // QrCodeChild draws the QR code screen, and an auto-login entry renders
                        // its nested component.
                        QrCodeChild -> QrCodeScreen(component, modifier)
                    }
                }, scope, composer, changed)
            }
            // Kind 14 takes the label in captured and an animated colour State in extra. The
            // AnimatedVisibilityScope argument is not used by the body.
            14 -> {
                val label = captured as String
                val colorAnimationState = extra as State<Color>
                invokeComposable<AnimatedVisibilityScope>({
                    // Reading colorAnimationState.value during composition subscribes this Text to
                    // the state. Each new animated colour therefore recomposes it with the updated
                    // tint.
                    Text(
                        text = label,
                        modifier = Modifier.padding(horizontal = 4.dp).testTag("expanded_label_text"),
                        color = colorAnimationState.value,
                        style = UiKitTheme.typography.captionRegular,
                    )
                }, scope, composer, changed)
            }
            // R8's merged library branches are dropped, and so are kinds 10 and 12 (sign-up stack
            // renders naming a screen and a child type that exist nowhere) and 18 to 21 and 24
            // (activation results sent to event sinks that exist nowhere), and 17 (the license choice
            // card, drawn with the listed KasperskyButton family), all built by no file;
            // other values do nothing.
            else -> Unit
        }
    }
}

/**
 * Runs a composable lambda through its compiled form, which receives the composer and the change flags
 * as extra arguments.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> invokeComposable(
    content: @Composable (T) -> Unit,
    argument: Any?,
    composer: Any?,
    changed: Any?,
) {
    (content as (T, Composer, Int) -> Unit).invoke(argument as T, composer as Composer, changed as Int)
}

/**
 * Confirm button label of the activation success dialog.
 */
@Composable
private fun ActivationSuccessButtonText(data: DialogInfo) {
    // The label comes from confirmButtonTextId through asString, the same conversion the dialog
    // uses for its title and message.
    Text(text = data.confirmButtonTextId.asString())
}
