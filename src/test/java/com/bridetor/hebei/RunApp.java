package com.bridetor.hebei;

import android.app.Activity;

import org.junit.Test;

/** The start command (README): runs the app from its launcher with the stand-in and prints what the screen it reaches shows. Not part of the test run. */
public class RunApp extends AppTest {
	@Test
	public void run() {
		Activity login = StartTest.startToLogin();
		System.out.println("Screen: " + login.getClass().getSimpleName());
		for (String text : visibleTexts(login)) {
			System.out.println("  " + text);
		}
	}
}
