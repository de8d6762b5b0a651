/*
 * Receives broadcasts; onReceive reads the incoming intent's action and returns without storing it
 * or changing any field.
 */
package com.belvetra.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Static, so these three are shared by every instance rather than held per broadcast.
     */
    static boolean time_tra = false;
    static boolean location = false;
    static int end_time;
    SQLiteDatabase db;

    int time_start;
    private final String SOMEACTION = "com.example.alarm.ACTION";
    String db_lattitude = "", db_langitude = "", inlat = "", inlang = "";
    int count = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getAction();
    }
}
