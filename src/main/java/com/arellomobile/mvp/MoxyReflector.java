package com.arellomobile.mvp;

import java.util.List;

import unnamed.PresenterRegistry2;

/**
 * The lookup class Moxy's annotation processor generates for the app; the library
 * (MvpPresenter, MvpProcessor, ViewCommands) finds it by this name. Its tables are the ones
 * PresenterRegistry2 fills.
 */
public final class MoxyReflector {

    public static Object getViewState(Class<?> presenterClass) {
        ViewStateProvider viewStateProvider = (ViewStateProvider) PresenterRegistry2.viewStateProviders.get(presenterClass);
        if (viewStateProvider == null) {
            return null;
        }
        return viewStateProvider.getViewState();
    }

    public static List<Object> getPresenterBinders(Class<?> delegated) {
        return (List<Object>) PresenterRegistry2.presenterBinders.get(delegated);
    }

    public static Object getStrategy(Class<?> strategyClass) {
        return PresenterRegistry2.helpers.get(strategyClass);
    }
}
