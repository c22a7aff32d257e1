/*
 * Supplies two fixed pages, each inflated once, whose Button with id isma plays that page's clip
 * while a touch on the page stops and rewinds it. Each position is its own view type, so a
 * recycled view is returned as is, and each new player is added to MediaPlayerRegistry.mList.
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

public class Circle_Adapter_9 extends BaseAdapter {
    private static final int VIEW1 = 0;
    private static final int VIEW2 = 1;
    /**
     * Doubles as the page count and the view type count, so types 0 and 1 both stay below it.
     */
    private static final int VIEW_MAX_COUNT = 2;

    private LayoutInflater mInflater;

    public Circle_Adapter_9(Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 1 maps to type 1, so getView picks VIEW2 with layout demo_9b and clip i02.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_MAX_COUNT;
    }

    public int getCount() {
        return VIEW_MAX_COUNT;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A passed-back view already carries its listeners and player, so only a null convertView
        // leads to inflation.
        View view = convertView;
        int type = getItemViewType(position);

        if (view == null) {
            switch (type) {
                case VIEW1:
                    view = mInflater.inflate(R.layout.demo_9a, null);
                    Button aButton = view.findViewById(R.id.isma);
                    // Captured as a final local so both listeners act on this page's clip i01.
                    final MediaPlayer a_sound = MediaPlayer.create(view.getContext(), R.raw.i01);
                    aButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            a_sound.start();
                        }
                    });
                    // Kept in the static list shared with the other adapters.
                    MediaPlayerRegistry.mList.add(a_sound);
                    view.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Pausing and then seeking to 0 stops and rewinds the clip; a touch
                            // while nothing plays does nothing.
                            if (a_sound.isPlaying()){
                                a_sound.pause();
                                a_sound.seekTo(0);
                            }
                            // Consuming the event keeps the gesture's following events coming to
                            // this listener.
                            return true;
                        }
                    });
                    break;
                case VIEW2:
                    view = mInflater.inflate(R.layout.demo_9b, null);
                    Button bButton = view.findViewById(R.id.isma);
                    final MediaPlayer b_sound = MediaPlayer.create(view.getContext(), R.raw.i02);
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
            }
        }
        // A position other than 0 or 1 with no convertView falls through the switch and returns
        // null.
        return view;
    }
}
