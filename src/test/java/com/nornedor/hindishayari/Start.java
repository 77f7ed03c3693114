/*
 * Launches the app as a launcher would. It asks the package manager for the package's launch
 * intent, which comes from the manifest, builds whatever activity that intent names, and prints
 * the heading and each category button's label.
 */
package com.nornedor.hindishayari;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start (mvn -B test -Dtest=Start): Robolectric, the host, launches the manifest's
 * launcher activity, and the home screen's heading and category buttons are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage returns null when no activity is declared as launcher. The
		// next line would then throw NullPointerException.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The named class is loaded by reflection and must extend Activity, or asSubclass throws
		// ClassCastException.
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity home = Robolectric.buildActivity(type, launch).setup().get();

		System.out.println(((TextView) home.findViewById(R.id.tvHeadingtxt)).getText());
		ViewGroup buttons = home.findViewById(R.id.ll_smslistcontianer);
		// Every child of the button container is cast to TextView, as the home screen's category
		// buttons are.
		for (int i = 0; i < buttons.getChildCount(); i++) {
			System.out.println(((TextView) buttons.getChildAt(i)).getText());
		}
	}
}
