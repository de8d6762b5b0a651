/*
 * Holds one record of text fields as a plain mutable bean: each setter overwrites one field and
 * the matching getter returns it unchanged, with no validation, parsing or copying in between.
 * Fields start either as null or as an empty string, so readers must allow for both when a setter
 * was never called.
 */
package com.belvetra.model;

public class ListModel {
	/**
	 * The five fields from here down to Prarthanai start as null, unlike the fields that follow,
	 * which start as an empty string; a getter called before its setter returns that initial
	 * value.
	 */
	private String Amazing = null;

	private String Address = null;

	private String Festival = null;

	private String GeneralNews = null;

	private String Prarthanai = null;
	private String OpenTime="";
	private String TempleName="";
	private String Image="";
	private String GodName="";
	private String Distance="";
	private String TPlace="";
	private String AmbaalName="";
	private String Tree="";
	private String Water="";
	private String History="";
	private String Special="";
	private String OldName="";
	/**
	 * Coordinates are kept as text; nothing here checks or converts them, so any string, including
	 * an empty one, is returned exactly as given.
	 */
	private String Lat="";
	private String Lng="";
	private String Location="";
	

	public void setTempleName(String name) {
		this.TempleName = name;
	}

	public void setImage(String image) {
		this.Image = image;
	}

	/**
	 * Pairs with getPlace rather than a getTPlace; both write and read the TPlace field.
	 */
	public void setTPlace(String tplace) {
		this.TPlace = tplace;
	}

	public void setGodName(String godname) {
		this.GodName = godname;
	}

	public void setDistance(String distance) {
		this.Distance = distance;
	}

	/**
	 * Writes AmbaalName, which getAmbalname returns.
	 */
	public void setAmbalname(String ambalname) {
		this.AmbaalName = ambalname;
	}

	public void setTree(String tree) {
		this.Tree = tree;
	}

	public void setWater(String water) {
		this.Water = water;
	}

	public void setHistory(String history) {
		this.History = history;
	}

	public void setSpecial(String special) {
		this.Special = special;
	}

	/**
	 * Stores into OldName, read back by getOldName; the setter's lower-case n differs from the
	 * getter's spelling.
	 */
	public void setOldname(String oldname) {
		this.OldName = oldname;
	}

	public void setFestival(String festival) {
		this.Festival = festival;
	}

	public void setGeneralNews(String generalnews) {
		this.GeneralNews = generalnews;
	}

	public void setLocation(String location) {
		this.Location = location;
	}

	public void setPrarthanai(String prarthanai) {
		this.Prarthanai = prarthanai;
	}

	public void setAmazing(String amazing) {
		this.Amazing = amazing;
	}

	public void setAddress(String address) {
		this.Address = address;
	}
	public void setOpenTime(String opentime) {
		this.OpenTime = opentime;
	}
	public void setLat(String lat) {
		this.Lat = lat;
	}
	
	public void setLng(String lng) {
		this.Lng = lng;
	}

	public String getTempleName() {
		return TempleName;
	}

	public String getImage() {
		return Image;
	}

	public String getPlace() {
		return TPlace;
	}

	public String getGodName() {
		return GodName;
	}

	public String getDistance() {
		return Distance;
	}

	public String getAmbalname() {
		return AmbaalName;
	}

	public String getTree() {
		return Tree;
	}

	public String getWater() {
		return Water;
	}

	public String getHistory() {
		return History;
	}

	public String getSpecial() {
		return Special;
	}

	public String getOldName() {
		return OldName;
	}

	public String getFestival() {
		return Festival;
	}

	public String getGeneralNews() {
		return GeneralNews;
	}

	public String getLocation() {
		return Location;
	}

	public String getPrarthanai() {
		return Prarthanai;
	}

	public String getAmazing() {
		return Amazing;
	}

	public String getAddress() {
		return Address;
	}
	public String getOpenTime() {
		return OpenTime;
	}
	public String getLat() {
		return Lat;
	}
	public String getLng() {
		return Lng;
	}

}
