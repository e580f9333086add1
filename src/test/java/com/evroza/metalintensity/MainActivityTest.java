/*
 * Robolectric tests drive MainActivity through its lifecycle with a controller. They check shadows
 * of the sensor service, dialogs, toasts and started activities. setup creates, starts and resumes
 * the activity. The main looper is idled wherever posted work must finish before a check.
 */
package com.evroza.metalintensity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.*;
import android.os.Looper;

import com.Speed.MetalDetector.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
	private final MainActivity activity = controller.get();
	/**
	 * Sensors added to this shadow before setup are the ones the activity can find and register
	 * with.
	 */
	private final ShadowSensorManager sensors = shadowOf(activity.getSystemService(SensorManager.class));

	private AlertDialog tapExit() {
		activity.imgExit.performClick();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling runs the work posted by the click, so dismissal and any started activity become
		// visible.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startShowsScreenAndAdsWithNothingListeningWithoutMagnetometer() {
		controller.setup();
		for (int id : new int[] {R.id.txtx, R.id.txty, R.id.txtz, R.id.imgExit, R.id.circularprogressbar1, R.id.adView}) {
			assertTrue(activity.findViewById(id).isShown());
		}
		assertTrue(sensors.getListeners().isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
		// The toast only appears after idling, because the interstitial's load completes on a
		// later looper turn.
		assertEquals("Ad Ad", activity.adView.getText() + " " + ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void readingsShowUntilPause() {
		Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
		sensors.addSensor(magnetometer);
		controller.setup();
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[] {30.5f, 40, -0.7f}).build());
		// The expected text drops fractions (30.5 reads 30, -0.7 reads 0). The 50 matches the
		// field magnitude, sqrt(30.5² + 40² + 0.7²) ≈ 50.3.
		assertEquals("30 40 0 50 50", activity.txtX.getText() + " " + activity.txtY.getText() + " "
				+ activity.txtZ.getText() + " " + activity.gauge.getProgress() + " " + activity.gauge.getTitle());
		controller.pause();
		assertTrue(sensors.getListeners().isEmpty());
		controller.destroy();
		// After destroy, the activity must no longer be the shared context that the sensor code
		// uses.
		assertNotSame(activity, MainActivity.getContext());
	}

	@Test
	public void exitShowsPolicyThatContinueClosesAndVisitOpensOrNothingWithoutBrowser() {
		controller.setup();
		AlertDialog dialog = tapExit();
		assertEquals("Privacy policy", shadowOf(dialog).getTitle());
		assertFalse(shadowOf(dialog).isCancelable());
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		assertFalse(dialog.isShowing());
		click(tapExit(), AlertDialog.BUTTON_NEGATIVE);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW + " https://example.com/privacy " + Intent.FLAG_ACTIVITY_NEW_TASK,
				intent.getAction() + " " + intent.getData() + " " + intent.getFlags());
		// With this set, startActivity fails when nothing resolves the intent, so the second Visit
		// must start nothing.
		shadowOf(activity.getApplication()).checkActivities(true);
		click(tapExit(), AlertDialog.BUTTON_NEGATIVE);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
