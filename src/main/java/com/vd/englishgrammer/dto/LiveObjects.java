/*
 * Holds mutable static state shared across screens, such as the menu entry MainFragment selects
 * before opening details.
 */
package com.vd.englishgrammer.dto;

import com.google.gson.JsonObject;

public class LiveObjects {

	public static LinkObj currObj;
	public static String lang = "en";
	public static String topCategory = "";
	public static JsonObject translatedObj;
	public static int nextPrevClick = 0;	
	public static int noScreensSeen = 0;
}
