/*
 * Tests a frame-rate counter by subclassing it, recording each onFps value, and stepping
 * Robolectric's main looper one task at a time; the expected strings show that stop() silences
 * reports and start() begins again at 0.
 */
package com.android.support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FpsCounterTest extends FpsCounter {

	private String reports = "";

	@Override
	public void onFps(int fps) {
		reports += fps + " ";
	}

	/**
	 * Each call runs 150 queued main-looper tasks, which the assertions expect to produce exactly
	 * two reports.
	 */
	private void drawFrames() {
		for (int i = 0; i < 150; i++) {
			ShadowLooper.runMainLooperOneTask();
		}
	}

	@Test
	public void reportsEachSecondWhileStarted() {
		start();
		assertEquals("0 ", reports);
		drawFrames();
		assertEquals("0 68 67 ", reports);
		stop();
		drawFrames();
		assertEquals("0 68 67 ", reports);
		start();
		drawFrames();
		assertEquals("0 68 67 0 68 67 ", reports);
	}
}
