package com.vd.englishgrammer.dto;

/** One page of a topic: its title and its path inside the assets folder. */
public class TabData {

	private String name;
	private String data;

	public TabData(String name, String data) {
		this.name = name;
		this.data = data;
	}

	public String getName() {
		return name;
	}

	public String getData() {
		return data;
	}
}
