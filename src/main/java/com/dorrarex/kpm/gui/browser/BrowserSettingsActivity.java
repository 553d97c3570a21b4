/*
 * Shows the browser settings as a ten-item list and acts on taps: toggles are saved and clear
 * actions open a confirmation dialog. populateList reads four booleans from the core settings
 * reader by index (0 load images, 1 geolocation, 3 block popups, 4 cookies), closes it, and hands
 * the items to setItems. onSettingChanged gets the item's position in that array. Positions 0, 3
 * and 6 open dialogs whose positive button runs a clear listener. Positions 2, 5, 8 and 9 write
 * that toggle's enabled state back under the same index it was read from. Reordering the array
 * means updating the switch cases as well.
 */
package com.dorrarex.kpm.gui.browser;

import com.dorrarex.kpm.R;
import com.dorrarex.kpm.gui.KPMCommonSettingsActivity;
import com.dorrarex.kpm.shared.settings.Settings;

import unnamed.BaseSettingsReader;
import unnamed.ClearCacheListener;
import unnamed.ClearCookiesListener;
import unnamed.ClearLocationListener;
import unnamed.DialogBuilder;
import unnamed.SettingItem;

public class BrowserSettingsActivity extends KPMCommonSettingsActivity {

	@Override
	public final void populateList() {

		// The reader stays open only while the four values are read; it is closed before any UI
		// work.
		final BaseSettingsReader bsReader = Settings.getCoreSettings();

		// Each value is cast to Boolean and unboxed, so a null value at any of these indices
		// throws NullPointerException here.
		boolean loadImages = (Boolean) bsReader.getValue(0);
		boolean isGeolocationEnabled = (Boolean) bsReader.getValue(1);
		boolean isEnableCookiesEnabled = (Boolean) bsReader.getValue(4);
		boolean popupsBlocked = (Boolean) bsReader.getValue(3);

		bsReader.close();

		// item types: 1 caption, 2 toggle, 3 pressable
		setItems(R.string.str_browser_settings_title, new SettingItem[] {
				new SettingItem(this, 3, getString(R.string.str_browser_settings_clear_cache_title), getString(R.string.str_browser_settings_clear_cache_subtitle), false, false),

				new SettingItem(this, 1, getString(R.string.str_browser_settings_cookies_caption), null, false),
				new SettingItem(this, 2, getString(R.string.str_browser_settings_accept_cookies_title), getString(R.string.str_browser_settings_accept_cookies_subtitle), isEnableCookiesEnabled),
				new SettingItem(this, 3, getString(R.string.str_browser_settings_clear_cookies_title), getString(R.string.str_browser_settings_clear_cookies_subtitle), false, false),

				new SettingItem(this, 1, getString(R.string.str_browser_settings_location_caption), null, false),
				new SettingItem(this, 2, getString(R.string.str_browser_settings_enable_location_title), getString(R.string.str_browser_settings_enable_location_subtitle), isGeolocationEnabled),
				new SettingItem(this, 3, getString(R.string.str_browser_settings_clear_location_title), getString(R.string.str_browser_settings_clear_location_subtitle), false, false),

				new SettingItem(this, 1, getString(R.string.str_browser_settings_advanced_caption), null, false),
				new SettingItem(this, 2, getString(R.string.str_browser_settings_load_images_title), getString(R.string.str_browser_settings_load_images_subtitle), loadImages),
				new SettingItem(this, 2, getString(R.string.str_browser_settings_block_popups_title), null, popupsBlocked) });

		// Called after setItems, so the base implementation runs with the list just built.
		super.populateList();
	}

	@Override
	protected final void onSettingChanged(int itemTag) {
		// cases are item positions in the list built by populateList
		switch (itemTag) {
		// Position 0 is the clear-cache item. The negative button has no listener and only closes
		// the dialog; clearing happens only on confirm.
		case 0:
			new DialogBuilder(this).setTitle(R.string.str_browser_settings_clear_cache_dialog_title)
					.setMessage(R.string.str_browser_settings_clear_cache_dialog_message)
					.setNegativeButton(R.string.str_browser_settings_clear_cache_dialog_cancel, null)
					.setPositiveButton(R.string.str_browser_settings_clear_cache_dialog_ok, new ClearCacheListener(this)).show();
			break;
		case 3:
			new DialogBuilder(this).setTitle(R.string.str_browser_settings_clear_cookies_dialog_title)
					.setMessage(R.string.str_browser_settings_clear_cookies_dialog_message)
					.setNegativeButton(R.string.str_browser_settings_clear_cookies_dialog_cancel, null)
					.setPositiveButton(R.string.str_browser_settings_clear_cookies_dialog_ok, new ClearCookiesListener(this)).show();
			break;
		case 6:
			new DialogBuilder(this).setTitle(R.string.str_browser_settings_clear_location_dialog_title)
					.setMessage(R.string.str_browser_settings_clear_location_dialog_message)
					.setNegativeButton(R.string.str_browser_settings_clear_location_dialog_cancel, null)
					.setPositiveButton(R.string.str_browser_settings_clear_location_dialog_ok, new ClearLocationListener(this)).show();
			break;
		// Each toggle case opens a fresh reader, writes one index, then saves before closing;
		// closing without save would drop the change. Position 2 writes index 4, the cookie value
		// that populateList reads into isEnableCookiesEnabled.
		case 2:
			BaseSettingsReader readerAcCookies = Settings.getCoreSettings();
			readerAcCookies.setValue(4, Boolean.valueOf(this.isItemEnabled(itemTag)));
			readerAcCookies.save();
			readerAcCookies.close();
			break;
		case 5:
			BaseSettingsReader readerAcFeat = Settings.getCoreSettings();
			readerAcFeat.setValue(1, Boolean.valueOf(this.isItemEnabled(itemTag)));
			readerAcFeat.save();
			readerAcFeat.close();
			break;
		case 8:
			BaseSettingsReader readerLoadImages = Settings.getCoreSettings();
			readerLoadImages.setValue(0, Boolean.valueOf(this.isItemEnabled(itemTag)));
			readerLoadImages.save();
			readerLoadImages.close();
			break;
		// Position 9 is the last item, block popups, whose value populateList read from index 3.
		case 9:
			BaseSettingsReader readerBlockPopups = Settings.getCoreSettings();
			readerBlockPopups.setValue(3, Boolean.valueOf(this.isItemEnabled(itemTag)));
			readerBlockPopups.save();
			readerBlockPopups.close();
			break;
		default:
			break;
		}
	}
}
