/*
 * Callback that receives the three axis values of each magnetic field reading.
 */
package com.evroza.library;

public interface MagneticFieldListener {
	void onCompassChanged(float x, float y, float z);
}
