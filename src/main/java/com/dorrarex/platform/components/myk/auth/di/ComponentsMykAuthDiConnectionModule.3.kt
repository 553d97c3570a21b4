package com.dorrarex.platform.components.myk.auth.di

import com.dorrarex.platform.components.myk.auth.cards.myk.component.MykCardComponent.Args as MykCardComponentArgs
import com.dorrarex.platform.components.myk.auth.cards.myk.ui.MykCardBootstrapper
import com.dorrarex.platform.components.myk.auth.cards.myk.ui.MykCardExecutor
import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaComponent.Args as CaptchaComponentArgs
import com.dorrarex.platform.components.myk.auth.main.captcha.ui.CaptchaExecutor
import com.dorrarex.platform.components.myk.auth.models.SignInContext

import org.kodein.di.DI
import org.kodein.di.bindFactory
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.factory
import org.kodein.di.instance
import org.kodein.di.provider
import unnamed.ActionHandler2
import unnamed.AgreementLinkHandler
import unnamed.CaptchaComponentFactory2
import unnamed.DefaultCaptchaComponentFactory
import unnamed.DiModuleBase
import unnamed.LinkHandler
import unnamed.MykCardComponentImpl
import unnamed.MykCardStore
import unnamed.StateReducer

class ComponentsMykAuthDiConnectionModule : DiModuleBase() {

    private fun DI.Builder.buildCaptcha() {
        // Each resolve builds a new executor for the given args. The analytics handler is looked
        // up with the args' sign-in context, so each captcha reports under its own context.
        bindFactory<CaptchaComponentArgs, CaptchaExecutor> { args ->
            CaptchaExecutor(
                mykConnectionInteractor = instance(),
                autofillInteractor = instance(),
                analyticsActionHandler = instance<SignInContext, ActionHandler2>(arg = args.signInContext),
                executorsHelper = instance(),
                activationLogger = instance(),
                accountInfoProvider = instance(),
                launchMode = args,
            )
        }

        // Rebuilt on every resolve. The factory and each flag are looked up again at that time,
        // not captured once.
        bindProvider<CaptchaComponentFactory2> {
            DefaultCaptchaComponentFactory(
                factory = factory(),
                screenshotDetector = instance(),
                utils = instance(),
                playVideoOnErrorView = instance(),
                specificBehaviourEnabled = instance(),
                mailServiceSupportEnabled = instance(),
            )
        }
    }

    private fun DI.Builder.buildCards() {
        // A new link handler on each resolve, not a shared one.
        bindProvider<LinkHandler> {
            AgreementLinkHandler(
                factory = factory(),
                screenshotDetector = instance(),
                dialogFactory = instance(),
            )
        }

        // Each card gets a fresh executor from the provider; the reducer is shared.
        bindFactory<MykCardComponentArgs, MykCardStore> { args ->
            MykCardComponentImpl(
                storeFactory = instance(),
                executorProvider = provider(),
                bootstrapper = instance(),
                reducer = instance(),
                arguments = args,
            )
        }

        bindProvider<MykCardExecutor> {
            MykCardExecutor(
                activationLogger = instance(),
            )
        }
        // A provider binding, so each card component resolving it gets its own bootstrapper.
        bindProvider<MykCardBootstrapper> {
            MykCardBootstrapper(
                connectionInteractor = instance(),
                accountInfoInteractor = instance(),
            )
        }

        // One reducer serves every card store, so any state it kept would be seen by all cards.
        bindSingleton<StateReducer> {
            StateReducer()
        }
    }
}
