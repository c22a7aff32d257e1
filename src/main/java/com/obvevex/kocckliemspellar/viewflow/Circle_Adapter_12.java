/*
 * Builds a fixed row of seven views, each from its own layout and each holding a button that plays
 * its own raw audio clip. getItemViewType returns the position, so every position is its own view
 * type, and getViewTypeCount matches getCount so those types stay in range. getView builds a view
 * only when no recycled one is passed in. Building a view also creates its MediaPlayer, records it
 * in the shared MediaPlayerRegistry.mList, and wires a click listener that plays and a touch
 * listener that stops and rewinds.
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

public class Circle_Adapter_12 extends BaseAdapter {
	/*
	 * Max Number of Adapter View Type
	 */
	private final static int VIEW_MAX_COUNT = 7;
	/*
	 * View Type for getViewTypeCount
	 */
	private static final int VIEW1 = 0;
	private static final int VIEW2 = 1;
	private static final int VIEW3 = 2;
	private static final int VIEW4 = 3;
	private static final int VIEW5 = 4;
	private static final int VIEW6 = 5;
	/**
	 * VIEW7 is the highest type and must stay below VIEW_MAX_COUNT, since view types have to fall
	 * in 0..getViewTypeCount()-1.
	 */
	private static final int VIEW7 = 6;
	

	/* LayoutInflater */
	private LayoutInflater mInflater;

	/**
	 * View Constructor
	 * 
	 * @param context
	 */
	public Circle_Adapter_12(Context context) {
		// Fetched once from the constructor's context and reused by every getView call.
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}


	@Override
	public int getItemViewType(int position) {
		// Each position is its own type, so a recycled convertView can only come from the same
		// position and its layout, player and listeners already fit.
		return position;
	}


	@Override
	public int getViewTypeCount() {
		return VIEW_MAX_COUNT; // Number of Types
	}

	@Override
	public int getCount() {
		// The item count is fixed at seven, one per case in getView; raising it without adding a
		// case leaves the new positions with a null view.
		return VIEW_MAX_COUNT; // Number of Data
	}

	@Override
	public Object getItem(int position) {
		// No data set backs the items, so the boxed position serves as the item, and getItemId
		// returns it as the id.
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
		// A non-null convertView was built here earlier for this same type, so it is returned
		// untouched and no second player is created for it.
		if (v == null) {
			switch (type) {
			case VIEW1:
				v = mInflater.inflate(R.layout.demo_12a, null);
				Button button01 = v.findViewById(R.id.isma);
				// Each built view owns one player for its clip, captured by both listeners below.
				final MediaPlayer mp01 = MediaPlayer.create(v.getContext(),
						R.raw.l01);

				// start() resumes from the current playback position, which is 0 after the touch
				// listener has rewound the clip.
				button01.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						mp01.start();

					}
				});
				// The shared list gains one player each time a view of this type is inflated, so
				// other code can reach every player this adapter created.
				MediaPlayerRegistry.mList.add(mp01);
				// A touch that reaches the root view pauses playback and seeks to 0 if the clip is
				// playing. Returning true consumes the touch events the root receives.
				v.setOnTouchListener(new OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if (mp01.isPlaying()) {
							mp01.pause();
							mp01.seekTo(0);}
						return true;
					}
				});
				
				break;
			// The remaining cases repeat the first with their own layout and clip, e.g. position 4
			// maps to VIEW5, inflating demo_12e and playing l05.
			case VIEW2:

				v = mInflater.inflate(R.layout.demo_12b, null);
				Button button02 = v.findViewById(R.id.isma);
				final MediaPlayer mp02 = MediaPlayer.create(v.getContext(),
						R.raw.l02);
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
			case VIEW3:

				v = mInflater.inflate(R.layout.demo_12c, null);
				Button button03 = v.findViewById(R.id.isma);
				final MediaPlayer mp03 = MediaPlayer.create(v.getContext(),
						R.raw.l03);
				button03.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						mp03.start();

					}
				});
				MediaPlayerRegistry.mList.add(mp03);
				v.setOnTouchListener(new OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if (mp03.isPlaying()) {
							mp03.pause();
							mp03.seekTo(0);}
						return true;
					}
				});
				break;
				
			case VIEW4:

				v = mInflater.inflate(R.layout.demo_12d, null);
				Button button04 = v.findViewById(R.id.isma);
				final MediaPlayer mp04 = MediaPlayer.create(v.getContext(),
						R.raw.l04);
				button04.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						mp04.start();

					}
				});
				MediaPlayerRegistry.mList.add(mp04);
				v.setOnTouchListener(new OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if (mp04.isPlaying()) {
							mp04.pause();
							mp04.seekTo(0);}
						return true;
					}
				});
				break;
				
			case VIEW5:

				v = mInflater.inflate(R.layout.demo_12e, null);
				Button button05 = v.findViewById(R.id.isma);
				final MediaPlayer mp05 = MediaPlayer.create(v
						.getContext(), R.raw.l05);
				button05.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						mp05.start();

					}
				});
				MediaPlayerRegistry.mList.add(mp05);
				v.setOnTouchListener(new OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if (mp05.isPlaying()) {
							mp05.pause();
							mp05.seekTo(0);}
						return true;
					}
				});
				break;
				
			case VIEW6:

				v = mInflater.inflate(R.layout.demo_12f, null);
				Button button06 = v.findViewById(R.id.isma);
				final MediaPlayer mp06 = MediaPlayer.create(v
						.getContext(), R.raw.l06);
				button06.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						mp06.start();

					}
				});
				MediaPlayerRegistry.mList.add(mp06);
				v.setOnTouchListener(new OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if (mp06.isPlaying()) {
							mp06.pause();
							mp06.seekTo(0);}
						return true;
					}
				});
				break;
				
			case VIEW7:

				v = mInflater.inflate(R.layout.demo_12g, null);
				Button button07 = v.findViewById(R.id.isma);
				final MediaPlayer mp07 = MediaPlayer.create(v
						.getContext(), R.raw.l07);
				button07.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						mp07.start();

					}
				});
				MediaPlayerRegistry.mList.add(mp07);
				v.setOnTouchListener(new OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if (mp07.isPlaying()) {
							mp07.pause();
							mp07.seekTo(0);}
					return true;
					}
				});
				break;	
		
			}
		}
		// A position outside 0..6 matches no case, so a fresh call with it returns null.
		return v;
	}

}
