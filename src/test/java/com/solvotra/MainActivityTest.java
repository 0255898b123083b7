/*
 * Drives MainActivity's home screen under Robolectric. Each test starts the activity and lays out
 * its RecyclerView so that the section rows exist as children. It then clicks headers, topics,
 * cards and the fab, and reads the intent that would start the next activity from the activity's
 * shadow. Helpers find a section's header text and topic container by view id, and tap finds a
 * section's topic by exact title. The tests cover the section titles, expanding and collapsing
 * with the arrow icon, the page each topic opens, the fallback for an unknown title, the route
 * through SubListActivity to SubListTwoActivity, and the cards.
 */
package com.solvotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = activity.recyclerView;
        // measure(0, 0) passes UNSPECIFIED specs, and layout gives a 1080 by 1920 screen; without
        // layout the RecyclerView has no child views and getChildAt gives null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    TextView header(int section) {
        // getChildAt indexes laid-out children, so section equals the adapter position only while
        // all three rows are on screen, as the start test asserts.
        return activity.recyclerView.getChildAt(section).findViewById(R.id.tv_parentName);
    }

    LinearLayout topics(int section) {
        return activity.recyclerView.getChildAt(section).findViewById(R.id.ll_child_items);
    }

    /** Taps the topic with this title and returns the intent it started. */
    Intent tap(int section, String title) {
        LinearLayout topics = topics(section);
        for (int i = 0; i < topics.getChildCount(); i++) {
            TextView topic = (TextView) topics.getChildAt(i);
            // Only each topic's own visibility is checked, not its container's, so topics in a
            // collapsed section can still be tapped, as the page tests do without expanding.
            if (topic.getVisibility() == View.VISIBLE && topic.getText().toString().equals(title)) {
                topic.performClick();
                // getNextStartedActivity takes the next recorded intent off the queue, or gives
                // null if the click started nothing.
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        throw new AssertionError("no topic " + title);
    }

    static int visibleCount(LinearLayout layout) {
        int count = 0;
        for (int i = 0; i < layout.getChildCount(); i++) {
            count += layout.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return count;
    }

    int rightIcon(TextView view) {
        // Index 2 is the right-hand drawable, and the shadow reports the resource it was created
        // from, so icons are compared by id, not pixels.
        return shadowOf(view.getCompoundDrawables()[2]).getCreatedFromResId();
    }

    @Test
    public void startShowsTheThreeSections() {
        assertEquals(3, activity.recyclerView.getChildCount());
        assertEquals("Antimicrobial Basics", header(0).getText().toString());
        assertEquals("Syndromic approach and Management of Infectious Diseases", header(1).getText().toString());
        assertEquals("Tools and Tables", header(2).getText().toString());
    }

    @Test
    public void headerTapShowsAndHidesItsTopics() {
        // Expected visible topic counts for sections 0, 1 and 2.
        int[] counts = {3, 8, 9};
        for (int section = 0; section < 3; section++) {
            assertEquals(View.GONE, topics(section).getVisibility());
            // Each header click toggles its section: the first shows the topics with an up arrow,
            // the second hides them and restores the down arrow.
            header(section).performClick();
            assertEquals(View.VISIBLE, topics(section).getVisibility());
            assertEquals(counts[section], visibleCount(topics(section)));
            assertEquals(R.drawable.ic_keyboard_arrow_up_black_24dp, rightIcon(header(section)));
            header(section).performClick();
            assertEquals(View.GONE, topics(section).getVisibility());
            assertEquals(R.drawable.ic_keyboard_arrow_down_black_24dp, rightIcon(header(section)));
        }
    }

    @Test
    public void pageTopicsOpenTheirPages() {
        // Each row holds the section index, the topic title and the asset page the DetailsActivity
        // intent must carry in its url extra.
        String[][] pages = {
                {"0", "Introduction to Antimicrobials", "introanti.html"},
                {"0", "Antimicrobial Stewardship goals", "antimicrobial_stew.html"},
                {"1", "References", "ref.html"},
                {"2", "Penicillin Allergy", "penicllin_allergy.html"},
                {"2", "How to choose your Antibiotic", "how_choose_antibiotics.html"},
                {"2", "List of Contributors", "cont_list.html"}};
        for (String[] page : pages) {
            Intent intent = tap(Integer.parseInt(page[0]), page[1]);
            assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(page[2], intent.getStringExtra("url"));
        }
    }

    @Test
    public void unknownTitleSaysComingSoonAndOpensSearch() {
        ((TextView) topics(0).getChildAt(0)).setText("Vaccines");
        Intent intent = tap(0, "Vaccines");
        assertEquals("coming soon", ShadowToast.getTextOfLatestToast());
        assertEquals(SearchAvtivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void categoryTopicOpensItsSubList() {
        Intent intent = tap(1, "Neurological Infections");
        assertEquals(SubListActivity.class.getName(), intent.getComponent().getClassName());
        // The category title itself travels in the url extra and picks the list that
        // SubListActivity shows.
        assertEquals("Neurological Infections", intent.getStringExtra("url"));
        // Building SubListActivity from the captured intent replays what the tap would have
        // started.
        SubListActivity subList = Robolectric.buildActivity(SubListActivity.class, intent).setup().get();
        assertEquals(3, subList.listView.getCount());
        assertEquals("Meningitis", subList.listView.getItemAtPosition(0));
        assertEquals("Encephalitis", subList.listView.getItemAtPosition(1));
        assertEquals("Brain Abscess", subList.listView.getItemAtPosition(2));

        // A null view with position 0 and id 0 acts as a tap on the first row, Meningitis.
        subList.listView.performItemClick(null, 0, 0);
        Intent next = shadowOf(subList).getNextStartedActivity();
        assertEquals(SubListTwoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Meningitis", next.getStringExtra("url"));
    }

    @Test
    public void cardsAndSearchButton() {
        activity.feedbackCard.performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        // The mailto URI is compared as one whole string, including the empty body parameter.
        assertEquals("mailto:feedback@guide.example?&subject=Feedback&body=", mail.getDataString());

        activity.aboutCard.performClick();
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("about_us.html", about.getStringExtra("url"));

        // Each earlier getNextStartedActivity call used up its intent, so this reads only what the
        // fab started.
        activity.fab.performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertNotNull(search);
        assertEquals(SearchAvtivity.class.getName(), search.getComponent().getClassName());
    }
}
