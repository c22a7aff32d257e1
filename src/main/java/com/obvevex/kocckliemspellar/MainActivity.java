/*
 * Reads the set numbers from the sets string array and shows them in a plain list. A tap starts
 * CircleActivity, passing the tapped entry, parsed as an int, in EXTRA_SET.
 */
package com.obvevex.kocckliemspellar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The launcher: lists the sets by their adapter numbers; tapping one opens its pages.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Final so the click listener can index it. Every entry must parse as an int, or a tap on
        // it throws NumberFormatException.
        final String[] sets = getResources().getStringArray(R.array.sets);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, sets));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position indexes the same array the adapter shows, so the row tapped is
                // the set sent.
                startActivity(new Intent(MainActivity.this, CircleActivity.class)
                        .putExtra(CircleActivity.EXTRA_SET, Integer.parseInt(sets[position])));
            }
        });
        setContentView(list);
    }
}
