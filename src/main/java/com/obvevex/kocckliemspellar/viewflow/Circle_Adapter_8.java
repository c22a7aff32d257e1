/*
 * Supplies eight fixed pages, one per position, to a widget that asks a BaseAdapter for its views.
 * When no view is passed back, getView inflates the page's layout, creates a MediaPlayer for the
 * page's clip, makes the Button with id isma start it, and makes touches on the page stop and
 * rewind it. Because getItemViewType returns the position itself, each page is its own view type,
 * so any view the widget passes back for reuse is the one built for that position and needs no
 * rebinding. Every player is also added to the static list MediaPlayerRegistry.mList, which the
 * other adapters fill too.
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

public class Circle_Adapter_8 extends BaseAdapter {
    /**
     * Positions and view types share these values, 0 through 7; getView's switch relies on them
     * matching what getItemViewType returns.
     */
    private static final int VIEW1 = 0;
    private static final int VIEW2 = 1;
    private static final int VIEW3 = 2;
    private static final int VIEW4 = 3;
    private static final int VIEW5 = 4;
    private static final int VIEW6 = 5;
    private static final int VIEW7 = 6;
    private static final int VIEW8 = 7;
    /**
     * Used as both getCount and getViewTypeCount, so eight pages means eight types; the largest
     * type, 7, stays below this count as Android requires.
     */
    private static final int VIEW_MAX_COUNT = 8;

    /**
     * Obtained once in the constructor from the given Context and used for all eight inflations.
     */
    private LayoutInflater mInflater;

    public Circle_Adapter_8(Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 5 maps to type 5 and so to VIEW6, giving layout demo_8f and clip h06; a
        // distinct type per page keeps a recycled view matched to its page.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must not be smaller than the number of distinct values getItemViewType can return, here
        // 8.
        return VIEW_MAX_COUNT;
    }

    public int getCount() {
        // Fixes the page count at eight regardless of any data, which keeps positions inside the
        // switch's cases.
        return VIEW_MAX_COUNT;
    }

    public Object getItem(int position) {
        // The boxed position is returned as the item, since the pages hold no other data.
        return position;
    }

    public long getItemId(int position) {
        // The position also serves as the row id.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view keeps the button and touch listeners and the player it was built with,
        // so it is returned without change.
        View view = convertView;
        int type = getItemViewType(position);

        // Only a fresh inflation runs the switch, so a player is created once per new page view.
        if (view == null) {
            switch (type) {
                case VIEW1:
                    // Inflated with a null root, leaving the returned view for the widget to
                    // attach.
                    view = mInflater.inflate(R.layout.demo_8a, null);
                    Button aButton = view.findViewById(R.id.isma);
                    // The final local lets both anonymous listeners share this one player for clip
                    // h01.
                    final MediaPlayer a_sound = MediaPlayer.create(view.getContext(), R.raw.h01);
                    aButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Plays from the start after the touch handler's seekTo(0), or from
                            // wherever a prior pause left it.
                            a_sound.start();
                        }
                    });
                    // A reference is added to the shared static list, which holds it apart from
                    // this view.
                    MediaPlayerRegistry.mList.add(a_sound);
                    // On the page root, this listener handles touches that reach the root rather
                    // than being consumed by the Button.
                    view.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // If the clip is playing, pausing and seeking to 0 stops and rewinds
                            // it; otherwise the touch does nothing.
                            if (a_sound.isPlaying()){
                                a_sound.pause();
                                a_sound.seekTo(0);
                            }
                            // True marks the event consumed, so the remaining events of that
                            // gesture are delivered here as well.
                            return true;
                        }
                    });
                    break;
                // The remaining cases repeat the first, differing only in layout and clip.
                case VIEW2:
                    // Position 1: layout demo_8b with clip h02.
                    view = mInflater.inflate(R.layout.demo_8b, null);
                    Button bButton = view.findViewById(R.id.isma);
                    final MediaPlayer b_sound = MediaPlayer.create(view.getContext(), R.raw.h02);
                    bButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            b_sound.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(b_sound);
                    view.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (b_sound.isPlaying()){
                                b_sound.pause();
                                b_sound.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;
                case VIEW3:
                    view = mInflater.inflate(R.layout.demo_8c, null);
                    Button cButton = view.findViewById(R.id.isma);
                    final MediaPlayer c_sound = MediaPlayer.create(view.getContext(), R.raw.h03);
                    cButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            c_sound.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(c_sound);
                    view.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (c_sound.isPlaying()){
                                c_sound.pause();
                                c_sound.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;
                case VIEW4:
                    // Position 3: layout demo_8d with clip h04, wired the same way as the first
                    // page.
                    view = mInflater.inflate(R.layout.demo_8d, null);
                    Button dButton = view.findViewById(R.id.isma);
                    final MediaPlayer d_sound = MediaPlayer.create(view.getContext(), R.raw.h04);
                    dButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            d_sound.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(d_sound);
                    view.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (d_sound.isPlaying()){
                                d_sound.pause();
                                d_sound.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;
                case VIEW5:
                    view = mInflater.inflate(R.layout.demo_8e, null);
                    Button eButton = view.findViewById(R.id.isma);
                    final MediaPlayer e_sound = MediaPlayer.create(view.getContext(), R.raw.h05);
                    eButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            e_sound.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(e_sound);
                    view.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (e_sound.isPlaying()){
                                e_sound.pause();
                                e_sound.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;
                // Adding a page means adding a case, raising VIEW_MAX_COUNT, and supplying its
                // layout and clip.
                case VIEW6:
                    view = mInflater.inflate(R.layout.demo_8f, null);
                    Button fButton = view.findViewById(R.id.isma);
                    final MediaPlayer f_sound = MediaPlayer.create(view.getContext(), R.raw.h06);
                    fButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            f_sound.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(f_sound);
                    view.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (f_sound.isPlaying()){
                                f_sound.pause();
                                f_sound.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;
                case VIEW7:
                    // Position 6: layout demo_8g with clip h07.
                    view = mInflater.inflate(R.layout.demo_8g, null);
                    Button gButton = view.findViewById(R.id.isma);
                    final MediaPlayer g_sound = MediaPlayer.create(view.getContext(), R.raw.h07);
                    gButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            g_sound.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(g_sound);
                    view.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (g_sound.isPlaying()){
                                g_sound.pause();
                                g_sound.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;
                case VIEW8:
                    // The last page, position 7: layout demo_8h with clip h08.
                    view = mInflater.inflate(R.layout.demo_8h, null);
                    Button hButton = view.findViewById(R.id.isma);
                    final MediaPlayer h_sound = MediaPlayer.create(view.getContext(), R.raw.h08);
                    hButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            h_sound.start();
                        }
                    });
                    MediaPlayerRegistry.mList.add(h_sound);
                    view.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (h_sound.isPlaying()){
                                h_sound.pause();
                                h_sound.seekTo(0);
                            }
                            return true;
                        }
                    });
                    break;
            }
        }
        // Any position past 7 without a convertView matches no case and yields null; getCount
        // keeps callers from asking for one.
        return view;
    }
}
