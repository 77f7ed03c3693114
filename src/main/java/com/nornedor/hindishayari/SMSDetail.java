/*
 * Detail screen that shows one item of a category, reading the category and item index from its
 * Intent and loading that category's string array. Previous and next move smsIndex, refresh the
 * text and the character and SMS counts, then set arrow visibility. Each arrow press also advances
 * a shared counter that shows a preloaded full-screen ad on every ninth press. The interstitial is
 * requested on create and again on every resume, and the banner follows pause, resume and destroy.
 */
package com.nornedor.hindishayari;

import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.PageActivity;

import ads.AdLoadError;
import ads.AdRequestConfig;
import ads.BannerAdView;
import ads.BannerSize;

import interstitial.FullScreenAd;
import interstitial.FullScreenAdLoadCallback;

public class SMSDetail extends PageActivity implements View.OnClickListener {

	TextView titleView;
	TextView headingView;
	TextView countView;
	TextView bodyView;
	ImageButton prevButton, nextButton, shareButton, settingsButton;
	Typeface headingFont, bodyFont;
	int smsIndex;
	int smsTotal, categoryNumber, categoryCount;
	String[] categoryNames;
	String[] smsTexts;
	Resources resources;
	int[] categoryResIds;
	
	private BannerAdView adView;
	private FullScreenAd interstitialAd;
	/**
	 * Built in prepareAds and reused by every loadInterstitialAd call; loadBannerAd builds its own
	 * local request instead.
	 */
	AdRequestConfig adRequest;
	/**
	 * Shared by both arrows: the ninth press, in either direction, reaches adThreshold, shows the
	 * ad and resets the counter to 0.
	 */
	int adCounter = 0;
	int adThreshold = 9;

	private void loadBannerAd() {
		// Create an ad.
		adView = new BannerAdView(this);
		adView.setAdSize(BannerSize.STANDARD);
        adView.setAdUnitId("DETAIL_BANNER_AD_UNIT_ID");
        
        // Add the ad view to the view hierarchy.
        LinearLayout layout = findViewById(R.id.layoutAd);
        layout.addView(adView);
        
        // Create an ad request.
        AdRequestConfig adRequest = new AdRequestConfig.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
	}

	/**
	 * Must run before loadInterstitialAd, which reads the adRequest field.
	 */
	private void prepareAds() {
		adRequest = new AdRequestConfig.Builder().build();
		loadInterstitialAd();

	}
	
	private void loadInterstitialAd() {

		FullScreenAd.load(this,
				"DETAIL_INTERSTITIAL_AD_UNIT_ID", adRequest,
				new FullScreenAdLoadCallback() {
					// On failure the reference is cleared, so showInterstitialAd logs instead of
					// showing.
					@Override
					public void onAdFailedToLoad(AdLoadError loadError) {
						// The interstitialAd reference will be null until
						// an ad has been loaded.
						SMSDetail.this.interstitialAd = null;
					}

					@Override
					public void onAdLoaded(FullScreenAd interstitialAd) {
						SMSDetail.this.interstitialAd = interstitialAd;
					}
				});

	}
	
	private void showPreviousSms() {
		
		// Counted even when already at the first item and nothing changes on screen.
		adCounter ++ ;
		if(adCounter >= adThreshold){
            showInterstitialAd();
			adCounter = 0; 
		}
		// Stepping below 0 is undone: the index goes back to 0 and the text is not redrawn.
		smsIndex--;
		if (smsIndex >= 0) {
			updateSmsView();
		} else {
			smsIndex = 0;
		}
		updateNavButtons();
	}

	private void showNextSms() {
		
		adCounter ++ ;
		if(adCounter >= adThreshold){
            showInterstitialAd();
			adCounter = 0; 
		}
		
		// Stepping past the end is clamped to smsTotal - 1, which leaves the last item shown.
		smsIndex++;
		if (smsIndex < smsTotal) {
			updateSmsView();
		} else {
			smsIndex = smsTotal - 1;
		}
		updateNavButtons();
	}

	/**
	 * Counts SMS parts at 160 characters each, rounded up: 200 characters gives ceil(1.25) = 2,
	 * and an empty string gives 0.
	 */
	private void updateSmsView() {
		bodyView.setText(smsTexts[smsIndex]);
		bodyView.setTypeface(bodyFont);
		double characterCount = smsTexts[smsIndex].length();
		double messageCount = Math.ceil(characterCount / 160);
		countView.setText("(" + smsTexts[smsIndex].length() + ") Characters /"
				+ (int) messageCount + " SMS");
		// The index is 0-based, so smsIndex 4 of 10 items shows "5 of 10".
		headingView.setText(smsIndex + 1 + " of " + smsTotal);
	}

	/**
	 * Index 0 hides previous, the last index hides next, and any other index shows both. With a
	 * single item the first case wins, so next stays visible.
	 */
	private void updateNavButtons() {
		View viewToHide = null, viewToShow = null;

		if (smsIndex <= 0) {
			viewToHide = prevButton;
			viewToShow = nextButton;
			viewToHide.setVisibility(View.INVISIBLE);
		} else if (smsIndex == smsTotal - 1) {
			viewToHide = nextButton;
			viewToShow = prevButton;
			viewToHide.setVisibility(View.INVISIBLE);
		} else {
			prevButton.setVisibility(View.VISIBLE);
			viewToShow = nextButton;
		}

		// Each branch sets viewToShow, so this never dereferences null.
		viewToShow.setVisibility(View.VISIBLE);
	}

	private void shareSms() {
		Intent shareIntent = new Intent(this, ShareVia.class);
		Bundle shareExtras = new Bundle();
		// Sends the text currently on screen, under the key SMSData.
		shareExtras.putString("SMSData", bodyView.getText().toString());
		shareIntent.putExtras(shareExtras);
		startActivity(shareIntent);
	}
	
	/** Show the ad if it's ready. Otherwise log that it wasn't. */
	public void showInterstitialAd() {
		if (interstitialAd != null) {
			interstitialAd.show(this);
		} else {
			Log.d("TAG", "The interstitial ad wasn't ready yet.");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case (R.id.btnprev):
			showPreviousSms();
			break;
		case (R.id.btnnext):
			showNextSms();
			break;
		case (R.id.btnshare):
			shareSms();
			break;
		case (R.id.btnsettings):
			openOptionsMenu();
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smsdetail);
		
		//google admob integration
		loadBannerAd();
		prepareAds();
		
		Bundle extras = getIntent().getExtras();
		// The Intent must carry extras; a missing key reads as 0.
		categoryNumber = extras.getInt("CategoryNumber");
		smsIndex = extras.getInt("SMSNumber");

		bodyFont = Typeface.createFromAsset(getAssets(), "ERASMD.TTF");
		headingFont = Typeface.createFromAsset(getAssets(), "headings.TTF");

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

		// categoryNumber must be a valid index into the category arrays, or this throws.
		smsTexts = resources.getStringArray(categoryResIds[categoryNumber]);
		smsTotal = smsTexts.length;

		titleView = findViewById(R.id.tv1);
		headingView = findViewById(R.id.tvHeadingtxt);
		countView = findViewById(R.id.tvSMScount);
		bodyView = findViewById(R.id.tvSMSTxt);

		titleView.setTypeface(headingFont);
		headingView.setTypeface(headingFont);
		countView.setTypeface(bodyFont);
		bodyView.setTypeface(bodyFont);

		prevButton =  findViewById(R.id.btnprev);
		nextButton = findViewById(R.id.btnnext);
		settingsButton = findViewById(R.id.btnsettings);
		shareButton =  findViewById(R.id.btnshare);

		prevButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		settingsButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);

		titleView.setText(categoryNames[categoryNumber]);

		updateSmsView();
		// At index 0 the arrows keep the visibility the layout defines.
		if (smsIndex != 0) {
			updateNavButtons();
		}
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
		finish();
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
	protected void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
		// Runs on every resume, including the first one after onCreate, so a fresh start issues
		// two load requests and whichever finishes last sets interstitialAd.
		loadInterstitialAd();
	}

	/**
	 * Same sizing as the home screen: display height minus status bar height.
	 */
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
}
