/*
 * Draws an analog clock face at a chosen point: a dial bitmap scaled to the requested size, plus
 * hour, minute and optional second hand bitmaps rotated about that point. config must be called
 * before drawing, because it supplies the position, paint and time that onDraw reads; until then
 * paint is null and onDraw draws nothing.
 */
package com.draronor.clock.livewallpaper.loveclocklivewallpaper.vq4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

public class AnalogClock extends View {

	private Bitmap clockDialScaled;
	/**
	 * Static, so each new AnalogClock replaces the dial shared by all instances.
	 */
	public static Bitmap clockDial;
	Bitmap mImg_Second;
	Bitmap mImg_Minute;
	Bitmap mImg_Hour;
	private Paint paint;
	private float x;
	private float y;
	private int sizeScaled = -1;
	private int radius;
	Matrix matrix = new Matrix();
	private Calendar cal = Calendar.getInstance();
	private boolean displayHandSec;

	public AnalogClock(Context context, int theme) {
		super(context);
		clockDial = BitmapFactory.decodeResource(getResources(), theme);
		mImg_Second = BitmapFactory.decodeResource(getResources(), R.drawable.s1);
		mImg_Minute = BitmapFactory.decodeResource(getResources(), R.drawable.m1);
		mImg_Hour = BitmapFactory.decodeResource(getResources(), R.drawable.h1);

	}

	public void config(float xPos, float yPos, int size, Date targetTime, Paint paintObj,
			boolean drawHandSec) {
		x = xPos;
		y = yPos;

		paint = paintObj;
		displayHandSec = drawHandSec;

		cal.setTime(targetTime);

		// The scaled dial is cached and rebuilt only when size changes; radius is half the size
		// and is used to center the dial on x,y.
		if (size != sizeScaled) {

			clockDialScaled = Bitmap.createScaledBitmap(clockDial, size, size, false);
			radius = size / 2;
			sizeScaled = size;
		}

	}

	void rotateBitmap(Bitmap img, Canvas canvas, float centerX, float centerY, float degree) {
		matrix.postTranslate(-img.getWidth() / 2, -img.getHeight() / 2);
		// Perform rotation at the center of the image
		matrix.postRotate(degree);
		// Move the image center to the target position
		matrix.postTranslate(centerX, centerY);
		// Display it
		canvas.drawBitmap(img, matrix, paint);

		// The matrix is shared across calls, so it is reset to identity after each draw; otherwise
		// the transforms would pile up.
		matrix.reset();

	}

	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (paint != null) {

			canvas.drawBitmap(clockDialScaled, x - radius, y - radius, null);

			float sec = cal.get(Calendar.SECOND);
			float min = cal.get(Calendar.MINUTE);
			float hour = cal.get(Calendar.HOUR_OF_DAY);

			// The hour hand turns 30 degrees per hour plus half a degree per minute; at 14:30 that
			// is 14*30+15 = 435, which draws the same as 75 degrees.
			rotateBitmap(mImg_Hour, canvas, x, y, ((hour * 30) + (min / 2)));

			canvas.save();

			rotateBitmap(mImg_Minute, canvas, x, y, 6 * min);

			canvas.save();

			if (displayHandSec) {
				rotateBitmap(mImg_Second, canvas, x, y, 6 * sec);

				canvas.save();

			}
		}

	}
}
