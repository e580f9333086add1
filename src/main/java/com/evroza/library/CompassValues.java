package com.evroza.library;

public class CompassValues {
	private float x, y, z;
	private double heroformula, metalIntensity;

	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}

	public void setZ(float z) {
		this.z = z;
	}

	public void setHeroformula(double heroformula) {
		this.heroformula = heroformula;
	}

	public void setMetalIntensity(double metalIntensity) {
		this.metalIntensity = metalIntensity;
	}
}
