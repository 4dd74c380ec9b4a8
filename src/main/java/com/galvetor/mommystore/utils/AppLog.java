/*
 * d and e have empty bodies, so calls produce no output.
 */
package com.galvetor.mommystore.utils;

public class AppLog {

	private static final String APP_TAG = "Mommystore";

	public static void d(String... desc) {
	}

	public static void e(String... desc) {
	}
}
