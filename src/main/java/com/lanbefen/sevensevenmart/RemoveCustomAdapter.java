/*
 * Shows a list of ConnectionsListModel entries as rows from the remove_row layout, each with a
 * label and a checkbox. getView reuses row views through a holder stored as the view's tag. It
 * sets the label to the item's name and ticks the checkbox when that name is in checkedItems. Rows
 * whose name is a single space hide the checkbox. Each bind attaches a new click listener built
 * from the adapter, holder and position.
 */
package com.lanbefen.sevensevenmart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TableLayout;
import android.widget.TextView;

import java.util.ArrayList;

class RemoveCustomAdapter extends BaseAdapter implements
		View.OnClickListener {

	/**
	 * Holds names rather than items, because getView checks membership by name, so two items with
	 * the same name share one checked state.
	 */
	ArrayList checkedItems = new ArrayList();
	ConnectionsListModel currentItem = null;
	static int rowCount = 0;
	static int clickCount = 0;
	int selectedIndex = 0;

	Activity activity;
	ArrayList items;
	public Resources resources;
	private static LayoutInflater inflater = null;

	public RemoveCustomAdapter(Activity activityLocal, ArrayList data,
			Resources resLocal) {

		activity = activityLocal;
		items = data;
		resources = resLocal;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		if (items.size() <= 0)
			return 0;
		return items.size();
	}

	/**
	 * Returns the position itself, not the list element, so callers must look items up in the
	 * list.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	public View getView(final int position, View convertView, ViewGroup parent) {

		final RemoveCustomAdapter$ViewHolder holder;

		// A recycled row already carries its holder as a tag, so the child lookups run only when a
		// row is first inflated.
		if (convertView == null) {

			convertView = inflater.inflate(R.layout.remove_row, null);
			holder = new RemoveCustomAdapter$ViewHolder();
			holder.label = (TextView) convertView
					.findViewById(R.id.item1);
			holder.checkBox = (CheckBox) convertView
					.findViewById(R.id.checkBox);
			holder.table = (TableLayout) convertView
					.findViewById(R.id.tableLayout);

			convertView.setTag(holder);
		} else {

			holder = (RemoveCustomAdapter$ViewHolder) convertView.getTag();
		}

		currentItem = null;
		currentItem = (ConnectionsListModel) items.get(position);
		holder.label.setText(currentItem.getName());
		// Set on every bind because a recycled row would otherwise keep the previous row's tick.
		holder.checkBox.setChecked(checkedItems.contains(currentItem.getName()));

		if (currentItem.getName().equals(" ")) {
			holder.checkBox.setVisibility(View.GONE);
		} else {
			holder.checkBox.setVisibility(View.VISIBLE);
		}

		// Replaced on every bind so a recycled row's listener carries the current position and
		// holder.
		convertView.setOnClickListener(new RemoveCustomAdapter$1(this, holder, position));

		return convertView;
	}

	@Override
	public void onClick(View v) {
		Log.v("CustomAdapter", "=====Row button clicked=====");
	}

}
