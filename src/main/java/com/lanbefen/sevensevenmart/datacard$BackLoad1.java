/*
 * AsyncTask that prepares datacard's local SQLite storage and then picks the next loader.
 * onPreExecute runs first on the UI thread: it opens the "Mart" database into this$0.database,
 * creates each table it uses if absent, and stores a cursor per table in fields of this$0. The
 * background step does no work and returns a fixed string, so onPostExecute soon calls
 * onLoadFinished. That method checks networkdetailsdata and the connection, then starts
 * datacard$NetworkLoad, datacard$DataLoad or neither.
 */
package com.lanbefen.sevensevenmart;

import android.os.AsyncTask;

class datacard$BackLoad1 extends AsyncTask {
    final /* synthetic */ datacard this$0;

    datacard$BackLoad1(datacard this$0) {
        this.this$0 = this$0;
    }

    /**
     * The background step takes no input and touches no shared state, and onLoadFinished ignores
     * the string it returns.
     */
    protected String computeResult(String... aArguments) {
        return "gfgfgf";
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The database is opened through rootView's context, so rootView must already be set when
        // the task executes.
        this.this$0.database = this.this$0.rootView.getContext().openOrCreateDatabase("Mart", 268435456, null);
        // Each statement uses "if not exists", so running the task again leaves existing tables
        // and their rows in place. Every column is varchar.
        this.this$0.database.execSQL("create table if not exists mobile(MobileNumber varchar);");
        this.this$0.database.execSQL("create table if not exists mobile1(MobileNumber varchar);");
        this.this$0.database.execSQL("create table if not exists pin(PinNumber varchar);");
        this.this$0.database.execSQL("create table if not exists checklogin(logincheck varchar);");
        this.this$0.database.execSQL("create table if not exists amount(Amount varchar);");
        this.this$0.database.execSQL("create table if not exists account(AccountNo varchar);");
        this.this$0.database.execSQL("create table if not exists circlecode(CircleCode varchar);");
        this.this$0.database.execSQL("create table if not exists number(Number varchar);");
        this.this$0.database.execSQL("create table if not exists number12(Number12 varchar);");
        this.this$0.database.execSQL("create table if not exists circle(Circle varchar);");
        this.this$0.database.execSQL("create table if not exists chooseoption1(ChooseOption varchar);");
        this.this$0.database.execSQL("create table if not exists loginpassword(LoginPassword varchar);");
        this.this$0.database.execSQL("create table if not exists rechargeurl1(Url varchar);");
        this.this$0.database.execSQL("create table if not exists circlenewdata(CircleNewdata varchar);");
        this.this$0.database.execSQL("create table if not exists customer5(serviceset varchar);");
        this.this$0.database.execSQL("create table if not exists reference(Reference varchar);");
        this.this$0.database.execSQL("create table if not exists noshow(NoShow varchar);");
        this.this$0.database.execSQL("create table if not exists showconfirmation(ShowConfirmation varchar);");
        // connectionslist is the only two-column table here besides networkdetailsdata3.
        this.this$0.database.execSQL("create table if not exists connectionslist(Number varchar,Network varchar);");
        this.this$0.database.execSQL("create table if not exists mail(Email varchar);");
        this.this$0.database.execSQL("create table if not exists networkdetailsdata(Network varchar);");
        this.this$0.database.execSQL("create table if not exists networkdetailsdata1(Operator varchar);");
        this.this$0.database.execSQL("create table if not exists networkdetailsdata2(Service varchar);");
        this.this$0.database.execSQL("create table if not exists networkdetailsdata3(Max varchar,Min varchar);");
        this.this$0.database.execSQL("create table if not exists networkdetailsdata4(Min varchar);");
        // customer2 is not among the tables created above, and SQLiteDatabase.query throws
        // SQLiteException if it does not already exist in Mart.
        this.this$0.serviceOptionCursor = this.this$0.database.query("customer2", new String[]{"serviceoption"}, null, null, null, null, null);
        // On an empty result moveToFirst leaves the cursor without a current row, and any
        // getString on it then throws.
        this.this$0.serviceOptionCursor.moveToFirst();
        this.this$0.emailCursor = this.this$0.database.query("mobile", new String[]{"MobileNumber"}, null, null, null, null, null);
        // spareCursorE and the next five cursors stay before their first row, so a reader must
        // move them before reading.
        this.this$0.spareCursorE = this.this$0.database.query("pin", new String[]{"PinNumber"}, null, null, null, null, null);
        this.this$0.amountCursor = this.this$0.database.query("amount", new String[]{"Amount"}, null, null, null, null, null);
        this.this$0.numberCursor = this.this$0.database.query("number", new String[]{"Number"}, null, null, null, null, null);
        this.this$0.number12Cursor = this.this$0.database.query("number12", new String[]{"Number12"}, null, null, null, null, null);
        this.this$0.circleNewCursor = this.this$0.database.query("circle", new String[]{"Circle"}, null, null, null, null, null);
        this.this$0.circleNewDataCursor = this.this$0.database.query("circlenewdata", new String[]{"CircleNewdata"}, null, null, null, null, null);
        // emailCursor is positioned here, and datacard$52 reads its column 0 as the email
        // parameter.
        this.this$0.emailCursor.moveToFirst();
        // accountCursor and circleCodeCursor are likewise left before their first row.
        this.this$0.accountCursor = this.this$0.database.query("account", new String[]{"AccountNo"}, null, null, null, null, null);
        this.this$0.circleCodeCursor = this.this$0.database.query("circlecode", new String[]{"CircleCode"}, null, null, null, null, null);
        this.this$0.cursorX = this.this$0.database.query("reference", new String[]{"Reference"}, null, null, null, null, null);
        this.this$0.cursorX.moveToFirst();
        this.this$0.passwordCursor = this.this$0.database.query("loginpassword", new String[]{"LoginPassword"}, null, null, null, null, null);
        this.this$0.passwordCursor.moveToFirst();
        this.this$0.spareCursorB = this.this$0.database.query("rechargeurl1", new String[]{"Url"}, null, null, null, null, null);
        this.this$0.spareCursorB.moveToFirst();
        this.this$0.smsCursor = this.this$0.database.query("noshow", new String[]{"NoShow"}, null, null, null, null, null);
        this.this$0.smsCursor.moveToFirst();
        // Both columns are selected, so column 0 of cursorY is Number and column 1 is Network.
        this.this$0.cursorY = this.this$0.database.query("connectionslist", new String[]{"Number", "Network"}, null, null, null, null, null);
        this.this$0.cursorY.moveToFirst();
        this.this$0.userTypeCursor = this.this$0.database.query("mobile1", new String[]{"MobileNumber"}, null, null, null, null, null);
        this.this$0.userTypeCursor.moveToFirst();
        this.this$0.customerCursor = this.this$0.database.query("checklogin", new String[]{"logincheck"}, null, null, null, null, null);
        this.this$0.customerCursor.moveToFirst();
        this.this$0.chooseOptionCursor = this.this$0.database.query("chooseoption1", new String[]{"ChooseOption"}, null, null, null, null, null);
        this.this$0.chooseOptionCursor.moveToFirst();
        this.this$0.nameCursor = this.this$0.database.query("mail", new String[]{"Email"}, null, null, null, null, null);
        this.this$0.nameCursor.moveToFirst();
        this.this$0.circleCursor = this.this$0.database.query("networkdetailsdata", new String[]{"Network"}, null, null, null, null, null);
        this.this$0.circleCursor.moveToFirst();
        this.this$0.cursorI = this.this$0.database.query("networkdetailsdata1", new String[]{"Operator"}, null, null, null, null, null);
        this.this$0.cursorI.moveToFirst();
        this.this$0.cursorJ = this.this$0.database.query("networkdetailsdata2", new String[]{"Service"}, null, null, null, null, null);
        this.this$0.cursorJ.moveToFirst();
        // Only Max is selected, so cursorK has a single column though the table has two.
        this.this$0.cursorK = this.this$0.database.query("networkdetailsdata3", new String[]{"Max"}, null, null, null, null, null);
        this.this$0.cursorK.moveToFirst();
        this.this$0.cursorL = this.this$0.database.query("networkdetailsdata4", new String[]{"Min"}, null, null, null, null, null);
        this.this$0.cursorL.moveToFirst();
    }

    /**
     * Re-queries networkdetailsdata, then branches on its row count and connectivity. Online with
     * 0 rows starts datacard$NetworkLoad, online or offline with rows starts datacard$DataLoad,
     * and offline with 0 rows starts nothing.
     */
    protected void onLoadFinished(String result) {
        this.this$0.circleCursor = this.this$0.database.query("networkdetailsdata", new String[]{"Network"}, null, null, null, null, null);
        this.this$0.circleCursor.moveToFirst();
        this.this$0.circleCursor.moveToFirst();
        if (this.this$0.isOnline()) {
            if (this.this$0.circleCursor.getCount() == 0) {
                // Each AsyncTask instance can be executed only once, so every branch creates a
                // fresh task and passes an empty argument array.
                new datacard$NetworkLoad(this.this$0).execute(new String[0]);
            } else {
                new datacard$DataLoad(this.this$0).execute(new String[0]);
            }
        } else if (this.this$0.circleCursor.getCount() != 0) {
            new datacard$DataLoad(this.this$0).execute(new String[0]);
        }
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return computeResult((String[]) objects);
    }

    @Override
    protected void onPostExecute(Object result) {
        onLoadFinished((String) result);
    }
}
