package com.dorrarex.platform.components.myk.auth.main.signup.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.dorrarex.platform.components.myk.auth.common.MykCustomization
import com.dorrarex.platform.components.myk.auth.main.signup.component.DefaultMykSignUpComponent
import unnamed.AgreementClicked
import unnamed.AppTheme
import unnamed.CancelClicked
import unnamed.ChooseRegionClicked
import unnamed.EmailChanged
import unnamed.KasperskyOutlinedTextField
import unnamed.MykSignInScreenTopBar
import unnamed.SignUpClickedAction
import unnamed.isValidEmail
import unnamed.screenPadding
import unnamed.withTestTag

/**
 * The e-mail sign-up screen bound to the component's store: the e-mail, the account's region (a tap
 * opens the region chooser), the news consent and the sign-up button; the dialog slot's child is
 * drawn over it.
 */
@Composable
internal fun MykSignUpScreen(component: DefaultMykSignUpComponent, modifier: Modifier) {
    val store = component.store
    val state by store.stateFlow.collectAsState()
    val strings = MykCustomization.strings
    // The news consent goes with the sign-up request as its ad-compliance flag.
    val newsAccepted = rememberSaveable { mutableStateOf(false) }
    val isSignUpEnabled = state.email.isValidEmail() && state.region != null && !state.isRegionLoading

    Scaffold(
        modifier = modifier.screenPadding().withTestTag("myk_sign_up_screen"),
        topBar = { MykSignInScreenTopBar(showNavigationIcon = true, onNavigate = { store.accept(CancelClicked) }) },
        bottomBar = {
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp)) {
                Text(
                    text = stringResource(strings.signUpAgreement),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .clickable { store.accept(AgreementClicked) },
                    color = AppTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.description,
                )
                Button(
                    onClick = { store.accept(SignUpClickedAction(state.email, state.region, newsAccepted.value)) },
                    enabled = isSignUpEnabled,
                    modifier = Modifier.fillMaxWidth().withTestTag("sign_up_button"),
                ) {
                    Text(text = stringResource(strings.signCreateAccountButton))
                }
            }
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(innerPadding)
                .padding(horizontal = 24.dp)
        ) {
            Text(text = stringResource(strings.signUpTitle), style = AppTheme.typography.title)
            state.titleError?.let {
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = stringResource(it),
                    style = AppTheme.typography.description,
                    color = MaterialTheme.colorScheme.error,
                )
            }
            KasperskyOutlinedTextField(
                text = state.email,
                onTextChange = { store.accept(EmailChanged(it)) },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp).withTestTag("email_field"),
                label = stringResource(strings.signEmailHint),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
            )
            if (state.isRegionLoading) {
                CircularProgressIndicator(modifier = Modifier.padding(top = 16.dp).align(Alignment.CenterHorizontally))
            } else {
                OutlinedTextField(
                    value = state.region?.displayCountry.orEmpty(),
                    onValueChange = {},
                    readOnly = true,
                    enabled = false,
                    label = { Text(stringResource(strings.signRegionHint)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .clickable { store.accept(ChooseRegionClicked) }
                        .withTestTag("region_field"),
                )
            }
            Row(modifier = Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = newsAccepted.value, onCheckedChange = { newsAccepted.value = it })
                Text(text = stringResource(strings.signNewsCheckbox), style = AppTheme.typography.body)
            }
        }
    }

    val child = component.dialogSlot.subscribeAsState().value.child
    child?.instance?.Render(Modifier)
}
