/*
 * Extends SpannableStringBuilder so each appended piece can later be styled by its position in
 * append order. Every append override records the piece's length in chunks. setSpanSize and
 * setSpanClickable then add up the lengths of the earlier pieces to turn a piece index into start
 * and end offsets. The String and resource-id overloads parse the text as HTML, append it, and can
 * then attach a RelativeSizeSpan or a ClickableSpan to the piece just added.
 */
package com.fenrezo.carlsberghk7s.api;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;

import java.util.ArrayList;

public class ExtendedSpannableStringBuilder extends SpannableStringBuilder {

    private Context context;
    /**
     * Holds the lengths of the appended pieces in order. Offsets stay correct only while the
     * content changes through these append overrides.
     */
    private ArrayList<Integer> chunks;

    public ExtendedSpannableStringBuilder(Context context) {
        this.context = context;
        this.chunks = new ArrayList<Integer>();
    }

    public SpannableStringBuilder append(char text) {

        // Calls the superclass's CharSequence append directly, so this piece is counted once, with
        // length 1.
        chunks.add(1);
        return super.append(String.valueOf(text));
    }

    public SpannableStringBuilder append(CharSequence text) {

        chunks.add(text.length());
        return super.append(text);
    }

    public SpannableStringBuilder append(CharSequence text, int start, int end) {

        chunks.add(end - start);
        return super.append(text, start, end);
    }

    public ExtendedSpannableStringBuilder append(String text, float size) {

        return append(text, size, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public ExtendedSpannableStringBuilder append(String text, float size, int flags) {

        return append(text, size, null, flags);
    }

    public ExtendedSpannableStringBuilder append(int ResID) {

        return append(context.getString(ResID), 1.0f, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public ExtendedSpannableStringBuilder append(int ResID, float size) {

        return append(context.getString(ResID), size, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public ExtendedSpannableStringBuilder append(int ResID, float size, int flags) {

        return append(context.getString(ResID), size, flags);
    }

    public ExtendedSpannableStringBuilder append(String text, ClickableSpan link) {

        return append(text, link, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public ExtendedSpannableStringBuilder append(String text, ClickableSpan link, int flags) {

        return append(text, 1.0f, link, flags);
    }

    public ExtendedSpannableStringBuilder append(int ResID, ClickableSpan link) {

        return append(context.getString(ResID), link, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public ExtendedSpannableStringBuilder append(int ResID, ClickableSpan link, int flags) {

        return append(context.getString(ResID), link, flags);
    }

    public ExtendedSpannableStringBuilder append(String text, float size, ClickableSpan link, int flags) {

        // The recorded length is that of the parsed result, so markup tags do not count toward the
        // offsets.
        Spanned spanned = Html.fromHtml(text);

        append(spanned);
        // A size of exactly 1.0 adds no span. The piece just appended is at index chunks.size() -
        // 1.
        if ( size != 1.0f )
            setSpanSize(chunks.size() - 1, size, flags);
        if ( link != null )
            setSpanClickable(chunks.size() - 1, link, flags);

        return this;
    }

    public ExtendedSpannableStringBuilder setSpanSize(int part, float size) {

        return setSpanSize(part, size, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public ExtendedSpannableStringBuilder setSpanSize(int part, float size, int flags) {

        return setSpan(part, new RelativeSizeSpan(size), flags);
    }

    public ExtendedSpannableStringBuilder setSpanClickable(int part, ClickableSpan link) {

        return setSpan(part, link, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public ExtendedSpannableStringBuilder setSpanClickable(int part, ClickableSpan link, int flags) {

        return setSpan(part, link, flags);
    }

    private ExtendedSpannableStringBuilder setSpan(int part, Object span, int flags) {

        int start = 0;
        // Example: after the pieces "ab" and "cde", chunks is [2, 3], so part 1 gives start 2 and
        // end 5. A part outside chunks throws IndexOutOfBoundsException from the list.
        for ( int i = 0; i < part; i++ ) {

            start += chunks.get(i);
        }
        int end = start + chunks.get(part);
        setSpan(span, start, end, flags);

        return this;
    }

    /**
     * A link span that keeps the surrounding text color. The color is saved before the base class
     * applies its link styling and restored afterwards, so only the other styling, such as the
     * underline, stays. Subclasses supply onClick.
     */
    public static abstract class LinkClickableSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {

            int color = ds.getColor();
            super.updateDrawState(ds);
            ds.setColor(color);
        }
    }
}
