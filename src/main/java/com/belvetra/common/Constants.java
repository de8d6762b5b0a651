/*
 * Holds app-wide settings: user messages, HTTP header names and values, the temple table and its
 * column names, and the server URLs, plus a helper that seeds the shared menu list. Static fields
 * are built once when the class loads, in the order they are written. Derived values such as
 * VALUE_ENCODING_AUTHENTICATION, UPDATE_URL and GET_LIST therefore fix their inputs at that
 * moment.
 */
package com.belvetra.common;

import android.util.Base64;

import com.belvetra.model.ListModel;

import java.util.ArrayList;

public class Constants {
    public static final String IMAGE_DIRECTORY_NAME = "Android File Upload";
    public static int TOASTMSG_TIME = 1000;
    public static String TOAST_INTERNET = "Internet is not available. Please check your internet connection";
    public static String TOAST_CONNECTION_ERROR = "It seems to be communication failure. Please try again later.";
    public static String EMPTY_STRING = "";

    public static String KEY_CONTENT_TYPE = "Content-Type";
    public static String KEY_ACCEPT = "Accept";
    public static String KEY_AUTHENTICATION = "Authorization";
    public static String KEY_ERROR = "error";
    public static String VALUE_CONTENT_TYPE = "application/json";
    public static String VALUE_AUTHENTICATION = "YOUR_USERNAME:YOUR_PASSWORD";
    /**
     * Computed at class load from VALUE_AUTHENTICATION, which must stay declared above this line,
     * or it would still be null when read. Reassigning VALUE_AUTHENTICATION later does not update
     * this value.
     */
    public static String VALUE_ENCODING_AUTHENTICATION = getEncodingAuthenticationKey();

    public static String REQUEST_TYPE_POST = "POST";
    public static String REQUEST_TYPE_GET = "GET";

    public static String RESULT = "result";
    public static String STATUS = "status";
    public static String MESSAGE = "message";

    /* Local database and temple table columns */

    public static String TEMPLE_DB_NAME = "saranga.db";
    public static String TEMPLE_TABLE_NAME = "temples";

    /**
     * retrieveTemples looks up cursor columns by these names, so each one used there must match a
     * column of the temples table.
     */
    public static String TEMPLE_ID = "_id";
    public static String TEMPLE_NAME = "temple_name";
    public static String PLACE = "place";
    public static String IMAGE_URL = "img_url";
    public static String GOD_NAME = "god_name";
    public static String AMBAAL_NAME = "ambaal";
    public static String TREE = "tree";
    public static String WATER = "water";
    public static String HISTORY = "history";
    public static String SPECIAL = "special";

    public static String OLD_NAME = "oldname";
    public static String LAT = "lat";
    public static String LNG = "lng";
    public static String DISTANCE = "distance";
    /**
     * OPENINGTIME is "opentime", the name retrieveTemples reads, while UOPENINGTIME is
     * "openingtime"; the two are not interchangeable.
     */
    public static String OPENINGTIME = "opentime";
    public static String T_ID = "t_id";
    public static String T_NAME = "t_name";
    public static String TPLACE = "place";
    public static String T_IMAGE_URL = "t_img_url";
    public static String G_NAME = "g_name";
    public static String AMBAAAL_NAME = "ambaal_name";

    public static String UTREE = "tree";
    public static String UWATER = "water";
    public static String UHISTORY = "history";
    public static String USPECIAL = "special";
    public static String ULAT = "lat";
    public static String ULNG = "lng";
    public static String UDISTANCE = "distance";
    public static String OTHER = "others";
    public static String UFESTIVAL = "festival";
    public static String UPRARTHANAI = "prarthanai";
    public static String UGENERALNEWS = "generalnews";
    public static String UADDRESS = "address";
    public static String UOPENINGTIME = "openingtime";


    public static String BASE_URL = "http://temples-api.example/php/";

    /**
     * Joined with BASE_URL once at class load, so a later change to BASE_URL does not reach this
     * value.
     */
    public static String UPDATE_URL = BASE_URL + "gettemples.php";

    /**
     * Selects every column of every row with no ORDER BY, so row order is whatever SQLite returns.
     */
    public static String GET_LIST = "SELECT * FROM " + TEMPLE_TABLE_NAME;

    public static String ALLIMAGES_VALUES = "gallery";

    public static String ALLRINGTONES_VALUES = "";
    public static String AllMOVIES_VALUES = "";

    public static String ALLCONCERT_VALUES = "";

    /**
     * Unlike the static fields, these lists belong to each Constants instance and start empty.
     */
    public ArrayList<String> songname = new ArrayList<String>();
    public ArrayList<String> songurl = new ArrayList<String>();
    public ArrayList<String> imagename = new ArrayList<String>();
    public ArrayList<String> imageurl = new ArrayList<String>();

    private static String getEncodingAuthenticationKey()
    {
        // Builds a Basic authorization header value. NO_WRAP keeps the Base64 text on a single
        // line, which a header needs.
        return "Basic " + Base64.encodeToString(VALUE_AUTHENTICATION.getBytes(),
                Base64.NO_WRAP);
    }

    /**
     * Appends two entries to the shared menu_list on each call, so a second call adds duplicates.
     * Both entries use the "lingam" image name.
     */
    public static void addMenuEntries() {
        ListModel itemSelect = new ListModel();
        itemSelect.setTempleName("Mahamaham");
        itemSelect.setImage("lingam");
        Singleton.getInstance().menu_list.add(itemSelect);

        itemSelect = new ListModel();
        itemSelect.setTempleName("Ancient Temples");
        itemSelect.setImage("lingam");
        Singleton.getInstance().menu_list.add(itemSelect);

    }
}
