/*
 * Binds presenters to a view object and keeps that binding across restore, save, attach, detach
 * and release, passing each call on to child delegates. restoreState must run first: it sets the
 * tag and saved bundle and fills entries with presenters, each fetched from a shared store by key
 * or created by field kind and then injected into the view. attachView and detachView add the view
 * to or remove it from each presenter's view sets, and on reattach only the commands not already
 * delivered are replayed. releasePresenters unlinks this tag in the shared tag and presenter maps
 * and destroys non-global presenters that no tag still holds.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.arellomobile.mvp.presenter.PresenterType;
import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.domain.ucp.ui.CheckUcpFragment;
import com.dorrarex.passwordmanager.gui.wizard.downgrade.fragments.DowngradeBaseFragment;
import com.dorrarex.passwordmanager.gui.wizard.steps.login.fragments.CaptchaFragment;
import com.dorrarex.passwordmanager.gui.wizard.steps.login.fragments.SecretCodeFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public final class PresenterDelegate {
    /**
     * Nested delegates, and each lifecycle call is forwarded to every one of them after this
     * delegate's own presenters are handled.
     */
    public final ArrayList<PresenterDelegate> children;
    /**
     * Presenters bound by the last restoreState, and null until then, so the other lifecycle
     * methods throw NullPointerException if called first.
     */
    public List entries;
    /**
     * The object whose presenter fields are filled and which is added to and removed from each
     * presenter's view sets.
     */
    public final Object view;
    /**
     * Bundle found under the delegate key at restore, or a fresh empty one, and saveState copies
     * it into the outgoing state.
     */
    public Bundle savedState;
    /**
     * Key of this delegate in the shared tag maps, restored from the bundle or generated in
     * restoreState.
     */
    public String tag;
    /**
     * True after attachView until the next detachView or restoreState, and it decides whether
     * attach and detach check each presenter's view set first.
     */
    public boolean attached;

    public PresenterDelegate(Object obj) {
        view = obj;
        children = new ArrayList<>();
    }

    /**
     * Drops the delivered-command snapshot kept for this view by every presenter that has a
     * view-state holder, then does the same in each child.
     */
    public final void destroyView() {
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            // The view must implement SettingTarget, otherwise this cast throws ClassCastException
            // as soon as there is one presenter.
            SettingTarget target = (SettingTarget) view;
            BasePresenter2 basePresenter = (BasePresenter2) it.next();
            ListenerHolder2 listenerHolder2 = basePresenter.view;
            if (listenerHolder2 != null) {
                listenerHolder2.weakCache.remove(target);
            }
        }
        for (PresenterDelegate presenterDelegate : children) {
            presenterDelegate.destroyView();
        }
    }

    /**
     * When attached is true every presenter is detached without a check, and otherwise only those
     * whose view set already holds the view.
     */
    public final void detachView() {
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            BasePresenter2 basePresenter = (BasePresenter2) it.next();
            ListenerHolder2 listenerHolder2 = basePresenter.view;
            if (attached || (listenerHolder2 != null ? listenerHolder2.weakListeners : basePresenter.weakViews).contains(view)) {
                SettingTarget target = (SettingTarget) view;
                ListenerHolder2 listenerHolder22 = basePresenter.view;
                if (listenerHolder22 != null) {
                    listenerHolder22.weakListeners.remove(target);
                    listenerHolder22.weakObservers.remove(target);
                    // Snapshot of every command now in the registry, stored weakly under the view
                    // in weakCache, so that a later attachView replays only commands added after
                    // this detach.
                    Set newSetFromMap = Collections.newSetFromMap(new WeakHashMap());
                    newSetFromMap.addAll(listenerHolder22.registry.keys);
                    listenerHolder22.weakCache.put(target, newSetFromMap);
                } else {
                    basePresenter.weakViews.remove(target);
                }
            }
        }
        // Cleared before recursing, whereas attachView sets its flag only after the children.
        attached = false;
        for (PresenterDelegate presenterDelegate : children) {
            presenterDelegate.detachView();
        }
    }

    /**
     * Writes a nested bundle under the delegate key that holds a copy of savedState plus the
     * current tag, then lets each child write into that nested bundle, and it needs savedState set
     * by restoreState.
     */
    public final void saveState(Bundle bundle) {
        Bundle bundle2 = new Bundle();
        bundle.putBundle("MoxyDelegateBundle", bundle2);
        Bundle bundle3 = savedState;
        bundle2.putAll(bundle3);
        bundle2.putString("com.arellomobile.mvp.MvpDelegate.KEY_TAG", tag);
        for (PresenterDelegate presenterDelegate : children) {
            presenterDelegate.saveState(bundle2);
        }
    }

    /**
     * When attached is false every presenter is processed, and when it is true only presenters
     * whose view set lacks the view.
     */
    public final void attachView() {
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            BasePresenter2 basePresenter = (BasePresenter2) it.next();
            ListenerHolder2 listenerHolder2 = basePresenter.view;
            if (!attached || (!(listenerHolder2 != null ? listenerHolder2.weakListeners : basePresenter.weakViews).contains(view))) {
                SettingTarget target = (SettingTarget) view;
                ListenerHolder2 listenerHolder22 = basePresenter.view;
                if (listenerHolder22 != null) {
                    WeakHashMap weakHashMap = listenerHolder22.weakCache;
                    Set set = listenerHolder22.weakObservers;
                    // add returns false when the view is already registered, so the replay runs
                    // only on a real new attach.
                    if (listenerHolder22.weakListeners.add(target)) {
                        // The view stays in weakObservers only while the replay runs and is
                        // removed right after it.
                        set.add(target);
                        Set set2 = (Set) weakHashMap.get(target);
                        if (set2 == null) {
                            // A view with no snapshot, because it was never detached, gets every
                            // queued command replayed.
                            set2 = Collections.EMPTY_SET;
                        }
                        ListRegistry listRegistry = listenerHolder22.registry;
                        if (!listRegistry.keys.isEmpty()) {
                            ArrayList arrayList = listRegistry.keys;
                            // Iterating over a copy keeps the loop valid even if apply changes the
                            // live list it is given.
                            for (SettingCommand settingCommand : new ArrayList<SettingCommand>(arrayList)) {
                                // Commands in the snapshot already reached this view before its
                                // detach, so with keys [A, B, C] and snapshot [A, B] only C is
                                // bound and applied.
                                if (!set2.contains(settingCommand)) {
                                    settingCommand.bindTo(target);
                                    listRegistry.resolveCommand(settingCommand).apply(arrayList, settingCommand);
                                }
                            }
                        }
                        // The snapshot is used up here, so the next detach records a fresh one.
                        weakHashMap.remove(target);
                        set.remove(target);
                    }
                } else {
                    // Presenters without a view-state holder track the view only in a plain set
                    // and get no command replay.
                    basePresenter.weakViews.add(target);
                }
                // Only the first attach after the flag is set clears it and calls onFirstViewAttach.
                // Later attaches skip this.
                if (basePresenter.attached) {
                    basePresenter.attached = false;
                    basePresenter.onFirstViewAttach();
                }
            }
        }
        for (PresenterDelegate presenterDelegate : children) {
            presenterDelegate.attachView();
        }
        // Once set, a repeated attachView skips presenters whose view set already holds the view.
        attached = true;
    }

    /**
     * Rebuilds the delegate from the saved bundle, or from nothing when the bundle or its delegate
     * entry is null, then binds presenters and restores the children.
     */
    public final void restoreState(Bundle bundle) {
        Bundle bundle2;
        Object obj = view;
        if (bundle != null) {
            bundle2 = bundle.getBundle("MoxyDelegateBundle");
        } else {
            bundle2 = null;
        }
        // A restored delegate starts detached, so the next attachView handles every presenter.
        attached = false;
        Bundle state;
        if (bundle2 != null) {
            state = bundle2;
        } else {
            state = new Bundle();
        }
        savedState = state;
        // A tag found in the bundle is reused so the same store keys and tag entries apply after
        // recreation, and otherwise it is built from the view class, this class's simple name and
        // the hash suffix of toString, e.g. CaptchaFragment$PresenterDelegate@1b2c3d.
        if (bundle2 == null || !state.containsKey("com.arellomobile.mvp.MvpDelegate.KEY_TAG")) {
            tag = obj.getClass().getSimpleName() + "$" + PresenterDelegate.class.getSimpleName() + toString().replace(PresenterDelegate.class.getName(), "");
        } else {
            tag = bundle2.getString("com.arellomobile.mvp.MvpDelegate.KEY_TAG");
        }
        SplitClassLoaderInstaller classLoaderInstaller = (SplitClassLoaderInstaller) SwitchingAdapter.getInstance().label;
        String str = tag;
        classLoaderInstaller.getClass();
        List presenters = Collections.EMPTY_LIST;
        // Presenter binding is only available when the generated registry class can be loaded
        if (SplitClassLoaderInstaller.sCached == null) {
            // The probe result is cached in the static field, so loading is tried only while
            // sCached is still null.
            try {
                Object obj2 = PresenterRegistry2.viewStateProviders;
                SplitClassLoaderInstaller.sCached = Boolean.TRUE;
            } catch (NoClassDefFoundError unused) {
                SplitClassLoaderInstaller.sCached = Boolean.FALSE;
            }
        }
        if (SplitClassLoaderInstaller.sCached.booleanValue()) {
            Class<?> cls = obj.getClass();
            List<PresenterFieldsSource> list = null;
            // Walks up from the view's class and stops at the first class with registered fields,
            // so for a view of class B extending A, B's fields are used and A's are never
            // consulted.
            while (cls != Object.class && list == null) {
                list = (List) PresenterRegistry2.presenterFields.get(cls);
                cls = cls.getSuperclass();
            }
            // With no registered fields, entries stays the empty list and lifecycle calls on this
            // delegate reach only its children.
            if (list != null && !list.isEmpty()) {
                ArrayList arrayList = new ArrayList();
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) SwitchingAdapter.getInstance().extra;
                for (PresenterFieldsSource next : list) {
                    for (PresenterField3 presenterField : (List<PresenterField3>) next.getPresenterFields()) {
                        Class cls2 = presenterField.fieldClass;
                        String str2 = presenterField.fieldName;
                        CosDictionary presenterStore = (CosDictionary) SwitchingAdapter.getInstance().holder;
                        PresenterType presenterType = presenterField.presenterType;
                        // LOCAL presenters are keyed with this tag, "$" and the field name, while
                        // other types use the bare field name and so share one store entry per
                        // name.
                        if (presenterType == PresenterType.LOCAL) {
                            str2 = GraphicsUtilsKt.concatThree(str, "$", str2);
                        }
                        // A presenter already stored under this key is reused as it is, with no
                        // new injection.
                        BasePresenter2 basePresenter = (BasePresenter2) presenterStore.presenters.get(str2);
                        if (basePresenter == null) {
                            // Field kind picks the class: 0 makes a CaptchaPresenter, 1 a
                            // CheckUcpPresenter, 2 a DocumentsPresenter and any other value a
                            // CountdownTimer, each given its dependencies from the main component.
                            int kind = presenterField.kind;
                            if (kind == 0) {
                                // The cast result is unused, but it still throws
                                // ClassCastException when the view does not match the kind, as do
                                // the casts in the other branches.
                                CaptchaFragment captchaFragment = (CaptchaFragment) obj;
                                CaptchaPresenter captchaPresenter = new CaptchaPresenter();
                                AppComponent appComponent = (AppComponent) DependencyProvider.main();
                                captchaPresenter.navigator = (EventBus2) appComponent.eventBusProvider.get();
                                AppComponent4 appComponent2 = appComponent.providers;
                                captchaPresenter.context = (Context) appComponent2.contextProvider.get();
                                captchaPresenter.mainExecutor = (Executor) appComponent2.mainExecutorProvider.get();
                                captchaPresenter.ioExecutor = (Executor) appComponent2.ioExecutorProvider.get();
                                captchaPresenter.signInController = (TwoFactorSignInController) appComponent.signInControllerProvider.get();
                                basePresenter = captchaPresenter;
                            } else if (kind != 1) {
                                if (kind != 2) {
                                    SecretCodeFragment secretCodeFragment = (SecretCodeFragment) obj;
                                    CountdownTimer countdownTimer = new CountdownTimer();
                                    countdownTimer.handler = new Handler();
                                    countdownTimer.tickTask = new CountdownTask(countdownTimer, 0);
                                    AppComponent appComponent = (AppComponent) DependencyProvider.main();
                                    countdownTimer.navigator = (EventBus2) appComponent.eventBusProvider.get();
                                    AppComponent4 appComponent2 = appComponent.providers;
                                    countdownTimer.context = (Context) appComponent2.contextProvider.get();
                                    countdownTimer.mainExecutor = (Executor) appComponent2.mainExecutorProvider.get();
                                    countdownTimer.ioExecutor = (Executor) appComponent2.ioExecutorProvider.get();
                                    countdownTimer.signInController = (TwoFactorSignInController) appComponent.signInControllerProvider.get();
                                    // The timer is started at creation, before any view attaches.
                                    countdownTimer.start();
                                    basePresenter = countdownTimer;
                                } else {
                                    DowngradeBaseFragment downgradeBaseFragment = (DowngradeBaseFragment) obj;
                                    DocumentsPresenter documentsPresenter = new DocumentsPresenter();
                                    documentsPresenter.isInitialized = true;
                                    AppComponent appComponent = (AppComponent) DependencyProvider.main();
                                    documentsPresenter.navigator = (EventBus2) appComponent.eventBusProvider.get();
                                    AppComponent4 appComponent2 = appComponent.providers;
                                    documentsPresenter.context = (Context) appComponent2.contextProvider.get();
                                    documentsPresenter.mainExecutor = (Executor) appComponent2.mainExecutorProvider.get();
                                    documentsPresenter.ioExecutor = (Executor) appComponent2.ioExecutorProvider.get();
                                    documentsPresenter.database = (Database) appComponent.databaseProvider.get();
                                    documentsPresenter.licenseManager = (LicenseManager) appComponent.licenseManagerProvider.get();
                                    basePresenter = documentsPresenter;
                                }
                            } else {
                                CheckUcpFragment checkUcpFragment = (CheckUcpFragment) obj;
                                CheckUcpPresenter checkUcpPresenter = new CheckUcpPresenter();
                                AppComponent appComponent = (AppComponent) DependencyProvider.main();
                                checkUcpPresenter.navigator = (EventBus2) appComponent.eventBusProvider.get();
                                AppComponent4 appComponent2 = appComponent.providers;
                                checkUcpPresenter.context = (Context) appComponent2.contextProvider.get();
                                checkUcpPresenter.mainExecutor = (Executor) appComponent2.mainExecutorProvider.get();
                                checkUcpPresenter.ioExecutor = (Executor) appComponent2.ioExecutorProvider.get();
                                checkUcpPresenter.signInController = (TwoFactorSignInController) appComponent.signInControllerProvider.get();
                                basePresenter = checkUcpPresenter;
                            }
                            // Type and key are stored on the presenter so releasePresenters can
                            // remove it by the same key and keep GLOBAL ones.
                            basePresenter.presenterType = presenterType;
                            basePresenter.tag = str2;
                            presenterStore.presenters.put(str2, basePresenter);
                        }
                        HashMap tagPresenters = (HashMap) multiTypeHolder.first;
                        HashMap presenterTags = (HashMap) multiTypeHolder.second;
                        // Records the link both ways, presenter to tags and tag to presenters,
                        // creating each set on first use, and repeats add nothing because they are
                        // sets.
                        Set set = (Set) presenterTags.get(basePresenter);
                        if (set == null) {
                            set = new HashSet();
                            presenterTags.put(basePresenter, set);
                        }
                        set.add(str);
                        Set set2 = (Set) tagPresenters.get(str);
                        if (set2 == null) {
                            set2 = new HashSet();
                            tagPresenters.put(str, set2);
                        }
                        set2.add(basePresenter);
                        // entries gets one element per field, so a presenter stored under a key
                        // used by two fields appears twice.
                        arrayList.add(basePresenter);
                        int fieldKind = presenterField.kind;
                        // Injects into the view's field using the same kind mapping as creation
                        // above.
                        if (fieldKind == 0) {
                            ((CaptchaFragment) obj).presenter = (CaptchaPresenter) basePresenter;
                        } else if (fieldKind == 1) {
                            ((CheckUcpFragment) obj).presenter = (CheckUcpPresenter) basePresenter;
                        } else if (fieldKind != 2) {
                            ((SecretCodeFragment) obj).presenter = (CountdownTimer) basePresenter;
                        } else {
                            ((DowngradeBaseFragment) obj).presenter = (DocumentsPresenter) basePresenter;
                        }
                    }
                }
                presenters = arrayList;
            }
        }
        // Children receive the nested bundle, or null, and look up their own delegate entry inside
        // it.
        entries = presenters;
        for (PresenterDelegate presenterDelegate : children) {
            presenterDelegate.restoreState(bundle2);
        }
    }

    /**
     * Unlinks this delegate's tag from the presenters bound to it and destroys those left with no
     * tag, except GLOBAL ones.
     */
    public final void releasePresenters() {
        MultiTypeHolder multiTypeHolder = (MultiTypeHolder) SwitchingAdapter.getInstance().extra;
        CosDictionary presenterStore = (CosDictionary) SwitchingAdapter.getInstance().holder;
        String str = tag;
        multiTypeHolder.getClass();
        HashSet hashSet = new HashSet();
        HashMap tagPresenters = (HashMap) multiTypeHolder.first;
        // Prefix match: presenters under this tag and under any longer tag that begins with it are
        // collected once each.
        for (Map.Entry entry : (Set<Map.Entry>) tagPresenters.entrySet()) {
            if (((String) entry.getKey()).startsWith(str)) {
                hashSet.addAll((Collection) entry.getValue());
            }
        }
        Iterator it2 = hashSet.iterator();
        while (it2.hasNext()) {
            BasePresenter2 basePresenter = (BasePresenter2) it2.next();
            String str2 = tag;
            HashMap presenterTags = (HashMap) multiTypeHolder.second;
            // Only the exact tag entry loses the presenter, and that entry is dropped once its set
            // is empty or missing.
            Set set = (Set) tagPresenters.get(str2);
            if (set != null) {
                set.remove(basePresenter);
            }
            if (set == null || set.isEmpty()) {
                tagPresenters.remove(str2);
            }
            Set set2 = (Set) presenterTags.get(basePresenter);
            boolean z;
            if (set2 == null) {
                presenterTags.remove(basePresenter);
                z = true;
            } else {
                // Removes every tag starting with this tag from the presenter's set, and z is true
                // when none remain, so tags {T, U} with this tag T leave {U} and the presenter
                // survives.
                Iterator it3 = set2.iterator();
                while (it3.hasNext()) {
                    if (((String) it3.next()).startsWith(str2)) {
                        it3.remove();
                    }
                }
                z = set2.isEmpty();
                if (z) {
                    presenterTags.remove(basePresenter);
                }
            }
            // Presenters no longer bound to any view are dropped unless they are global
            if (z && basePresenter.presenterType != PresenterType.GLOBAL) {
                String str3 = basePresenter.tag;
                presenterStore.presenters.remove(str3);
                // The presenter leaves the store before onDestroy, so a later restoreState with
                // the same key creates a new one.
                basePresenter.onDestroy();
            }
        }
    }
}
