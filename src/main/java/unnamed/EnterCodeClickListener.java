/*
 * A single click listener serves three buttons of the enter-code screen, and the index given at
 * construction picks the action. Index 0 submits the typed password, 1 opens the reset screen, and
 * any other value opens a help page in the browser. Every branch first checks that the fragment's
 * host is a KpmEnterCodeActivity and does nothing otherwise, e.g. when the fragment is detached
 * and getActivity returns null.
 */
package unnamed;

import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dorrarex.passwordmanager.domain.db.models.OpenDbViewModel;
import com.dorrarex.passwordmanager.domain.db.ui.EnterCodeFragment;
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;

public final class EnterCodeClickListener implements View.OnClickListener {

	

	public final int index;

	public final EnterCodeFragment fragment;

	

	public EnterCodeClickListener(EnterCodeFragment fragment, int index) {

		this.index = index;

		this.fragment = fragment;

	}

	

    @Override

	public final void onClick(View view) {

		EnterCodeFragment this$0 = this.fragment;

		switch (this.index) {

			case 0: {

				FragmentActivity activity = this$0.getActivity();

				if (activity instanceof KpmEnterCodeActivity) {

					// The keyboard is hidden before the screen changes, so it does not stay open
					// over the next state.
					KeyboardUtils.hideKeyboard(this$0.getView());

					// The fragment enters the in-progress state before the secret reaches the
					// activity, so the UI already shows progress while the activity handles it.
					this$0.onStateChanged(OpenDbViewModel.State.ENTER_MP_IN_PROGRESS);

					((KpmEnterCodeActivity) activity).onSecretReceived(this$0.enterCodeControl.getPasswordText());

					// The event is logged only after the activity has accepted the call, and only
					// on this path.
					Analytics.logEvents(FirebaseAppEvents.FRW_Enter_MP_Continue);

				}

				return;

			}

			case 1: {

				FragmentActivity activity2 = this$0.getActivity();

				if (activity2 instanceof KpmEnterCodeActivity) {

					KeyboardUtils.hideKeyboard(this$0.getView());

					KpmEnterCodeActivity enterCodeActivity = (KpmEnterCodeActivity) activity2;

					// The mode and the reset call both use 3 and are set together.
					enterCodeActivity.viewModel.mode = 3;

					enterCodeActivity.showResetFragment(3);

				}

				return;

			}

			default: {

				FragmentActivity activity3 = this$0.getActivity();

				if (activity3 instanceof KpmEnterCodeActivity) {

					ContextWrapper wrapper = (KpmEnterCodeActivity) activity3;

					// The fixed page parameter goes through URLHelper, which may add a page id,
					// before the URL is opened with the activity's base context.
					Helpers.openUrl(wrapper.getBaseContext(), URLHelper.appendPageIdToUrlIfNeeded(wrapper.getBaseContext(), "&page=153892"));

				}

				return;

			}

		}

	}

	

}
