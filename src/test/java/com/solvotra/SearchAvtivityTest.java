/*
 * Exercises SearchAvtivity's filtered list of titles: a query in searchView narrows listView, and
 * tapping a row starts DetailsActivity with a page in the url extra. type polls because filtering
 * can finish later, sleeping and running pending main looper tasks until the count matches or time
 * runs out.
 */
package com.solvotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchAvtivityTest {

    SearchAvtivity search;

    @Before
    public void start() {
        search = Robolectric.setupActivity(SearchAvtivity.class);
    }

    /** Types the query and waits, at most two seconds, for the list to hold the expected rows. */
    int type(String query, int expected) throws InterruptedException {
        search.searchView.setQuery(query, false);
        // 200 rounds of 10 ms make the two-second limit; a timeout shows up as a wrong returned
        // count.
        for (int i = 0; i < 200 && search.listView.getCount() != expected; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return search.listView.getCount();
    }

    Intent tap(int row) {
        // Clicks a fresh row view built by the adapter rather than one of the list's own views.
        search.adapter.getView(row, null, search.listView).performClick();
        return shadowOf(search).getNextStartedActivity();
    }

    @Test
    public void typingNarrowsTheListAndATapOpensThePage() throws InterruptedException {
        assertEquals(34, search.listView.getCount());
        // CYST in capitals matches two cystitis titles, so matching ignores case.
        assertEquals(2, type("CYST", 2));
        assertEquals("Acute uncomplicated cystitis (females)", search.listView.getItemAtPosition(0));
        assertEquals("Acute uncomplicated cystitis (males)", search.listView.getItemAtPosition(1));
        Intent page = tap(1);
        assertEquals(DetailsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("6.1.2.html", page.getStringExtra("url"));

        assertEquals(0, type("vaccine", 0));
        // An empty query brings back all 34 titles.
        assertEquals(34, type("", 34));
    }

    @Test
    public void everyTitleOpensAPage() {
        for (int row = 0; row < 34; row++) {
            assertEquals(search.items.get(row), DetailsActivity.class.getName(), tap(row).getComponent().getClassName());
        }
        search.adapter.openTopic("Vaccines");
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
