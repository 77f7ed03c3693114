/*
 * Base activity that gives every screen an options menu with one About item. Choosing any item
 * starts an implicit intent for the About action, which ScreensTest resolves to AboutUs.
 */
package base;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Base of every screen. Its options menu, opened by btnsettings, holds one item that opens About.
 */
public class RootActivity extends Activity {

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("About");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The selected item is not checked, so any item opens About. Returning true marks the
		// selection as handled.
		startActivity(new Intent("com.nornedor.hindishayari.ABOUT"));
		return true;
	}
}
