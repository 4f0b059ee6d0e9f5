package com.vd.englishgrammer.dto;

import java.util.ArrayList;

/**
 * A menu entry: a name and an address (a store link, or the asset path of a test's questions), or a
 * topic with its pages and a summary line. linkNo is the entry's number in its list.
 */
public class LinkObj {

	private String linkName;
	private String linkUrl;
	private ArrayList<TabData> tabData;
	private String linkTopInfo;
	private int linkNo;

	public LinkObj(String linkName, String linkUrl) {
		this.linkName = linkName;
		this.linkUrl = linkUrl;
	}

	public LinkObj(String linkName, ArrayList<TabData> tabData, String linkTopInfo) {
		this.linkName = linkName;
		this.tabData = tabData;
		this.linkTopInfo = linkTopInfo;
	}

	public String getLinkName() {
		return linkName;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public ArrayList<TabData> getTabData() {
		return tabData;
	}

	public String getLinkTopInfo() {
		return linkTopInfo;
	}

	public int getLinkNo() {
		return linkNo;
	}

	public void setLinkNo(int linkNo) {
		this.linkNo = linkNo;
	}
}
