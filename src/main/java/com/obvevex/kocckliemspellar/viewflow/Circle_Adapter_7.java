/*
 * Supplies five fixed pages, one per position, to a widget that asks a BaseAdapter for its views.
 * getView inflates a page only when no view is handed back, wires that page's Button with id isma
 * to play the page's own MediaPlayer clip, and wires touches on the page itself to stop and rewind
 * that clip. getItemViewType gives each position its own type, so any view passed back for reuse
 * was built for that same page and is returned as is. Each player created is also added to the
 * shared static list MediaPlayerRegistry.mList.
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

public class Circle_Adapter_7 extends BaseAdapter {
    /**
     * Each constant is both a position and its view type, running 0 to 4; they must stay
     * consecutive from zero because getItemViewType returns the raw position.
     */
    private static final int VIEW1 = 0;
    private static final int VIEW2 = 1;
    private static final int VIEW3 = 2;
    private static final int VIEW4 = 3;
    private static final int VIEW5 = 4;
    /**
     * Serves as both the page count and the view type count, so the two stay equal; Android needs
     * every type in 0 to getViewTypeCount() - 1, which holds since positions run 0 to 4.
     */
    private static final int VIEW_MAX_COUNT = 5;

    /**
     * Fetched once from the Context given to the constructor and reused for every page inflated.
     */
    private LayoutInflater mInflater;

    public Circle_Adapter_7(Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemViewType(int position) {
        // Identity mapping: position 2 gives type 2, which getView matches to VIEW3, so no two
        // pages share a type or a recycled view.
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
        // Returns the position boxed as an Integer; the pages carry no data beyond their layout
        // and clip.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is returned unchanged: it was inflated for this same type
        // earlier, so its button and clip are already wired.
        View view = convertView;
        int type = getItemViewType(position);

        // Players are created only inside this branch, so each new view gets one player rather
        // than one per getView call.
        if (view == null) {
            switch (type) {
                case VIEW1:
                    // With a null root the layout is inflated without a parent; the widget
                    // attaches the returned view itself.
                    view = mInflater.inflate(R.layout.demo_7a, null);
                    Button aButton = view.findViewById(R.id.isma);
                    // The final local is captured by both listeners below, binding clip g01 to
                    // this one view.
                    final MediaPlayer a_sound = MediaPlayer.create(view.getContext(), R.raw.g01);
                    aButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // After the touch handler's pause and seekTo(0), start plays from the
                            // beginning.
                            a_sound.start();
                        }
                    });
                    // Keeps a reference to the player in the static list that all three adapters
                    // add to.
                    MediaPlayerRegistry.mList.add(a_sound);
                    // Set on the page root, so it receives the touches that the Button does not
                    // consume itself.
                    view.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // pause followed by seekTo(0) stops and rewinds the clip; if it is not
                            // playing, the touch changes nothing.
                            if (a_sound.isPlaying()){
                                a_sound.pause();
                                a_sound.seekTo(0);
                            }
                            // Returning true consumes the event, so later events of the same
                            // gesture keep arriving here.
                            return true;
                        }
                    });
                    break;
                // From here on, each case follows the first, each with its own layout and clip.
                case VIEW2:
                    view = mInflater.inflate(R.layout.demo_7b, null);
                    Button bButton = view.findViewById(R.id.isma);
                    final MediaPlayer b_sound = MediaPlayer.create(view.getContext(), R.raw.g02);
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
                    view = mInflater.inflate(R.layout.demo_7c, null);
                    Button cButton = view.findViewById(R.id.isma);
                    final MediaPlayer c_sound = MediaPlayer.create(view.getContext(), R.raw.g03);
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
                    view = mInflater.inflate(R.layout.demo_7d, null);
                    Button dButton = view.findViewById(R.id.isma);
                    final MediaPlayer d_sound = MediaPlayer.create(view.getContext(), R.raw.g04);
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
                    // Position 4 ends up here, with layout demo_7e and clip g05.
                    view = mInflater.inflate(R.layout.demo_7e, null);
                    Button eButton = view.findViewById(R.id.isma);
                    final MediaPlayer e_sound = MediaPlayer.create(view.getContext(), R.raw.g05);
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
            }
        }
        // For a position outside 0 to 4 with no convertView, no case matches and null is returned;
        // getCount keeps callers within range.
        return view;
    }
}
