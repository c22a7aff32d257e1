/*
 * Supplies nine fixed pages, positions 0 through 8, each inflated from its own demo_6 layout with
 * a button (id isma) that plays that page's sound. Position doubles as view type, so a recycled
 * view only returns to the position that built it, and getView hands it back unchanged. On first
 * build, each page gets a MediaPlayer that is added to the shared MediaPlayerRegistry.mList. A
 * button click starts the sound, and a touch elsewhere on the page pauses and rewinds it.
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
public class Circle_Adapter_6  extends BaseAdapter {

    /**
     * Positions 0 through 8 double as view types, and getView switches on them to choose a layout
     * and a sound.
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
    /**
     * Serves as both the page count and the view type count, so each of the nine pages has a type
     * to itself.
     */
    private static final int VIEW_MAX_COUNT = 9;
    /**
     * Only used to inflate pages in getView.
     */
    private LayoutInflater mInflater;

    /**
     * Looks up the layout inflater from the supplied context without keeping the context.
     */
    public Circle_Adapter_6(Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The type equals the position; for example, position 4 has type 4. So a recycled view given
     * back for a position was built for that same position.
     */
    @Override
    public int getItemViewType(int position) {
        // 0 for View1, 1 for View2..., etc.
        return position;
    }

    /**
     * Nine types, one per page, which is the largest type (8) plus one.
     */
    @Override
    public int getViewTypeCount() {
        return VIEW_MAX_COUNT;
    }

    @Override
    public int getCount() {
        // Always nine pages, independent of any data.
        return VIEW_MAX_COUNT;
    }

    @Override
    public Object getItem(int position) {
        // The boxed position is the only item data returned.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are unique and stable.
        return position;
    }

    /**
     * Only builds a page when convertView is null. A recycled view is returned as it is, with its
     * player and listeners still attached.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        // Everything in this branch runs once per inflation: one layout, one new MediaPlayer, one
        // registry entry and two listeners.
        if (convertView == null) {
            switch (type) {
                case VIEW1:
                    // Position 0 pairs demo_6a with f01. Later cases change only these resources,
                    // up to demo_6i with f09 at position 8.
                    convertView = mInflater.inflate(R.layout.demo_6a, null);
                    // The button is looked up by id isma, which each demo_6 layout must provide,
                    // because the result is not null-checked.
                    final Button button1 = convertView.findViewById(R.id.isma);
                    // create prepares the raw sound, so the click handler can call start directly.
                    final MediaPlayer player1 = MediaPlayer.create(convertView.getContext(), R.raw.f01);
                    button1.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // A tap while the sound is playing leaves it running, because start on
                            // a started player has no effect.
                            player1.start();
                        }
                    });
                    // Stored in the shared static list alongside the players that
                    // Circle_Adapter_3, and any other code using the list, add to it.
                    MediaPlayerRegistry.mList.add(player1);
                    // Touching the page root, outside the button, stops this page's sound.
                    convertView. setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (player1.isPlaying()) {
                                player1.pause();
                                // Pausing and then seeking to 0 acts as a stop that keeps the
                                // player prepared, so the next click replays the sound from the
                                // start.
                                player1.seekTo(0);
                            }
                            // The touch is consumed whether or not anything was playing.
                            return true;
                        }
                    });
                    break;
                case VIEW2:
                    // Position 1 uses demo_6b with f02 and is wired like position 0.
                    convertView = mInflater.inflate(R.layout.demo_6b, null);
                    final Button button2 = convertView.findViewById(R.id.isma);
                    final MediaPlayer player2 = MediaPlayer.create(convertView.getContext(), R.raw.f02);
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
                    // Position 2 uses demo_6c with f03.
                    convertView = mInflater.inflate(R.layout.demo_6c, null);
                    final Button button3 = convertView.findViewById(R.id.isma);
                    final MediaPlayer player3 = MediaPlayer.create(convertView.getContext(), R.raw.f03);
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
                    // Position 3 uses demo_6d with f04.
                    convertView = mInflater.inflate(R.layout.demo_6d, null);
                    final Button button4 = convertView.findViewById(R.id.isma);
                    final MediaPlayer player4 = MediaPlayer.create(convertView.getContext(), R.raw.f04);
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
                    // Position 4 uses demo_6e with f05.
                    convertView = mInflater.inflate(R.layout.demo_6e, null);
                    final Button button5 = convertView.findViewById(R.id.isma);
                    final MediaPlayer player5 = MediaPlayer.create(convertView.getContext(), R.raw.f05);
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
                    // Position 5 uses demo_6f with f06.
                    convertView = mInflater.inflate(R.layout.demo_6f, null);
                    final Button button6 = convertView.findViewById(R.id.isma);
                    final MediaPlayer player6 = MediaPlayer.create(convertView.getContext(), R.raw.f06);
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
                    // Position 6 uses demo_6g with f07.
                    convertView = mInflater.inflate(R.layout.demo_6g, null);
                    final Button button7 = convertView.findViewById(R.id.isma);
                    final MediaPlayer player7 = MediaPlayer.create(convertView.getContext(), R.raw.f07);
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
                    // Position 7 uses demo_6h with f08.
                    convertView = mInflater.inflate(R.layout.demo_6h, null);
                    final Button button8 = convertView.findViewById(R.id.isma);
                    final MediaPlayer player8 = MediaPlayer.create(convertView.getContext(), R.raw.f08);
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
                    // Position 8 is the last page and uses demo_6i with f09.
                    convertView = mInflater.inflate(R.layout.demo_6i, null);
                    final Button button9 = convertView.findViewById(R.id.isma);
                    final MediaPlayer player9 = MediaPlayer.create(convertView.getContext(), R.raw.f09);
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
            }
        }

        // An index above 8 with no recycled view matches no case, so null is returned.
        return convertView;
    }
}
