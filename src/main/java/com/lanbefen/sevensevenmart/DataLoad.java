/*
 * Builds the fragment's operator list from the five networkdetailsdth tables. In the background it
 * keeps only the rows whose Service is "dth". On the UI thread it copies them into the fragment's
 * lists and shows the names in networkListView.
 */
package com.lanbefen.sevensevenmart;

import android.os.AsyncTask;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

class DataLoad extends AsyncTask {
    final dth fragment;
    /**
     * These four lists are created in onPreExecute, which AsyncTask runs before load, so load can
     * clear them without a null check.
     */
    private ArrayList networks;
    private ArrayList operators;
    private ArrayList maxes;
    private ArrayList mins;

    DataLoad(dth dth1) {
        super();
        fragment = dth1;
    }

    /**
     * Reads the tables in lockstep by row position. For example, rows (A, dth), (B, mobile), (C,
     * dth) give networks [A, C], and the matching operator, max and min values are kept in the
     * same order.
     */
    protected ArrayList load(String[] astring) {
        networks.clear();
        operators.clear();
        maxes.clear();
        mins.clear();
        fragment.networkCursor = fragment.database.query("networkdetailsdth", new String[]{"Network"}, null, null, null, null, null);
        fragment.networkCursor.moveToFirst();
        fragment.operatorCursor = fragment.database.query("networkdetailsdth1", new String[]{"Operator"}, null, null, null, null, null);
        fragment.operatorCursor.moveToFirst();
        fragment.serviceCursor = fragment.database.query("networkdetailsdth2", new String[]{"Service"}, null, null, null, null, null);
        fragment.serviceCursor.moveToFirst();
        fragment.maxCursor = fragment.database.query("networkdetailsdth3", new String[]{"Max"}, null, null, null, null, null);
        fragment.maxCursor.moveToFirst();
        fragment.minCursor = fragment.database.query("networkdetailsdth4", new String[]{"Min"}, null, null, null, null, null);
        fragment.minCursor.moveToFirst();
        while (!fragment.networkCursor.isAfterLast()) {
            // This reads the service cursor at the network cursor's position, so
            // networkdetailsdth2 must have at least as many rows as networkdetailsdth.
            if (fragment.serviceCursor.getString(0).equals("dth")) {
                networks.add(fragment.networkCursor.getString(0));
                operators.add(fragment.operatorCursor.getString(0));
                maxes.add(fragment.maxCursor.getString(0));
                mins.add(fragment.minCursor.getString(0));
            }
            fragment.networkCursor.moveToNext();
            fragment.serviceCursor.moveToNext();
            fragment.operatorCursor.moveToNext();
            fragment.maxCursor.moveToNext();
            fragment.minCursor.moveToNext();
        }
        // Only the network list is returned; onLoaded reads operators, mins and maxes directly
        // from this task's fields, at the same index.
        return networks;
    }

    protected void onLoaded(ArrayList arrayList) {
        // Clearing first stops a repeated load from appending a second copy of every entry.
        fragment.operatorNames.clear();
        fragment.networkItems.clear();
        fragment.operatorCodes.clear();
        fragment.operatorMinLengths.clear();
        fragment.operatorMaxLengths.clear();
        int i1 = 0;
        while (i1 < arrayList.size()) {
            fragment.operatorNames.add(arrayList.get(i1).toString());
            // Network names go into operatorNames and Operator values go into operatorCodes, so
            // index i refers to the same record in all four fragment lists.
            fragment.operatorCodes.add(((String) operators.get(i1)).toString());
            fragment.operatorMinLengths.add(((String) mins.get(i1)).toString());
            fragment.operatorMaxLengths.add(((String) maxes.get(i1)).toString());
            i1 = i1 + 1;
        }
        i1 = 0;
        while (i1 < fragment.operatorNames.size()) {
            HashMap hashmap = new HashMap();
            hashmap.put("circles", fragment.operatorNames.get(i1));
            fragment.networkItems.add(hashmap);
            // The adapter is rebuilt on each pass, and the last one holds every item. With no
            // matching rows the loop never runs and setAdapter is not called.
            fragment.networkAdapter = new SimpleAdapter(fragment.rootView.getContext(), fragment.networkItems, R.layout.multioperatorraw, new String[]{"circles"}, new int[]{R.id.alloperators});
            fragment.networkListView.setAdapter(fragment.networkAdapter);
            i1 = i1 + 1;
        }
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return load((String[]) objects);
    }

    @Override
    protected void onPostExecute(Object object) {
        onLoaded((ArrayList) object);
    }

    @Override
    protected void onPreExecute() {
        networks = new ArrayList<>();
        operators = new ArrayList<>();
        maxes = new ArrayList<>();
        mins = new ArrayList<>();
    }
}
