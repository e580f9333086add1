/*
 * Shows live magnetic field readings. While the activity is resumed, MagneticFieldManager calls
 * onCompassChanged with the x, y and z components. Each call stores the values in compassValues,
 * computes their magnitude, and shows the components and the magnitude as truncated integers, the
 * magnitude also on the circular gauge. Listening starts in onResume and stops in onPause or
 * onDestroy. Interstitial ads are shown when they finish loading or when the exit image is tapped.
 */
package com.evroza.metalintensity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Speed.MetalDetector.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.evroza.library.CircularProgressBar;
import com.evroza.library.CompassValues;
import com.evroza.library.MagneticFieldListener;
import com.evroza.library.MagneticFieldManager;

public class MainActivity extends Activity implements MagneticFieldListener{
	
	/**
	 * Static, so getContext returns null until the first onCreate has run.
	 */
	private static Context CONTEXT;
	TextView txtIntensity,txtX,txtY,txtZ;
	CompassValues compassValues;
	ImageView imgExit;
	CircularProgressBar gauge;
	
	private InterstitialAd interstitial;
    AdRequest adRequest;
    AdView adView;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acticity_m);

		compassValues = new CompassValues();

		txtX = findViewById(R.id.txtx);
		txtY = findViewById(R.id.txty);
		txtZ = findViewById(R.id.txtz);
		imgExit = findViewById(R.id.imgExit);
		gauge = findViewById(R.id.circularprogressbar1);
		
		// The application context, not this activity.
		CONTEXT = getApplicationContext();

		imgExit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The policy dialog opens first. The interstitial appears only if it has already
				// loaded; otherwise the tap shows just the dialog.
				MyPolicy.showPolicy(MainActivity.this);
				displayInterstitial();

			}
		});
		
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.adUnitId_banner));

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.Interstitial_ad_unit_id));

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);
		adView = findViewById(R.id.adView);

		AdRequest adRequest1 = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("")
				.build();
		adView.loadAd(adRequest1);
		interstitial.loadAd(adRequest1);
		// Shows the interstitial as soon as a load completes, without waiting for a tap.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});
	}

	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Checked first so that stopping is only asked for while a listener is registered.
		if (MagneticFieldManager.isListening()) {
			MagneticFieldManager.stopListening();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Listening starts on resume and stops on pause.
		if (MagneticFieldManager.isSupported()) {
			MagneticFieldManager.startListening(this);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (MagneticFieldManager.isListening()) {
			MagneticFieldManager.stopListening();
		}
	}
	
	public static Context getContext() {
		return CONTEXT;
	}


	@Override
	public void onCompassChanged(float x, float y, float z) {
		
		compassValues.setX(x);
		compassValues.setY(y);
		compassValues.setZ(z);
		// The sum of squares is stored as well as its root. For example, x=3, y=4, z=12 gives
		// 9+16+144=169, so intensity is 13.
		double squaredMagnitude= (x*x) + (y*y)+ (z*z);
		compassValues.setSquaredMagnitude(squaredMagnitude);
		double intensity =  Math.sqrt(squaredMagnitude);
		compassValues.setMetalIntensity(intensity);
		
		// The int casts truncate toward zero, so 12.9 shows as 12 and -0.7 as 0.
		txtX.setText(String.valueOf((int) x));
		txtY.setText(String.valueOf((int) y));
		txtZ.setText(String.valueOf((int) z));
		// Progress and title both use the same truncated intensity, so the gauge and its label
		// always agree.
		gauge.setProgress((int)intensity);
		gauge.setTitle(""+(int)intensity);
		
		
	}
}
