/*
 * Holds an index, an optional Interpolator, a long exposed both as startTime and getDuration, and
 * a mutable progress set through setProgress. getInterpolatedProgress passes progress through the
 * interpolator when one was given and otherwise returns it raw.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class InterpolatedTrack {
	public final int index;
	public final Interpolator interpolator;
	public final long startTime;
	public float progress;

	public InterpolatedTrack(int index, Interpolator interpolator, long startTime) {
		this.index = index;
		this.interpolator = interpolator;
		this.startTime = startTime;
	}

	public float getBaseScale() {
		return 1.0f;
	}

	public long getDuration() {
		return this.startTime;
	}

	/**
	 * With a null interpolator, progress 0.5 comes back as 0.5; otherwise the interpolator's
	 * getInterpolation decides the result.
	 */
	public float getInterpolatedProgress() {
		float f = this.progress;
		TimeInterpolator interpolator = this.interpolator;
		if (interpolator != null) {
			return interpolator.getInterpolation(f);
		}
		return f;
	}

	public int getIndex() {
		return this.index;
	}

	public void setProgress(float f) {
		this.progress = f;
	}
}
