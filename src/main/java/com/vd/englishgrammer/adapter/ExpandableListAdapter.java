/*
 * Binds a list of LinkObj items to rows that show each item's name and top-info text, reusing a
 * recycled row when the list view supplies one. The list is kept in its own field as well as
 * passed to ArrayAdapter, and the count, item and id lookups all read that field.
 */
package com.vd.englishgrammer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.vd.englishgrammer.R;
import com.vd.englishgrammer.dto.LinkObj;

import java.util.ArrayList;
import java.util.List;

public class ExpandableListAdapter extends ArrayAdapter<LinkObj> {

	private Context context;
	private List<LinkObj> itemList;

	public ExpandableListAdapter(ArrayList<LinkObj> itemList, Context ctx) {
		super(ctx, R.layout.activity_other_dictionaries, itemList);
		this.itemList = itemList;
		context = ctx;
	}

	public int getCount() {
		// A null list shows as zero rows instead of failing.
		return this.itemList != null ? this.itemList.size() : 0;
	}

	public LinkObj getItem(int position) {
		return this.itemList != null ? this.itemList.get(position) : null;
	}

	public long getItemId(int position) {
		// The id is the item's hashCode, so two equal items can share an id.
		return this.itemList != null ? this.itemList.get(position).hashCode() : 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

		if (v == null) {
			LayoutInflater vi = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with a null parent, so layout parameters from the list are not applied to
			// the row.
			v = vi.inflate(R.layout.main_item, null);
		}

		LinkObj c = itemList.get(position);
		TextView textView = (TextView) v.findViewById(R.id.lblTstItem);
		TextView textViewDesc = (TextView) v.findViewById(R.id.lblTstItemDesc);

		textView.setText(c.getLinkName());
		textViewDesc.setText(c.getLinkTopInfo());

		return v;
	}

}
