/*
 * Builds and shows a dialog whose title, text and button labels come from string resources. The
 * dialog cannot be dismissed with the back key or an outside touch, only through its two buttons.
 * One button closes it; the other opens the policy URL in whatever app handles viewing that
 * address.
 */
package com.evroza.metalintensity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.Speed.MetalDetector.R;

public class MyPolicy {
	public static void showPolicy(final Context context) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

		// set title
		alertDialogBuilder.setTitle(context.getString(R.string.privacy_policy_title));

		// set dialog message
		alertDialogBuilder
		.setMessage(context.getString(R.string.privacy_policy_text))
		.setCancelable(false)
		.setNegativeButton(context.getString(R.string.privacy_policy_visit_url), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				openUrl(context, context.getString(R.string.privacy_policy_url));
			}
		})
		.setPositiveButton(context.getString(R.string.privacy_policy_continue), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});

		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();

		// show it
		alertDialog.show();
	}

	/**
	 * Fails quietly: if no installed app can handle ACTION_VIEW for the URL, the exception is
	 * caught and nothing happens.
	 */
	private static void openUrl(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		try {
			// NEW_TASK lets startActivity work even when the context passed in is not an activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setData(Uri.parse(url));
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// don't do anything
		}	
	}
}
