/*
 * Home screen that builds one button per category from string-array resources and opens the
 * category list when a button is tapped. setupUi reads the category names and the typed array of
 * per-category string arrays, then adds a button labelled with each category's item count,
 * alternating two backgrounds. All buttons share one Intent and one Bundle, so a tap only
 * overwrites the category index before starting SMSList. The banner ad follows the activity's
 * pause, resume and destroy calls.
 */
package com.nornedor.hindishayari;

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
import android.widget.TextView;

import base.RootActivity;

import ads.AdRequestConfig;
import ads.BannerAdView;
import ads.BannerSize;

public class MainActivity extends RootActivity implements View.OnClickListener {
	TextView headingView;
	LinearLayout buttonContainer;
	int categoryCount;
	/**
	 * categoryNames and categoryResIds are parallel: index i names a category and points at its
	 * string array.
	 */
	String[] categoryNames, currentSmsTexts;
	int[] sizes, categoryResIds, counts;
	Typeface bodyFont, headingFont;
	/**
	 * currentSmsTexts and smsCount keep whatever the button loop read last, which is the final
	 * category.
	 */
	int smsCount;
	Resources resources;
	ImageButton shareButton, settingsButton, infoButton;
	Intent listIntent;
	Bundle listExtras;
	
	private BannerAdView adView;

	/**
	 * Must run after setContentView, because it looks up views in the inflated layout.
	 */
	private void setupUi() {

		resources = getResources();

		categoryNames = resources.getStringArray(R.array.SMSCategories);

		bodyFont = Typeface.createFromAsset(getAssets(), "ERASMD.TTF");
		headingFont = Typeface.createFromAsset(getAssets(), "headings.TTF");

		// The names array sets the count, and the typed array is read with the same indexes, so
		// both resources need the same length and order.
		categoryCount = categoryNames.length;

		headingView =  findViewById(R.id.tvHeadingtxt);
		headingView.setTypeface(headingFont);
		buttonContainer =  findViewById(R.id.ll_smslistcontianer);

		// Prepare Intent(s) Related Things
		listIntent = new Intent(this, SMSList.class);
		listExtras = new Bundle();
		listIntent.putExtra("clearCache", true);
		// CLEAR_TOP closes activities above an existing SMSList; without SINGLE_TOP, that SMSList
		// is also recreated with this Intent.
		listIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		counts = new int[categoryCount];
		sizes = new int[categoryCount];

		TypedArray categoryArrays = resources.obtainTypedArray(R.array.SMSCategoriesTyped);

		categoryResIds = new int[categoryCount];

		for (int i = 0; i < categoryCount; i++) {

			// A missing entry yields 0, and getStringArray throws when the loop below loads it.
			categoryResIds[i] = categoryArrays.getResourceId(i, 0);

		}
		categoryArrays.recycle();

		// Creating category buttons dynamically:
		boolean evenFlip = true;
		for (int j = 0; j < categoryCount; j++) {
			Button button = new Button(this);
			currentSmsTexts = resources.getStringArray(categoryResIds[j]);
			smsCount = currentSmsTexts.length;

			// For example, a category named Friendship with 35 items reads "  Friendship (35)".
			button.setText("  " + categoryNames[j] + " ("
					+ smsCount + ")");
			button.setGravity(Gravity.CENTER_VERTICAL);
			button.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.icon_categorylist, 0, 0, 0);

			if (evenFlip){
				button.setBackgroundResource(R.drawable.stylebtnchapter1);
				evenFlip = false;
			} else {
				button.setBackgroundResource(R.drawable.stylebtnchapter2);
				evenFlip = true;
			}
			button.setTextAppearance(this, R.style.btnChapt);
			// The view id doubles as the category index that the click handler passes on, so ids
			// run from 0 to categoryCount - 1.
			button.setId(j);
			button.setTypeface(bodyFont);
			button.setSingleLine(true);
			button.setEllipsize(TextUtils.TruncateAt.END);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int categoryNumber = v.getId();
					// The shared Bundle is overwritten on each tap, so only the latest index is
					// sent.
					listExtras.putInt("CategoryNumber", categoryNumber);
					listIntent.putExtras(listExtras);
					startActivity(listIntent);
				}
			});

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, 2, 0, 0);
			button.setPadding(10, 8, 5, 8);
			button.setLayoutParams(params);
			buttonContainer.addView(button);
		}

		shareButton =  findViewById(R.id.btnshare);
		settingsButton =  findViewById(R.id.btnsettings);
		infoButton =  findViewById(R.id.btninfo);

		shareButton.setOnClickListener(this);
		settingsButton.setOnClickListener(this);
		infoButton.setOnClickListener(this);
		// Called last, once all category buttons are in place.
		fitContainerToScreen();
	}

	/**
	 * Sets the main container's height to the display height minus the status bar, e.g. 1920 - 63
	 * = 1857 pixels.
	 */
	public void fitContainerToScreen() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int screenHeight = metrics.heightPixels;

		int resourceId = getResources().getIdentifier("status_bar_height",
				"dimen", "android");
		int statusBarHeight = 0;
		// A zero identifier means the platform dimension was not found, so nothing is subtracted.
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
		// This is an implicit action, so the info button works only if some activity declares an
		// intent filter for it; otherwise startActivity throws.
		String aboutAction = "com.nornedor.hindishayari.ABOUT";
		switch (v.getId()) {
		case (R.id.btnshare):
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Download Hindi Shayari App Free!!!");
			shareIntent
					.putExtra(
							Intent.EXTRA_TEXT,
							"A perfect Shayari app for all type of Shayaris to share with your loved ones in English and Hindi. Download Now Free!!! https://play.google.com/store/apps/details?id=com.example.shayariapp");
			startActivity(Intent.createChooser(shareIntent, "Share App via"));
			break;
		case (R.id.btnsettings):
			openOptionsMenu();
			break;
		case (R.id.btninfo):
			startActivity(new Intent(aboutAction));
			break;
		default:
			break;
		}
	}
	
	/** Called when the activity is first created. */
	   @Override
	   protected void onCreate(Bundle savedInstanceState) {
	       super.onCreate(savedInstanceState);
	       // The layout must be set before the ad slot or setupUi looks up views.
	       setContentView(R.layout.activity_main);

	       // Create an ad.
		   adView = new BannerAdView(this);
           adView.setAdSize(BannerSize.STANDARD);
           adView.setAdUnitId("MAIN_BANNER_AD_UNIT_ID");
           
           // Add the ad view to the view hierarchy.
           LinearLayout layout =  findViewById(R.id.layoutAd);
           layout.addView(adView);
           
           // Create an ad request.
           AdRequestConfig adRequest = new AdRequestConfig.Builder().build();
  
           // Start loading the ad in the background.
           adView.loadAd(adRequest);
	       
	       setupUi();
	       
	       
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
	       // The ad is paused before the activity and resumed after it, mirroring the lifecycle
	       // order.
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
