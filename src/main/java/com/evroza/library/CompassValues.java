/*
 * Holds three float axis readings, plus a squared magnitude and a metal intensity as doubles, each
 * written through its own setter.
 */
package com.evroza.library;

public class CompassValues {
	private float x, y, z;
	private double squaredMagnitude, metalIntensity;

	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}

	public void setZ(float z) {
		this.z = z;
	}

	public void setSquaredMagnitude(double squaredMagnitude) {
		this.squaredMagnitude = squaredMagnitude;
	}

	public void setMetalIntensity(double metalIntensity) {
		this.metalIntensity = metalIntensity;
	}
}
