// Stand-in for the ads SDK's banner, not rebuilt here: it reads "Ad" once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		// The text is set at once, unlike the SDK's asynchronous load.
		setText("Ad");
	}
}
