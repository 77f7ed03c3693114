/*
 * List screen that shows one category's items as buttons, twenty per page, with previous and next
 * arrows moving a window [startIndex, endIndex) through the category's string array. loadData
 * reads the category index from the Intent, computes pageCount and draws the first page; nextPage
 * and prevPage shift the window and redraw through showPage. Tapping an item starts the detail
 * screen with the category and the item's absolute index, through one Intent and one Bundle reused
 * across taps.
 */
package com.nornedor.hindishayari;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import base.PageActivity;

import ads.AdRequestConfig;
import ads.BannerAdView;
import ads.BannerSize;

@SuppressLint("Recycle")
public class SMSList extends PageActivity implements View.OnClickListener {
	int categoryCount, smsCount, categoryNumber, pageCount;
	
	int currentPage = 1;
	int pageSize = 20; // how many items per page, change this to change page size
	int maxItems = 80;
	/**
	 * startIndex is inclusive and endIndex exclusive, and endIndex never exceeds smsCount.
	 */
	int startIndex = 0;
	int endIndex;
	String[] categoryNames, smsTexts;
	int[] categoryResIds;
	
	Typeface bodyFont, headingFont;
	ImageButton prevButton, settingsButton, nextButton;
	LinearLayout buttonContainer;
	Resources resources;
	TextView titleView, pageView;
	ScrollView scrollView;
	Intent detailIntent;
	Bundle detailExtras;
	Bundle incomingExtras;
	
	private BannerAdView adView;

	private void loadBannerAd() {
		// Create an ad.
		adView = new BannerAdView(this);
		adView.setAdSize(BannerSize.STANDARD);
        adView.setAdUnitId("LIST_BANNER_AD_UNIT_ID");
        
        // Add the ad view to the view hierarchy.
        LinearLayout layout = findViewById(R.id.layoutAd);
        layout.addView(adView);
        
        // Create an ad request.
        AdRequestConfig adRequest = new AdRequestConfig.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
	}

	/**
	 * Example with 45 items: pageCount is 3, and the window moves from 0-20 to 20-40 to 40-45,
	 * where endIndex is clamped to smsCount.
	 */
	private void nextPage() {

		// At or past the last page, nothing is redrawn.
		if (currentPage >= pageCount) {

			currentPage = pageCount;

		} else {

			currentPage++;

			startIndex = endIndex;
			endIndex += pageSize;

			if (endIndex > smsCount) {
				endIndex = smsCount;
			}
			showPage();

		}

	}

	/**
	 * Reverses nextPage: the old start becomes the end and the start drops by pageSize, so 40-45
	 * returns to 20-40.
	 */
	private void prevPage() {

		if (currentPage <= 1) {
			currentPage = 1;
		} else {
			currentPage--;

			endIndex = startIndex;
			startIndex -= pageSize;

			if (startIndex < 0) {
				startIndex = 0;
			}

			showPage();
		}
	}

	/**
	 * Replaces all buttons in the container with one per item in the window, and updates the page
	 * label.
	 */
	private void showPage() {
		if (buttonContainer.getChildCount() > 0) {
			buttonContainer.removeAllViews();
		}
		pageView.setText("Page " + currentPage + " of " + pageCount);
		pageView.setTypeface(headingFont);

		boolean evenFlip = true;

		for (int i = startIndex; i < endIndex; i++) {
			Button button = new Button(this);
			button.setText(" " + smsTexts[i]);

			if (evenFlip){
				button.setBackgroundResource(R.drawable.stylebtnchapter1);
				evenFlip = false;
			} else {
				button.setBackgroundResource(R.drawable.stylebtnchapter2);
				evenFlip = true;
			}

			button.setTextAppearance(this, R.style.btnChapt);
			button.setGravity(Gravity.CENTER_VERTICAL);
			button.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.icon_smslist, 0, 0, 0);

			// The id is the item's index in the whole category, not on the page, and it is sent as
			// SMSNumber.
			button.setId(i);

			button.setTypeface(bodyFont);
			button.setSingleLine(true);
			button.setEllipsize(TextUtils.TruncateAt.END);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int itemNumber = v.getId();
					// The shared Bundle is overwritten on each tap, so only the latest category
					// and item are sent.
					detailExtras.putInt("CategoryNumber", categoryNumber);
					detailExtras.putInt("SMSNumber", itemNumber);
					detailIntent.putExtras(detailExtras);
					startActivity(detailIntent);
				}
			});

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, 2, 0, 0);
			button.setPadding(10, 8, 5, 8);
			button.setLayoutParams(params);
			buttonContainer.addView(button);

			// Scrolls back to the top so a new page starts at its first item; it runs once per
			// added button.
			scrollView.scrollTo(0, 0);
		}

	}

	/**
	 * Reads the category, loads its items and draws page 1. The window is reset here, but
	 * currentPage keeps its initial value of 1.
	 */
	private void loadData() {

		incomingExtras = getIntent().getExtras();
		categoryNumber = incomingExtras.getInt("CategoryNumber");
		resources = getResources();
		categoryNames = resources.getStringArray(R.array.SMSCategories);

		categoryCount = categoryNames.length;

		categoryResIds = new int[categoryCount];

		TypedArray categoryArrays = resources
				.obtainTypedArray(R.array.SMSCategoriesTyped);

		for (int i = 0; i < categoryCount; i++) {

			categoryResIds[i] = categoryArrays.getResourceId(i, 0);

		}
		categoryArrays.recycle();

		smsTexts = resources.getStringArray(categoryResIds[categoryNumber]);
		smsCount = smsTexts.length;

		// Computed in double so the division can round up: 45 items / 20 = 2.25, which ceil makes
		// 3 pages, while 40 items give exactly 2.
		double pages = smsCount;
		pages = pages / pageSize;
		pages = Math.ceil(pages);
		pageCount = (int) pages;

		titleView =  findViewById(R.id.tv1);
		titleView.setText(categoryNames[categoryNumber]);
		titleView.setTypeface(headingFont);

		pageView =  findViewById(R.id.tvHeadingtxt);
		startIndex = 0; // first index of the first page
		// With fewer items than a page, e.g. 12, the first window is clamped to 0-12.
		endIndex = pageSize; // end index of the first page

		if (endIndex > smsCount)
			endIndex = smsCount;

		showPage();

	}
	
	//Utility functions
	
	public void fitContainerToScreen() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int screenHeight = metrics.heightPixels;

		int resourceId = getResources().getIdentifier("status_bar_height",
				"dimen", "android");
		int statusBarHeight = 0;
		if (resourceId > 0) {
			statusBarHeight = getResources().getDimensionPixelSize(resourceId);
		}

		LinearLayout mainContainer = findViewById(R.id.mainContainer);
		ViewGroup.LayoutParams params = mainContainer.getLayoutParams();
		params.height = screenHeight - statusBarHeight;
		mainContainer.setLayoutParams(params);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case (R.id.btnprev):
			prevPage();
			break;
		case (R.id.btnnext):
			nextPage();
			break;

		case (R.id.btnsettings):
			openOptionsMenu();
			break;
		default:
			break;
		}

	}
	
	/**
	 * Fonts come first because loadData styles the title with headingFont.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smslist);
		
		bodyFont = Typeface.createFromAsset(getAssets(), "ERASMD.TTF");
		headingFont = Typeface.createFromAsset(getAssets(), "headings.TTF");
		
		//google admob integration
		loadBannerAd();
		
		
		prevButton = findViewById(R.id.btnprev);
		settingsButton =  findViewById(R.id.btnsettings);
		nextButton =  findViewById(R.id.btnnext);

		prevButton.setOnClickListener(this);
		settingsButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);

		buttonContainer =  findViewById(R.id.ll_smslistcontianer);
		scrollView =  findViewById(R.id.scrollView1);

		detailIntent = new Intent(SMSList.this, SMSDetail.class);
		detailExtras = new Bundle();
		detailIntent.putExtra("clearCache", true);
		// CLEAR_TOP closes activities above an existing SMSDetail; without SINGLE_TOP, that
		// SMSDetail is recreated with this Intent.
		detailIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// loadData needs detailIntent, detailExtras, buttonContainer and scrollView, all set above.
		loadData();
		// Sizes the container after the first page has been added.
		fitContainerToScreen();
	}

	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() {
		// Destroy the ad view.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	/** Called when leaving the activity. */
	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/** Called when returning to the activity. */
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
	
}
