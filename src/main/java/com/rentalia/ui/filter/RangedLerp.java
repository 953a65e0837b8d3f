package com.rentalia.ui.filter;

import com.rentalia.utils.Maths;
import com.rentalia.utils.XomeLog;

/**
 * Maps a normalized position onto a piecewise-linear range made of equally wide segments.
 */
public class RangedLerp {

	public float segmentWidth = 0.0f;
	public int[] endValues;
	public int[] startValues;

	/**
	 * n points give n - 1 equal segments: 0, 100, 1000 give [0,100] and [100,1000], each 0.5 wide.
	 * At least two points are needed.
	 */
	public RangedLerp(int... points) {
		startValues = new int[points.length - 1];
		endValues = new int[points.length - 1];
		System.arraycopy(points, 0, startValues, 0, points.length - 1);
		System.arraycopy(points, 1, endValues, 0, points.length - 1);

		segmentWidth = 1 / (float) startValues.length;
	}

	/**
	 * Index of the first start value above x, searching from 1, or the number of segments if
	 * none is above.
	 */
	public final int findSegment(float x) {

		int result = startValues.length;

		for (int i = 1; i < startValues.length; i++) {

			if (startValues[i] > x) {
				result = i;
				break;

			}
		}

		return result;

	}

	public double rlerp(float norm) {
		// Clamped so norm 1.0 uses the last segment, not one past it; with width 0.5, norm 0.75
		// gives segment 1.
		int segment = (int) Math.min(norm / segmentWidth, startValues.length - 1);

		float sMin = segment * segmentWidth;
		float sMax = (segment + 1) * segmentWidth;
		float percentage = Maths.normalize(sMin, sMax, norm);

		double lerp = Maths.lerp(startValues[segment], endValues[segment], percentage);

		return Math.round(lerp);
	}

	/**
	 * The result is truncated to a whole percentage; any failure is logged and yields 100.
	 */
	public int rlerpReverse(float price) {
		try {
			int segment = findSegment(price) - 1;
			float r = Maths.reverseLerp(startValues[segment], endValues[segment], price);
			float sMin = segment * segmentWidth;
			float sMax = (segment + 1) * segmentWidth;
			r = Maths.reverseNormalize(sMin, sMax, r);

			return (int) (r * 100f);
		} catch (Exception e) {
			XomeLog.e("TAG", e.getMessage());
			return 100;
		}

	}
}
