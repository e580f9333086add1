// Stand-in for the ads SDK's interstitial, not rebuilt here: loads on the next turn, shows a toast.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public class InterstitialAd {
	private final Context context;
	private AdListener listener;
	private boolean loading, loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	/**
	 * This stub ignores the id, while the ads SDK uses it to choose which ad unit to request.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		if (!loading) {
			loading = true;
			new Handler(context.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					loading = false;
					loaded = true;
					if (listener != null) {
						listener.onAdLoaded();
					}
				}
			});
		}
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		Toast.makeText(context, "Ad", Toast.LENGTH_SHORT).show();
	}
}
