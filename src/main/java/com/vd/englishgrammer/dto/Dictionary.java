package com.vd.englishgrammer.dto;

/** One of the other apps, as Gson reads it from other_dict.txt. */
public class Dictionary {

	private String appName;
	private String desc;
	private String appImageUrl;
	private String appUrl;

	public String getAppName() {
		return appName;
	}

	public String getDesc() {
		return desc;
	}

	public String getAppImageUrl() {
		return appImageUrl;
	}

	public String getAppUrl() {
		return appUrl;
	}
}
