package com.lanbefen.sevensevenmart;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * List adapter for the slide menu; each row shows the icon and label of an OptionsListModel.
 */
class SlideMenuAdapter extends BaseAdapter {

	Activity activity;
	private ArrayList items;
	public Resources resources;
	private LayoutInflater inflater;

	public SlideMenuAdapter(Activity a, ArrayList d, Resources resLocal) {
		activity = a;
		items = d;
		resources = resLocal;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int i) {
		return items.get(i);
	}

	public long getItemId(int i) {
		// The item id is simply the row position.
		return i;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// Recycled rows are reused. A new row is inflated without a parent.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.menu_listitem, null);
		}
		// items must hold OptionsListModel objects, or this cast throws. getValue is used as a
		// drawable resource id.
		OptionsListModel item = (OptionsListModel) items.get(position);
		((ImageView) vi.findViewById(R.id.menu_icon)).setImageDrawable(resources.getDrawable(item.getValue()));
		((TextView) vi.findViewById(R.id.menu_label)).setText(item.getLabel());
		return vi;
	}
}
