/*
 * Builds a styled string part by part with ExtendedSpannableStringBuilder and checks the resulting
 * text and where each span lands. Each append adds a numbered part, and setSpanSize resizes a part
 * by that index after the fact. Size spans are read back as "size start-end" strings. A second
 * test checks that the link span underlines text but keeps the paint colour.
 */
package com.fenrezo.carlsberghk7s.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.fenrezo.carlsberghk7s.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExtendedSpannableStringBuilderTest {

    @Test
    public void spansLandOnThePartTheyName() {
        Context context = RuntimeEnvironment.getApplication();
        ExtendedSpannableStringBuilder builder = new ExtendedSpannableStringBuilder(context);
        ClickableSpan link = new ExtendedSpannableStringBuilder.LinkClickableSpan() {
            @Override
            public void onClick(View view) {}
        };

        builder.append("Hello");                        // part 0
        builder.append(' ');                            // part 1
        builder.append("<b>World</b>", 2.0f);           // part 2, HTML with a size
        builder.append((CharSequence) "[tab]", 1, 4);   // part 3, a range
        builder.append(R.string.winner, link);          // part 4, a string resource with a link
        builder.append(R.string.app_name);              // part 5, size 1.0 adds no span
        // Part 1 is the single space at offset 5, so it gets a 3.0 span over 5-6; part 3 is "tab"
        // at 11-14.
        builder.setSpanSize(1, 3.0f);
        builder.setSpanSize(3, 0.5f);

        String winner = context.getString(R.string.winner);
        // The HTML markup is parsed away and the range 1-4 of "[tab]" keeps only "tab", so no
        // brackets or tags reach the text.
        assertEquals("Hello World" + "tab" + winner + context.getString(R.string.app_name), builder.toString());
        // Parts 0 and 5 carry no size span, so only three spans exist; the expected order puts the
        // span added during append ahead of the two set afterwards.
        assertEquals(List.of("2.0 6-11", "3.0 5-6", "0.5 11-14"), sizeSpans(builder));
        // "Hello" (5) + space (1) + "World" (5) + "tab" (3) = 14, so the link starts right where
        // the winner string begins.
        assertEquals(14, builder.getSpanStart(link));
        assertEquals(14 + winner.length(), builder.getSpanEnd(link));
    }

    @Test
    public void linkKeepsItsTextColour() {
        TextPaint paint = new TextPaint();
        paint.setColor(Color.RED);
        paint.linkColor = Color.BLUE;
        new ExtendedSpannableStringBuilder.LinkClickableSpan() {
            @Override
            public void onClick(View view) {}
        }.updateDrawState(paint);

        // The link colour (blue) must not replace the paint's own colour (red), while underlining
        // is still switched on.
        assertEquals(Color.RED, paint.getColor());
        assertTrue(paint.isUnderlineText());
    }

    private static List<String> sizeSpans(Spanned text) {
        List<String> found = new ArrayList<>();
        for (RelativeSizeSpan span : text.getSpans(0, text.length(), RelativeSizeSpan.class)) {
            found.add(span.getSizeChange() + " " + text.getSpanStart(span) + "-" + text.getSpanEnd(span));
        }
        return found;
    }
}
