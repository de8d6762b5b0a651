/*
 * Feeds a list view from the shared Singleton alltemples list, one row per temple showing its
 * name, god name, old name and a drawable image. getCount and getItem read that list on every
 * call, so it must be filled before the list asks for rows. Row views are reused through a
 * ViewHolder kept in each view's tag. Each bind sets a click listener that opens ProfileActivity
 * with the row index as the "id" extra, then replays an entry animation.
 */
package com.belvetra.adaptor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvetra.common.Singleton;
import com.belvetra.kumbakonam.ProfileActivity;
import com.belvetra.kumbakonam.R;

import java.util.ArrayList;

public class TemplesAdaptor extends BaseAdapter {

	/**
	 * Static, so every adapter instance shares it. The context from the most recently built
	 * adapter is the one used to start activities and load animations.
	 */
	static Context mActivity;
	LayoutInflater inflater;
	public Resources res;
	ViewHolder holder;
	AlertDialog.Builder alertDialog;
	int par_position;
	ArrayList<String> song_url = new ArrayList<String>();	
	ArrayList<String> images_url = new ArrayList<String>();

	public TemplesAdaptor(Context context, Resources resLocal) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mActivity = context;
		this.res=resLocal;
		initArray();
	}

	private void initArray() {}

	@Override
	public int getCount() {
			return Singleton.getInstance().alltemples.size();
	}

	@Override
	public Object getItem(int position) {
			return Singleton.getInstance().alltemples.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The item id is just the row index, the same index later passed to ProfileActivity.
		return position;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		View view = convertView;
		
		if (view == null) {
			try {
				// A fresh row is inflated only when no recycled view is offered. Passing false
				// uses the parent for layout params without attaching the row to it.
				view = inflater.inflate(R.layout.row, parent, false);
				holder = new ViewHolder();
				holder.temple_name = view.findViewById(R.id.tvtitle);
				holder.god_name = view.findViewById(R.id.tvdesc);
				holder.distance = view.findViewById(R.id.tvdistance);
				holder.image_url = view.findViewById(R.id.image);
				view.setTag(holder);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// A recycled row already carries its holder in its tag, so the findViewById lookups
			// are skipped.
			holder = (ViewHolder) view.getTag();
		}
		holder.temple_name.setText(Singleton.getInstance().alltemples.get(position).getTempleName());
		holder.god_name.setText(Singleton.getInstance().alltemples.get(position).getGodName());
		// The view named distance receives the temple's old name.
		holder.distance.setText(Singleton.getInstance().alltemples.get(position).getOldName());
		
		// Finds the drawable by its resource name, so each temple's image field must equal a
		// drawable name in this package. For example "lingam" becomes
		// "com.belvetra.kumbakonam:drawable/lingam". getIdentifier returns 0 when no drawable
		// has that name.
		holder.image_url.setImageResource(res.getIdentifier("com.belvetra.kumbakonam:drawable/"+Singleton.getInstance().alltemples.get(position).getImage(),null, null));

		// The listener is replaced on every bind, so a recycled row opens the temple at its
		// current position, not the one it showed before.
		view.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			Intent intent = new Intent(mActivity,ProfileActivity.class);
			intent.putExtra("id",position);
			mActivity.startActivity(intent);
			}
		});
		
		// Runs on each bind, so rows animate again when they scroll back into view.
		Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.push_up_in);
		view.startAnimation(animation);
		
		return view;
	}
	
	public class ViewHolder {
		public TextView temple_name;
		public TextView god_name;
		public TextView distance;
		public ImageView image_url;
	}
}
