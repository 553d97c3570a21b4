/*
 * Builds the body of a custom alert dialog inside a given Window from the alert_dialog layout.
 * Callers first store the title, message, icon, buttons, custom view or list through the setters
 * and static accessors. setup() then sets window features, sets the layout and runs
 * installContent, which fills the message, button and title panels in that order and hides
 * whatever is empty. All button clicks go to one shared ButtonClickHandler, while each button's
 * Message comes from a ButtonMessageHandler bound to the dialog interface. After setup, setTitle,
 * setMessage and setIcon also update the views directly.
 */
package com.dorrarex.kpm.gui.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorrarex.kpm.R;

import unnamed.ButtonClickHandler;
import unnamed.ButtonMessageHandler;

public final class AlertController {
	private final Window window;
	private final DialogInterface dialogInterface;
	/**
	 * Created in the constructor around the dialog interface; setButton turns click listeners into
	 * Messages obtained from it.
	 */
	private Handler handler;

	// text
	private CharSequence title;
	private CharSequence message;
	private CharSequence positiveButtonText;
	private Message positiveButtonMessage;
	private CharSequence negativeButtonText;
	private Message negativeButtonMessage;
	private CharSequence neutralButtonText;
	private Message neutralButtonMessage;
	// pieces
	private ScrollView scrollView;
	private View customView;
	private View customTitleView;

	// icon
	private int iconId = -1;
	private Drawable iconDrawable;
	private ImageView iconView;
	private TextView titleView;
	private TextView messageView;
	// buttons
	private Button positiveButton;
	private Button negativeButton;
	private Button neutralButton;
	// misc
	private boolean hasCustomPadding = false;
	/**
	 * Applied to the custom frame only while hasCustomPadding is true; setCustomView clears that
	 * flag.
	 */
	private int paddingLeft, paddingTop, paddingRight, paddingBottom;

	// lists
	private ListView listView;
	private ListAdapter listAdapter;
	/**
	 * -1 means no item is checked; installContent checks and selects the item only when the value
	 * is 0 or more.
	 */
	private int checkedItem = -1;

	/**
	 * These static accessors let code holding a controller reach its private list and button
	 * state; each setter returns the value it stored.
	 */
	public static int setCheckedItem(AlertController controller, int checkedItem) {
		controller.checkedItem = checkedItem;
		return checkedItem;
	}

	public static Button getPositiveButton(AlertController controller) {
		return controller.positiveButton;
	}

	public static ListAdapter setListAdapter(AlertController controller, ListAdapter listAdapter) {
		controller.listAdapter = listAdapter;
		return listAdapter;
	}

	public static ListView setListView(AlertController controller, ListView listView) {
		controller.listView = listView;
		return listView;
	}

	public static Message getPositiveButtonMessage(AlertController controller) {
		return controller.positiveButtonMessage;
	}

	public static Button getNegativeButton(AlertController controller) {
		return controller.negativeButton;
	}

	public static Message getNegativeButtonMessage(AlertController controller) {
		return controller.negativeButtonMessage;
	}

	public static Button getNeutralButton(AlertController controller) {
		return controller.neutralButton;
	}

	public static Message getNeutralButtonMessage(AlertController controller) {
		return controller.neutralButtonMessage;
	}

	public static DialogInterface getDialogInterface(AlertController controller) {
		return controller.dialogInterface;
	}

	public static Handler getHandler(AlertController controller) {
		return controller.handler;
	}

	/**
	 * A single listener shared by all three buttons, attached in setupButtons.
	 */
	private View.OnClickListener buttonHandler = new ButtonClickHandler(this);

	public AlertController(DialogInterface di, Window window) {
		dialogInterface = di;
		this.window = window;
		handler = new ButtonMessageHandler(dialogInterface);
	}

	/**
	 * Depth-first search over children from last to first, stopping at the first view that reports
	 * itself as a text editor.
	 */
	private static boolean containsTextEditor(View v) {
		if (v.onCheckIsTextEditor()) {
			return true;
		}
		if (!(v instanceof ViewGroup)) {
			return false;
		}
		ViewGroup vg = (ViewGroup) v;
		for (int i = vg.getChildCount() - 1; i >= 0; i--) {
			if (containsTextEditor(vg.getChildAt(i))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Must run after the content setters, because installContent reads them only once.
	 * requestFeature comes first because Android rejects feature requests after content is set.
	 */
	public final void setup() {
		window.requestFeature(Window.FEATURE_NO_TITLE);
		// FLAG_ALT_FOCUSABLE_IM inverts how the window interacts with the input method; it is set
		// unless the custom view contains a text editor.
		if (customView == null || !containsTextEditor(customView)) {
			window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
					WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		}
		window.setContentView(R.layout.alert_dialog);
		// Clears the same 0x08000000 flag that the base activities clear after setting their
		// content.
		window.clearFlags(134217728);

		installContent();
	}

	/**
	 * Before setup only the stored value changes and setupTitle applies it later; after setup the
	 * view is updated as well.
	 */
	public final void setTitle(CharSequence text) {
		title = text;
		if (titleView != null) {
			titleView.setText(text);
		}
	}

	public final void setMessage(CharSequence text) {
		message = text;
		if (messageView != null) {
			messageView.setText(text);
		}
	}

	/**
	 * Set a custom view to be the contents of the Dialog.
	 * 
	 * @param view
	 *            The view to use as the contents of the Dialog.
	 */
	public final void setCustomView(View view) {
		customView = view;
		hasCustomPadding = false;
	}

	/**
	 * Sets a click listener or a message to be sent when the button is clicked. You only need to pass one of
	 * {@code listener} or {@code msg}.
	 * 
	 * @param whichButton
	 *            Which button, can be one of {@link DialogInterface#BUTTON_POSITIVE},
	 *            {@link DialogInterface#BUTTON_NEGATIVE}, or {@link DialogInterface#BUTTON_NEUTRAL}
	 * @param text
	 *            The text to display in positive button.
	 * @param listener
	 *            The {@link DialogInterface.OnClickListener} to use.
	 * @param msg
	 *            The {@link Message} to be sent when clicked.
	 */
	public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener, Message msg) {
		// A listener overrides msg: the Message is rebuilt from the handler, with what set to the
		// button id and obj set to the listener.
		if (listener != null) {
			msg = handler.obtainMessage(whichButton, listener);
		}

		switch (whichButton) {
		case DialogInterface.BUTTON_POSITIVE:
			positiveButtonText = text;
			positiveButtonMessage = msg;
			break;
		case DialogInterface.BUTTON_NEGATIVE:
			negativeButtonText = text;
			negativeButtonMessage = msg;
			break;
		case DialogInterface.BUTTON_NEUTRAL:
			neutralButtonText = text;
			neutralButtonMessage = msg;
			break;
		default:
			// Any id other than the three DialogInterface button constants is rejected.
			throw new IllegalArgumentException("Button does not exist");
		}
	}

	/**
	 * Set resId to 0 if you don't want an icon.
	 * 
	 * @param resId
	 *            the resourceId of the drawable to use as the icon or 0 if you don't want an icon.
	 */
	public final void setIcon(int resId) {
		// iconId starts at -1. A positive id shows that image, 0 hides the icon, and a negative
		// value leaves the view unchanged.
		iconId = resId;
		if (iconView != null) {
			if (iconId > 0) {
				iconView.setImageResource(iconId);
			} else if (iconId == 0) {
				iconView.setVisibility(View.GONE);
			}
		}
	}

	public final ListView getListView() {
		return listView;
	}

	public final boolean handleKeyDown(KeyEvent event) {
		// Key events go to the message scroll view; before setup it is null and the event is
		// reported as unhandled.
		return (scrollView != null && scrollView.executeKeyEvent(event));
	}

	public final boolean handleKeyUp(KeyEvent event) {
		return (scrollView != null && scrollView.executeKeyEvent(event));
	}

	private void installContent() {
		LinearLayout contentPanel = (LinearLayout) window.findViewById(R.id.contentPanel);
		// Message setup runs first. When there is no message, it may put listView in place of the
		// scroll view.
		setupMessage(contentPanel);
		boolean hasButtons = setupButtons();
		boolean hasTitle = setupTitle((LinearLayout) window.findViewById(R.id.topPanel));
		View buttonPanel = window.findViewById(R.id.buttonPanel);

		// setupButtons returns false when every button text is empty, and then the whole button
		// bar is hidden.
		if (!hasButtons) {
			buttonPanel.setVisibility(View.GONE);
		}

		// Handle the custom view area
		if (customView != null) {
			FrameLayout customPanel = (FrameLayout) window.findViewById(R.id.customPanel);
			FrameLayout custom = (FrameLayout) window.findViewById(R.id.custom);
			custom.addView(customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			if (hasCustomPadding) {
				custom.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
			}
			// With a list present, the custom panel gets weight 0, which leaves the weighted space
			// to the list.
			if (listView != null) {
				((LinearLayout.LayoutParams) customPanel.getLayoutParams()).weight = 0;
			}
		} else {
			window.findViewById(R.id.customPanel).setVisibility(View.GONE);
		}

		// show title divider when there is a message or a custom view
		if (hasTitle && (message != null || customView != null)) {
			window.findViewById(R.id.titleDivider).setVisibility(View.VISIBLE);
		}

		// hide white title divider when there is a custom view or no title
		if (customView != null || !hasTitle) {
			window.findViewById(R.id.whiteTitleDivider).setVisibility(View.GONE);
		}

		// The white background, adapter and checked item are applied only when both a list and an
		// adapter exist.
		if (listView != null) {
			if (listAdapter != null) {
				contentPanel.setBackgroundColor(0xFFFFFFFF);
				window.findViewById(R.id.whiteTitleDivider).setVisibility(View.GONE);
				listView.setAdapter(listAdapter);
				if (checkedItem >= 0) {
					listView.setItemChecked(checkedItem, true);
					listView.setSelection(checkedItem);
				}
			}
		}
	}

	private boolean setupTitle(LinearLayout topPanel) {
		boolean hasTitle = true;

		// A custom title view replaces the whole title template, and the method then reports a
		// title even without title text.
		if (customTitleView != null) {
			// Add the custom title view directly to the topPanel layout
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);

			topPanel.addView(customTitleView, lp);

			// Hide the title template
			View titleTemplate = window.findViewById(R.id.title_template);
			titleTemplate.setVisibility(View.GONE);
		} else {
			final boolean hasTextTitle = !TextUtils.isEmpty(title);

			iconView = (ImageView) window.findViewById(R.id.icon);

			if (hasTextTitle) {
				// Display the title if a title is supplied, else hide it.
				titleView = (TextView) window.findViewById(R.id.alertTitle);
				// The icon is chosen in this order: a positive resource id, then iconDrawable,
				// then id 0, which hides the icon and copies its padding to the title. With the
				// default -1 and no drawable, the layout's icon stays as it is.
				titleView.setText(title);

				// set icon
				if (iconId > 0) {
					iconView.setImageResource(iconId);
				} else if (iconDrawable != null) {
					iconView.setImageDrawable(iconDrawable);
				} else if (iconId == 0) {
					/*
					 * Apply the padding from the icon to ensure the title is aligned correctly.
					 */
					titleView.setPadding(iconView.getPaddingLeft(), iconView.getPaddingTop(),
							iconView.getPaddingRight(), iconView.getPaddingBottom());
					iconView.setVisibility(View.GONE);
				}
			} else {
				// Hide the title template
				View titleTemplate = window.findViewById(R.id.title_template);
				titleTemplate.setVisibility(View.GONE);
				iconView.setVisibility(View.GONE);
				// With no text title the whole top panel is hidden. Returning false makes
				// installContent skip the title divider and hide the white divider.
				topPanel.setVisibility(View.GONE);
				hasTitle = false;
			}
		}
		return hasTitle;
	}

	private void setupMessage(LinearLayout contentPanel) {
		scrollView = (ScrollView) window.findViewById(R.id.scrollView);
		scrollView.setFocusable(false);

		// If the layout has no message view, the content panel is left as it is.
		messageView = (TextView) window.findViewById(R.id.message);
		if (messageView != null) {
			if (message != null) {
				messageView.setText(message);
			} else {
				messageView.setVisibility(View.GONE);
				scrollView.removeView(messageView);

				if (listView != null) {
					// The scroll view is swapped for the list, and the content panel gets height 0
					// with weight 1, so it fills the space its parent has left over.
					contentPanel.removeView(window.findViewById(R.id.scrollView));
					contentPanel.addView(listView, new LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
					contentPanel.setLayoutParams(new LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
				} else {
					// With neither a message nor a list, the content panel is hidden entirely.
					contentPanel.setVisibility(View.GONE);
				}
			}
		}
	}

	private boolean setupButtons() {
		// Bit flags record which buttons have text. For example, positive and negative together
		// give 3, and negative alone gives 2.
		int BIT_BUTTON_POSITIVE = 1;
		int BIT_BUTTON_NEGATIVE = 2;
		int BIT_BUTTON_NEUTRAL = 4;
		int whichButtons = 0;
		positiveButton = (Button) window.findViewById(R.id.button1);
		positiveButton.setOnClickListener(buttonHandler);

		if (TextUtils.isEmpty(positiveButtonText)) {
			positiveButton.setVisibility(View.GONE);
		} else {
			positiveButton.setText(positiveButtonText);
			positiveButton.setVisibility(View.VISIBLE);

			whichButtons = whichButtons | BIT_BUTTON_POSITIVE;
		}

		negativeButton = (Button) window.findViewById(R.id.button2);
		negativeButton.setOnClickListener(buttonHandler);

		if (TextUtils.isEmpty(negativeButtonText)) {
			negativeButton.setVisibility(View.GONE);
		} else {
			negativeButton.setText(negativeButtonText);
			negativeButton.setVisibility(View.VISIBLE);

			whichButtons = whichButtons | BIT_BUTTON_NEGATIVE;
		}

		View s2 = window.findViewById(R.id.separator2);
		// separator2 takes the negative button's visibility and separator3 the neutral button's,
		// so a hidden button leaves no separator showing.
		s2.setVisibility(negativeButton.getVisibility());

		neutralButton = (Button) window.findViewById(R.id.button3);
		neutralButton.setOnClickListener(buttonHandler);

		if (TextUtils.isEmpty(neutralButtonText)) {
			neutralButton.setVisibility(View.GONE);
		} else {
			neutralButton.setText(neutralButtonText);
			neutralButton.setVisibility(View.VISIBLE);

			whichButtons = whichButtons | BIT_BUTTON_NEUTRAL;
		}

		View s3 = window.findViewById(R.id.separator3);
		s3.setVisibility(neutralButton.getVisibility());

		// Only a lone visible button is centered. With whichButtons 2, only the negative button
		// shows and gets centered; a combination such as 3 keeps the layout weights.
		if (whichButtons == BIT_BUTTON_POSITIVE) {
			centerButton(positiveButton);
		} else if (whichButtons == BIT_BUTTON_NEGATIVE) {
			centerButton(negativeButton);
		} else if (whichButtons == BIT_BUTTON_NEUTRAL) {
			centerButton(neutralButton);
		}

		return (whichButtons == 0) ? false : true;
	}

	/**
	 * Sets horizontal centering and a weight of 0.5 on the button's existing LinearLayout params,
	 * so the button must sit in a LinearLayout.
	 */
	private static void centerButton(Button button) {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button.getLayoutParams();
		params.gravity = Gravity.CENTER_HORIZONTAL;
		final float MIN_LENGTH = .5f;// center the button
		params.weight = MIN_LENGTH;
		button.setLayoutParams(params);
	}

	/**
	 * ListView subclass with a public recycleOnMeasure flag; its constructors only forward to
	 * ListView.
	 */
	public static class RecycleListView extends ListView {
		public boolean recycleOnMeasure;

		public RecycleListView(Context context) {
			super(context);
		}

		public RecycleListView(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		public RecycleListView(Context context, AttributeSet attrs, int defStyle) {
			super(context, attrs, defStyle);
		}
	}
}
