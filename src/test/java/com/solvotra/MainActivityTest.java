package com.solvotra;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheThreeSections() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = activity.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getChildCount());
        assertEquals("Antimicrobial Basics", ((TextView) list.getChildAt(0).findViewById(R.id.tv_parentName)).getText().toString());
        assertEquals("Syndromic approach and Management of Infectious Diseases",
                ((TextView) list.getChildAt(1).findViewById(R.id.tv_parentName)).getText().toString());
        assertEquals("Tools and Tables", ((TextView) list.getChildAt(2).findViewById(R.id.tv_parentName)).getText().toString());
    }
}
