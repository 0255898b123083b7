/*
 * Static helpers for case-insensitive text checks on views and intent extras, verbose logging and
 * string joining; none of them keeps state.
 */
package app.util;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;

/**
 * Shared helpers for text comparison, string building and logging.
 */
public class ViewTextUtils {
  public static boolean textEqualsIgnoreCase(TextView view, String text) {
    // Compares the full displayed text, ignoring case but not surrounding spaces.
    return view.getText().toString().equalsIgnoreCase(text);
  }

  public static boolean extraEqualsIgnoreCase(Activity activity, String name, String text) {
    // The named extra must be present. getStringExtra returns null when it is absent, and calling
    // equalsIgnoreCase on that null throws NullPointerException.
    return activity.getIntent().getStringExtra(name).equalsIgnoreCase(text);
  }

  /**
   * message and obj are joined as the logged message.
   */
  public static void logVerbose(String message, Object obj, String tag) {
    // String concatenation turns a null obj into "null" rather than failing.
    Log.v(tag, message + obj);
  }

  public static StringBuilder newBuilder(String str) {
    return new StringBuilder().append(str);
  }

  public static String appendViewLabel(RecyclerView view, StringBuilder builder) {
    builder.append(view.toString());
    // The builder keeps the appended text, and the returned string is a copy of its contents at
    // this point.
    return builder.toString();
  }

  public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String str) {
    builder.append(parser.getPositionDescription());
    builder.append(str);
    return builder.toString();
  }

  public static String concatStrings(String a, String b) {
    return a + b;
  }

  public static String concatObjectSuffix(String a, Object b, String c) {
    return a + b + c;
  }

  public static String concatObject(String a, Object b) {
    return a + b;
  }

}
