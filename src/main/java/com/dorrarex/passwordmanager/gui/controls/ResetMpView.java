/*
 * Runs one screen for setting, changing and resetting the master password, and reconfigures it for
 * each OpenDbViewModel.State through setState. The constructor inflates the layout, looks up every
 * child once into final fields, and gives both password fields a 64-character limit, one font and
 * a shared style. The first time setState shows an entry state, it creates the validator and two
 * text watchers and then reuses them. detachWatchers undoes that when the welcome or complete
 * state appears, so a later entry state builds fresh ones. Click handlers are attached from
 * outside through the setter methods.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrarex.components.views.ParentContainerView;
import com.dorrarex.passwordmanager.dao.passwords.PasswordMeterType;
import com.dorrarex.passwordmanager.domain.db.models.OpenDbViewModel;
import com.dorrarex.uikit2.widget.button.UikitExtendedButton;

import unnamed.InputFieldStyler;
import unnamed.MasterPasswordValidator;
import unnamed.PasswordTextWatcher;
import unnamed.ViewClickBinder;

/**
 * View for setting, changing and resetting the master password.
 */

public class ResetMpView extends ParentContainerView {
  /**
   * Null until setState first shows an entry state, and null again after detachWatchers; validator
   * is the field both methods test, so the three are set and cleared together.
   */
  public PasswordTextWatcher passwordMeter;
  public PasswordTextWatcher confirmWatcher;
  public MasterPasswordValidator validator;
  public final TextView titleView;
  public final TextView descriptionView;
  public final View passwordFieldsContainer;
  public final ImageView iconView;
  public final TextView hintView;
  public final EditText passwordInput;
  public final TextInputLayout passwordLayout;
  public final EditText confirmInput;
  public final TextInputLayout confirmLayout;
  public final UikitExtendedButton proceedButton;
  public final MaterialButton cancelButton;
  public final MaterialButton resetButton;

  /**
   * Returns the current text of the first password field only; the confirmation field is not read
   * here.
   */
  public String getPassword() {
    return passwordInput.getText().toString();
  }

  public void setCancelButtonClickListener(@NonNull View.OnClickListener listener) {
    ViewClickBinder.bind(listener, cancelButton);
  }

  /**
   * The close control is looked up on every call; if the layout has none, the listener is dropped
   * silently, and when it exists this call is what makes it visible.
   */
  public void setCloseButtonClickListener(@NonNull View.OnClickListener listener) {
    final View close = findViewById(2131362074);
    if (close != null) {
      close.setVisibility(VISIBLE);
      ViewClickBinder.bind(listener, close);
    }
  }

  public void setProceedButtonClickListener(@NonNull View.OnClickListener listener) {
    ViewClickBinder.bind(listener, proceedButton);
  }

  public void setResetButtonClickListener(@NonNull View.OnClickListener listener) {
    ViewClickBinder.bind(listener, resetButton);
  }

  public void setState(OpenDbViewModel.State state) {

    final Resources res = getContext().getResources();
    // The icon starts hidden on every call; only the two reset entry states and the welcome state
    // turn it back on, so the set, change and complete states leave it hidden.
    iconView.setVisibility(GONE);
    switch (state) {
      case SET_MP:
      case RESET_MP:
      case RESET_MP_CONFIRM:
      case CHANGE_MP:
      case CHANGE_MP_CONFIRM:
      case ENTER_MP_IN_PROGRESS: {
        // Created once and reused across entry states; the validator gets proceedButton and the
        // ids of both password fields, and confirmWatcher, given both inputs, is the only listener
        // this method registers itself.
        if (validator == null) {
          validator = new MasterPasswordValidator(proceedButton, passwordFieldIds);
          passwordMeter = new PasswordTextWatcher(passwordInput, passwordFieldsContainer, PasswordMeterType.MasterPassword, validator);
          confirmWatcher = new PasswordTextWatcher(confirmInput, passwordInput, validator, confirmLayout);
          confirmInput.addTextChangedListener(confirmWatcher);
        }

        descriptionView.setVisibility(VISIBLE);
        passwordFieldsContainer.setVisibility(VISIBLE);
        hintView.setVisibility(GONE);
        passwordLayout.setVisibility(VISIBLE);
        confirmLayout.setVisibility(VISIBLE);
        proceedButton.setVisibility(VISIBLE);
        resetButton.setVisibility(GONE);
        // SET_MP gets its own hint string, and every other entry state shares the second one.
        if (state == OpenDbViewModel.State.SET_MP) {
          passwordLayout.setHint(res.getString(2132018439));
        } else {
          passwordLayout.setHint(res.getString(2132018440));
        }
        // The set and change states share one title, while RESET_MP, RESET_MP_CONFIRM and
        // ENTER_MP_IN_PROGRESS share the other.
        if (state == OpenDbViewModel.State.SET_MP || state == OpenDbViewModel.State.CHANGE_MP || state == OpenDbViewModel.State.CHANGE_MP_CONFIRM) {
          titleView.setText(2132018420);
        } else {
          titleView.setText(2132018446);
        }
        descriptionView.setText(res.getString(2132018419));
        // setFilters replaces the whole filter array, so re-applying the 64-character limit here
        // also drops any filter added to these fields since the constructor.
        passwordInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64)});
        confirmInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64)});


        // Only the two reset entry states offer cancel and show the icon.
        if (state == OpenDbViewModel.State.RESET_MP || state == OpenDbViewModel.State.RESET_MP_CONFIRM) {
          cancelButton.setVisibility(VISIBLE);
          iconView.setVisibility(VISIBLE);
        } else {
          cancelButton.setVisibility(GONE);
        }

        // Clears any error left on the first field from an earlier attempt before the state is
        // shown.
        passwordLayout.setErrorEnabled(false);
        passwordLayout.setError(null);
        break;
      }
      // Welcome step of a reset: fields and proceed are hidden and only cancel and reset remain;
      // the watchers are detached, so returning to an entry state creates new ones.
      case RESET_MP_WELCOME:
        detachWatchers();
        iconView.setVisibility(VISIBLE);
        titleView.setVisibility(VISIBLE);
        descriptionView.setVisibility(VISIBLE);
        passwordLayout.setVisibility(GONE);
        confirmLayout.setVisibility(GONE);
        passwordFieldsContainer.setVisibility(GONE);
        hintView.setVisibility(GONE);
        proceedButton.setVisibility(GONE);
        cancelButton.setVisibility(VISIBLE);
        resetButton.setVisibility(VISIBLE);
        titleView.setText(res.getString(2132019061));
        descriptionView.setText(res.getString(2132019059));
        passwordLayout.setErrorEnabled(false);
        passwordLayout.setError(null);
        break;
      // Proceed is enabled explicitly here because it is the only action left once the fields are
      // hidden and the watchers detached; unlike the other branches, the first field's error is
      // not cleared.
      case RESET_MP_COMPLETE:
        detachWatchers();
        titleView.setVisibility(VISIBLE);
        descriptionView.setVisibility(VISIBLE);
        passwordFieldsContainer.setVisibility(GONE);
        hintView.setVisibility(VISIBLE);
        passwordLayout.setVisibility(GONE);
        confirmLayout.setVisibility(GONE);
        proceedButton.setVisibility(VISIBLE);
        proceedButton.setEnabled(true);
        cancelButton.setVisibility(GONE);
        resetButton.setVisibility(GONE);
        titleView.setText(2132019055);
        descriptionView.setText(res.getString(2132019054));
        break;

    }
  }

  /**
   * Does nothing if the watchers were never created; otherwise it removes them from both inputs
   * and nulls all three references, so the next entry state in setState builds a new set.
   */
  public final void detachWatchers() {
    if (validator != null) {
      passwordInput.removeTextChangedListener(passwordMeter);
      passwordInput.removeTextChangedListener(confirmWatcher);
      confirmInput.removeTextChangedListener(confirmWatcher);
      validator = null;
      passwordMeter = null;
      confirmWatcher = null;
    }
  }

  public ResetMpView(@NonNull Context context) {
    this(context, null);
  }

  public ResetMpView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * initialize() runs before inflation, and every lookup must follow inflateContent because the
   * final fields are resolved from the inflated layout; animation is turned off for this
   * container.
   */
  public ResetMpView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize();


    // The view's numbers come from another build's resource table; in this one 2131558861 is the
    // scan banner's card (ScanMultipageBanner), so the layout is named.
    inflateContent(com.dorrarex.passwordmanager.R.layout.view_reset_mp);
    setAnimated(false);
    titleView = findViewById(2131363605);
    descriptionView = findViewById(2131363602);
    passwordFieldsContainer = findViewById(2131362815);
    iconView = findViewById(2131363601);
    hintView = findViewById(2131363600);
    passwordInput = findViewById(2131362734);
    passwordLayout = findViewById(2131362739);
    confirmInput = findViewById(2131362735);
    confirmLayout = findViewById(2131362740);
    proceedButton = findViewById(2131362076);
    cancelButton = findViewById(2131362075);
    resetButton = findViewById(2131362077);
    // Both fields get the same font and the 64-character limit here, and setState re-applies the
    // limit on each entry state.
    Typeface font = ResourcesCompat.getFont(getContext(), 2131296259);
    passwordInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64)});
    passwordInput.setTypeface(font);
    confirmInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64)});
    confirmInput.setTypeface(font);

    InputFieldStyler.applyStyle(passwordInput);
    InputFieldStyler.applyStyle(confirmInput);
  }

  /**
   * Ids of passwordInput and confirmInput, in that order, matching the constructor's lookups;
   * passed to the validator when it is first created.
   */
  public static final int[] passwordFieldIds = {2131362734, 2131362735};
}
