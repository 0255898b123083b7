/*
 * Opens DetailsActivity and SubListTwoActivity with a url extra and checks the asset page loaded,
 * find in page, Back handling and list rows that open pages. A WebView shadow, installed for the
 * whole class through @Config, records the text given to findAllAsync instead of searching. open
 * builds and fully sets up an activity from an intent. loaded returns the last loaded URL after
 * proving the asset exists. findAndGoBack types a query, fakes a two-entry history and sends Back
 * twice.
 */
package com.solvotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

/** DetailsActivity and SubListTwoActivity: the page, find in page and Back. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PageTest.FindRecordingWebView.class)
public class PageTest {

    /** Keeps what the page was last asked to find. */
    @Implements(WebView.class)
    public static class FindRecordingWebView extends ShadowWebView {
        /**
         * Last query passed to findAllAsync; null until a search runs.
         */
        String found;

        /**
         * Replaces WebView.findAllAsync for every WebView while this shadow is active, so no real
         * search happens.
         */
        @Implementation
        protected void findAllAsync(String find) {
            found = find;
        }
    }

    static <T extends Activity> T open(Class<T> type, String url) {
        // The url extra is what both activities read to pick their page or list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("url", url);
        // setup runs the lifecycle through resume, so views and listeners exist when the test
        // reads them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String loaded(WebView webView) throws Exception {
        String url = shadowOf(webView).getLastLoadedUrl();
        // The page is there in the assets.
        webView.getContext().getAssets().open(url.substring("file:android_asset/".length())).close();
        return url;
    }

    static void back(Activity activity) {
        // Sends a full key press, down then up, the way a device delivers Back.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Types in the search field, then presses Back twice: once for the page history, once to leave. */
    static void findAndGoBack(Activity activity, WebView webView, EditText field) {
        field.setText("dose");
        // setText fires the watcher attached to the field, and the shadow's found field shows the
        // text reached findAllAsync.
        assertEquals("dose", ((FindRecordingWebView) Shadow.extract(webView)).found);

        // A link followed inside the page.
        shadowOf(webView).pushEntryToHistory(shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).pushEntryToHistory("file:android_asset/ref.html");
        back(activity);
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        back(activity);
        // The second Back must leave the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailsShowsItsPageFindsTextAndGoesBack() throws Exception {
        DetailsActivity details = open(DetailsActivity.class, "introanti.html");
        assertEquals("file:android_asset/introanti.html", loaded(details.webView));
        // JavaScript and built-in zoom must be switched on for the details page.
        assertTrue(details.webView.getSettings().getJavaScriptEnabled());
        assertTrue(details.webView.getSettings().getBuiltInZoomControls());
        findAndGoBack(details, details.webView, details.searchEdit);
    }

    @Test
    public void subtopicWithAPageShowsItWithTheSearchCard() throws Exception {
        // Meningitis has its own page: the web view and search card show and the list stays empty.
        SubListTwoActivity meningitis = open(SubListTwoActivity.class, "Meningitis");
        assertEquals(View.VISIBLE, meningitis.webView.getVisibility());
        assertEquals(View.VISIBLE, meningitis.cardView.getVisibility());
        assertEquals("file:android_asset/4.1.html", loaded(meningitis.webView));
        assertEquals(0, meningitis.listView.getCount());
        findAndGoBack(meningitis, meningitis.webView, meningitis.searchField);
    }

    @Test
    public void subtopicWithAListOpensEachRowsPage() {
        // Sinusitis has a list instead of a page, so the web view is hidden.
        SubListTwoActivity sinusitis = open(SubListTwoActivity.class, "Sinusitis");
        assertEquals(View.GONE, sinusitis.webView.getVisibility());
        assertEquals(2, sinusitis.listView.getCount());
        // Row 1 of Sinusitis must open 1.1.2.html.
        sinusitis.listView.performItemClick(null, 1, 1);
        Intent page = shadowOf(sinusitis).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("1.1.2.html", page.getStringExtra("url"));

        // Every row of every list opens a page.
        for (String list : new String[] {"Urinary tract infections", "Blood stream infections", "Febrile neutropenia", "Sepsis"}) {
            SubListTwoActivity activity = open(SubListTwoActivity.class, list);
            for (int row = 0; row < activity.listView.getCount(); row++) {
                activity.listView.performItemClick(null, row, row);
                // The message names the list and row, so a failure shows which row; a row that
                // starts nothing gives a null intent and fails with a NullPointerException.
                assertEquals(list + " " + row, DetailsActivity.class.getName(),
                        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    @Test
    public void titleThatMatchesNothingOpensNothing() {
        SubListTwoActivity activity = open(SubListTwoActivity.class, "Sinusitis");
        // Called directly with a title found in no list, it must start nothing.
        activity.openPageForTitle("Vaccines");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
