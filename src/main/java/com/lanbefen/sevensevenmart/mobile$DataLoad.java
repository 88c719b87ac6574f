package com.lanbefen.sevensevenmart;

import android.database.Cursor;
import android.os.AsyncTask;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

class mobile$DataLoad extends AsyncTask
{

    private ArrayList networks = new ArrayList();
    private ArrayList operators = new ArrayList();
    private ArrayList maxValues = new ArrayList();
    private ArrayList minValues = new ArrayList();
    final mobile owner;

    mobile$DataLoad(mobile mobile1)
    {
        owner = mobile1;
    }

    protected ArrayList queryMobileNetworks(String... as)
    {
        owner.networkCursor = owner.database.query("networkdetails", new String[] {"Network"}, null, null, null, null, null);
        owner.networkCursor.moveToFirst();
        Cursor operatorCursor = owner.database.query("networkdetails1", new String[] {"Operator"}, null, null, null, null, null);
        operatorCursor.moveToFirst();
        Cursor serviceCursor = owner.database.query("networkdetails2", new String[] {"Service"}, null, null, null, null, null);
        serviceCursor.moveToFirst();
        Cursor maxCursor = owner.database.query("networkdetails3", new String[] {"Max"}, null, null, null, null, null);
        maxCursor.moveToFirst();
        Cursor minCursor = owner.database.query("networkdetails4", new String[] {"Min"}, null, null, null, null, null);
        minCursor.moveToFirst();
        while(!owner.networkCursor.isAfterLast())
        {
            if(serviceCursor.getString(0).equals("mobile"))
            {
                networks.add(owner.networkCursor.getString(0));
                operators.add(operatorCursor.getString(0));
                maxValues.add(maxCursor.getString(0));
                minValues.add(minCursor.getString(0));
            }
            owner.networkCursor.moveToNext();
            operatorCursor.moveToNext();
            serviceCursor.moveToNext();
            maxCursor.moveToNext();
            minCursor.moveToNext();
        }
        return networks;
    }

    protected void populateList(ArrayList arraylist)
    {
        fillLists(arraylist);
        owner.networkAdapter = new SimpleAdapter(owner.rootView.getContext(), owner.networkItems, R.layout.list, new String[] {
            "circles"
        }, new int[] {
            R.id.text
        });
        owner.networkList.setAdapter(owner.networkAdapter);
    }

    void fillLists(ArrayList arraylist)
    {
        owner.operatorNames.clear();
        owner.operatorCodes.clear();
        owner.minLengths.clear();
        owner.maxLengths.clear();
        owner.networkItems.clear();
        for(int i = 0; i < arraylist.size(); i++)
        {
            owner.operatorNames.add(arraylist.get(i).toString());
            owner.operatorCodes.add(operators.get(i).toString());
            owner.minLengths.add(minValues.get(i).toString());
            owner.maxLengths.add(maxValues.get(i).toString());
            HashMap hashmap = new HashMap();
            hashmap.put("circles", owner.operatorNames.get(i));
            owner.networkItems.add(hashmap);
        }
    }

    protected Object doInBackground(Object aobj[])
    {
        return queryMobileNetworks((String[])aobj);
    }

    protected void onPostExecute(Object obj)
    {
        populateList((ArrayList)obj);
    }
}
