/*
 * Packs one of 29 composable calls into a single two-argument function object. The kind field
 * picks the branch, and receiver and argument hold that branch's two captured values, cast to its
 * expected types at call time. When invoked with a Composer and an Integer, a branch either calls
 * a content method with a changed mask derived from the stored changed value, or passes the
 * receiver, argument, changed value, composer and incoming int to a static helper and returns its
 * result. A kind whose receiver or argument has the wrong type fails with a ClassCastException
 * when invoked.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.material3.BasicAlertDialogOverrideScope;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.DefaultNavigationBarOverride;
import androidx.compose.material3.DefaultNavigationRailOverride;
import androidx.compose.material3.DefaultShortNavigationBarOverride;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.DefaultWideNavigationRailOverride;
import androidx.compose.material3.ModalWideNavigationRailOverrideScope;
import androidx.compose.material3.NavigationBarOverrideScope;
import androidx.compose.material3.NavigationRailOverrideScope;
import androidx.compose.material3.ShortNavigationBarOverrideScope;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.WideNavigationRailOverrideScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.tooling.CompositionDataRecord;
import androidx.compose.ui.tooling.InspectableKt;

import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.DefaultMykLicensesComponent;
import com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent;
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region;
import com.dorrarex.platform.components.myk.auth.main.qrcode.component.DefaultQrCodeComponent;
import com.dorrarex.platform.components.myk.auth.main.root.component.DefaultMykRootComponent;
import com.dorrarex.platform.components.myk.auth.main.signin.component.DefaultMykSignInComponent;
import com.dorrarex.platform.components.myk.auth.main.signup.component.DefaultMykSignUpComponent;
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent;
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Fields are final and set once in the constructor, so one instance always runs the same branch
 * with the same captured values however many times it is invoked.
 */
public final class ComposeLambdaWrapper5 implements Function2 {

    /**
     * Branch selector checked on every invoke: 0 to 28 pick named cases, and any other value,
     * including a negative one, falls to the default branch.
     */
    public final int kind;
    /**
     * First captured value, such as a component, an override object, a session, a Region or a
     * LicenseList; each case casts it to the exact type that case needs.
     */
    public final Object receiver;
    /**
     * Second captured value, usually a Modifier but a scope, TextContextMenuData, Function1 or
     * Function2 in some cases; each case casts it to the type that case needs.
     */
    public final Object argument;
    /**
     * Changed-flags value captured when the object was built; it is reused on every invoke and
     * never altered, because each call builds a new value from it.
     */
    public final int changed;

    /**
     * Parameter order differs from field order: receiver, argument, then changed, with kind last,
     * so callers must pass the selector as the fourth argument.
     */
    public ComposeLambdaWrapper5(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.receiver = obj;
        this.argument = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Content-method pattern shared by most cases: cast receiver and argument, then
                // call the receiver's content method with the Modifier, the composer and a mask
                // built from changed.
                DefaultAutoLoginDialogComponent defaultAutoLoginDialogComponent = (DefaultAutoLoginDialogComponent) this.receiver;
                Modifier modifier = (Modifier) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The lowest bit is set before the mask is passed through updateChangedFlags. For
                // example, changed 6 (binary 110) becomes 7, while a changed value that is already
                // odd, such as 7, stays 7.
                defaultAutoLoginDialogComponent.ContentInternal(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                DefaultBasicAlertDialogOverride defaultBasicAlertDialogOverride = (DefaultBasicAlertDialogOverride) this.receiver;
                BasicAlertDialogOverrideScope basicAlertDialogOverrideScope = (BasicAlertDialogOverrideScope) this.argument;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Static-helper pattern: here the incoming int is passed through unchanged next to
                // the captured changed value, rather than being discarded as in the content-method
                // cases.
                return DefaultBasicAlertDialogOverride.難經本義(defaultBasicAlertDialogOverride, basicAlertDialogOverrideScope, this.changed, composer, intValue);
            }
            case 2: {
                DefaultCaptchaComponent defaultCaptchaComponent = (DefaultCaptchaComponent) this.receiver;
                Modifier modifier = (Modifier) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                defaultCaptchaComponent.ContentInternal(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                ErrorActionHolder errorActionHolder = (ErrorActionHolder) this.receiver;
                Modifier modifier = (Modifier) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                errorActionHolder.ContentInternal(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                // Cases 4 and 17 cast to the same RenderableComponentContext type and make the
                // same call, so either kind gives the same behavior.
                RenderableComponentContext renderableComponentContext = (RenderableComponentContext) this.receiver;
                Modifier modifier = (Modifier) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                renderableComponentContext.ContentInternal(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                // Cases 5 and 20 likewise share DialogComponent and the same ContentInternal call.
                DialogComponent dialogComponent = (DialogComponent) this.receiver;
                Modifier modifier = (Modifier) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                dialogComponent.ContentInternal(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                DefaultModalWideNavigationRailOverride defaultModalWideNavigationRailOverride = (DefaultModalWideNavigationRailOverride) this.receiver;
                ModalWideNavigationRailOverrideScope modalWideNavigationRailOverrideScope = (ModalWideNavigationRailOverrideScope) this.argument;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return DefaultModalWideNavigationRailOverride.יִ(defaultModalWideNavigationRailOverride, modalWideNavigationRailOverrideScope, this.changed, composer, intValue);
            }
            case 7: {
                DefaultMykLicensesComponent defaultMykLicensesComponent = (DefaultMykLicensesComponent) this.receiver;
                Modifier modifier = (Modifier) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // This component is drawn through renderBody rather than ContentInternal; the mask
                // is built the same way.
                defaultMykLicensesComponent.renderBody(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                DefaultMykRootComponent defaultMykRootComponent = (DefaultMykRootComponent) this.receiver;
                Modifier modifier = (Modifier) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                defaultMykRootComponent.ContentInternal(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                DefaultMykSignInComponent defaultMykSignInComponent = (DefaultMykSignInComponent) this.receiver;
                Modifier modifier = (Modifier) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                defaultMykSignInComponent.renderBody(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // The cast targets the concrete DefaultMykSignUpComponent, so any other sign-up component
            // type fails here.
            case 10: {
                DefaultMykSignUpComponent defaultMykSignUpComponent = (DefaultMykSignUpComponent) this.receiver;
                Modifier modifier = (Modifier) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                defaultMykSignUpComponent.ContentInternal(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                DefaultMykSsoSignInComponent defaultMykSsoSignInComponent = (DefaultMykSsoSignInComponent) this.receiver;
                Modifier modifier = (Modifier) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                defaultMykSsoSignInComponent.ContentInternal(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                DefaultMykSsoSignUpComponent defaultMykSsoSignUpComponent = (DefaultMykSsoSignUpComponent) this.receiver;
                Modifier modifier = (Modifier) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                defaultMykSsoSignUpComponent.ContentInternal(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                MykStatementRequestDialogRenderer mykStatementRequestDialogRenderer = (MykStatementRequestDialogRenderer) this.receiver;
                Modifier modifier = (Modifier) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                mykStatementRequestDialogRenderer.ContentInternal(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                DefaultNavigationBarOverride defaultNavigationBarOverride = (DefaultNavigationBarOverride) this.receiver;
                NavigationBarOverrideScope navigationBarOverrideScope = (NavigationBarOverrideScope) this.argument;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return DefaultNavigationBarOverride.難經本義(defaultNavigationBarOverride, navigationBarOverrideScope, this.changed, composer, intValue);
            }
            case 15: {
                DefaultNavigationRailOverride defaultNavigationRailOverride = (DefaultNavigationRailOverride) this.receiver;
                NavigationRailOverrideScope navigationRailOverrideScope = (NavigationRailOverrideScope) this.argument;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return DefaultNavigationRailOverride.難經本義(defaultNavigationRailOverride, navigationRailOverrideScope, this.changed, composer, intValue);
            }
            case 16: {
                DefaultQrCodeComponent defaultQrCodeComponent = (DefaultQrCodeComponent) this.receiver;
                Modifier modifier = (Modifier) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                defaultQrCodeComponent.ContentInternal(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                RenderableComponentContext renderableComponentContext2 = (RenderableComponentContext) this.receiver;
                Modifier modifier = (Modifier) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                renderableComponentContext2.ContentInternal(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                DefaultShortNavigationBarOverride defaultShortNavigationBarOverride = (DefaultShortNavigationBarOverride) this.receiver;
                ShortNavigationBarOverrideScope shortNavigationBarOverrideScope = (ShortNavigationBarOverrideScope) this.argument;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return DefaultShortNavigationBarOverride.難經本義(defaultShortNavigationBarOverride, shortNavigationBarOverrideScope, this.changed, composer, intValue);
            }
            case 19: {
                DefaultSingleRowTopAppBarOverride defaultSingleRowTopAppBarOverride = (DefaultSingleRowTopAppBarOverride) this.receiver;
                SingleRowTopAppBarOverrideScope singleRowTopAppBarOverrideScope = (SingleRowTopAppBarOverrideScope) this.argument;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return DefaultSingleRowTopAppBarOverride.難經本義(defaultSingleRowTopAppBarOverride, singleRowTopAppBarOverrideScope, this.changed, composer, intValue);
            }
            case 20: {
                DialogComponent dialogComponent2 = (DialogComponent) this.receiver;
                Modifier modifier = (Modifier) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                dialogComponent2.ContentInternal(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                TextContextMenuSession textContextMenuSession = (TextContextMenuSession) this.receiver;
                TextContextMenuData textContextMenuData = (TextContextMenuData) this.argument;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Unlike the override cases, the receiver is a TextContextMenuSession and the
                // argument is TextContextMenuData, and both go to a static function in the
                // dropdown provider file.
                return DefaultTextContextMenuDropdownProvider_androidKt.ᒽ(textContextMenuSession, textContextMenuData, this.changed, composer, intValue);
            }
            case 22: {
                DefaultTwoRowsTopAppBarOverride defaultTwoRowsTopAppBarOverride = (DefaultTwoRowsTopAppBarOverride) this.receiver;
                TwoRowsTopAppBarOverrideScope twoRowsTopAppBarOverrideScope = (TwoRowsTopAppBarOverrideScope) this.argument;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return DefaultTwoRowsTopAppBarOverride.יִ(defaultTwoRowsTopAppBarOverride, twoRowsTopAppBarOverrideScope, this.changed, composer, intValue);
            }
            case 23: {
                DefaultWideNavigationRailOverride defaultWideNavigationRailOverride = (DefaultWideNavigationRailOverride) this.receiver;
                WideNavigationRailOverrideScope wideNavigationRailOverrideScope = (WideNavigationRailOverrideScope) this.argument;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return DefaultWideNavigationRailOverride.難經本義(defaultWideNavigationRailOverride, wideNavigationRailOverrideScope, this.changed, composer, intValue);
            }
            case 24: {
                ActivationErrorSnackbar activationErrorSnackbar = (ActivationErrorSnackbar) this.receiver;
                Modifier modifier = (Modifier) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                activationErrorSnackbar.renderBody(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                CompositionDataRecord compositionDataRecord = (CompositionDataRecord) this.receiver;
                // The captured argument here is itself a Function2, passed on with the
                // CompositionDataRecord to a static function in InspectableKt.
                Function2 function2 = (Function2) this.argument;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return InspectableKt.יִ(compositionDataRecord, function2, this.changed, composer, intValue);
            }
            case 26: {
                Region region = (Region) this.receiver;
                Function1 function1 = (Function1) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // There is no content method on the receiver here; the Region and a Function1 go
                // to the top-level MykChooseRegionScreen function, with the same mask built from
                // changed.
                MykChooseRegionScreenKt.MykChooseRegionScreen(region, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                MykComposeComponent mykComposeComponent = (MykComposeComponent) this.receiver;
                Modifier modifier = (Modifier) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                mykComposeComponent.ContentInternal(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                LicenseList licenseList = (LicenseList) this.receiver;
                Function1 function12 = (Function1) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MykLicensesScreenKt.ActivationCodesList(licenseList, function12, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Catch-all branch: any kind not listed above ends here, so a wrong kind together
                // with a receiver that is not a DerivedMarker fails on this cast rather than
                // silently running another case.
                DerivedMarker derivedMarker = (DerivedMarker) this.receiver;
                Modifier modifier = (Modifier) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MykLicensesScreenKt.MykLicensesScreen(derivedMarker, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
