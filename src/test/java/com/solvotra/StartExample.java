/*
 * Runs either as a JUnit test or, through main, as a program that runs this class with JUnitCore
 * and exits 0 on success or 1 on failure. The test starts MainActivity and lays out its
 * RecyclerView so the section rows exist. It then prints the title, each section's header, the
 * first child text of both cards and the fab's content description.
 */
package com.solvotra;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, and prints what the home screen shows.
 * Run with: mvn -q test-compile exec:exec
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(StartExample.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        System.out.println(activity.getTitle());
        RecyclerView sections = activity.recyclerView;
        sections.measure(0, 0);
        sections.layout(0, 0, 1080, 1920);
        for (int i = 0; i < sections.getChildCount(); i++) {
            System.out.println("  " + ((TextView) sections.getChildAt(i).findViewById(R.id.tv_parentName)).getText());
        }
        System.out.println("  [" + ((TextView) activity.feedbackCard.getChildAt(0)).getText() + "] ["
                + ((TextView) activity.aboutCard.getChildAt(0)).getText() + "] [" + activity.fab.getContentDescription() + "]");
    }
}
