package com.obvevex.kocckliemspellar;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.obvevex.kocckliemspellar.viewflow.Circle_Adapter_1;
import com.obvevex.kocckliemspellar.viewflow.Circle_Adapter_10;
import com.obvevex.kocckliemspellar.viewflow.Circle_Adapter_11;
import com.obvevex.kocckliemspellar.viewflow.Circle_Adapter_12;
import com.obvevex.kocckliemspellar.viewflow.Circle_Adapter_13;
import com.obvevex.kocckliemspellar.viewflow.Circle_Adapter_2;
import com.obvevex.kocckliemspellar.viewflow.Circle_Adapter_3;
import com.obvevex.kocckliemspellar.viewflow.Circle_Adapter_6;
import com.obvevex.kocckliemspellar.viewflow.Circle_Adapter_7;
import com.obvevex.kocckliemspellar.viewflow.Circle_Adapter_8;
import com.obvevex.kocckliemspellar.viewflow.Circle_Adapter_9;

/**
 * Shows one set's pages, the set being the adapter number in {@link #EXTRA_SET}; leaving the screen
 * stops every registered player, and destroying it releases them.
 */
public class CircleActivity extends Activity {

    public static final String EXTRA_SET = "set";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        // A missing extra opens set 1.
        list.setAdapter(adapterFor(getIntent().getIntExtra(EXTRA_SET, 1)));
        setContentView(list);
    }

    private BaseAdapter adapterFor(int set) {
        // There is no adapter for 4 or 5. Those numbers, and any other unlisted one (0 or
        // negatives included), fall through to set 1.
        switch (set) {
            case 2: return new Circle_Adapter_2(this);
            case 3: return new Circle_Adapter_3(this);
            case 6: return new Circle_Adapter_6(this);
            case 7: return new Circle_Adapter_7(this);
            case 8: return new Circle_Adapter_8(this);
            case 9: return new Circle_Adapter_9(this);
            case 10: return new Circle_Adapter_10(this);
            case 11: return new Circle_Adapter_11(this);
            case 12: return new Circle_Adapter_12(this);
            case 13: return new Circle_Adapter_13(this);
            default: return new Circle_Adapter_1(this);
        }
    }

    /** Stops each playing player the way a page stops its own: pause, then rewind to 0. */
    @Override
    protected void onPause() {
        super.onPause();
        // The registry is static and shared, so this also stops players that pages of other open
        // screens registered. Players that are not playing are left untouched.
        for (MediaPlayer player : MediaPlayerRegistry.mList) {
            if (player.isPlaying()) {
                player.pause();
                player.seekTo(0);
            }
        }
    }

    /** The pages go with the screen: releases every registered player and empties the registry. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player in the shared registry, including those of other screens still
        // open. The release loop must run before the clear, or nothing would be released.
        for (MediaPlayer player : MediaPlayerRegistry.mList) {
            player.release();
        }
        // Emptying the list keeps released players out of later pause and release loops.
        MediaPlayerRegistry.mList.clear();
    }
}
