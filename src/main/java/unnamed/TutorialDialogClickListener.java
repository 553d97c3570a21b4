/*
 * A click listener for the Chrome import tutorial dialog, where actionId picks the action. 0 opens
 * Chrome, 1 starts the fragment's import launcher, and any other value dismisses the dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dorrarex.passwordmanager.importpassword.tutorial.ImportFromChromeNewTutorialDialogFragment;

public final class TutorialDialogClickListener implements View.OnClickListener
{
	public final int actionId;
	public final ImportFromChromeNewTutorialDialogFragment fragment;

	public TutorialDialogClickListener(final ImportFromChromeNewTutorialDialogFragment fragment, final int actionId)
	{
		this.actionId = actionId;
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		switch (actionId)
		{
			case 0:

				final ImportFromChromeNewTutorialDialogFragment chromeNewTutorialDialogFragment = fragment;
				final Intent chromeLaunchIntent = AppMatchUtils.getChromeLaunchIntent(chromeNewTutorialDialogFragment.getContext());
				// A null launch intent means Chrome cannot be launched. The user then gets a "not
				// installed" toast and the dialog closes.
				if (chromeLaunchIntent != null) {
					chromeNewTutorialDialogFragment.startActivity(chromeLaunchIntent);
				} else {
					// Duration 0 is Toast.LENGTH_SHORT.
					Toast.makeText(chromeNewTutorialDialogFragment.requireContext(), R.string.importpassword_gui_chrome_not_installed_msg, 0).show();
					// dismissAllowingStateLoss lets the dismiss proceed even after the fragment's
					// state has been saved.
					chromeNewTutorialDialogFragment.dismissAllowingStateLoss();
				}
				return;
			case 1:

				// The launcher is given an empty String array as its input.
				fragment.importLauncher.launch(new String[0]);
				return;
			default:

				fragment.dismissAllowingStateLoss();
		}
	}
}
