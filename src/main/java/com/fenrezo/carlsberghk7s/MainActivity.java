/*
 * Shows a three-tab prize screen. onCreate registers three typefaces with FontLoader, applies them
 * to TextView and CheckBox views, wires the three pager images to changePage, and attaches
 * image-only adapters to the two prize lists. changePage stores the chosen tab in the page field,
 * resets every pager image and hides all prize panels, then highlights and reveals the chosen one.
 * Both list adapters read page to decide their row count, so the lists are invalidated after page
 * changes. onStart and onStop report the activity's visible period to EasyTracker.
 */
package com.fenrezo.carlsberghk7s;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.fenrezo.carlsberghk7s.api.FontLoader;

public class MainActivity extends Activity {

    /**
     * Selected tab index, 0 to 2; starting at 0 means both prize lists report zero rows until the
     * second or third tab is picked.
     */
    private int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        // The tracker gets its context here, before onStart calls activityStart.
        EasyTracker.getInstance().setContext(this);

        FontLoader.RegisterFont(getString(R.string.font_tag_normal), Typeface.createFromAsset(getAssets(), getString(R.string.font_file_normal)));
        FontLoader.RegisterFont(getString(R.string.font_tag_bold), Typeface.createFromAsset(getAssets(), getString(R.string.font_file_bold)));
        FontLoader.RegisterFont(getString(R.string.font_tag_light), Typeface.createFromAsset(getAssets(), getString(R.string.font_file_light)));

        FontLoader.AddApplyView(TextView.class);
        FontLoader.AddApplyView(CheckBox.class);

        // Called only after the three fonts and the two view classes above have been registered.
        FontLoader.LoadFont(this);

        findViewById(R.id.pager_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changePage(0);
            }
        });

        findViewById(R.id.pager_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changePage(1);
            }
        });

        findViewById(R.id.pager_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changePage(2);
            }
        });

        ((ListView) findViewById(R.id.lst_prize_2)).setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // Eight rows only while tab 1 is shown; otherwise the list is empty, so a hidden
                // tab builds no image views.
                if (page == 1) return 8;
                else return 0;
            }

            @Override
            public Object getItem(int i) {return null;}

            @Override
            public long getItemId(int i) {return 0;}

            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
                ImageView imageView = new ImageView(MainActivity.this);
                // Drawables are looked up by name at runtime: row 0 loads prize_2_1 and row 7
                // loads prize_2_8. The recycled view argument is ignored, so each call builds a
                // new ImageView.
                imageView.setImageResource(getResources().getIdentifier("prize_2_"+(i+1), "drawable", getPackageName()));
                imageView.setAdjustViewBounds(true);
                return imageView;
            }

            @Override
            public boolean isEnabled(int i) {
                // Rows are display-only, so none can be clicked or selected.
                return false;
            }
        });

        ((ListView) findViewById(R.id.lst_prize_3)).setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // Ten rows only while tab 2 is shown, mapping rows 0 to 9 onto prize_3_1 to
                // prize_3_10.
                if (page == 2) return 10;
                else return 0;
            }

            @Override
            public Object getItem(int i) {return null;}

            @Override
            public long getItemId(int i) {return 0;}

            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
                ImageView imageView = new ImageView(MainActivity.this);
                imageView.setImageResource(getResources().getIdentifier("prize_3_"+(i+1), "drawable", getPackageName()));
                imageView.setAdjustViewBounds(true);
                return imageView;
            }

            @Override
            public boolean isEnabled(int i) {
                return false;
            }
        });
    }

    private void changePage(int pid) {
        // Stored before the lists are invalidated so their getCount calls see the new tab.
        page = pid;

        ((ImageView) findViewById(R.id.pager_1)).setImageResource(R.drawable.page_1);
        ((ImageView) findViewById(R.id.pager_2)).setImageResource(R.drawable.page_2);
        ((ImageView) findViewById(R.id.pager_3)).setImageResource(R.drawable.page_3);

        // Everything is hidden first so that only the chosen panel ends up visible; a pid outside
        // 0 to 2 leaves all panels hidden and all pager images inactive.
        findViewById(R.id.prize_1).setVisibility(View.GONE);
        findViewById(R.id.prize_2).setVisibility(View.GONE);
        findViewById(R.id.prize_3).setVisibility(View.GONE);

        switch(pid) {
            case 0:
                ((ImageView) findViewById(R.id.pager_1)).setImageResource(R.drawable.page_1_active);
                findViewById(R.id.prize_1).setVisibility(View.VISIBLE);
            break;

            case 1:
                ((ImageView) findViewById(R.id.pager_2)).setImageResource(R.drawable.page_2_active);
                findViewById(R.id.prize_2).setVisibility(View.VISIBLE);
            break;

            case 2:
                ((ImageView) findViewById(R.id.pager_3)).setImageResource(R.drawable.page_3_active);
                findViewById(R.id.prize_3).setVisibility(View.VISIBLE);
            break;
        }

        ((ListView) findViewById(R.id.lst_prize_2)).invalidateViews();
        ((ListView) findViewById(R.id.lst_prize_3)).invalidateViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts tracking the activity's visible period, which activityStop in onStop ends.
        EasyTracker.getInstance().activityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EasyTracker.getInstance().activityStop(this);
    }
}
