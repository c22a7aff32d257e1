/*
 * Supplies four fixed pages, each inflated from its own layout with a play button tied to its own
 * raw sound. getView builds a page only when no view is offered for reuse. It creates a
 * MediaPlayer for the page, lets the button start it, lets a touch elsewhere on the page pause and
 * rewind it, and appends it to the shared MediaPlayerRegistry list. Each position is its own view
 * type, so a reused view already holds the right page.
 */
package com.obvevex.kocckliemspellar.viewflow;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.obvevex.kocckliemspellar.MediaPlayerRegistry;
import com.obvevex.kocckliemspellar.R;

// 4 Pages

public class Circle_Adapter_11 extends BaseAdapter {
	
	private static final int VIEW1 = 0;
	private static final int VIEW2 = 1;
	private static final int VIEW3 = 2;
	private static final int VIEW4 = 3;

    /**
     * This is both the page count and the view type count, so positions 0 to 3 map one to one onto
     * VIEW1 to VIEW4.
     */
    private static final int VIEW_MAX_COUNT = 4;
	
	private LayoutInflater mInflater;

    public Circle_Adapter_11(Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemViewType(int position) {
    	// Type equals position, so a recycling parent hands back only a view built for the same
    	// position, and getView can return it unchanged.
    	return position;
    }
    
    @Override
    public int getViewTypeCount() {
        return VIEW_MAX_COUNT;
    }

    @Override
    public int getCount() {
        return VIEW_MAX_COUNT;
    }

    @Override
    public Object getItem(int position) {
        // The item is the boxed position and the id below is the same number, so position 3 has
        // item 3 and id 3.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

	public View getView(final int position, View convertView, ViewGroup parent) {
		final int type = getItemViewType(position);
        if (convertView == null) {
            // There is no default branch, so a position outside 0 to 3 leaves convertView null and
            // null is returned. Example: position 3 gives type 3, VIEW4, layout demo_11d and raw
            // k04.
            switch (type) {
                case VIEW1:
                    convertView = mInflater.inflate(R.layout.demo_11a, null);

                    Button button_play1 = convertView.findViewById(R.id.isma);
                    final MediaPlayer mPlayer = MediaPlayer.create(convertView.getContext(), R.raw.k01);

                    button_play1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The created player is already prepared, so start() works on the
                            // first click; a click while it plays has no effect.
                            mPlayer.start();
                        }

                    });
                    // The registry keeps every player created here until the screen is destroyed,
                    // which releases them and empties it.
                    MediaPlayerRegistry.mList.add(mPlayer);


                    // The button consumes its own touches, so this fires for touches elsewhere on
                    // the page, and returning true reports every event of the gesture as handled.
                    convertView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (mPlayer.isPlaying()) {
                                mPlayer.pause();
                                // Rewinding after the pause makes the next click replay the clip
                                // from its start instead of resuming.
                                mPlayer.seekTo(0);
                            }
                            return true;
                        }
                    });

                    break;

                case VIEW2:
                    convertView = mInflater.inflate(R.layout.demo_11b, null);

                    Button button_play2 = convertView.findViewById(R.id.isma);
                    final MediaPlayer mPlayer2 = MediaPlayer.create(convertView.getContext(), R.raw.k02);


                    button_play2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPlayer2.start();
                        }

                    });
                    MediaPlayerRegistry.mList.add(mPlayer2);

                    convertView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (mPlayer2.isPlaying()) {
                                mPlayer2.pause();
                                mPlayer2.seekTo(0);
                            }
                            return true;
                        }
                    });

                    break;

                case VIEW3:
                    convertView = mInflater.inflate(R.layout.demo_11c, null);

                    Button button_play3 = convertView.findViewById(R.id.isma);
                    final MediaPlayer mPlayer3 = MediaPlayer.create(convertView.getContext(), R.raw.k03);

                    button_play3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPlayer3.start();
                        }

                    });
                    MediaPlayerRegistry.mList.add(mPlayer3);

                    convertView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Only this page's player is checked, so a touch here does not stop a
                            // clip started on another page.
                            if (mPlayer3.isPlaying()) {
                                mPlayer3.pause();
                                mPlayer3.seekTo(0);
                            }
                            return true;
                        }
                    });

                    break;

                case VIEW4:
                    convertView = mInflater.inflate(R.layout.demo_11d, null);

                    Button button_play4 = convertView.findViewById(R.id.isma);
                    final MediaPlayer mPlayer4 = MediaPlayer.create(convertView.getContext(), R.raw.k04);

                    button_play4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPlayer4.start();
                        }

                    });
                    MediaPlayerRegistry.mList.add(mPlayer4);

                    convertView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (mPlayer4.isPlaying()) {
                                mPlayer4.pause();
                                mPlayer4.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;

            }
        }
        // A reused view comes back with the player and listeners it was built with; a new page
        // comes back with a fresh player.
        return convertView;
	}
	
	

}
