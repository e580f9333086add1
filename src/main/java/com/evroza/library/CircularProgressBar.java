/*
 * Draws the progress as a ring inside the view's shorter side: a light-grey full circle, a blue
 * arc starting at twelve o'clock and sweeping clockwise for progress over max, and the title
 * centred inside. Setting the title redraws the view.
 */
package com.evroza.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressBar extends ProgressBar {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private String title = "";

	public CircularProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.progressBarStyleHorizontal);
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Sizes come from the shorter side so the ring stays round; the stroke is a twelfth of it,
		// and the oval is inset by one stroke width.
		float size = Math.min(getWidth(), getHeight()), stroke = size / 12;
		RectF ring = new RectF(stroke, stroke, size - stroke, size - stroke);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(stroke);
		paint.setColor(Color.LTGRAY);
		canvas.drawOval(ring, paint);
		paint.setColor(Color.BLUE);
		// Example: progress 50 with max 100 gives 360 × 50 / 100 = 180 degrees, half the ring.
		canvas.drawArc(ring, -90, 360f * getProgress() / getMax(), false, paint);
		paint.setStyle(Paint.Style.FILL);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(size / 4);
		// The baseline sits a quarter of the text size below the centre, so the glyphs appear
		// about vertically centred.
		canvas.drawText(title, size / 2, (size + paint.getTextSize() / 2) / 2, paint);
	}
}
