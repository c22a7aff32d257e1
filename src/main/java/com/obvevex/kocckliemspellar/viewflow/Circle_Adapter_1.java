/*
 * Supplies three fixed pages, each inflated from its own layout with a play button bound to its
 * own raw sound. getView builds a page only when no view is offered for reuse. It creates one
 * MediaPlayer, makes the button start it, makes a touch on the page pause and rewind it, and
 * appends it to the shared MediaPlayerRegistry list. Each position is its own view type, so a
 * reused view is already the right page.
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

// 3 Pages

public class Circle_Adapter_1 extends BaseAdapter {
	
	private static final int VIEW1 = 0;
	private static final int VIEW2 = 1;
	private static final int VIEW3 = 2;

    /**
     * Serves as both the page count and the view type count, so positions 0 to 2 each have a type
     * of their own.
     */
    private static final int VIEW_MAX_COUNT = 3;
	
	private LayoutInflater mInflater;

    public Circle_Adapter_1(Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemViewType(int position) {
    	// Type equals position, so a recycling parent only hands back a view built for this same
    	// position, which is why getView can return a reused view unchanged.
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
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

	public View getView(final int position, View convertView, ViewGroup parent) {
		final int type = getItemViewType(position);
        if (convertView == null) {
            // There is no default branch, so a position outside 0 to 2 leaves convertView null and
            // null is returned. Example: position 1 gives type 1, VIEW2, layout demo_1b and raw
            // a02.
            switch (type) {
                case VIEW1:
                    convertView = mInflater.inflate(R.layout.demo_1a, null);

                    Button button_play1 = convertView.findViewById(R.id.isma);
                    // One player per inflated page, bound to this page's raw sound; it lives
                    // until the screen showing the page is destroyed and releases it.
                    final MediaPlayer mPlayer = MediaPlayer.create(convertView.getContext(), R.raw.a01);

                    button_play1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The created player is already prepared, so start() works on the
                            // first click; after a pause and seekTo(0) it plays from the
                            // beginning.
                            mPlayer.start();
                        }

                    });
                    MediaPlayerRegistry.mList.add(mPlayer);


                    // The play button takes touches on itself, so this fires for touches elsewhere
                    // on the page; returning true reports every event, moves and lifts included,
                    // as handled.
                    convertView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (mPlayer.isPlaying()) {
                                mPlayer.pause();
                                // Rewinding after the pause makes the next click replay the clip
                                // from its start rather than resume where it stopped.
                                mPlayer.seekTo(0);
                            }
                            return true;
                        }
                    });

                    break;

                case VIEW2:
                    convertView = mInflater.inflate(R.layout.demo_1b, null);

                    Button button_play2 = convertView.findViewById(R.id.isma);
                    final MediaPlayer mPlayer2 = MediaPlayer.create(convertView.getContext(), R.raw.a02);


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
                    convertView = mInflater.inflate(R.layout.demo_1c, null);

                    Button button_play3 = convertView.findViewById(R.id.isma);
                    final MediaPlayer mPlayer3 = MediaPlayer.create(convertView.getContext(), R.raw.a03);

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
                            if (mPlayer3.isPlaying()) {
                                mPlayer3.pause();
                                mPlayer3.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;

            }
        }
        return convertView;
	}
	
	

}
