/*
 * Shows one temple's name and its special text, taken from the shared Singleton list at index tid.
 */
package com.belvetra.kumbakonam;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvetra.common.Singleton;

public class SpecialFragment extends Fragment   {

	private View parentView;
	TextView special;
	TextView templename;

    int tid;
    Typeface tww4;
    
	public SpecialFragment() {
	}

	/**
	 * Stores tid in the arguments so it survives the fragment being recreated through the empty
	 * constructor.
	 */
	public SpecialFragment(int tid ) {
		this.tid  = tid ;
		Bundle args = new Bundle();
		args.putInt("tid", tid);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		tid = getArguments().getInt("tid");
		parentView = inflater.inflate(R.layout.locationlayout, container, false);

		templename = parentView.findViewById(R.id.temple_namee);
		special = parentView.findViewById(R.id.special_id);
		return parentView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// tid must be a valid index into the shared list; get throws IndexOutOfBoundsException
		// otherwise.
		templename.setText(Singleton.getInstance().alltemples.get(tid).getTempleName());
		special.setText(Singleton.getInstance().alltemples.get(tid).getSpecial());

	}

}
