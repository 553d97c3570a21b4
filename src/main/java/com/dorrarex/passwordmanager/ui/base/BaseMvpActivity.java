package com.dorrarex.passwordmanager.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.PresenterDelegate;

public class BaseMvpActivity extends AppCompatActivity {
    public PresenterDelegate mvpDelegate;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().restoreState(savedInstanceState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        getMvpDelegate().attachView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // attachView runs in both onStart and onResume, so the delegate must accept a repeated
        // attach.
        getMvpDelegate().attachView();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().saveState(outState);
        // Detaches after the state is stored, and onStop detaches again later.
        getMvpDelegate().detachView();
    }

    @Override
    public final void onStop() {
        super.onStop();
        getMvpDelegate().detachView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getMvpDelegate().destroyView();
        // The presenter is destroyed only when the activity is finishing. On a configuration
        // change it is kept.
        if (isFinishing()) {
            getMvpDelegate().destroy();
        }
    }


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
