/*
 * Presents browser options as a fixed list of captions, toggles and action rows, and maps each
 * chosen row back to a stored setting or a confirmation dialog. rebuildList loads the four toggle
 * values and builds the rows in an order that onItemChosen depends on, because it switches on row
 * position. Toggle rows save their state as soon as they are chosen. Action rows only open a
 * dialog whose positive button hands the work to a listener given this activity.
 */
package com.dorrarex.passwordmanager.gui.browser;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.gui.KPMCommonSettingsActivity;
import com.dorrarex.passwordmanager.shared.settings.Settings;

import o.ClearCacheListener;
import o.ClearCookiesListener;
import o.ClearLocationListener;
import o.DialogBuilderFactory;
import o.SettingsSnapshot;

public class BrowserSettingsActivity extends KPMCommonSettingsActivity
{
    @Override
    public void rebuildList()
    {
        // All four values come through one reader that is closed before the rows are built. Each
        // key matches the row that writes it back; for example, key 4 fills row 2 and is written
        // when row 2 is chosen.
        SettingsSnapshot.SnapshotReader reader = Settings.edit();
        boolean acceptCookies = (Boolean) reader.read(4);
        boolean enableGeolocation = (Boolean) reader.read(1);
        boolean loadImages = (Boolean) reader.read(0);
        boolean blockPopups = (Boolean) reader.read(3);
        reader.close();
        // Item types: 1 - caption, 2 - checkable, 3 - clickable
        setItems(R.string.str_browser_settings_title, new SettingsItem[] {
                new SettingsItem(3, 
                        getString(R.string.str_browser_settings_clear_cache_title), 
                        getString(R.string.str_browser_settings_clear_cache_subtitle), 
                        false, false),
                
                new SettingsItem(1, 
                        getString(R.string.str_browser_settings_cookies_caption), 
                        null, 
                        false),
                new SettingsItem(2, 
                        getString(R.string.str_browser_settings_accept_cookies_title), 
                        getString(R.string.str_browser_settings_accept_cookies_subtitle), 
                        acceptCookies),
                new SettingsItem(3, 
                        getString(R.string.str_browser_settings_clear_cookies_title), 
                        getString(R.string.str_browser_settings_clear_cookies_subtitle), 
                        false, false),
                
                new SettingsItem(1, 
                        getString(R.string.str_browser_settings_location_caption), 
                        null, 
                        false),
                new SettingsItem(2, 
                        getString(R.string.str_browser_settings_enable_location_title), 
                        getString(R.string.str_browser_settings_enable_location_subtitle), 
                        enableGeolocation),
                new SettingsItem(3, 
                        getString(R.string.str_browser_settings_clear_location_title), 
                        getString(R.string.str_browser_settings_clear_location_subtitle), 
                        false, false),
                
                new SettingsItem(1, 
	                    getString(R.string.str_browser_settings_advanced_caption), 
	                    null, 
	                    false),
	            new SettingsItem(2, 
	                    getString(R.string.str_browser_settings_load_images_title), 
	                    getString(R.string.str_browser_settings_load_images_subtitle), 
	                    loadImages),
	            new SettingsItem(2, 
	                    getString(R.string.str_browser_settings_block_popups_title), 
	                    null, 
	                    blockPopups),
	            
        }); 
        // Called once the new rows are in place. The rows sit at indices 0 to 9, with captions at
        // 1, 4 and 7, which onItemChosen leaves unhandled.
        super.rebuildList();
	}
	
    @Override
    protected void onItemChosen(int position)
    {
        // Cases are array indices from rebuildList, so adding or moving a row there shifts every
        // case below. Rows 0, 3 and 6 open dialogs; rows 2, 5, 8 and 9 save toggles.
        switch (position)
        {
        case 0:
        	// Declared here, builder stays in scope for the later cases of the switch, so cases 3
        	// and 6 reassign it instead of redeclaring it. Each case sets it before showing it.
        	DialogBuilderFactory.DialogBuilder builder = new DialogBuilderFactory.DialogBuilder(this)
		    	.setTitle(R.string.str_browser_settings_clear_cache_dialog_title)
			    .setMessage(R.string.str_browser_settings_clear_cache_dialog_message)
			    .setNegativeButton(R.string.str_browser_settings_clear_cache_dialog_cancel, null)
			    .setPositiveButton(R.string.str_browser_settings_clear_cache_dialog_ok, new ClearCacheListener(this));
		    
		    builder.show();
			break;
			
        case 2:
            {
                // The braces give each toggle case its own reader, since a second declaration in
                // the switch's shared scope would not compile. The stored value is whatever
                // isItemChecked reports for the row when it is chosen.
                SettingsSnapshot.SnapshotReader reader = Settings.edit();
                reader.write(4, isItemChecked(position));
                reader.commit();
            }
            break;
            
        case 3:
        	builder = new DialogBuilderFactory.DialogBuilder(this)
        		.setTitle(R.string.str_browser_settings_clear_cookies_dialog_title)
        		.setMessage(R.string.str_browser_settings_clear_cookies_dialog_message)
        		.setNegativeButton(R.string.str_browser_settings_clear_cookies_dialog_cancel, null)
        		.setPositiveButton(R.string.str_browser_settings_clear_cookies_dialog_ok, new ClearCookiesListener(this));
    		
        	builder.show();
            break;
            
        case 5:
        	{
                SettingsSnapshot.SnapshotReader reader = Settings.edit();
                // Row 5 is paired with key 1, the geolocation value read in rebuildList.
                reader.write(1, isItemChecked(position));
                reader.commit();
            }
            break;
            
        case 6:
            builder = new DialogBuilderFactory.DialogBuilder(this)
	            .setTitle(R.string.str_browser_settings_clear_location_dialog_title)
	            .setMessage(R.string.str_browser_settings_clear_location_dialog_message)
	            .setNegativeButton(R.string.str_browser_settings_clear_location_dialog_cancel, null)
	            .setPositiveButton(R.string.str_browser_settings_clear_location_dialog_ok, new ClearLocationListener(this));
        
            builder.show();
            break;
            
        case 8:
        	{
                SettingsSnapshot.SnapshotReader reader = Settings.edit();
                // Row 8 writes key 0, which rebuildList reads as the image-loading value.
                reader.write(0, isItemChecked(position));
                reader.commit();
            }
            break;
            
        case 9:
        	{
                SettingsSnapshot.SnapshotReader reader = Settings.edit();
                // Row 9 writes key 3, which rebuildList reads as the popup-blocking value.
                reader.write(3, isItemChecked(position));
                reader.commit();
            }
            break;
        }
    }
}
