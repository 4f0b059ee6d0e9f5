/*
 * Renders Dictionary entries as rows with a name, a description and an image that SmartImageView
 * loads from a URL. The list can be replaced through setItemList. Because the count and lookups
 * read that field, the caller must call notifyDataSetChanged after a swap, as
 * OtherDictionariesActivity does. Rows are recycled, with their child views cached in a ViewHolder
 * tag.
 */
package com.vd.englishgrammer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;
import com.vd.englishgrammer.R;
import com.vd.englishgrammer.dto.Dictionary;

import java.util.List;

public class OtherDictionariesAdapter extends ArrayAdapter<Dictionary> {

	private Context context;
	private List<Dictionary> itemList;

	public OtherDictionariesAdapter(List<Dictionary> itemList, Context ctx) {
		super(ctx, R.layout.activity_other_dictionaries, itemList);
		this.itemList = itemList;
		this.context = ctx;
	}

	public int getCount() {
		return this.itemList != null ? this.itemList.size() : 0;
	}

	public Dictionary getItem(int position) {
		return this.itemList != null ? this.itemList.get(position) : null;
	}

	public long getItemId(int position) {
		return this.itemList != null ? this.itemList.get(position).hashCode()
				: 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		final Dictionary c = this.itemList.get(position);

		TextView p_Name = null;
		TextView p_Desc = null;
		SmartImageView p_Image = null;
		ViewHolder viewHolder;

		// A new row caches its child views in a ViewHolder stored as its tag, so recycled rows
		// skip the findViewById lookups.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.other_dictionaries_item,
					null);
			p_Name = (TextView) convertView.findViewById(R.id.appName);
			p_Desc = (TextView) convertView.findViewById(R.id.appDesc);
			p_Image = (SmartImageView) convertView
					.findViewById(R.id.listImage);

			viewHolder = new ViewHolder();
			viewHolder.p_Name = p_Name;
			viewHolder.p_Desc = p_Desc;
			viewHolder.p_Image = p_Image;

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// All three fields are set on every bind, because a recycled row still shows the previous
		// entry's content.
		viewHolder.p_Name.setText(c.getAppName());
		viewHolder.p_Desc.setText(c.getDesc());
		viewHolder.p_Image.setImageUrl(c.getAppImageUrl());

		return convertView;
	}

	public List<Dictionary> getItemList() {
		return itemList;
	}

	/**
	 * This only replaces the reference; the view stays unchanged until notifyDataSetChanged is
	 * called.
	 */
	public void setItemList(List<Dictionary> itemList) {
		this.itemList = itemList;
	}

	public static class ViewHolder {

		TextView p_Name;
		TextView p_Desc;
		SmartImageView p_Image;
	}

}
