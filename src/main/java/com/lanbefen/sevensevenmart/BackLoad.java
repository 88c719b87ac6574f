/*
 * Prepares the local "Mart" database for the dth fragment and then chooses how operator data gets
 * loaded. onPreExecute runs on the UI thread. It creates each table it uses if missing and stores
 * the database handle and many cursors in the fragment's fields. doInBackground does no real work.
 * onPostExecute re-reads networkdetailsdth and, depending on connectivity and whether that table
 * has rows, starts either dth$NetworkLoad or DataLoad. The fragment's database field is assigned
 * here, and DataLoad and ContactPickClickListener both read it.
 */
package com.lanbefen.sevensevenmart;

import android.os.AsyncTask;

class BackLoad extends AsyncTask {
    final dth fragment;

    BackLoad(dth dth1) {
        super();
        fragment = dth1;
    }

    /**
     * Ignores its arguments and returns a fixed string. onLoaded never reads that value, so all
     * the real work happens in onPreExecute and onLoaded.
     */
    protected String load(String[] astring) {
        return "ccc";
    }

    protected void onLoaded(String string) {
        // Queries the table again so the row count checked below reflects its contents now, not
        // the cursor opened in onPreExecute.
        fragment.networkCursor = fragment.database.query("networkdetailsdth", new String[]{"Network"}, null, null, null, null, null);
        fragment.networkCursor.moveToFirst();
        fragment.networkCursor.moveToFirst();
        // Online with no rows, it starts dth$NetworkLoad. Online with rows, or offline with rows,
        // it starts DataLoad. Offline with no rows, it starts nothing, so the operator list stays
        // as it is.
        if (fragment.isOnline()) {
            if (fragment.networkCursor.getCount() == 0) {
                new dth$NetworkLoad(fragment).execute(new String[0]);
            } else {
                new DataLoad(fragment).execute(new String[0]);
            }
        } else if (fragment.networkCursor.getCount() != 0) {
            new DataLoad(fragment).execute(new String[0]);
        }
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return load((String[]) objects);
    }

    @Override
    protected void onPostExecute(Object object) {
        onLoaded((String) object);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Opens the database and keeps it in fragment.database; every table statement and query
        // below goes through this handle.
        fragment.database = (fragment.rootView.getContext()).openOrCreateDatabase("Mart", 268435456, null);
        // Each "if not exists" statement leaves an existing table and its rows untouched, so
        // running this task again keeps saved data.
        fragment.database.execSQL("create table if not exists mobile(MobileNumber varchar);");
        fragment.database.execSQL("create table if not exists mobile1(MobileNumber varchar);");
        fragment.database.execSQL("create table if not exists pin(PinNumber varchar);");
        fragment.database.execSQL("create table if not exists checklogin(logincheck varchar);");
        fragment.database.execSQL("create table if not exists chooseoption1(ChooseOption varchar);");
        fragment.database.execSQL("create table if not exists loginpassword(LoginPassword varchar);");
        fragment.database.execSQL("create table if not exists rechargeurl(Url varchar);");
        fragment.database.execSQL("create table if not exists rechargeurl2(Url varchar);");
        fragment.database.execSQL("create table if not exists amount2(Amount varchar);");
        fragment.database.execSQL("create table if not exists number2(Number varchar);");
        fragment.database.execSQL("create table if not exists number21(Number21 varchar);");
        fragment.database.execSQL("create table if not exists circle2(Circle varchar);");
        fragment.database.execSQL("create table if not exists circledth(Circledth varchar);");
        // These queries come after the statements that create their tables, so none of them hit a
        // missing table.
        fragment.phoneCursor = fragment.database.query("mobile", new String[]{"MobileNumber"}, null, null, null, null, null);
        fragment.historyCursor = fragment.database.query("loginpassword", new String[]{"LoginPassword"}, null, null, null, null, null);
        fragment.historyCursor.moveToFirst();
        fragment.rechargeUrlCursor = fragment.database.query("rechargeurl2", new String[]{"Url"}, null, null, null, null, null);
        fragment.rechargeUrlCursor.moveToFirst();
        fragment.pinCursor = fragment.database.query("pin", new String[]{"PinNumber"}, null, null, null, null, null);
        // The cursors for pin, amount2, number2, number21 and circle2 are not moved to their first
        // row here, so code that reads them must position them first.
        fragment.amountCursor = fragment.database.query("amount2", new String[]{"Amount"}, null, null, null, null, null);
        fragment.savedNumberCursor = fragment.database.query("number2", new String[]{"Number"}, null, null, null, null, null);
        fragment.numberCursor = fragment.database.query("number21", new String[]{"Number21"}, null, null, null, null, null);
        fragment.savedNetworkCursor = fragment.database.query("circle2", new String[]{"Circle"}, null, null, null, null, null);
        fragment.circleCursor = fragment.database.query("circledth", new String[]{"Circledth"}, null, null, null, null, null);
        fragment.circleCursor.moveToFirst();
        fragment.database.execSQL("create table if not exists chooseoption2(ChooseOption varchar);");
        fragment.phoneCursor.moveToFirst();
        fragment.database.execSQL("create table if not exists noshow(NoShow varchar);");
        fragment.database.execSQL("create table if not exists showconfirmation(ShowConfirmation varchar);");
        // connectionslist is the only table with two columns, Number and Network;
        // ConnectionCheckListener reads and inserts both.
        fragment.database.execSQL("create table if not exists connectionslist(Number varchar,Network varchar);");
        fragment.database.execSQL("create table if not exists reference(Reference varchar);");
        fragment.database.execSQL("create table if not exists mail(Email varchar);");
        fragment.database.execSQL("create table if not exists customer5(serviceset varchar);");
        // The five networkdetailsdth tables each hold one column. DataLoad walks them side by
        // side, so row n of each table counts as one operator record.
        fragment.database.execSQL("create table if not exists networkdetailsdth(Network varchar);");
        fragment.database.execSQL("create table if not exists networkdetailsdth1(Operator varchar);");
        fragment.database.execSQL("create table if not exists networkdetailsdth2(Service varchar);");
        fragment.database.execSQL("create table if not exists networkdetailsdth3(Max varchar);");
        fragment.database.execSQL("create table if not exists networkdetailsdth4(Min varchar);");
        fragment.smsCursor = fragment.database.query("noshow", new String[]{"NoShow"}, null, null, null, null, null);
        fragment.smsCursor.moveToFirst();

        fragment.connectionsCursor = fragment.database.query("connectionslist", new String[]{"Number", "Network"}, null, null, null, null, null);
        fragment.connectionsCursor.moveToFirst();
        fragment.referenceCursor = fragment.database.query("reference", new String[]{"Reference"}, null, null, null, null, null);
        fragment.referenceCursor.moveToFirst();
        fragment.pendingCursor = fragment.database.query("mobile1", new String[]{"MobileNumber"}, null, null, null, null, null);
        fragment.pendingCursor.moveToFirst();
        fragment.loginCursor = fragment.database.query("checklogin", new String[]{"logincheck"}, null, null, null, null, null);
        fragment.loginCursor.moveToFirst();
        fragment.chooseOptionCursor = fragment.database.query("chooseoption1", new String[]{"ChooseOption"}, null, null, null, null, null);
        fragment.chooseOptionCursor.moveToFirst();
        fragment.customerNameCursor = fragment.database.query("mail", new String[]{"Email"}, null, null, null, null, null);
        fragment.customerNameCursor.moveToFirst();
        // These five cursors are opened again by DataLoad.load before it reads them.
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
    }
}
