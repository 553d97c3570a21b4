package com.dorrarex.passwordmanager.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.arellomobile.mvp.MvpDelegate;

public abstract class BaseMvpFragment extends BaseFragment {
    /**
     * Set in onSaveInstanceState and cleared in onStart, onResume and onDestroy. It lets onDestroy
     * tell a detach for state saving apart from a removal.
     */
    public boolean stateSaved;
    public MvpDelegate<? extends BaseMvpFragment> mvpDelegate;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        stateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public final void onResume() {
        super.onResume();
        stateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }

    @Override
    public final void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Detaches before destroyView, even though onStop has usually detached already.
        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroyView();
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
            getMvpDelegate().onDestroy();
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

            getMvpDelegate().onDestroy();
        }

    }

    @Override
    public void onDialogResult(BaseDialogFragment fragment, Object data) { }

    /**
     * Created lazily on first use, so it exists already for restoreState in onCreate.
     */
    public final MvpDelegate getMvpDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate<>(this);
        }
        return mvpDelegate;
    }
}
