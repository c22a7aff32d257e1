/*
 * Supplies fifteen fixed pages, one layout and one raw sound per position, and builds every page
 * the same way. When getView is called without a view to reuse, it inflates the page for the
 * position and creates a MediaPlayer for that page's sound. It then makes the page's play button
 * start the player and makes any touch elsewhere on the page pause and rewind it. Each new player
 * is appended to the shared MediaPlayerRegistry list. Because each position is its own view type,
 * a view handed back for reuse is already the right page and is returned as is.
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

// 15 Pages

public class Circle_Adapter_10 extends BaseAdapter {
	
	/**
	 * These are the case labels for getView, equal to positions 0 to 14 because getItemViewType
	 * passes the position through; VIEW15 is the last page, position 14.
	 */
	private static final int VIEW1 = 0;
	private static final int VIEW2 = 1;
	private static final int VIEW3 = 2;
	private static final int VIEW4 = 3;
	private static final int VIEW5 = 4;
	private static final int VIEW6 = 5;
	private static final int VIEW7 = 6;
	private static final int VIEW8 = 7;
	private static final int VIEW9 = 8;
	private static final int VIEW10 = 9;
    private static final int VIEW11 = 10;
    private static final int VIEW12 = 11;
    private static final int VIEW13 = 12;
    private static final int VIEW14 = 13;
    private static final int VIEW15 = 14;

    /**
     * This is both the page count and the view type count. Adding a page means raising it and
     * adding a matching constant and case, or the new position reaches getView with no case and
     * gets null.
     */
    private static final int VIEW_MAX_COUNT = 15;
	
	/**
	 * Set once in the constructor from the given context; every page layout is inflated through
	 * it.
	 */
	private LayoutInflater mInflater;

    public Circle_Adapter_10(Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemViewType(int position) {
    	// Returning the position makes positions 0 to 14 types 0 to 14, all below
    	// getViewTypeCount, so a recycling parent never mixes pages.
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
        // The item and the id below are both the position, so item 3 has id 3; nothing else is
        // stored per page.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

	public View getView(final int position, View convertView, ViewGroup parent) {
		final int type = getItemViewType(position);
        // A reused view is returned without rebinding, so its existing player and listeners stay
        // in place; a new player is only made on this branch, each time a page is inflated.
        if (convertView == null) {
            // There is no default branch, so any position outside 0 to 14 leaves convertView null.
            // Example: position 9 gives type 9, VIEW10, layout demo_10j and raw j10.
            switch (type) {
                case VIEW1:
                    // Inflated with no parent, so the page view starts unattached and the caller
                    // places it.
                    convertView = mInflater.inflate(R.layout.demo_10a, null);

                    // Every page layout is looked up by the same button id, so each demo_10 layout
                    // must contain a view with that id, or findViewById returns null and setting
                    // the listener fails.
                    Button button_play1 = convertView.findViewById(R.id.isma);
                    final MediaPlayer mPlayer = MediaPlayer.create(convertView.getContext(), R.raw.j01);

                    button_play1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // create() hands back a prepared player, so start() can run straight
                            // away; called while already playing, it just keeps playing.
                            mPlayer.start();
                        }

                    });
                    // The registry is appended, never replaced, so earlier players for this page
                    // stay listed until the screen is destroyed.
                    MediaPlayerRegistry.mList.add(mPlayer);


                    // The button consumes touches on itself, so this listener sees touches
                    // elsewhere on the page; returning true marks every event, down, move or up,
                    // as handled by the page.
                    convertView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Only a playing player is stopped, so after the first event of a
                            // gesture the rest of that gesture's events do nothing.
                            if (mPlayer.isPlaying()) {
                                mPlayer.pause();
                                // Rewinding after the pause makes the next click start the clip
                                // from the beginning rather than resume mid-way.
                                mPlayer.seekTo(0);
                            }
                            return true;
                        }
                    });

                    break;

                // Position 1 uses layout demo_10b with raw j02. It is wired the same way as the
                // first page, with its own player captured by both listeners.
                case VIEW2:
                    convertView = mInflater.inflate(R.layout.demo_10b, null);

                    Button button_play2 = convertView.findViewById(R.id.isma);
                    final MediaPlayer mPlayer2 = MediaPlayer.create(convertView.getContext(), R.raw.j02);


                    button_play2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPlayer2.start();
                        }

                    });
                    MediaPlayerRegistry.mList.add(mPlayer2);

                    // Each case sets the touch listener on its own root view, so the stop applies
                    // only to touches on that page.
                    convertView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Each page's touch listener stops only that page's player; a clip
                            // started on another page is not stopped here.
                            if (mPlayer2.isPlaying()) {
                                mPlayer2.pause();
                                mPlayer2.seekTo(0);
                            }
                            return true;
                        }
                    });

                    break;

                // Position 2 uses layout demo_10c with raw j03 and follows the same pattern:
                // create, click to start, add, touch to stop.
                case VIEW3:
                    convertView = mInflater.inflate(R.layout.demo_10c, null);

                    Button button_play3 = convertView.findViewById(R.id.isma);
                    final MediaPlayer mPlayer3 = MediaPlayer.create(convertView.getContext(), R.raw.j03);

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

                // Position 3 uses layout demo_10d with raw j04. The player is created before any
                // listener is set, so both listeners capture the same instance.
                case VIEW4:
                    convertView = mInflater.inflate(R.layout.demo_10d, null);

                    Button button_play4 = convertView.findViewById(R.id.isma);
                    final MediaPlayer mPlayer4 = MediaPlayer.create(convertView.getContext(), R.raw.j04);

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

                // Position 4 uses layout demo_10e with raw j05; the pause-and-rewind on touch uses
                // the same check as the first page.
                case VIEW5:
                    convertView = mInflater.inflate(R.layout.demo_10e, null);

                    Button button_play5 = convertView.findViewById(R.id.isma);
                    final MediaPlayer mPlayer5 = MediaPlayer.create(convertView.getContext(), R.raw.j05);

                    button_play5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPlayer5.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(mPlayer5);

                    convertView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (mPlayer5.isPlaying()) {
                                mPlayer5.pause();
                                mPlayer5.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;

                // Position 5 uses layout demo_10f with raw j06. The layout suffix letter and the
                // sound number both follow the position: f is the sixth letter and j06 the sixth
                // sound.
                case VIEW6:
                    convertView = mInflater.inflate(R.layout.demo_10f, null);

                    Button button_play6 = convertView.findViewById(R.id.isma);
                    final MediaPlayer mPlayer6 = MediaPlayer.create(convertView.getContext(), R.raw.j06);

                    button_play6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPlayer6.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(mPlayer6);

                    convertView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (mPlayer6.isPlaying()) {
                                mPlayer6.pause();
                                mPlayer6.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;

                // Position 6 uses layout demo_10g with raw j07. Touching this page while another
                // page's clip plays leaves that clip running, since only mPlayer7 is checked.
                case VIEW7:
                    convertView = mInflater.inflate(R.layout.demo_10g, null);

                    Button button_play7 = convertView.findViewById(R.id.isma);
                    final MediaPlayer mPlayer7 = MediaPlayer.create(convertView.getContext(), R.raw.j07);

                    button_play7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPlayer7.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(mPlayer7);

                    convertView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (mPlayer7.isPlaying()) {
                                mPlayer7.pause();
                                mPlayer7.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;

                // Position 7 uses layout demo_10h with raw j08; this player is reached only
                // through its two listeners and the registry entry.
                case VIEW8:
                    convertView = mInflater.inflate(R.layout.demo_10h, null);

                    Button button_play8 = convertView.findViewById(R.id.isma);
                    final MediaPlayer mPlayer8 = MediaPlayer.create(convertView.getContext(), R.raw.j08);

                    button_play8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPlayer8.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(mPlayer8);

                    convertView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (mPlayer8.isPlaying()) {
                                mPlayer8.pause();
                                mPlayer8.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;

                // Position 8 uses layout demo_10i with raw j09, the last single-digit sound
                // number; the next cases move to two digits.
                case VIEW9:
                    convertView = mInflater.inflate(R.layout.demo_10i, null);

                    Button button_play9 = convertView.findViewById(R.id.isma);
                    final MediaPlayer mPlayer9 = MediaPlayer.create(convertView.getContext(), R.raw.j09);

                    button_play9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPlayer9.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(mPlayer9);

                    convertView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (mPlayer9.isPlaying()) {
                                mPlayer9.pause();
                                mPlayer9.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;

                // Position 9 uses layout demo_10j with raw j10. The sound number is always the
                // position plus one, written with two digits.
                case VIEW10:
                    convertView = mInflater.inflate(R.layout.demo_10j, null);

                    Button button_play10 = convertView.findViewById(R.id.isma);
                    final MediaPlayer mPlayer10 = MediaPlayer.create(convertView.getContext(), R.raw.j10);

                    button_play10.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPlayer10.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(mPlayer10);

                    convertView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (mPlayer10.isPlaying()) {
                                mPlayer10.pause();
                                mPlayer10.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;

                // Position 10 uses layout demo_10k with raw j11; the type check above already
                // ensures this branch runs only for position 10.
                case VIEW11:
                    convertView = mInflater.inflate(R.layout.demo_10k, null);

                    Button button_play11 = convertView.findViewById(R.id.isma);
                    final MediaPlayer mPlayer11 = MediaPlayer.create(convertView.getContext(), R.raw.j11);

                    button_play11.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPlayer11.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(mPlayer11);

                    convertView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (mPlayer11.isPlaying()) {
                                mPlayer11.pause();
                                mPlayer11.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;

                // Position 11 uses layout demo_10l with raw j12 and is built the same way: create,
                // then click listener, registry add and touch listener.
                case VIEW12:
                    convertView = mInflater.inflate(R.layout.demo_10l, null);

                    Button button_play12 = convertView.findViewById(R.id.isma);
                    final MediaPlayer mPlayer12 = MediaPlayer.create(convertView.getContext(), R.raw.j12);

                    button_play12.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPlayer12.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(mPlayer12);

                    convertView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (mPlayer12.isPlaying()) {
                                mPlayer12.pause();
                                mPlayer12.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;

                // Position 12 uses layout demo_10m with raw j13. Its player is added to the
                // registry before the touch listener is set, but both happen before the view is
                // returned, so no touch can arrive in between.
                case VIEW13:
                    convertView = mInflater.inflate(R.layout.demo_10m, null);

                    Button button_play13 = convertView.findViewById(R.id.isma);
                    final MediaPlayer mPlayer13 = MediaPlayer.create(convertView.getContext(), R.raw.j13);

                    button_play13.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPlayer13.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(mPlayer13);

                    convertView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (mPlayer13.isPlaying()) {
                                mPlayer13.pause();
                                mPlayer13.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;

                // Position 13, the second-to-last page, uses layout demo_10n with raw j14.
                case VIEW14:
                    convertView = mInflater.inflate(R.layout.demo_10n, null);

                    Button button_play14 = convertView.findViewById(R.id.isma);
                    final MediaPlayer mPlayer14 = MediaPlayer.create(convertView.getContext(), R.raw.j14);

                    button_play14.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPlayer14.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(mPlayer14);

                    convertView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (mPlayer14.isPlaying()) {
                                mPlayer14.pause();
                                mPlayer14.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;

                // Position 14 is the last page and the highest value getItemViewType can return
                // for a count of 15; it uses layout demo_10o with raw j15.
                case VIEW15:
                    convertView = mInflater.inflate(R.layout.demo_10o, null);

                    Button button_play15 = convertView.findViewById(R.id.isma);
                    final MediaPlayer mPlayer15 = MediaPlayer.create(convertView.getContext(), R.raw.j15);

                    button_play15.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPlayer15.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(mPlayer15);

                    convertView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // As on every page, a touch while stopped still returns true without
                            // calling the player, so an idle page still swallows its touches.
                            if (mPlayer15.isPlaying()) {
                                mPlayer15.pause();
                                mPlayer15.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;

            }
        }
        // On the first call for a page this is the newly built view with its player. On later
        // calls it is the reused view, or null for an unknown position.
        return convertView;
	}
	
	

}
