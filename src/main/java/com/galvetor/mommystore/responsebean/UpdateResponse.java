/*
 * Version, force flag, title and url, exposed only through getters, so only reflection-based
 * parsing can fill them.
 */
package com.galvetor.mommystore.responsebean;

public class UpdateResponse {

	private String verNo;
	private String isForce;
	private String title;
	private String url;

	public String getVerNo() {
		return verNo;
	}

	public String getIsForce() {
		return isForce;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}
}
