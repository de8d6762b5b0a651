/*
 * Shows the god, ambaal, place, tree, water, history and special details for the temple at index
 * tid of the shared list. Like the festival screen, it keeps tid in the "tid" argument and binds
 * its views in onCreateView. onViewCreated then reloads every temple from the database and reads
 * entry tid.
 */
package com.belvetra.kumbakonam;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvetra.common.Singleton;
import com.belvetra.helper.DataBaseController;
import com.special.ResideMenu.ResideMenu;

public class HomeFragment extends Fragment {

	Typeface tww4;
	TextView gname,ambaal,place,tree,water,history,special;
	ImageView img;
	DataBaseController dbc;
	private ResideMenu resideMenu;
	private View parentView;
	int  tid;
	/**
	 * Needed so the framework can re-create the fragment; the arguments set by the other
	 * constructor are restored along with it.
	 */
	public HomeFragment(){
	}

	public HomeFragment(int tid){
       this.tid=tid;
       Bundle args=new Bundle();
       args.putInt("tid",tid);
       setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
		// Taken from the arguments, since the field is not kept when the fragment is re-created.
		tid=getArguments().getInt("tid");
		parentView = inflater.inflate(R.layout.home, container, false);
		gname=parentView.findViewById(R.id.gname_id);
		ambaal=parentView.findViewById(R.id.ambaal_id);
		place=parentView.findViewById(R.id.place_id);
		tree=parentView.findViewById(R.id.tree_id);
		water=parentView.findViewById(R.id.water_id);
		// The history text goes into the view with id festival_id in the home layout.
		history=parentView.findViewById(R.id.festival_id);
		special=parentView.findViewById(R.id.special_id);

		return parentView;

	}
	@Override
	public void onViewCreated(View view,Bundle saveInstanceState){

		super.onViewCreated(view,saveInstanceState);
		dbc=new DataBaseController(getActivity());

		// The list is cleared before reloading because retrieveTemples only appends rows.
		// Without this, the shared list would hold the rows twice and tid could point at the wrong
		// copy.
		Singleton.getInstance().alltemples.clear();
		try {

			dbc.open();
			dbc.retrieveTemples();
			dbc.close();
		}catch (Exception e){e.printStackTrace();}
		// tid must be below the list's size after the reload. Each of these lines re-reads the
		// same entry from the shared list.
		gname.setText(Singleton.getInstance().alltemples.get(tid).getGodName());
		ambaal.setText(Singleton.getInstance().alltemples.get(tid).getAmbalname());
		tree.setText(Singleton.getInstance().alltemples.get(tid).getTree());
		water.setText(Singleton.getInstance().alltemples.get(tid).getWater());
		place.setText(Singleton.getInstance().alltemples.get(tid).getPlace());
		history.setText(Singleton.getInstance().alltemples.get(tid).getHistory());
		special.setText(Singleton.getInstance().alltemples.get(tid).getSpecial());

	}

}
