/*
 * Activity with no screen of its own. It wraps the SMSData extra in a plain-text ACTION_SEND,
 * starts a chooser for it and finishes at once, so the user comes back to the screen that started
 * it.
 */
package com.nornedor.hindishayari;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens a share chooser for the text that SMSDetail sends as SMSData, then finishes.
 */
public class ShareVia extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		// The starting intent must carry extras, since getExtras returns null otherwise. A missing
		// SMSData key puts null text in the share.
		shareIntent.putExtra(Intent.EXTRA_TEXT,
				getIntent().getExtras().getString("SMSData"));
		startActivity(Intent.createChooser(shareIntent, "Share via"));
		finish();
	}
}
