/*
 * Drives the launcher and set screens under Robolectric, checking the listed sets, navigation,
 * each page's clip, touch-to-stop, pause and rebuild handling, and view reuse. All tests share the
 * static player registry, which setUp empties so counts start at zero. SETS, PAGES and CLIPS are
 * parallel by set position: the set number, its page count and the first letter of its clip names.
 * Building a page registers its player, so tests read registry indices in build order.
 */
package com.obvevex.kocckliemspellar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static final int[] SETS = {1, 2, 3, 6, 7, 8, 9, 10, 11, 12, 13};
    private static final int[] PAGES = {3, 2, 12, 9, 5, 8, 2, 15, 4, 7, 2};
    private static final String CLIPS = "abcfghijklm";

    /**
     * An alias of the static list, not a copy, so clearing it here clears the app's registry too.
     */
    private final List<MediaPlayer> registry = MediaPlayerRegistry.mList;

    @Before
    public void setUp() {
        // Every clip reports a 1000 ms duration and zero preparation delay, so players are usable
        // at once and keep playing through the 200 ms sleeps below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        registry.clear();
    }

    private static ListView list(android.app.Activity activity) {
        // The screens call setContentView with a bare ListView, so it is the first child of the
        // content frame.
        return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static ListView openSet(int set) {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra(CircleActivity.EXTRA_SET, set);
        return list(Robolectric.buildActivity(CircleActivity.class, intent).setup().get());
    }

    private static State state(MediaPlayer player) {
        return shadowOf(player).getState();
    }

    private static boolean touch(View page) {
        // A single ACTION_DOWN at (1,1); the return value tells whether the page consumed it.
        boolean consumed = page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle();
        return consumed;
    }

    /** Runs what is due on the main looper: layout passes and the players' seeks. */
    private static void idle() {
        // Advances the looper clock by 100 ms, which is enough for the seeks issued by a stop to
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void startListsTheElevenSets() {
        ListView sets = list(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(SETS.length, sets.getCount());
        for (int i = 0; i < SETS.length; i++) {
            // Items are compared as strings, matching the raw entries of the sets array.
            assertEquals(String.valueOf(SETS[i]), sets.getItemAtPosition(i));
        }
    }

    @Test
    public void tappingASetOpensItsPagesEachBuiltOnce() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView sets = list(main);
        // Position 7 holds "10" (SETS[7]), whose set has 15 pages (PAGES[7]).
        sets.performItemClick(null, 7, 7);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(CircleActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(10, started.getIntExtra(CircleActivity.EXTRA_SET, 0));

        ListView pages = list(Robolectric.buildActivity(CircleActivity.class, started).setup().get());
        assertEquals(15, pages.getCount());
        View first = pages.getChildAt(0);
        // One registered player for each page built so far.
        assertEquals(pages.getChildCount(), registry.size());
        // Scrolling away and back shows the same page again and builds no page twice.
        pages.setSelection(14);
        idle();
        // Counted after reaching the last page, so pages built on the way there are included.
        int built = registry.size();
        pages.setSelection(0);
        idle();
        assertSame(first, pages.getChildAt(0));
        assertEquals(built, registry.size());
    }

    @Test
    public void everyPageButtonPlaysItsOwnClip() {
        for (int s = 0; s < SETS.length; s++) {
            ListView list = openSet(SETS[s]);
            ListAdapter adapter = list.getAdapter();
            assertEquals(PAGES[s], adapter.getCount());
            for (int p = 0; p < PAGES[s]; p++) {
                // Cleared per page so the freshly built page's player is the only entry, at index
                // 0.
                registry.clear();
                View page = adapter.getView(p, null, list);
                page.findViewById(R.id.isma).performClick();
                // Example: set 10 sits at position 7, letter 'j', so its page index 3 expects clip
                // "j04".
                String clip = String.format("%c%02d", CLIPS.charAt(s), p + 1);
                int clipId = page.getResources().getIdentifier(clip, "raw", page.getContext().getPackageName());
                assertEquals(1, registry.size());
                assertEquals(clip, clipId, shadowOf(registry.get(0)).getSourceResId());
                assertTrue(clip, registry.get(0).isPlaying());
            }
        }
    }

    @Test
    public void touchingAPageStopsAndRewindsOnlyAPlayingClipAndIsConsumed() {
        ListView list = openSet(7);
        registry.clear();
        View playing = list.getAdapter().getView(0, null, list);
        View silent = list.getAdapter().getView(1, null, list);
        playing.findViewById(R.id.isma).performClick();
        // Advances Robolectric's clock so the playing clip's position moves past 0.
        SystemClock.sleep(200);
        assertTrue(registry.get(0).getCurrentPosition() > 0);

        assertTrue(touch(playing));
        assertEquals(State.PAUSED, state(registry.get(0)));
        assertEquals(0, registry.get(0).getCurrentPosition());

        assertTrue(touch(silent));
        // A page whose clip never played is still consumed, but its player stays prepared and
        // untouched.
        assertEquals(State.PREPARED, state(registry.get(1)));
    }

    @Test
    public void leavingASetStopsEveryPlayingRegisteredPlayer() {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra(CircleActivity.EXTRA_SET, 3);
        ActivityController<CircleActivity> controller =
                Robolectric.buildActivity(CircleActivity.class, intent).setup();
        ListView list = list(controller.get());
        // A page of another set, registered after this screen's pages, is stopped as well.
        ListView other = openSet(2);
        // Registered after both screens' visible pages, so this player comes last.
        other.getAdapter().getView(1, null, other).findViewById(R.id.isma).performClick();
        list.getChildAt(0).findViewById(R.id.isma).performClick();
        // Index 1 is this screen's second page, built but never started.
        MediaPlayer silent = registry.get(1);
        SystemClock.sleep(200);

        controller.pause();
        idle();

        int stopped = 0;
        for (MediaPlayer player : registry) {
            if (player != silent && state(player) == State.PAUSED) {
                assertEquals(0, player.getCurrentPosition());
                stopped++;
            }
        }
        // Only the two started players, this screen's first page and the other set's page, are
        // paused and rewound, even though the latter belongs to another screen.
        assertEquals(2, stopped);
        assertEquals(State.PREPARED, state(silent));

        // A rebuilt screen releases the old pages' players and registers only its own.
        List<MediaPlayer> old = new ArrayList<>(registry);
        // Destroys the old activity, whose onDestroy releases every registered player, then builds
        // a new one that registers its own pages.
        controller.recreate();
        idle();
        for (MediaPlayer player : old) {
            assertEquals(State.END, state(player));
        }
        // The cleared registry now holds only the new screen's visible pages.
        assertEquals(list(controller.get()).getChildCount(), registry.size());
    }

    @Test
    public void recycledViewIsReturnedAsItIsWithoutANewPlayer() {
        for (int set : SETS) {
            ListView list = openSet(set);
            ListAdapter adapter = list.getAdapter();
            for (int p = 0; p < adapter.getCount(); p++) {
                View page = adapter.getView(p, null, list);
                int players = registry.size();
                // Passing a built page back as convertView returns that same view and creates no
                // player.
                assertSame(page, adapter.getView(p, page, list));
                assertEquals(players, registry.size());
            }
        }
    }
}
