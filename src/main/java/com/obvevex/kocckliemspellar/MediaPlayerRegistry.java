package com.obvevex.kocckliemspellar;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

//Create a Registry of all MediaPlayer instances

public class MediaPlayerRegistry{

    /**
     * Every player created by the adapters is appended here, one per inflated page; CircleActivity
     * releases them all and empties the list when its screen is destroyed.
     */
    public static List<MediaPlayer> mList = new ArrayList<>();
}
