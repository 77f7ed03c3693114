/*
 * Drives the app's screens under Robolectric and checks what they show and which activities they
 * start. It covers the home screen's category buttons, the paged list, the detail screen's counts
 * and navigation, sharing, the About screen and the ad views. setup() takes each screen through
 * create, start and resume. getNextStartedActivity hands back started intents one at a time and
 * removes each from the queue, so every check reads the intent its own click produced.
 */
package com.nornedor.hindishayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import ads.BannerAdView;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Puts the category and item indices into the CategoryNumber and SMSNumber extras, the same
	 * keys the list and detail intents are later checked for.
	 */
	private static <T extends Activity> T open(Class<T> type, int category, int sms) {
		Intent intent = new Intent().putExtra("CategoryNumber", category).putExtra("SMSNumber", sms);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Builds MainActivity with no extras, as a plain launch would.
	 */
	private static MainActivity home() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Repeated clicks let tests run past the first or last page or text.
	 */
	private static void click(Activity activity, int id, int times) {
		for (int i = 0; i < times; i++) {
			activity.findViewById(id).performClick();
		}
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static ViewGroup buttons(Activity activity) {
		return activity.findViewById(R.id.ll_smslistcontianer);
	}

	/**
	 * The intent must target the class explicitly, by component name.
	 */
	private static Intent started(Activity activity, Class<?> target) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(target.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/**
	 * The About intent is implicit, so the package manager resolves it instead of a component
	 * name. The test then builds AboutUs from it and requires some text in textView1.
	 */
	private static void assertOpensAbout(Activity from) {
		Intent about = shadowOf(from).getNextStartedActivity();
		assertEquals(AboutUs.class.getName(), from.getPackageManager()
				.resolveActivity(about, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
		AboutUs screen = Robolectric.buildActivity(AboutUs.class, about).setup().get();
		assertTrue(text(screen, R.id.textView1).length() > 0);
	}

	@Test
	public void homeLabelsCategoriesAndOpensTheTappedOne() {
		MainActivity home = home();
		ViewGroup list = buttons(home);
		assertEquals(3, list.getChildCount());
		// The label is the category name with its text count, 45 here, which the list test's page
		// sizes match.
		assertEquals("  Friendship (45)", ((TextView) list.getChildAt(1)).getText().toString());
		// The two expected backgrounds differ by position: stylebtnchapter1 on the button at index
		// 2, stylebtnchapter2 on the one at index 1.
		assertEquals(R.drawable.stylebtnchapter1, shadowOf(list.getChildAt(2).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.stylebtnchapter2, shadowOf(list.getChildAt(1).getBackground()).getCreatedFromResId());

		list.getChildAt(1).performClick();
		// Tapping the button at index 1 must start SMSList with that index as its category.
		assertEquals(1, started(home, SMSList.class).getIntExtra("CategoryNumber", -1));
	}

	@Test
	public void shareButtonOffersTheApp() {
		MainActivity home = home();
		click(home, R.id.btnshare, 1);
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT, and that inner intent
		// holds the subject and text.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Download Hindi Shayari App Free!!!", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("A perfect Shayari app"));
	}

	@Test
	public void infoButtonOpensAbout() {
		MainActivity home = home();
		click(home, R.id.btninfo, 1);
		assertOpensAbout(home);
	}

	@Test
	public void menuItemOpensAbout() {
		SMSList list = open(SMSList.class, 0, 0);
		click(list, R.id.btnsettings, 1);
		// Selects item 0 of the menu the shadow recorded after btnsettings was clicked;
		// RootActivity handles it by starting the About intent.
		list.onOptionsItemSelected(shadowOf(list).getOptionsMenu().getItem(0));
		assertOpensAbout(list);
	}

	@Test
	public void listPagesAreClampedAtBothEnds() {
		// Category 1 holds 45 texts. At 20 per page that gives pages of 20, 20 and 5 buttons.
		SMSList list = open(SMSList.class, 1, 0);
		assertEquals("Friendship", text(list, R.id.tv1));
		// Going back from page 1 must stay on page 1.
		click(list, R.id.btnprev, 1);
		assertEquals("Page 1 of 3", text(list, R.id.tvHeadingtxt));
		assertEquals(20, buttons(list).getChildCount());

		// Three clicks from page 1 would reach a fourth page. Page 3 is expected, so paging stops
		// at the last page, whose first button has id 40.
		click(list, R.id.btnnext, 3);
		assertEquals("Page 3 of 3", text(list, R.id.tvHeadingtxt));
		assertEquals(5, buttons(list).getChildCount());
		assertEquals(40, buttons(list).getChildAt(0).getId());

		click(list, R.id.btnprev, 1);
		assertEquals("Page 2 of 3", text(list, R.id.tvHeadingtxt));
		assertEquals(20, buttons(list).getChildCount());
		// Page 2 starts with id 20, so button ids are text indices within the category, not
		// positions on the page.
		assertEquals(20, buttons(list).getChildAt(0).getId());
	}

	@Test
	public void listButtonOpensItsText() {
		SMSList list = open(SMSList.class, 1, 0);
		click(list, R.id.btnnext, 1);
		// The third button on page 2 has index 20 + 2 = 22, the SMSNumber expected below.
		buttons(list).getChildAt(2).performClick();
		Intent detail = started(list, SMSDetail.class);
		assertEquals(1, detail.getIntExtra("CategoryNumber", -1));
		assertEquals(22, detail.getIntExtra("SMSNumber", -1));
	}

	@Test
	public void detailCountsTextsAndHidesButtonsAtTheEnds() {
		SMSDetail detail = open(SMSDetail.class, 2, 5);
		assertEquals("(190) Characters /2 SMS", text(detail, R.id.tvSMScount));
		// The heading is 1-based: index 5 shows as 6 of 10.
		assertEquals("6 of 10", text(detail, R.id.tvHeadingtxt));

		// Five clicks from index 5 would pass the last index, 9. The expected 10 of 10 means the
		// screen stops at the last text and hides next there.
		click(detail, R.id.btnnext, 5);
		assertEquals("10 of 10", text(detail, R.id.tvHeadingtxt));
		assertEquals(View.INVISIBLE, detail.findViewById(R.id.btnnext).getVisibility());
		assertEquals(View.VISIBLE, detail.findViewById(R.id.btnprev).getVisibility());

		// Ten clicks back from index 9 must stop at index 0, shown as 1 of 10, with prev hidden.
		click(detail, R.id.btnprev, 10);
		assertEquals("1 of 10", text(detail, R.id.tvHeadingtxt));
		assertEquals(View.INVISIBLE, detail.findViewById(R.id.btnprev).getVisibility());
		assertEquals(View.VISIBLE, detail.findViewById(R.id.btnnext).getVisibility());
	}

	@Test
	public void shareSendsTheShownTextThroughShareVia() {
		SMSDetail detail = open(SMSDetail.class, 0, 3);
		click(detail, R.id.btnshare, 1);
		// ShareVia is built from the exact intent the detail screen started, so the test checks
		// that the text survives that hop.
		ShareVia share = Robolectric.buildActivity(ShareVia.class, started(detail, ShareVia.class)).setup().get();
		Intent chooser = shadowOf(share).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The shared text must equal entry 3 of R.array.love, the text the detail screen was
		// opened on.
		assertEquals(detail.getResources().getStringArray(R.array.love)[3], send.getStringExtra(Intent.EXTRA_TEXT));
		// ShareVia finishes right after it starts the chooser.
		assertTrue(share.isFinishing());
	}

	@Test
	public void bannersOnEachScreenAndFullScreenAdOnTheNinthMove() {
		SMSDetail detail = open(SMSDetail.class, 1, 0);
		for (Activity screen : new Activity[] { home(), open(SMSList.class, 1, 0), detail }) {
			ViewGroup ad = screen.findViewById(R.id.layoutAd);
			// Each screen's layoutAd container must hold a BannerAdView as its first child.
			assertTrue(ad.getChildAt(0) instanceof BannerAdView);
		}
		click(detail, R.id.btnnext, 8);
		// Eight moves write nothing under the FullScreenAd tag. The ninth writes the first entry,
		// which FullScreenAd.show logs.
		assertTrue(ShadowLog.getLogsForTag("FullScreenAd").isEmpty());
		click(detail, R.id.btnnext, 1);
		assertEquals(1, ShadowLog.getLogsForTag("FullScreenAd").size());
	}
}
