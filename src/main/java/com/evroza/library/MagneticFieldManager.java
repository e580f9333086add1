/*
 * Wraps the device magnetometer in static state. startListening stores one callback and registers
 * a single shared SensorEventListener at UI rate, which forwards each event's three values to that
 * callback. stopListening unregisters that listener and clears the callback. The sensor service is
 * fetched from MainActivity's context on every call, so that context must be set first.
 */
package com.evroza.library;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.evroza.metalintensity.MainActivity;

public class MagneticFieldManager {
	private static MagneticFieldListener listener;

	private static final SensorEventListener sensorEventListener = new SensorEventListener() {
		@Override
		public void onSensorChanged(SensorEvent event) {
			listener.onCompassChanged(event.values[0], event.values[1], event.values[2]);
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	};

	private static SensorManager sensorManager() {
		return MainActivity.getContext().getSystemService(SensorManager.class);
	}

	public static boolean isSupported() {
		return sensorManager().getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null;
	}

	public static boolean isListening() {
		// The stored callback doubles as the on/off flag: start sets it and stop clears it.
		return listener != null;
	}

	public static void startListening(MagneticFieldListener magneticFieldListener) {
		listener = magneticFieldListener;
		SensorManager sensorManager = sensorManager();
		sensorManager.registerListener(sensorEventListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
				SensorManager.SENSOR_DELAY_UI);
	}

	public static void stopListening() {
		sensorManager().unregisterListener(sensorEventListener);
		listener = null;
	}
}
