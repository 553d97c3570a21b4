/*
 * Ties the activity lifecycle to a lazily created MvpDelegate. The delegate is created in
 * onCreate, attached on start and on resume, and detached after saving state and on stop. Its view
 * is torn down on every onDestroy, and the delegate is fully destroyed only when the activity is
 * finishing.
 */
package com.dorrarex.passwordmanager.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.arellomobile.mvp.MvpDelegate;

public class BaseMvpActivity extends AppCompatActivity {
    public MvpDelegate<? extends BaseMvpActivity> mvpDelegate;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        getMvpDelegate().onAttach();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getMvpDelegate().onAttach();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().onSaveInstanceState(outState);
        // Detaches right after the delegate has saved its state into outState.
        getMvpDelegate().onDetach();
    }

    @Override
    public final void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getMvpDelegate().onDestroyView();
        // During a configuration change isFinishing is false, so only the delegate's view is torn
        // down and the delegate itself is kept.
        if (isFinishing()) {
            getMvpDelegate().onDestroy();
        }
    }


    /**
     * Built on the first call from any callback; every later call returns that same delegate.
     */
    public final MvpDelegate getMvpDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate<>(this);
        }
        return mvpDelegate;
    }

}
