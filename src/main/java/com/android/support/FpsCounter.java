package com.android.support;

import android.view.Choreographer;

public abstract class FpsCounter implements Choreographer.FrameCallback {

	private long lastTime = 0;
	private int frames = 0;

	@Override
	public void doFrame(long frameTimeNanos) {
		// A lastTime of zero marks a fresh start, so the first frame only sets the baseline,
		// though it is still counted.
		if (lastTime == 0) {
			lastTime = frameTimeNanos;
		}
		int curFrames = frames + 1;
		frames = curFrames;
		// report once a full second has passed since the last report
		if (frameTimeNanos - lastTime >= 1000000000L) {
			onFps(curFrames);
			frames = 0;
			lastTime = frameTimeNanos;
		}
		// A Choreographer callback runs once per post, so posting again keeps counting until
		// stop() removes it.
		Choreographer.getInstance().postFrameCallback(this);
	}

	public static int countFrames(Object o) {
		return ((FpsCounter) o).frames;
	}

	public static long elapsedNanos(Object o) {
		// Returns the frame timestamp of the last report or baseline, or zero before any frame.
		return ((FpsCounter) o).lastTime;
	}

	public abstract void onFps(int fps);

	public void start() {
		// Reports zero at once and clears both counters, so the next frame becomes the new
		// baseline.
		onFps(0);
		lastTime = frames = 0;
		Choreographer.getInstance().postFrameCallback(this);
	}

	public void stop() {
		Choreographer.getInstance().removeFrameCallback(this);
	}

}
