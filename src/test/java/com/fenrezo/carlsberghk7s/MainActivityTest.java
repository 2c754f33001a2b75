/*
 * Drives MainActivity under Robolectric by clicking the three tab images in turn. After each click
 * it checks which prize panel is visible, which tab shows its active image, and which drawables
 * each prize list renders. The helpers turn views and drawables into resource entry names, so each
 * assertion compares plain strings. The lists of the two tabs not open are expected to be empty,
 * so only the open tab's list is filled. Last, it pauses and stops the activity and reads back the
 * log lines tagged EasyTracker.
 */
package com.fenrezo.carlsberghk7s;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Test
    public void tabsShowTheirPanelAndPrizes() {
        // setup() runs create, start and resume in order, so the EasyTracker start line is logged
        // here, before any click.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();

        // The expected string is the visible panel's entry name followed by the three tab
        // drawables, each after one space; on launch only the first tab shows its active image.
        assertEquals("prize_1 page_1_active page_2 page_3", shownPanelAndTabs());
        TextView winner = activity.findViewById(R.id.txt_winner);
        // The test expects the legacy typeface shadow to record the asset path the font was
        // created from as its family name.
        ShadowLegacyTypeface font = Shadow.extract(winner.getTypeface());
        assertEquals("fonts/DejaVuSans-Bold.ttf", font.getFontDescription().getFamilyName());

        activity.findViewById(R.id.pager_2).performClick();
        assertEquals("prize_2 page_1 page_2_active page_3", shownPanelAndTabs());
        // rows("prize_2_", 8) expands to prize_2_1 through prize_2_8, one drawable per list row in
        // adapter order.
        assertEquals(rows("prize_2_", 8), rows(R.id.lst_prize_2));
        // An empty list here means the third list's adapter exists but has a count of zero while
        // its tab is closed.
        assertEquals(List.of(), rows(R.id.lst_prize_3));

        activity.findViewById(R.id.pager_3).performClick();
        assertEquals("prize_3 page_1 page_2 page_3_active", shownPanelAndTabs());
        assertEquals(rows("prize_3_", 10), rows(R.id.lst_prize_3));
        assertEquals(List.of(), rows(R.id.lst_prize_2));

        // Going back to the first tab must also empty both prize lists, not just hide them.
        activity.findViewById(R.id.pager_1).performClick();
        assertEquals("prize_1 page_1_active page_2 page_3", shownPanelAndTabs());
        assertEquals(List.of(), rows(R.id.lst_prize_2));
        assertEquals(List.of(), rows(R.id.lst_prize_3));

        // Pausing and then stopping is what makes the activity log its stop line.
        controller.pause().stop();
        List<String> tracked = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EasyTracker")) tracked.add(item.msg);
        // Exactly two entries, in this order, show that start and stop are each logged once for
        // this activity class.
        assertEquals(List.of("activityStart " + MainActivity.class.getName(),
                "activityStop " + MainActivity.class.getName()), tracked);
    }

    /** The one visible panel, then the image each tab shows. */
    private String shownPanelAndTabs() {
        StringBuilder shown = new StringBuilder();
        for (int panel : new int[] {R.id.prize_1, R.id.prize_2, R.id.prize_3}) {
            // If more than one panel were visible, their names would run together with no
            // separator, and the assertion would fail.
            if (activity.findViewById(panel).getVisibility() == View.VISIBLE) {
                shown.append(activity.getResources().getResourceEntryName(panel));
            }
        }
        for (int tab : new int[] {R.id.pager_1, R.id.pager_2, R.id.pager_3}) {
            shown.append(' ').append(drawableName(((ImageView) activity.findViewById(tab)).getDrawable()));
        }
        return shown.toString();
    }

    private List<String> rows(int listId) {
        ListView list = activity.findViewById(listId);
        ListAdapter adapter = list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row; each row is cast to
            // ImageView, so a row of any other type fails the test.
            names.add(drawableName(((ImageView) adapter.getView(i, null, list)).getDrawable()));
        }
        return names;
    }

    private static List<String> rows(String prefix, int count) {
        List<String> names = new ArrayList<>();
        // Counting runs from 1 up to count inclusive, so ("prize_3_", 10) gives prize_3_1 to
        // prize_3_10.
        for (int i = 1; i <= count; i++) names.add(prefix + i);
        return names;
    }

    private String drawableName(Drawable drawable) {
        // The shadow gives the resource id the drawable was loaded from, and the entry name drops
        // the package and type, giving for example prize_2_1.
        return activity.getResources().getResourceEntryName(shadowOf(drawable).getCreatedFromResId());
    }
}
