/*
 * Shows one help topic in a WebView with JavaScript enabled. The topic is a raw resource id passed
 * as an intent extra. It also drives back navigation: back is refused only for the master password
 * topic. With no extras bundle the topic stays -1 and onCreate throws.
 */
package com.dorrarex.passwordmanager.gui;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.gui.base.BaseActivity;
import com.dorrarex.passwordmanager.shared.Utils;

public class KPMHelpActivity extends BaseActivity {
	private int helpTopic; 
	
	
	/**
	 * Returning false reports that no search was started.
	 */
	@Override
	public boolean onSearchRequested() {
		// Do nothing
		return false;
	}

	@Override
	public boolean isBackAllowed() {
		boolean result = false;
		// Only the master password topic blocks back; every other topic, -1 included, allows it.
		if(helpTopic != R.raw.enter_masterpassword) {
			result = true;
		}
		
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.help_layout);
		
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		
		WebView webView = (WebView)findViewById(R.id.WebView01);
		
		
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		
		Intent intent = this.getIntent();
		Bundle extras = intent.getExtras();
		
		// -1 means no topic was given.
		helpTopic = -1;
		if(extras != null) {
			// getInt returns 0 when the key is absent, so only a missing bundle reaches the -1
			// check below.
			helpTopic = extras.getInt(decodeString(encodedStrings[79], 35, encodedStrings[10]).intern());
		}
		
		if (helpTopic == -1){
			int len = encodedStrings[46] + 1;
			throw new RuntimeException(decodeString(42, len, len | 0x06).intern());
		}
		
		// The raw resource is read as text and loaded with null base and history URLs; the MIME
		// type and encoding come from built strings.
		String text = Utils.readRawResource(helpTopic, this);
		webView.loadDataWithBaseURL(null, text, decodeString(encodedStrings[5], encodedStrings[13], encodedStrings[65]).intern(), decodeString(encodedStrings[10], encodedStrings[10], encodedStrings[10] | 0x54).intern(), null);
	}



	private static int seed = 222;

	// Decodes an obfuscated string constant from encodedStrings.
	private static String decodeString(int lenDiff, int i, int len) {
		// Fills a buffer of i+5 bytes. The first byte is 117-lenDiff, and each later byte adds a
		// table byte minus 3, reading from index len+4.
		byte[] buf = new byte[i + 5];
		int idx = -1;
		int lenDiffB = 117 - lenDiff;
		int pos = len + 4;
		byte[] data = encodedStrings;
		if (data == null) {
			lenDiffB += pos - 3;
			pos += 1;
		}
		while (true) {
			idx += 1;
			buf[idx] = (byte)lenDiffB;
			if (idx == buf.length - 1) {
				return new String(buf, 0);
			}
			lenDiffB += data[pos] - 3;
			pos += 1;
		}
	}

	private static final byte[] encodedStrings = {38, 6, 122, 22, 15, 1, -60, 64, -7, 21, 0, -8, 16, 4, -5, 17, -72, 69, -12, 21, 3, 7, -5, 6, -11, 12, -9, 16, -10, 9, 1, 16, -65, 60, 17, -9, -56, 61, 0, 10, 7, -4, -2, 5, 9, -8, 32, 10, 7, -44, 37, 20, -8, 16, -10, 14, 8, -86, 16, -10, 75, 0, 10, 7, -77, 76, -2, -65, 71, 14, -7, 17, -80, 81, 4, 8, -81, 86, -11, 18, -12, 22, -1, -66, 60, 15, -4, 2, 2, -11, -54, 14};

}
