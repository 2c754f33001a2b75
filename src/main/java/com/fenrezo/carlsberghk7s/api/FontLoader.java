/*
 * Keeps static registries of typefaces keyed by string tag and of the view classes that can
 * receive them. It walks a view tree and uses reflection to give each eligible view the typeface
 * whose tag equals the view's tag. Fonts and view types must be registered before LoadFont is
 * called, and static fields share these registries across the whole process.
 */
package com.fenrezo.carlsberghk7s.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class FontLoader {

    public final static String TAG = "FONT_LOADER";
    /**
     * Tags and Typefaces are parallel lists: the same index pairs a tag with its typeface, so
     * every add and remove must change both lists.
     */
    private static ArrayList<String> Tags = new ArrayList<String>();
    private static ArrayList<Typeface> Typefaces = new ArrayList<Typeface>();
    private static ArrayList<Class<?>> ViewTypes = new ArrayList<Class<?>>();

    public static void RegisterFont(String tag, Typeface typeface) {

        // A duplicate tag is ignored, so the first typeface registered under it stays.
        if ( !Tags.contains(tag)) {
            Tags.add(tag);
            Typefaces.add(typeface);
        }
    }

    public static void UnregisterFont(String tag) {

        int index = Tags.indexOf(tag);
        if ( index >= 0 ) {
            Tags.remove(index);
            Typefaces.remove(index);
        }
    }

    public static void LoadFont(Context context) {

        LoadFont(context, true);
    }

    public static void LoadFont(Context context, boolean includeChildren) {

        // The context must be an Activity, or the cast throws. The walk starts at the window's
        // decor view.
        LoadFont(context, ((Activity) context).getWindow().getDecorView(), includeChildren);
    }

    public static void LoadFont(Context context, View view, boolean includeChildren) {

        for (Class<?> type : ViewTypes) {
            if (type.isInstance(view)) {

                int index = -1;
                // A view with no tag yields the string "null" here.
                String tag = String.valueOf(view.getTag());
                for (int i = 0; i < Tags.size(); i++) {
                    if (tag.equals(Tags.get(i))) {
                        index = i;
                        break;
                    }
                }

                if ( index >= 0 ) {

                    Method setTypefaceMethod = null;
                    try {
                        // Looks up a public setTypeface(Typeface) on the registered type. Any
                        // reflection failure is printed and leaves that view unchanged.
                        setTypefaceMethod = type.getMethod("setTypeface", Typeface.class);
                        setTypefaceMethod.invoke(view, Typefaces.get(index));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    }
                    // Stops after the first registered type that matches the view and has a tag
                    // hit, so the typeface is applied at most once.
                    break;
                }
            }
        }

        // Children are visited whether or not the parent matched.
        if ( view instanceof ViewGroup && includeChildren ) {

            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {

                View child = vg.getChildAt(i);
                LoadFont(context, child, includeChildren);
            }
        }
    }

    public static void AddApplyView(Class<?> view) {

        if ( !ViewTypes.contains(view))
            ViewTypes.add(view);
    }

    public static void RemoveApplyView(Class<?> view) {

        ViewTypes.remove(view);
    }
}
