package com.vd.englishgrammer.adapter;

import android.content.Context;

import com.vd.englishgrammer.dto.LinkObj;

import java.util.ArrayList;

/** The tests list: rows of main_item, as the main menu shows them. */
public class TestAdapter extends ExpandableListAdapter {

	public TestAdapter(ArrayList<LinkObj> itemList, Context ctx) {
		super(itemList, ctx);
	}
}
