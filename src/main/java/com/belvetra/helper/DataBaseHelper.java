/*
 * Creates and upgrades the SQLite database that holds the temples in one table. The table and
 * column names all come from Constants, so a name changed there changes both the schema and the
 * code that reads it. An upgrade drops the table and builds it again.
 */
package com.belvetra.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belvetra.common.Constants;

/**
 * Creates the local temple database. The column names are those that DataBaseController reads
 * back through Constants.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade on devices that still have the older
	 * version.
	 */
	private static final int DB_VERSION = 1;

	public static final String TABLE_TEMPLE = Constants.TEMPLE_TABLE_NAME;
	public static final String T_NAME = Constants.TEMPLE_NAME;
	public static final String T_IMG_URL = Constants.IMAGE_URL;
	public static final String PLACE = Constants.PLACE;
	public static final String G_NAME = Constants.GOD_NAME;
	public static final String AMBAAL_NAME = Constants.AMBAAL_NAME;
	public static final String TREE = Constants.TREE;
	public static final String WATER = Constants.WATER;
	public static final String FESTIVAL = Constants.UFESTIVAL;
	public static final String HISTORY = Constants.HISTORY;
	public static final String SPECIAL = Constants.SPECIAL;
	public static final String OLD_NAME = Constants.OLD_NAME;
	public static final String GENERALNEWS = Constants.UGENERALNEWS;
	public static final String PRARTHANAI = Constants.UPRARTHANAI;
	public static final String ADDRESS = Constants.UADDRESS;
	public static final String DISTANCE = Constants.DISTANCE;
	public static final String OTHER = Constants.OTHER;
	public static final String OPENTIME = Constants.OPENINGTIME;
	public static final String LAT = Constants.LAT;
	public static final String LNG = Constants.LNG;

	public DataBaseHelper(Context context) {
		// A null cursor factory means the default cursor is used.
		super(context, Constants.TEMPLE_DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Builds one statement: an autoincrement integer id, then the 19 columns below as TEXT in
		// array order, latitude and longitude included.
		StringBuilder sql = new StringBuilder("CREATE TABLE " + TABLE_TEMPLE + " ("
				+ Constants.TEMPLE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT");
		for (String column : new String[] { T_NAME, T_IMG_URL, PLACE, G_NAME, AMBAAL_NAME, TREE,
				WATER, FESTIVAL, HISTORY, SPECIAL, OLD_NAME, GENERALNEWS, PRARTHANAI, ADDRESS,
				DISTANCE, OTHER, OPENTIME, LAT, LNG })
			sql.append(", ").append(column).append(" TEXT");
		db.execSQL(sql.append(")").toString());
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Every stored temple is lost on upgrade, and the rows come back only if they are loaded
		// again.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_TEMPLE);
		onCreate(db);
	}
}
