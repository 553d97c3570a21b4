/*
 * Acts as a Compose composable lambda that takes a Composer and an Integer of changed flags, runs
 * the body selected by switching_field, and returns Unit from every branch. Each body has the same
 * shape: it checks the flags to run or skip the group, opens a trace section only while tracing is
 * on, draws its content, then closes the trace. Bodies that draw a back button first remember a
 * wrapper around callback in the composer's slot table, so the same wrapper object survives
 * recompositions until callback itself changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs one of the composable bodies chosen by switching_field. Indexes 0 and 8 draw a top app bar
 * whose navigation slot is a nested instance sharing the same callback (0→1, 8→7). The other
 * indexes draw only a back-arrow button. The captcha and sign-up bars (2→3, 5→6) are dropped: no
 * file builds them and their titles exist nowhere.
 */
public final class ScreenContentLambda2 implements Function2 {
    /**
     * Selects the body that invoke runs; it is fixed at construction, and the nesting cases build
     * further instances with other values.
     */
    public final int switching_field;
    /**
     * Back-navigation action handed, wrapped, to the back button; a different instance makes the
     * composer's changed check true and forces a new wrapper.
     */
    public final Function0 callback;

    /**
     * Arguments arrive as callback then index, the reverse of the assignment order below, and
     * neither is checked for null.
     */
    public ScreenContentLambda2(Function0 function0, int i) {
        this.switching_field = i;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts both arguments unchecked, so anything but a Composer and a non-null
        // Integer fails with ClassCastException or NullPointerException before any drawing.
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // The low two flag bits equal 2 when the caller reports unchanged inputs, which
                // lets the composer skip this group entirely.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Trace start and end use the same guard, so a section opened here is closed
                    // once the bar has been drawn.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(204036466, flags, -1, "com.dorrarex.platform.components.myk.auth.agreement.ui.InnerAgreementScreen.<anonymous> (AgreementScreen.kt:72)");
                    }
                    // The navigation slot is a nested instance with index 1 that shares this
                    // callback, remembered under key -123765593, the same key case 1 traces with,
                    // so the nested lambda keeps its identity across recompositions.
                    com.dorrarex.platform.components.myk.auth.common.ui.KasperskyTopAppBarKt.KasperskyTopAppBar((kotlin.jvm.functions.Function2) ScreenSlots.content, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-123765593, true, new ScreenContentLambda2(this.callback, 1), composer, 54), null, composer, 390, 26);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // A skipped group must still be stepped over, or later composer reads would
                    // land on the wrong slots.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int flags2 = (Integer) obj2;
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-123765593, flags2, -1, "com.dorrarex.platform.components.myk.auth.agreement.ui.InnerAgreementScreen.<anonymous>.<anonymous> (AgreementScreen.kt:75)");
                    }
                    Function0 function0 = this.callback;
                    boolean changed2 = composer2.changed(function0);
                    Object rememberedValue = composer2.rememberedValue();
                    // The wrapper is rebuilt only when callback changed or on first composition,
                    // when the slot still holds the Empty sentinel; otherwise the remembered
                    // object is reused, so the button sees a stable action.
                    if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ComposeFunctionWrapper(function0, 8);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // No modifier or test tag is set here, unlike the default branch.
                    KasperskyBackArrowIconButtonKt.KasperskyBackArrowIconButton((Function0) rememberedValue, null, 0L, composer2, 0, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same remember-then-draw pattern as case 1, but callback goes into a Function0Adapter
            // with index 8.
            case 4:
                Composer composer5 = (Composer) obj;
                int flags5 = (Integer) obj2;
                if (composer5.shouldExecute((flags5 & 3) != 2, flags5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1354020110, flags5, -1, "com.dorrarex.platform.components.myk.auth.main.regions.ui.InnerMykChooseRegionScreen.<anonymous>.<anonymous> (MykChooseRegionScreen.kt:158)");
                    }
                    Function0 function02 = this.callback;
                    boolean changed5 = composer5.changed(function02);
                    Object rememberedValue3 = composer5.rememberedValue();
                    if (changed5 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new Function0Adapter(function02, 8);
                        composer5.updateRememberedValue(rememberedValue3);
                    }
                    KasperskyBackArrowIconButtonKt.KasperskyBackArrowIconButton((Function0) rememberedValue3, null, 0L, composer5, 0, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Navigation slot for case 8: its trace key 502451841 is the key case 8 remembers it
            // under, and it wraps callback with index 22.
            case 7:
                Composer composer8 = (Composer) obj;
                int flags8 = (Integer) obj2;
                if (composer8.shouldExecute((flags8 & 3) != 2, flags8 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(502451841, flags8, -1, "com.dorrarex.platform.components.myk.auth.main.sso.signup.ui.InnerMykSsoSignUpScreen.<anonymous>.<anonymous> (MykSsoSignUpScreen.kt:96)");
                    }
                    Function0 function04 = this.callback;
                    boolean changed8 = composer8.changed(function04);
                    Object rememberedValue5 = composer8.rememberedValue();
                    if (changed8 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new Function0Adapter(function04, 22);
                        composer8.updateRememberedValue(rememberedValue5);
                    }
                    KasperskyBackArrowIconButtonKt.KasperskyBackArrowIconButton((Function0) rememberedValue5, null, 0L, composer8, 0, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Like case 0, but ComposeLambdaCache.lambda1 fills the title slot and the nested
            // instance uses index 7 instead of 1.
            case 8:
                Composer composer9 = (Composer) obj;
                int flags9 = (Integer) obj2;
                if (composer9.shouldExecute((flags9 & 3) != 2, flags9 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1158301108, flags9, -1, "com.dorrarex.platform.components.myk.auth.main.sso.signup.ui.InnerMykSsoSignUpScreen.<anonymous> (MykSsoSignUpScreen.kt:93)");
                    }
                    com.dorrarex.platform.components.myk.auth.common.ui.KasperskyTopAppBarKt.KasperskyTopAppBar((kotlin.jvm.functions.Function2) ComposeLambdaCache.lambda1, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(502451841, true, new ScreenContentLambda2(this.callback, 7), composer9, 54), null, composer9, 390, 26);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Unlike the other back-button bodies, this one sets both a test tag and an explicit
            // tint read from the theme.
            case 9:
                Composer composer10 = (Composer) obj;
                int flags10 = (Integer) obj2;
                if (composer10.shouldExecute((flags10 & 3) != 2, flags10 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1130683820, flags10, -1, "com.dorrarex.platform.components.myk.auth.main.qrcode.ui.QrCodeTopAppBar.<anonymous> (QrCodeScreen.kt:183)");
                    }
                    Function0 function05 = this.callback;
                    boolean changed10 = composer10.changed(function05);
                    Object rememberedValue6 = composer10.rememberedValue();
                    if (changed10 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new IndexedFunction0(function05, 2);
                        composer10.updateRememberedValue(rememberedValue6);
                    }
                    Function0 function06 = (Function0) rememberedValue6;
                    // The tag app_bar_back_button is what a test-tag lookup must match to find
                    // this button, so changing the string changes those lookups.
                    Modifier modifier = TestTagModifierKt.withTestTag(Modifier.Companion, "app_bar_back_button");
                    if (ComposerKt.isTraceInProgress()) {
                        // This inner trace section wraps only the read of the theme colors and
                        // closes before the outer one, so the start and end calls stay nested.
                        ComposerKt.traceEventStart(-703116517, 0, -1, "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-colors> (Theme.kt:85)");
                    }
                    // Reading the composition local ties this body to the theme, so it is
                    // recomposed when the provided colors change.
                    UiKitColors colors = composer10.consume(com.dorrarex.platform.components.uikit.compose.theme.UiKitThemeKt.getLocalUiKitColors());
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The tint is the theme's iconStaticWhite value instead of the 0L that the
                    // other bodies pass.
                    KasperskyBackArrowIconButtonKt.KasperskyBackArrowIconButton(function06, modifier, colors.iconStaticWhite, composer10, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any index other than 0, 1, 4, 7, 8 and 9 runs this body, which wraps callback with
            // index 6.
            default:
                Composer composer11 = (Composer) obj;
                int flags11 = (Integer) obj2;
                if (composer11.shouldExecute((flags11 & 3) != 2, flags11 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1559111923, flags11, -1, "com.dorrarex.platform.components.myk.auth.main.secretcode.ui.InnerSecretCodeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SecretCodeScreen.kt:169)");
                    }
                    Function0 function07 = this.callback;
                    boolean changed11 = composer11.changed(function07);
                    Object rememberedValue7 = composer11.rememberedValue();
                    if (changed11 || rememberedValue7 == Composer.Companion.getEmpty()) {
                        rememberedValue7 = new IndexedFunction0(function07, 6);
                        composer11.updateRememberedValue(rememberedValue7);
                    }
                    // Tagged back_button, unlike the untagged buttons of cases 1, 4 and 7; the
                    // last argument here is 4, where those cases pass 6.
                    KasperskyBackArrowIconButtonKt.KasperskyBackArrowIconButton((Function0) rememberedValue7, TestTagModifierKt.withTestTag(Modifier.Companion, "back_button"), 0L, composer11, 0, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
