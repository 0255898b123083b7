/*
 * Checks ViewTextUtils' string helpers by their output. It covers joining strings and objects,
 * appending a view's text and a parser's position to a builder, and logVerbose writing the joined
 * message under the given tag, read back through ShadowLog.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.util.Xml;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

@RunWith(RobolectricTestRunner.class)
public class ViewTextUtilsTest {

    @Test
    public void buildersJoinsAndLogging() throws Exception {
        assertEquals("ab", ViewTextUtils.concatStrings("a", "b"));
        assertEquals("a1", ViewTextUtils.concatObject("a", 1));
        assertEquals("a1c", ViewTextUtils.concatObjectSuffix("a", 1, "c"));

        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        // The expected text uses the view's own toString, so it holds whatever RecyclerView
        // prints.
        assertEquals("label " + view, ViewTextUtils.appendViewLabel(view, ViewTextUtils.newBuilder("label ")));

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<page/>"));
        // next() moves onto the page start tag, so the position description is a real one.
        parser.next();
        assertEquals("at " + parser.getPositionDescription() + "!",
                ViewTextUtils.appendParserPosition(parser, ViewTextUtils.newBuilder("at "), "!"));

        ViewTextUtils.logVerbose("count ", 3, "Guide");
        // get(0) relies on nothing else having been logged under this tag earlier in the test.
        assertEquals("count 3", ShadowLog.getLogsForTag("Guide").get(0).msg);
    }
}
