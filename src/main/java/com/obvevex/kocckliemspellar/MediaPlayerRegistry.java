package com.obvevex.kocckliemspellar;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

//Create a Registry of all MediaPlayer instances

public class MediaPlayerRegistry{

    /**
     * Every player created by the adapters is appended here and never removed, so the list grows
     * by one per inflated page.
     */
    public static List<MediaPlayer> mList = new ArrayList<>();
}
