package com.lanbefen.sevensevenmart;

import android.os.AsyncTask;

/**
 * Opens the database and tables for the recharge form. It then picks the task that fills the
 * operator list: the server fetch or the stored rows.
 */
class mobile$BackLoad extends AsyncTask
{

    final mobile owner;

    mobile$BackLoad(mobile mobile1)
    {
        owner = mobile1;
    }

    protected String load(String... aparams)
    {
        // The value only triggers onPostExecute; onLoaded does not read it.
        return "mobile";
    }

    protected void onLoaded(String s)
    {
        owner.networkCursor = owner.database.query("networkdetails", new String[] {"Network"}, null, null, null, null, null);
        owner.networkCursor.moveToFirst();
        // Online with no stored rows starts NetworkLoad, and with stored rows starts DataLoad.
        // Offline with stored rows starts DataLoad; offline with none starts nothing, and the list
        // stays empty.
        if(owner.isNetworkAvailable())
        {
            if(owner.networkCursor.getCount() == 0)
                new mobile$NetworkLoad(owner).execute(new String[0]);
            else
                new mobile$DataLoad(owner).execute(new String[0]);
        } else
        if(owner.networkCursor.getCount() != 0)
        {
            new mobile$DataLoad(owner).execute(new String[0]);
        }
    }

    protected Object doInBackground(Object aobj[])
    {
        return load((String[])aobj);
    }

    protected void onPostExecute(Object obj)
    {
        onLoaded((String)obj);
    }

    protected void onPreExecute()
    {
        super.onPreExecute();
        // 268435456 is 0x10000000, SQLiteDatabase.CREATE_IF_NECESSARY, the flag the other screens
        // pass by name.
        owner.database = owner.rootView.getContext().openOrCreateDatabase("Mart", 268435456, null);
        // Every table is created before any query, so a first run on an empty database does not
        // fail on a missing table.
        owner.database.execSQL("create table if not exists mobile(MobileNumber varchar);");
        owner.database.execSQL("create table if not exists mobile1(MobileNumber varchar);");
        owner.database.execSQL("create table if not exists checklogin(logincheck varchar);");
        owner.database.execSQL("create table if not exists mail(Email varchar);");
        owner.database.execSQL("create table if not exists loginpassword(LoginPassword varchar);");
        owner.database.execSQL("create table if not exists chooseoption(ChooseOption varchar);");
        owner.database.execSQL("create table if not exists rechargeurl(Url varchar);");
        owner.database.execSQL("create table if not exists amount1(Amount varchar);");
        owner.database.execSQL("create table if not exists number1(Number varchar);");
        owner.database.execSQL("create table if not exists number11(Number1 varchar);");
        owner.database.execSQL("create table if not exists circle1(Circle varchar);");
        owner.database.execSQL("create table if not exists circlenew(CircleNew varchar);");
        owner.database.execSQL("create table if not exists customer2(serviceoption varchar);");
        owner.database.execSQL("create table if not exists customer5(serviceset varchar);");
        owner.database.execSQL("create table if not exists noshow(NoShow varchar);");
        owner.database.execSQL("create table if not exists showconfirmation(ShowConfirmation varchar);");
        owner.database.execSQL("create table if not exists networkdetails(Network varchar);");
        owner.database.execSQL("create table if not exists networkdetails1(Operator varchar);");
        owner.database.execSQL("create table if not exists networkdetails2(Service varchar);");
        // The Min column here is not read; minimum amounts come from networkdetails4.
        owner.database.execSQL("create table if not exists networkdetails3(Max varchar,Min varchar);");
        owner.database.execSQL("create table if not exists networkdetails4(Min varchar);");
        owner.customerCursor = owner.database.query("mobile", new String[] {"MobileNumber"}, null, null, null, null, null);
        owner.customerCursor.moveToFirst();
        owner.profileCursor = owner.database.query("mobile1", new String[] {"MobileNumber"}, null, null, null, null, null);
        owner.profileCursor.moveToFirst();
        owner.loginCursor = owner.database.query("checklogin", new String[] {"logincheck"}, null, null, null, null, null);
        owner.loginCursor.moveToFirst();
        owner.confirmationCursor = owner.database.query("mail", new String[] {"Email"}, null, null, null, null, null);
        owner.confirmationCursor.moveToFirst();
        owner.urlCursor = owner.database.query("loginpassword", new String[] {"LoginPassword"}, null, null, null, null, null);
        owner.urlCursor.moveToFirst();
        owner.chooseOptionCursor = owner.database.query("chooseoption", new String[] {"ChooseOption"}, null, null, null, null, null);
        owner.chooseOptionCursor.moveToFirst();
        // These three cursors are left before the first row, unlike the others, so move them
        // before reading.
        owner.amountCursor = owner.database.query("amount1", new String[] {"Amount"}, null, null, null, null, null);
        owner.savedNumberCursor = owner.database.query("number1", new String[] {"Number"}, null, null, null, null, null);
        owner.numberCursor = owner.database.query("number11", new String[] {"Number1"}, null, null, null, null, null);
        owner.pinCursor = owner.database.query("noshow", new String[] {"NoShow"}, null, null, null, null, null);
        owner.pinCursor.moveToFirst();
        owner.networkCursor = owner.database.query("networkdetails", new String[] {"Network"}, null, null, null, null, null);
        owner.networkCursor.moveToFirst();
        if(owner.networkCursor.getCount() != 0)
        {
            // A stored operator list is read at once, so that the form can match a chosen plan's operator
            mobile$DataLoad stored = new mobile$DataLoad(owner);
            // This runs synchronously on the UI thread. The DataLoad object is used only for its
            // methods and is never executed.
            stored.fillLists(stored.queryMobileNetworks());
        }
    }
}
