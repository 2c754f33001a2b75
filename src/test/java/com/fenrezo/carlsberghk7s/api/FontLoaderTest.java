/*
 * Exercises FontLoader's global registry of tagged typefaces and of the view types it may restyle.
 * Each test starts with two tags, test_a registered twice and test_b once, plus CheckBox as the
 * only type to apply fonts to, and @After removes them again. A view is restyled only if its type
 * is registered and its tag names a registered font; groups are walked only when children are
 * included.
 */
package com.fenrezo.carlsberghk7s.api;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontLoaderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private Typeface normal, bold, light;

    @Before
    public void registerFonts() {
        // The registry is global: MainActivity may have left TextView registered.
        FontLoader.RemoveApplyView(TextView.class);
        normal = Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans.ttf");
        bold = Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans-Bold.ttf");
        light = Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans-ExtraLight.ttf");
        // test_a is registered twice, and the first test expects the first typeface, normal, to be
        // the one used for that tag.
        FontLoader.RegisterFont("test_a", normal);
        FontLoader.RegisterFont("test_a", light);
        FontLoader.RegisterFont("test_b", bold);
        // With TextView removed above and only CheckBox added, a plain TextView must be left alone
        // even when its tag matches.
        FontLoader.AddApplyView(CheckBox.class);
    }

    @After
    public void unregisterFonts() {
        FontLoader.UnregisterFont("test_a");
        FontLoader.UnregisterFont("test_b");
        FontLoader.RemoveApplyView(CheckBox.class);
    }

    @Test
    public void restylesOnlyRegisteredTypesWithAMatchingTag() {
        CheckBox first = view("test_a");
        CheckBox other = view("unregistered");
        CheckBox untagged = view(null);
        TextView notRegistered = new TextView(context);
        notRegistered.setTag("test_a");
        Typeface before = untagged.getTypeface();

        for (TextView view : new TextView[] {first, other, untagged, notRegistered}) {
            FontLoader.LoadFont(context, view, true);
        }

        assertSame(normal, first.getTypeface());
        // The tag "unregistered" has no font, so the CheckBox keeps its default typeface.
        assertNotSame(normal, other.getTypeface());
        assertSame(before, untagged.getTypeface());
        assertNotSame(normal, notRegistered.getTypeface());
    }

    @Test
    public void unregisteringKeepsTagsAndTypefacesAligned() {
        // test_a had two entries; after removing it, test_b must still resolve to bold, which
        // fails if the tags and typefaces drift out of step.
        FontLoader.UnregisterFont("test_a");
        CheckBox view = view("test_b");

        FontLoader.LoadFont(context, view, true);

        assertSame(bold, view.getTypeface());
    }

    @Test
    public void childrenAreVisitedOnlyWithIncludeChildren() {
        LinearLayout group = new LinearLayout(context);
        CheckBox child = view("test_b");
        group.addView(child);

        // The LinearLayout itself is not a registered type, and without includeChildren its
        // CheckBox child is never reached.
        FontLoader.LoadFont(context, group, false);
        assertNotSame(bold, child.getTypeface());

        FontLoader.LoadFont(context, group, true);
        assertSame(bold, child.getTypeface());
    }

    private CheckBox view(String tag) {
        CheckBox view = new CheckBox(context);
        // A null tag is allowed and stands for an untagged view.
        view.setTag(tag);
        return view;
    }
}
