package com.belvetra.common;

import com.belvetra.model.ListModel;

import java.util.ArrayList;

/**
 * Holds the lists that the screens share: the temples loaded from the database and the entries of
 * the main page.
 */
public class Singleton {

	private static Singleton instance;

	public ArrayList<ListModel> alltemples = new ArrayList<ListModel>();
	public ArrayList<ListModel> menu_list = new ArrayList<ListModel>();

	/**
	 * Created on first call and shared for the life of the process. The lists inside are not
	 * synchronized.
	 */
	public static synchronized Singleton getInstance() {
		if (instance == null)
			instance = new Singleton();
		return instance;
	}
}
