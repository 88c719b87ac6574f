package com.lanbefen.sevensevenmart;

import android.content.Intent;

class SlideMenuExitThread extends Thread {
    final SlideMenu$1 outer;

    SlideMenuExitThread(final SlideMenu$1 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Clears the stored numbers, amounts, circles and sms rows so the next start has no
        // leftover recharge data. Login tables are kept.
        // Each table is first made as the screen that fills it makes it, since a screen not yet
        // opened (and the sms, state115 and id tables, which no screen makes) has none to clear.
        for (final String table : new String[] { "number16(Number", "number115(Number1", "amount16(Amount",
                "name115(Name", "state115(State", "circle11(Circle", "amount(Amount", "account(AccountNo",
                "circlecode(CircleCode", "number(Number", "amount1(Amount", "number1(Number", "number11(Number1",
                "number12(Number12", "number21(Number21", "circle(Circle", "circle2(Circle", "sms(Sms", "id(Id",
                "amount2(Amount", "number2(Number", "circle1(Circle" }) {
            this.outer.menu.database.execSQL("create table if not exists " + table + " varchar);");
        }
        this.outer.menu.database.delete("number16", null, null);
        this.outer.menu.database.delete("number115", null, null);
        this.outer.menu.database.delete("amount16", null, null);
        this.outer.menu.database.delete("name115", null, null);
        this.outer.menu.database.delete("state115", null, null);
        this.outer.menu.database.delete("circle11", null, null);
        this.outer.menu.database.delete("amount", null, null);
        this.outer.menu.database.delete("account", null, null);
        this.outer.menu.database.delete("circlecode", null, null);
        this.outer.menu.database.delete("number", null, null);
        this.outer.menu.database.delete("amount1", null, null);
        this.outer.menu.database.delete("number1", null, null);
        this.outer.menu.database.delete("number11", null, null);
        this.outer.menu.database.delete("number12", null, null);
        this.outer.menu.database.delete("number21", null, null);
        this.outer.menu.database.delete("circle", null, null);
        this.outer.menu.database.delete("circle2", null, null);
        this.outer.menu.database.delete("sms", null, null);
        this.outer.menu.database.delete("id", null,
                null);
        // Only the id table is recreated after emptying, so later reads of it find an empty table.
        this.outer.menu.database
                .execSQL("create table if not exists id(Id varchar);");
        this.outer.menu.database.delete("amount2", null, null);
        this.outer.menu.database.delete("number2",
                null, null);
        this.outer.menu.database.delete("circle1", null,
                null);
        // The menu activity is finished before home is launched, so going back does not return to
        // it.
        this.outer.menu.activity.finish();

        // Return to the home screen, clearing this task
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // These flags ask for the launcher task to be cleared, leaving the home screen in front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.outer.menu.activity.startActivity(intent);

    }
}
