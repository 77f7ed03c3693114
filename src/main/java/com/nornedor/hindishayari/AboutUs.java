/*
 * Screen that shows the about layout and sets its heading text view to a font loaded from the
 * app's assets.
 */
package com.nornedor.hindishayari;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class AboutUs extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);



		Typeface headingFont = Typeface.createFromAsset(getAssets(),
				"headings.TTF");
		TextView tv = findViewById(R.id.textView1);
		tv.setTypeface(headingFont);
	}
}
