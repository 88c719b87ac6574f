package com.lanbefen.sevensevenmart;

import android.os.AsyncTask;

/**
 * Opens the "Mart" database, creates the EB form tables and opens the cursors the EB form reads.
 * The work is done in onPreExecute, so it is finished when execute returns.
 */
class EbHidden$BackLoad extends AsyncTask
{
    final EbHidden fragment;

    EbHidden$BackLoad(EbHidden ebHidden)
    {
        fragment = ebHidden;
    }

    /**
     * No onPostExecute is defined, so the returned "eb" goes nowhere.
     */
    protected Object doInBackground(Object aobj[])
    {
        return "eb";
    }

    /**
     * Runs on the thread that calls execute, so the database work below happens there and not in
     * the background.
     */
    protected void onPreExecute()
    {
        super.onPreExecute();
        // The same "Mart" database that AddMoneyInterface opens.
        fragment.database = fragment.rootView.getContext().openOrCreateDatabase("Mart", 268435456, null);
        // Each table must exist before the queries below. "if not exists" leaves existing rows
        // untouched.
        fragment.database.execSQL("create table if not exists mobile(MobileNumber varchar);");
        fragment.database.execSQL("create table if not exists checklogin(logincheck varchar);");
        fragment.database.execSQL("create table if not exists mail(Email varchar);");
        fragment.database.execSQL("create table if not exists chooseoption(ChooseOption varchar);");
        fragment.database.execSQL("create table if not exists customer2(serviceoption varchar);");
        fragment.database.execSQL("create table if not exists customer5(serviceset varchar);");
        // noshow and showconfirmation are created here so the checkbox handlers can delete from
        // them.
        fragment.database.execSQL("create table if not exists noshow(NoShow varchar);");
        fragment.database.execSQL("create table if not exists showconfirmation(ShowConfirmation varchar);");
        fragment.database.execSQL("create table if not exists number16(Number varchar);");
        fragment.database.execSQL("create table if not exists number115(Number1 varchar);");
        fragment.database.execSQL("create table if not exists name115(Name varchar);");
        fragment.database.execSQL("create table if not exists amount16(Amount varchar);");
        fragment.database.execSQL("create table if not exists circle11(Circle varchar);");
        fragment.database.execSQL("create table if not exists circlenew(CircleNew varchar);");
        fragment.database.execSQL("create table if not exists rechargeurl16(Url varchar);");
        // On an empty table moveToFirst returns false and getString would then throw.
        fragment.chooseOptionCursor = fragment.database.query("chooseoption", new String[] {"ChooseOption"}, null, null, null, null, null);
        fragment.chooseOptionCursor.moveToFirst();
        fragment.numberCursor = fragment.database.query("mobile", new String[] {"MobileNumber"}, null, null, null, null, null);
        fragment.numberCursor.moveToFirst();
        // These cursors are left unpositioned. Their readers must move them before reading.
        fragment.operatorCursor = fragment.database.query("number16", new String[] {"Number"}, null, null, null, null, null);
        fragment.consumerCursor = fragment.database.query("number115", new String[] {"Number1"}, null, null, null, null, null);
        fragment.amountCursor = fragment.database.query("amount16", new String[] {"Amount"}, null, null, null, null, null);
        fragment.nameCursor = fragment.database.query("name115", new String[] {"Name"}, null, null, null, null, null);
        fragment.circleCursorSaved = fragment.database.query("circle11", new String[] {"Circle"}, null, null, null, null, null);
        fragment.savedCursor = fragment.database.query("mail", new String[] {"Email"}, null, null, null, null, null);
        fragment.savedCursor.moveToFirst();
        fragment.recordCursor = fragment.database.query("checklogin", new String[] {"logincheck"}, null, null, null, null, null);
        fragment.recordCursor.moveToFirst();
        fragment.urlCursor = fragment.database.query("rechargeurl16", new String[] {"Url"}, null, null, null, null, null);
        fragment.wayCursor = fragment.database.query("customer2", new String[] {"serviceoption"}, null, null, null, null, null);
    }
}
