/*
 * Loads, off the UI thread, the networks whose Service value is "bill" and shows them in the
 * owner's list. doInBackground reads five single-column tables through cursors kept on the owner
 * and keeps the values at each row position that matches a "bill" entry. onPostExecute copies
 * those values into the owner's name, code and length lists and binds the names to listView2. The
 * four task lists are created in onPreExecute, so the task has to go through execute() rather than
 * having queryBillNetworks called on its own.
 */
package com.lanbefen.sevensevenmart;

import android.os.AsyncTask;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

class datacard$DataLoad extends AsyncTask
{

    /**
     * These four are parallel lists: entry i of each comes from the same row position across the
     * five tables.
     */
    private ArrayList networks;
    private ArrayList operators;
    private ArrayList maxValues;
    private ArrayList minValues;
    final datacard owner;

    datacard$DataLoad(datacard datacard1)
    {
        super();
        owner = datacard1;
    }

    /**
     * Walks the five cursors in lockstep and collects Network, Operator, Max and Min for every
     * position whose Service is "bill". For example, with Service values "bill", "prepaid",
     * "bill", positions 0 and 2 are kept and networks ends up with two entries. The string
     * arguments are not read.
     */
    protected ArrayList queryBillNetworks(String... as)
    {
        networks.clear();
        operators.clear();
        maxValues.clear();
        minValues.clear();
        
        owner.circleCursor = owner.database.query("networkdetailsdata", new String[] {
            "Network"
        }, null, null, null, null, null);
        owner.circleCursor.moveToFirst();
        
        owner.cursorI = owner.database.query("networkdetailsdata1", new String[] {
            "Operator"
        }, null, null, null, null, null);
        owner.cursorI.moveToFirst();
        
        owner.cursorJ = owner.database.query("networkdetailsdata2", new String[] {
        	"Service"
        }, null, null, null, null, null);
        owner.cursorJ.moveToFirst();
        
        owner.cursorK = owner.database.query("networkdetailsdata3", new String[] {
        	"Max"
        }, null, null, null, null, null);
        owner.cursorK.moveToFirst();
        
        owner.cursorL = owner.database.query("networkdetailsdata4", new String[] {
        	"Min"
        }, null, null, null, null, null);
        owner.cursorL.moveToFirst();
      
        
        
        // Only the Network cursor decides when the walk ends; the other four are read at the same
        // position.
        while(!owner.circleCursor.isAfterLast())
        {
        	if(owner.cursorJ.getString(0).equals("bill"))
            {
            	
	            networks.add(owner.circleCursor.getString(0));
	            operators.add(owner.cursorI.getString(0));
	            maxValues.add(owner.cursorK.getString(0));
	            minValues.add(owner.cursorL.getString(0));
  
            }
  
            // Every cursor moves on each pass, whether or not the row was kept, so that the
            // positions stay aligned.
            owner.circleCursor.moveToNext();
            owner.cursorJ.moveToNext();
            owner.cursorI.moveToNext();
            owner.cursorK.moveToNext();
            owner.cursorL.moveToNext();
        }
        
        return networks;
    }

    /**
     * Copies the kept values into the owner's lists, then builds one map per name under the
     * "circles" key and binds them to listView2 through R.layout.networks and R.id.label.
     */
    protected void populateList(ArrayList arraylist)
    {
    	owner.circleNames.clear();
      	owner.circleCodes.clear();
      	owner.maxLengths.clear();
      	owner.minLengths.clear();
    	owner.circleMaps.clear();
    	
        // i runs over arraylist, which is the networks list, and indexes operators, maxValues and
        // minValues at the same position.
        int i = 0;
        do
        {
            if(i >= arraylist.size())
            {
                for(i = 0; i < owner.circleNames.size(); i++)
                {
                    HashMap hashmap = new HashMap();
                    hashmap.put("circles", owner.circleNames.get(i));
                    owner.circleMaps.add(hashmap);
                    owner.adapter = null;
                    owner.adapter = new SimpleAdapter(owner.rootView.getContext(), owner.circleMaps, R.layout.networks, new String[] {
                        "circles"
                    }, new int[] {
                        R.id.label
                    });
                    owner.listView2.setAdapter(owner.adapter);
                }

                return;
            }
            owner.circleNames.add(arraylist.get(i).toString());
            owner.circleCodes.add(operators.get(i).toString()); 
            owner.maxLengths.add(maxValues.get(i).toString());
            owner.minLengths.add(minValues.get(i).toString());
            i++;
        } while(true);
    }

    protected Object doInBackground(Object aobj[])
    {
        return queryBillNetworks((String[])aobj);
    }

    protected void onPostExecute(Object obj)
    {
        populateList((ArrayList)obj);
    }

    protected void onPreExecute()
    {
        networks = new ArrayList();
        operators = new ArrayList();
        maxValues = new ArrayList();
        minValues = new ArrayList();
    }
}
