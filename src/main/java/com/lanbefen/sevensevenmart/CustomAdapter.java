package com.lanbefen.sevensevenmart;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows of the recharge history: the sixteen ListModel values A to P in the transactionvariable row.
 * The row button (value O) hands its text and the row's values to RechargeTransaction.handleAction.
 */
class CustomAdapter extends BaseAdapter {

	/**
	 * The i-th id receives the i-th value in getView, A to P. Both lists must stay sixteen long
	 * and in the same order.
	 */
	static final int[] VIEW_IDS = { R.id.rechargedetails, R.id.rechargedetails1, R.id.operatornumber,
			R.id.rechargedetails2, R.id.operatorid, R.id.rechargedetails3, R.id.amountvolume, R.id.rechargedetails4,
			R.id.rechargestatus, R.id.date, R.id.time, R.id.rechargedetails5, R.id.orderid, R.id.additional1,
			R.id.ticketstatus, R.id.additional2 };

	Activity activity;
	ArrayList items;
	public Resources resources;
	/**
	 * Static, so each new adapter replaces the inflater for all instances.
	 */
	private static LayoutInflater inflater = null;

	public CustomAdapter(Activity activityLocal, ArrayList data, Resources resLocal) {
		activity = activityLocal;
		items = data;
		resources = resLocal;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		// Returns the position, not the ListModel.
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused. Every text, the visibility and the listener are set again
		// below, so nothing from an old row remains.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.transactionvariable, null);
		}
		final ListModel row = (ListModel) items.get(position);
		String[] values = { row.getValueA(), row.getValueB(), row.getValueC(), row.getValueD(), row.getValueE(),
				row.getValueF(), row.getValueG(), row.getValueH(), row.getValueI(), row.getValueJ(), row.getValueK(),
				row.getValueL(), row.getValueM(), row.getValueN(), row.getValueO(), row.getValueP() };
		for (int i = 0; i < VIEW_IDS.length; i++) {
			((TextView) convertView.findViewById(VIEW_IDS[i])).setText(values[i]);
		}
		View button = convertView.findViewById(R.id.ticketstatus);
		// A value O of exactly one space hides the button. Any other value, including an empty
		// one, shows it.
		button.setVisibility(row.getValueO().equals(" ") ? View.GONE : View.VISIBLE);
		// Arguments go in the order O, C, E, G, J, K, A, M. The activity must be a
		// RechargeTransaction or the cast throws.
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				((RechargeTransaction) activity).handleAction(row.getValueO(), row.getValueC(), row.getValueE(),
						row.getValueG(), row.getValueJ(), row.getValueK(), row.getValueA(), row.getValueM());
			}
		});
		return convertView;
	}
}
