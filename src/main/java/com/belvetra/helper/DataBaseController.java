/*
 * Moves temple records between the SQLite database managed by DataBaseHelper and the shared
 * Singleton alltemples list. open builds a new helper and keeps its database in a field.
 * insertDataTemple writes one row from nineteen string arguments, and retrieveTemples turns every
 * row into a ListModel appended to the list. Writes use DataBaseHelper's column constants while
 * reads use names from Constants, so both sets must name the same columns for a value to come
 * back.
 */
package com.belvetra.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.belvetra.common.Constants;
import com.belvetra.common.Singleton;
import com.belvetra.model.ListModel;

/**
 * Thin wrapper over DataBaseHelper. Call open() before insertDataTemple or retrieveTemples.
 * Both of those close the database when they finish, so each call needs its own open().
 */
public class DataBaseController {
    private DataBaseHelper dbhelper;
    private Context ourcontext;
    private SQLiteDatabase database;

    public DataBaseController(Context c) {
        ourcontext = c;
    }
    public DataBaseController open() throws SQLException{
        dbhelper = new DataBaseHelper(ourcontext);
        // The readable call returns the same already-open writable database, so the field stays
        // usable for inserts as well as queries.
        database = dbhelper.getWritableDatabase();
        database = dbhelper.getReadableDatabase();
        return this;
    }
    public void close() {
        // Closes through the helper; insertDataTemple and retrieveTemples have already closed the
        // database itself.
        dbhelper.close();
    }
    /**
     * All arguments are positional strings, and their order differs from the order the columns are
     * put below, so callers must follow this signature exactly.
     */
    public void insertDataTemple (String name,String image,String place,String gname,String ambaal,String tree,String water,String festival,String history,String special,String prarthanai,String generalnews,String distance,String address, String opentime,String old_name,String lat,String lng, String other) {
        ContentValues cv = new ContentValues();
        cv.put(DataBaseHelper.T_NAME,name);
        cv.put(DataBaseHelper.T_IMG_URL,image);
        cv.put(DataBaseHelper.PLACE,place);
        cv.put(DataBaseHelper.G_NAME,gname);
        cv.put(DataBaseHelper.AMBAAL_NAME,ambaal);
        cv.put(DataBaseHelper.TREE,tree);
        cv.put(DataBaseHelper.WATER,water);
        cv.put(DataBaseHelper.FESTIVAL,festival);
        cv.put(DataBaseHelper.HISTORY,history);
        cv.put(DataBaseHelper.SPECIAL,special);
        cv.put(DataBaseHelper.OLD_NAME,old_name);
        cv.put(DataBaseHelper.GENERALNEWS,generalnews);
        cv.put(DataBaseHelper.PRARTHANAI,prarthanai);
        cv.put(DataBaseHelper.ADDRESS,address);
        cv.put(DataBaseHelper.DISTANCE,distance);

        cv.put(DataBaseHelper.OTHER,other);

        cv.put(DataBaseHelper.OPENTIME,opentime);
        cv.put(DataBaseHelper.LAT,lat);
        cv.put(DataBaseHelper.LNG,lng);

        database.insert(DataBaseHelper.TABLE_TEMPLE, null, cv);
        database.close();	}

    public void retrieveTemples() {
        // Nothing is cleared first, so each call appends and callers clear alltemples beforehand.
        // A temple's list index is its position in this query's result, and the adapter and
        // fragments use that index as the temple id.
        Cursor c = database.rawQuery(Constants.GET_LIST, null);
        if (c != null) {
            // moveToNext starts before the first row and returns false past the last, so an empty
            // table adds nothing.
            while (c.moveToNext()) {
                ListModel itemSelect = new ListModel();
                itemSelect.setTempleName(c.getString(c.getColumnIndex(Constants.TEMPLE_NAME)));
                itemSelect.setImage(c.getString(c.getColumnIndex(Constants.IMAGE_URL)));
                itemSelect.setGodName(c.getString(c.getColumnIndex(Constants.GOD_NAME)));
                itemSelect.setTPlace(c.getString(c.getColumnIndex(Constants.PLACE)));
                itemSelect.setAmbalname(c.getString(c.getColumnIndex(Constants.AMBAAL_NAME)));
                itemSelect.setTree(c.getString(c.getColumnIndex(Constants.TREE)));
                itemSelect.setWater(c.getString(c.getColumnIndex(Constants.WATER)));
                itemSelect.setFestival(c.getString(c.getColumnIndex(Constants.UFESTIVAL)));
                itemSelect.setHistory(c.getString(c.getColumnIndex(Constants.HISTORY)));
                itemSelect.setSpecial(c.getString(c.getColumnIndex(Constants.SPECIAL)));
                itemSelect.setOldname(c.getString(c.getColumnIndex(Constants.OLD_NAME)));
                itemSelect.setGeneralNews(c.getString(c.getColumnIndex(Constants.UGENERALNEWS)));
                itemSelect.setPrarthanai(c.getString(c.getColumnIndex(Constants.UPRARTHANAI)));
                itemSelect.setAddress(c.getString(c.getColumnIndex(Constants.UADDRESS)));
                itemSelect.setDistance(c.getString(c.getColumnIndex(Constants.UDISTANCE)));
                itemSelect.setOpenTime(c.getString(c.getColumnIndex(Constants.OPENINGTIME)));
                itemSelect.setLat(c.getString(c.getColumnIndex(Constants.LAT)));
                itemSelect.setLng(c.getString(c.getColumnIndex(Constants.LNG)));
                Singleton.getInstance().alltemples.add(itemSelect);
            }
            c.close();
        }
        database.close();

    }

}
