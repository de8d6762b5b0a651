/*
 * Shows the festival, general news, amazing and prarthanai text for the temple at index tid of the
 * shared list. The index travels in the "tid" argument so it survives re-creation through the
 * no-argument constructor. onCreateView binds the text views, then onViewCreated reloads the list
 * from the database and fills them.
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
import com.belvetra.helper.DataBaseController;
import com.special.ResideMenu.ResideMenu;

public class FestivalFragment extends Fragment {

	Typeface tww4;
	TextView templename,festival,general_news,amazing_news,prarthanai;
	DataBaseController dbc;
	private ResideMenu resideMenu;
	private View parentView;
	int tid;
	public FestivalFragment(){
	}

	public FestivalFragment(int tid){
    this.tid=tid;
    // Storing tid in the arguments Bundle is what lets the framework restore it; the field alone
    // is lost when the fragment is re-created.
    Bundle args=new Bundle();
    args.putInt("tid",tid);
    setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
		// Read from the arguments rather than the field, because a re-created fragment carries
		// only its arguments.
		tid=getArguments().getInt("tid");
		parentView = inflater.inflate(R.layout.festival, container, false);
		templename=parentView.findViewById(R.id.temple_namee);
		festival=parentView.findViewById(R.id.festival_id);
		general_news=parentView.findViewById(R.id.general_newsid);
		amazing_news=parentView.findViewById(R.id.amazing_id);
		prarthanai=parentView.findViewById(R.id.prarthanai_id);
		return parentView;
	}
	@Override
	public void onViewCreated(View view,Bundle saveInstanceState){
		super.onViewCreated(view,saveInstanceState);
		dbc=new DataBaseController(getActivity());

		// The list is cleared before reloading because retrieveTemples only appends rows.
		Singleton.getInstance().alltemples.clear();
		try {

			dbc.open();
			dbc.retrieveTemples();
			dbc.close();
		}catch (Exception e){e.printStackTrace();}
		// tid must be a valid index into the reloaded list, and it follows the row order
		// retrieveTemples produced.
		templename.setText(Singleton.getInstance().alltemples.get(tid).getTempleName());
		festival.setText(Singleton.getInstance().alltemples.get(tid).getFestival());
		general_news.setText(Singleton.getInstance().alltemples.get(tid).getGeneralNews());
		amazing_news.setText(Singleton.getInstance().alltemples.get(tid).getAmazing());
		prarthanai.setText(Singleton.getInstance().alltemples.get(tid).getPrarthanai());
	}
}
