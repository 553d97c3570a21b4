package com.dorrarex.passwordmanager.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import unnamed.PresenterDelegate;

public abstract class BaseMvpFragment extends BaseFragment {
    /**
     * Set in onSaveInstanceState and cleared in onStart, onResume and onDestroy. It lets onDestroy
     * tell a detach for state saving apart from a removal.
     */
    public boolean stateSaved;
    public PresenterDelegate mvpDelegate;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().restoreState(savedInstanceState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        stateSaved = false;
        getMvpDelegate().attachView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        stateSaved = false;
        getMvpDelegate().attachView();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
        getMvpDelegate().saveState(outState);
        getMvpDelegate().detachView();
    }

    @Override
    public final void onStop() {
        super.onStop();
        getMvpDelegate().detachView();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Detaches before destroyView, even though onStop has usually detached already.
        getMvpDelegate().detachView();
        getMvpDelegate().destroyView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

            /*
            onDestroy may be called without the fragment being finally removed.
            Thus, we need to make difference between such calls and removing fragment from activity
             */

        if (getActivity().isFinishing()) {
            //Activity is finishing, so the presenter is destroyed too.
            getMvpDelegate().destroy();
        } else {
            if (stateSaved) {
                //completely not destroyed, just detached during state saving.
                stateSaved = false;
                return;
            }

            boolean anyParentBeingRemoved = false;

            // Walks up the parent chain and stops at the first parent that is being removed.
            Fragment parent = getParentFragment();
            while (!anyParentBeingRemoved && parent != null) {
                anyParentBeingRemoved = parent.isRemoving();
                parent = parent.getParentFragment();
            }

            if (!isRemoving() && !anyParentBeingRemoved) {
                //Neither this fragment nor any of its parents is being removed:
                //keep the already created presenter instance.
                return;
            }

            //This fragment will eventually be destroyed for sure.
            //Either it is being removed itself
            //Or one of its parents was removed

            getMvpDelegate().destroy();
        }

    }

    @Override
    public void onDialogResult(BaseDialogFragment fragment, Object data) { }

    /**
     * Created lazily on first use, so it exists already for restoreState in onCreate.
     */
    public final PresenterDelegate getMvpDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new PresenterDelegate(this);
        }
        return mvpDelegate;
    }
}
