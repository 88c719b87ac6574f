/*
 * Toggles one row's checkbox on click and keeps the adapter's checkedItems name list in step, then
 * passes the whole list to the activity.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;

class RemoveCustomAdapter$1 implements View.OnClickListener {

	final RemoveCustomAdapter adapter;
	final int position;
	final RemoveCustomAdapter$ViewHolder holder;

	/**
	 * Unchecking removes every entry equal to this row's name, walking backward so a removal does
	 * not shift indices still to be visited; the list is saved after every click.
	 */
	public void onClick(View v) {
		if (holder.checkBox.isChecked()) {
			holder.checkBox.setChecked(false);
			for (int i = adapter.checkedItems
					.size() - 1; i >= 0; i--) {
				if (((ConnectionsListModel) adapter.items
						.get(position)).getName()
						.equals(adapter.checkedItems
								.get(i))) {
					adapter.checkedItems.remove(i);
				}
			}
		} else {
			adapter.checkedItems
					.add(((ConnectionsListModel) adapter.items
							.get(position)).getName());
			holder.checkBox.setChecked(true);
		}
		((RemoveChoiceConnections) adapter.activity)
				.saveDeletedNumbers(adapter.checkedItems);
	}

	RemoveCustomAdapter$1(RemoveCustomAdapter adapter,
			RemoveCustomAdapter$ViewHolder holder, int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}
}
