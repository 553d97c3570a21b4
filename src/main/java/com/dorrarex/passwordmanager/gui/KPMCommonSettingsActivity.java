/*
 * Base screen that lists settings rows built from an array of SettingsItem. A subclass must call
 * setItems before onCreate reaches rebuildList, or call rebuildList itself later. rebuildList sets
 * up the window once, applies isListEnabled, and attaches an adapter that inflates a caption,
 * click item, click item with hint, or checkbox row for each item type. Row clicks and checkbox
 * changes update the item's checked flag and report the position to onItemChosen. SessionGuard is
 * consulted on create and resume and notified on pause.
 */
package com.dorrarex.passwordmanager.gui;

import android.annotation.SuppressLint;
import android.app.ListActivity;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.passwordmanager.R;

import core.BackNavigationPolicy;
import core.SessionGuard;

@SuppressLint("InflateParams")
public abstract class KPMCommonSettingsActivity extends ListActivity implements BackNavigationPolicy,
	View.OnFocusChangeListener, AdapterView.OnItemSelectedListener {

	/**
	 * Model for one row. Its fields are public and are changed in place by the click listener and
	 * by rebuildList.
	 */
	public class SettingsItem {

		/**
		 * One of the TYPE_ constants; getView returns null for any other value.
		 */
		public int type;
		public String title;
		public String summary;
		public String hint;
		public boolean showHint;
		public boolean checked;
		public boolean enabled;
		public int extraCode;
		public int extraValue;
		public boolean hasIcon;

		public SettingsItem(int type, String title, String summary, boolean checked) {
			// The shorter constructors default to no icon, no hint and extras of 0.
			this(type, title, summary, checked, false, null, false);
		}
		
		public SettingsItem(int type, String title, String summary, boolean checked, boolean hasIcon) {
			this(type, title, summary, checked, hasIcon, null, false);
		}
		
		public SettingsItem(int type, String title, String summary, boolean checked, boolean hasIcon, String hint, boolean showHint) {
			this(type, title, summary, checked, hasIcon, hint, showHint, 0, 0);
		}

		public SettingsItem(int type, String title, String summary, boolean checked, boolean hasIcon, String hint, boolean showHint, int extraCode, int extraValue) {
			this.type = type;
			this.title = title;
			this.summary = summary;
			this.checked = checked;
			this.hasIcon = hasIcon;
			// Caption rows start disabled so the adapter reports them as not selectable; every
			// other type starts enabled.
			if (this.type == TYPE_TEXT) {
				this.enabled = false;
			} else {
				this.enabled = true;
			}
			this.hint = hint;
			this.showHint = showHint;
			this.extraCode = extraCode;
			this.extraValue = extraValue;
		}
	}
	/**
	 * A single instance serves every row, and it reads the row position from the view tag set
	 * during binding.
	 */
	class ItemClickListener implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
		private ItemClickListener() {
		}
		@Override
		public void onClick(View v) {
			// The tag holds the Integer position set in bindItem or getView; a view without a tag
			// would fail to unbox.
			final int position = (Integer)v.getTag();
			if (isItemClickable(position)) {
				// For checkbox rows, a click on the row toggles the box. The item is updated
				// first, so the onCheckedChanged fired by setChecked finds items[position].checked
				// already equal and returns, and onItemChosen runs once.
				if (items[position].type == TYPE_CHECKBOX) {
					CheckBox checkbox = (CheckBox)v.findViewById(R.id.CheckBox01);
					items[position].checked = !checkbox.isChecked();
					checkbox.setChecked(!checkbox.isChecked());
				}
				onItemChosen((Integer)v.getTag());
			}
		}
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			final int position = (Integer)buttonView.getTag();
			// This equality test swallows echoes from programmatic setChecked calls, such as
			// binding in getView or the row click above.
			if (items[position].checked != isChecked) {
				if (isItemClickable(position)) {
					items[position].checked = isChecked;
					onItemChosen(position);
				} else {
					// The box is reverted when the row is not clickable. The revert fires this
					// method again, but the values then match, so it stops.
					buttonView.setChecked(items[position].checked);
				}
			}
		}
	}

	/**
	 * Inflates a new view for each row on every getView call and ignores convertView.
	 */
	class SettingsAdapter extends BaseAdapter {
		private SettingsAdapter() {
		}
		@Override
		public int getCount() {
			return items.length;
		}
		@Override
		public Object getItem(int position) {
			// Returns the position itself rather than the SettingsItem.
			return position;
		}
		@Override
		public long getItemId(int position) {
			return position;
		}
		@Override
		public boolean areAllItemsEnabled() {
			// Returning false makes the list ask isEnabled for each row, so disabled rows and
			// captions cannot be selected.
			return false;
		}
		@Override
		public boolean isEnabled(int position) {
			return items[position].enabled && isListEnabled();
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			switch (items[position].type) {
				case TYPE_TEXT: {
					// Inflated with a null root, so layout parameters come from the list when the
					// view is attached.
					TextView textview = (TextView)inflater.inflate(R.layout.settings_caption, null);
					textview.setText(items[position].title);
					return textview;
				}
				case TYPE_CLICKITEM: {
					LinearLayout linearLayout = (LinearLayout)inflater.inflate(R.layout.settings_clickitem, null);
					bindItem(linearLayout, position);
					return linearLayout;
				}
				case TYPE_CLICKITEM_WITH_HINT: {
					LinearLayout linearLayout = (LinearLayout)inflater.inflate(R.layout.settings_clickitem_with_hint, null);
					bindItem(linearLayout, position);
					bindHint(linearLayout, position);
					return linearLayout;
				}
				case TYPE_CHECKBOX: {
					LinearLayout linearLayout = (LinearLayout)inflater.inflate(R.layout.settings_checkbox, null);
					bindItem(linearLayout, position);
					CheckBox checkbox = (CheckBox)linearLayout.findViewById(R.id.CheckBox01);
					// The listener is attached before setChecked, so the call fires
					// onCheckedChanged, which returns early because the value already matches the
					// item.
					checkbox.setOnCheckedChangeListener(clickListener); 
					checkbox.setTag(position);
					checkbox.setChecked(items[position].checked);
					checkbox.setEnabled(items[position].enabled);
					return linearLayout;
				}
				default: return null;
			}
		}

		/**
		 * Shared by click, hint and checkbox rows. It sets the caption and summary, tags the row
		 * with its position, and applies the enabled or disabled look and listeners.
		 */
		private void bindItem(View linearLayout, int position) {
			boolean enabled = items[position].enabled;
			TextView caption = (TextView)linearLayout.findViewById(R.id.TextView01);
			caption.setText(items[position].title);
			TextView summary = (TextView)linearLayout.findViewById(R.id.TextView02);
			String text = items[position].summary;
			// A null or empty summary hides the view with GONE, so it takes no space.
			if (text == null || text.length() == 0) {
				summary.setVisibility(View.GONE);
			} else {
				summary.setVisibility(View.VISIBLE);
				// The summary is rendered as HTML, so tags in it are interpreted rather than
				// shown.
				summary.setText(Html.fromHtml(text));
			}
			linearLayout.setTag(position);
			ImageView roundButton = (ImageView)linearLayout.findViewById(R.id.icon);
			// Not every layout has an icon; INVISIBLE keeps its space so captions stay aligned
			// whether or not the icon shows.
			if (roundButton != null) {
				if(items[position].hasIcon)
					roundButton.setVisibility(View.VISIBLE);
				else
					roundButton.setVisibility(View.INVISIBLE);
			}
			if (enabled) {
				caption.setTextColor(Color.BLACK);
				caption.setSingleLine();
				summary.setTextColor(Color.BLACK);
				// Only enabled rows get the click and focus listeners.
				linearLayout.setOnClickListener(clickListener);
				linearLayout.setOnFocusChangeListener(KPMCommonSettingsActivity.this);
				
				if (roundButton != null) {
					roundButton.setImageDrawable(getResources().getDrawable(R.drawable.round_button));
				}
				
				TextView txtHint = (TextView)linearLayout.findViewById(R.id.TextHint);
				if(txtHint != null) {
					txtHint.setTextColor(Color.BLACK);
				}
			} else {
				// Disabled rows use a light grey in place of black.
				caption.setTextColor(0xFFB2B2B2);
				summary.setTextColor(0xFFB2B2B2);
				// Listeners are cleared and the row is made non-focusable and non-clickable, so
				// disabled rows ignore input.
				linearLayout.setOnClickListener(null);
				linearLayout.setOnFocusChangeListener(null);
				linearLayout.setFocusable(false);
				linearLayout.setClickable(false);
				linearLayout.setEnabled(false);
				linearLayout.setSelected(false);
				
				if (roundButton != null) {
					roundButton.setImageDrawable(getResources().getDrawable(R.drawable.round_disabled));
				}
				
				TextView txtHint = (TextView)linearLayout.findViewById(R.id.TextHint);
				if(txtHint != null) {
					txtHint.setTextColor(0xFFB2B2B2);
				}
			}
		}

		/**
		 * The layout must contain hintLayout; GONE collapses it when the item has no hint to show.
		 */
		private void bindHint(LinearLayout linearLayout, int position) {
			View hintLayout = linearLayout.findViewById(R.id.hintLayout);
			if(items[position].showHint) {
				hintLayout.setVisibility(View.VISIBLE);
				TextView txtHint = (TextView)linearLayout.findViewById(R.id.TextHint);
				txtHint.setText(items[position].hint);
			} else {				
				hintLayout.setVisibility(View.GONE);			
			}
		}
	}

	private static final int TYPE_TEXT = 1;
	private static final int TYPE_CHECKBOX = 2;
	private static final int TYPE_CLICKITEM = 3;
	private static final int TYPE_CLICKITEM_WITH_HINT = 4;

	private SettingsItem[] items;
	/**
	 * Created with the activity, so it already exists when the adapter binds its first row.
	 */
	private ItemClickListener clickListener = new ItemClickListener();
	private SettingsAdapter adapter;
	private LayoutInflater inflater;
	private int titleRes;

	@Override
	public boolean isBackAllowed() {
		return true;
	}

	@Override
	protected void onResume() {
		// resume runs before shouldFinish, and finish still falls through to super.onResume, as
		// the framework requires.
		SessionGuard controller = SessionGuard.getInstance();
		controller.resume();
		if (controller.shouldFinish(this, this)) {
			finish();
		}
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		SessionGuard.getInstance().pause((BackNavigationPolicy) this);
		super.onPause();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final SessionGuard vc = SessionGuard.getInstance();
		// Returns before rebuildList so a finishing activity builds no list.
		if (vc.shouldFinish(this, this)) {
			finish();
			return;
		}
		
		rebuildList();
	}
	
	public void rebuildList(){
		// With no items set, nothing is built; a later call after setItems builds the list.
		if (items == null)
			return;
		
		// setupWindow runs only on the first build, because requestFeature must come before
		// setContentView.
		if (adapter == null)
			setupWindow(R.layout.settings, R.id.linearLayoutBkg);
		for (SettingsItem current : items) {
			// Once isListEnabled returns false, the items stay disabled even if it later returns
			// true, because enabled is overwritten rather than recomputed.
			current.enabled = current.enabled && isListEnabled();
		}
		getListView().setItemsCanFocus(true);
		getListView().setOnItemSelectedListener(this);

		// The inflater is fetched before the adapter is attached, because getView uses it.
		inflater = (LayoutInflater)getSystemService(decodeString(0, 0, 0).intern());
		adapter = new SettingsAdapter();
		setListAdapter(adapter);

		TextView title = (TextView)this.findViewById(R.id.ViewCaption);
		title.setText(this.titleRes);
	}

	/**
	 * Hook for subclasses; returning false blocks row clicks and reverts checkbox changes.
	 */
	protected boolean isItemClickable(int position) {
		return true;
	}

	/**
	 * Hook for subclasses; returning false disables every row on the next rebuildList and in
	 * isEnabled.
	 */
	protected boolean isListEnabled() {
		return true;
	}

	public boolean isItemChecked(int position) {
		return items[position].checked;
	}

	/**
	 * Stores the array by reference; nothing appears until rebuildList runs.
	 */
	public void setItems(int captionRes, SettingsItem[] items) {
		this.items = items;
		this.titleRes = captionRes;
	}
	
	/**
	 * Must run before any content view is set, since it requests a window feature.
	 */
	protected void setupWindow(int resourceLayoutId, int bkgLayoutId) {
		Window window = getWindow();
		window.requestFeature(Window.FEATURE_NO_TITLE);
		window.setFormat(PixelFormat.RGBA_8888);
		window.addFlags(WindowManager.LayoutParams.FLAG_DITHER);
		setContentView(resourceLayoutId);

		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		
		// Passing 0 skips dithering; otherwise the view must exist and have a background, or this
		// throws.
		if(bkgLayoutId != 0) {
			View bkg = this.findViewById(bkgLayoutId);
			bkg.getBackground().setDither(true);
		}
	}

	public abstract void onItemChosen(int position);

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Deselects the caption when the row loses focus; onItemSelected selects it again for the
		// newly selected row.
		if(!hasFocus) {
			TextView tv = (TextView)v.findViewById(R.id.TextView01);
			if(tv != null) {
				tv.setSelected(false);
			}
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View v, int arg2,
			long arg3) {
		TextView tv = (TextView)v.findViewById(R.id.TextView01);
		if(tv != null) {
			tv.setSelected(true);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}

	// Decodes an obfuscated string constant from encodedLabels.
	private static String decodeString(int val, int idx, int lenDiff) {
		// Fills a buffer of idx*4+15 bytes. The first byte is lenDiff*3+108, and each later byte
		// adds a table byte plus 1, reading from index val*4+4.
		int lenDiffB = lenDiff * 3 + 108;
		byte[] buf = new byte[idx * 4 + 15];
		int pos = 0;
		int i = val * 4 + 4;
		byte[] data = encodedLabels;
		if (data == null) {
			lenDiffB = i + buf.length - 1 + 1;
			i += 1;
		}
		while (true) {
			buf[pos] = (byte)lenDiffB;
			if (pos == buf.length - 1) {
				return new String(buf, 0);
			}
			pos += 1;
			lenDiffB += data[i] + 1;
			i += 1;
		}
	}

	private static int seed = 204;

	private static final byte[] encodedLabels = {96, 48, -114, -31, -12, 23, -11, 5, -2, -22, 9, 4, -9, 5, -12, 18, -16, 12};

}
