/*
 * Base presenter that, when constructed, looks up the view-state provider registered in
 * PresenterRegistry2 for its concrete subclass. If one is found, its view state is stored as
 * viewState and, cast, as view; if none is found, both stay null.
 */
package unnamed;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class BasePresenter2 {
    public final SettingTarget viewState;
    public boolean attached = true;
    public final ListenerHolder2 view;
    /**
     * Backed by a WeakHashMap, so members are held weakly and drop out once nothing else refers to
     * them.
     */
    public final Set weakViews;
    public PresenterType presenterType;
    public String tag;

    public BasePresenter2() {
        ViewStateProvider2 viewStateProvider2 = (ViewStateProvider2) PresenterRegistry2.viewStateProviders.get(getClass());
        this.viewState = viewStateProvider2 == null ? null : (SettingTarget) viewStateProvider2.getViewState();
        this.view = (ListenerHolder2) this.viewState;
        this.weakViews = Collections.newSetFromMap(new WeakHashMap());
    }

    public void onDestroy() {
    }

    public void onFirstViewAttach() {
    }
}
