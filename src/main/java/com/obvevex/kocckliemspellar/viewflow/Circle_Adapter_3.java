/*
 * Supplies twelve fixed pages, positions 0 through 11, each inflated from its own layout with a
 * button (id isma) that plays a sound loaded for that page. Each position is its own view type, so
 * a recycled view can only come back for the position that built it, and getView returns such a
 * view without rebinding it. The first time a page is built, getView creates its MediaPlayer,
 * appends it to the shared MediaPlayerRegistry.mList and attaches two listeners. A click on the
 * button starts the sound, and a touch elsewhere on the page pauses it and rewinds it to the
 * start.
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

/**
 * Adapter that supplies one layout per position, each with a button
 * that plays its own sound; touching the page stops the sound.
 */
public class Circle_Adapter_3  extends BaseAdapter {

    /**
     * Each constant is both a position and that position's view type, running 0 through 11, and
     * getView switches on them to pick a layout and a sound.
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
    /**
     * Used as the item count and as the view type count, so every position gets a view type to
     * itself. A position with no matching case in getView falls through the switch and gets null.
     */
    private static final int VIEW_MAX_COUNT = 12;
    /**
     * Set once in the constructor and used only when getView builds a new page.
     */
    private LayoutInflater mInflater;

    /**
     * The inflater comes from the context's system service, and the context itself is not stored.
     */
    public Circle_Adapter_3(Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Because the type equals the index, it stays inside 0..getViewTypeCount()-1 for every valid
     * position. For example, position 5 has type 5, so the host only hands back a view that was
     * first built for position 5.
     */
    @Override
    public int getItemViewType(int position) {
        // 0 for View1, 1 for View2..., etc.
        return position;
    }

    /**
     * Must be at least the largest type plus one; with types 0..11 that is exactly 12.
     */
    @Override
    public int getViewTypeCount() {
        return VIEW_MAX_COUNT;
    }

    /**
     * The page count is fixed at twelve and no backing collection is consulted.
     */
    @Override
    public int getCount() {
        return VIEW_MAX_COUNT;
    }

    /**
     * Returns the position boxed as an Integer, because no other item data is held.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    /**
     * Ids equal positions, so they are unique and stable across calls.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds a page only when no recycled view is passed and returns a non-null convertView
     * untouched. This is correct only because per-position view types guarantee that a recycled
     * view belongs to the same position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        // The player, the listeners and the registry entry are all set up inside this branch, so
        // each fresh inflation creates one new MediaPlayer and adds one more entry to the shared
        // list.
        if (convertView == null) {
            switch (type) {
                case VIEW1:
                    // Position 0 pairs layout demo_3a with sound c01. The remaining cases differ
                    // only in these two resources; for example, position 11 uses demo_3l and c12.
                    convertView = mInflater.inflate(R.layout.demo_3a, null);
                    // Every demo_3 layout must contain a Button with id isma, because the result
                    // is used without a null check.
                    final Button button1 = convertView.findViewById(R.id.isma);
                    // MediaPlayer.create loads and prepares the raw resource, so the click handler
                    // can call start directly.
                    final MediaPlayer player1 = MediaPlayer.create(convertView.getContext(), R.raw.c01);

                    button1.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Calling start on a player that is already playing has no effect, so
                            // repeated taps do not restart the sound. After a touch has paused and
                            // rewound it, the next tap plays from the beginning.
                            player1.start();
                        }
                    });
                    // The shared static list keeps a reference to each player built here, which
                    // makes them reachable outside this adapter.
                    MediaPlayerRegistry.mList.add(player1);
                    // The listener sits on the page's root view, so it receives touches on the
                    // page that the button does not take.
                    convertView. setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            // Checking isPlaying first skips a player that is idle or has already
                            // finished.
                            if (player1.isPlaying()) {
                                player1.pause();
                                // Rewinding to 0 after the pause makes the next start play from
                                // the beginning instead of resuming mid-sound.
                                player1.seekTo(0);
                            }
                            // Returning true consumes every touch that reaches the page root, so
                            // the root view's own onTouchEvent is not called.
                            return true;
                        }
                    });
                    break;
                case VIEW2:
                    // Position 1 uses demo_3b with c02 and is wired the same way as position 0.
                    convertView = mInflater.inflate(R.layout.demo_3b, null);
                    final Button button2 = convertView.findViewById(R.id.isma);
                    final MediaPlayer player2 = MediaPlayer.create(convertView.getContext(), R.raw.c02);
                    button2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            player2.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(player2);
                    convertView. setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (player2.isPlaying()) {
                                player2.pause();
                                player2.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;
                case VIEW3:
                    // Position 2 uses demo_3c with c03.
                    convertView = mInflater.inflate(R.layout.demo_3c, null);
                    final Button button3 = convertView.findViewById(R.id.isma);
                    final MediaPlayer player3 = MediaPlayer.create(convertView.getContext(), R.raw.c03);
                    button3.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            player3.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(player3);
                    convertView. setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (player3.isPlaying()) {
                                player3.pause();
                                player3.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;
                case VIEW4:
                    // Position 3 uses demo_3d with c04.
                    convertView = mInflater.inflate(R.layout.demo_3d, null);
                    final Button button4 = convertView.findViewById(R.id.isma);
                    final MediaPlayer player4 = MediaPlayer.create(convertView.getContext(), R.raw.c04);
                    button4.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            player4.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(player4);
                    convertView. setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (player4.isPlaying()) {
                                player4.pause();
                                player4.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;
                case VIEW5:
                    // Position 4 uses demo_3e with c05.
                    convertView = mInflater.inflate(R.layout.demo_3e, null);
                    final Button button5 = convertView.findViewById(R.id.isma);
                    final MediaPlayer player5 = MediaPlayer.create(convertView.getContext(), R.raw.c05);
                    button5.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            player5.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(player5);
                    convertView. setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (player5.isPlaying()) {
                                player5.pause();
                                player5.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;
                case VIEW6:
                    // Position 5 uses demo_3f with c06.
                    convertView = mInflater.inflate(R.layout.demo_3f, null);
                    final Button button6 = convertView.findViewById(R.id.isma);
                    final MediaPlayer player6 = MediaPlayer.create(convertView.getContext(), R.raw.c06);
                    button6.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            player6.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(player6);
                    convertView. setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (player6.isPlaying()) {
                                player6.pause();
                                player6.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;
                case VIEW7:
                    // Position 6 uses demo_3g with c07.
                    convertView = mInflater.inflate(R.layout.demo_3g, null);
                    final Button button7 = convertView.findViewById(R.id.isma);
                    final MediaPlayer player7 = MediaPlayer.create(convertView.getContext(), R.raw.c07);
                    button7.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            player7.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(player7);
                    convertView. setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (player7.isPlaying()) {
                                player7.pause();
                                player7.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;
                case VIEW8:
                    // Position 7 uses demo_3h with c08.
                    convertView = mInflater.inflate(R.layout.demo_3h, null);
                    final Button button8 = convertView.findViewById(R.id.isma);
                    final MediaPlayer player8 = MediaPlayer.create(convertView.getContext(), R.raw.c08);
                    button8.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            player8.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(player8);
                    convertView. setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (player8.isPlaying()) {
                                player8.pause();
                                player8.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;
                case VIEW9:
                    // Position 8 uses demo_3i with c09.
                    convertView = mInflater.inflate(R.layout.demo_3i, null);
                    final Button button9 = convertView.findViewById(R.id.isma);
                    final MediaPlayer player9 = MediaPlayer.create(convertView.getContext(), R.raw.c09);
                    button9.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            player9.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(player9);
                    convertView. setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (player9.isPlaying()) {
                                player9.pause();
                                player9.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;
                case VIEW10:
                    // Position 9 uses demo_3j with c10.
                    convertView = mInflater.inflate(R.layout.demo_3j, null);
                    final Button button10 = convertView.findViewById(R.id.isma);
                    final MediaPlayer player10 = MediaPlayer.create(convertView.getContext(), R.raw.c10);
                    button10.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            player10.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(player10);
                    convertView. setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (player10.isPlaying()) {
                                player10.pause();
                                player10.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;
                case VIEW11:
                    // Position 10 uses demo_3k with c11.
                    convertView = mInflater.inflate(R.layout.demo_3k, null);
                    final Button button11 = convertView.findViewById(R.id.isma);
                    final MediaPlayer player11 = MediaPlayer.create(convertView.getContext(), R.raw.c11);
                    button11.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            player11.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(player11);
                    convertView. setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (player11.isPlaying()) {
                                player11.pause();
                                player11.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;
                case VIEW12:
                    // Position 11 is the last one handled and uses demo_3l with c12.
                    convertView = mInflater.inflate(R.layout.demo_3l, null);
                    final Button button12 = convertView.findViewById(R.id.isma);
                    final MediaPlayer player12 = MediaPlayer.create(convertView.getContext(), R.raw.c12);
                    button12.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            player12.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(player12);
                    convertView. setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (player12.isPlaying()) {
                                player12.pause();
                                player12.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;
            }
        }

        // For an index outside 0..11 with no recycled view, no case matches and null is returned.
        return convertView;
    }
}
