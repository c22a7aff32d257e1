/*
 * Builds two views, each from its own layout with a button that plays its own raw clip.
 * getItemViewType returns the position, so each of the two positions is its own view type. A view
 * is inflated only when no recycled one is given. Building it also creates a MediaPlayer, adds it
 * to the shared MediaPlayerRegistry.mList, and attaches a click listener that starts playback and
 * a touch listener that pauses and rewinds.
 */
package com.obvevex.kocckliemspellar.viewflow;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.obvevex.kocckliemspellar.MediaPlayerRegistry;
import com.obvevex.kocckliemspellar.R;

public class Circle_Adapter_13 extends BaseAdapter {
	/*
	 * Max Number of Adapter View Type
	 */
	private final static int VIEW_MAX_COUNT = 2;
	/*
	 * View Type for getViewTypeCount
	 */
	private static final int VIEW1 = 0;
	private static final int VIEW2 = 1;
	

	/* LayoutInflater */
	private LayoutInflater mInflater;

	/**
	 * View Constructor
	 * 
	 * @param context
	 */
	public Circle_Adapter_13(Context context) {
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}


	@Override
	public int getItemViewType(int position) {
		// With one type per position, a recycled view always comes back to the position it was
		// built for.
		return position;
	}


	@Override
	public int getViewTypeCount() {
		return VIEW_MAX_COUNT; // Number of Types
	}

	@Override
	public int getCount() {
		// Fixed at two to match the two cases in getView.
		return VIEW_MAX_COUNT; // Number of Data
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View v = convertView;
		int type = getItemViewType(position);
		// A non-null convertView already carries its player and listeners, so it is returned as
		// is.
		if (v == null) {
			switch (type) {
			case VIEW1:
				v = mInflater.inflate(R.layout.demo_13a, null);
				Button button01 = v.findViewById(R.id.isma);
				final MediaPlayer mp01 = MediaPlayer.create(v.getContext(),
						R.raw.m01);

				button01.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						mp01.start();

					}
				});
				// The list gains a player every time a view of this type is inflated.
				MediaPlayerRegistry.mList.add(mp01);
				v.setOnTouchListener(new OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						// A touch on the root view pauses and seeks to 0 only while the clip
						// plays. The handler returns true either way, consuming the touch.
						if (mp01.isPlaying()) {
							mp01.pause();
							mp01.seekTo(0);}
						return true;
					}
				});
				
				break;
			// Same pattern as the first case, using layout demo_13b and clip m02.
			case VIEW2:

				v = mInflater.inflate(R.layout.demo_13b, null);
				Button button02 = v.findViewById(R.id.isma);
				final MediaPlayer mp02 = MediaPlayer.create(v.getContext(),
						R.raw.m02);
				button02.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						mp02.start();

					}
				});
				MediaPlayerRegistry.mList.add(mp02);
				v.setOnTouchListener(new OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if (mp02.isPlaying()) {
							mp02.pause();
							mp02.seekTo(0);}
						return true;
					}
				});
				break;
				}
		}
		return v;
	}

}
