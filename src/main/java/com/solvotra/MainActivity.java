/*
 * Builds the home screen from three fixed sections of topic titles, shown as expandable rows
 * through SectionListAdapter. It also wires a search button and feedback and about cards to their
 * own click listeners, each given this activity. The topic titles are the keys that
 * SectionListAdapter's click handler matches, ignoring case, to choose whether a tap opens an
 * asset page, a category list or the search screen. All the lists are filled before the adapter is
 * created, because each row holder sizes its topic views from them.
 */
package com.solvotra;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.guide.AboutClickListener;
import app.guide.FeedbackClickListener;
import app.guide.SearchClickListener;
import app.guide.Section;
import app.guide.SectionListAdapter;
import app.guide.Topic;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {


    public RecyclerView recyclerView;
    public FloatingActionButton fab;
    public CardView feedbackCard, aboutCard;
    public Context context;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;

        recyclerView = findViewById(R.id.recyclerView);

        // List order is display order, since the adapter indexes this list by position.
        ArrayList<Section> sections = new ArrayList<>();

        // Basic Topic Section
        ArrayList<Topic> basicTopics = new ArrayList<Topic>();
        // Each of these three titles maps to an asset page in SectionListAdapter's click handler.
        basicTopics.add(new Topic("Introduction to Antimicrobials"));
        basicTopics.add(new Topic("Specimen Collection and Transport"));
        basicTopics.add(new Topic("Antimicrobial Stewardship goals"));
        sections.add(new Section("Antimicrobial Basics", basicTopics));

        // Syndromic Approach Section
        ArrayList<Topic> syndromicTopics = new ArrayList<Topic>();
        // These seven titles open SubListActivity, which needs the same text to find a category
        // list.
        syndromicTopics.add(new Topic("Respiratory Infections"));
        syndromicTopics.add(new Topic("Gastrointestinal Infections"));
        syndromicTopics.add(new Topic("Skin, Soft Tissue and Bone Infections"));
        syndromicTopics.add(new Topic("Neurological Infections"));
        syndromicTopics.add(new Topic("Cardiovascular Infections"));
        syndromicTopics.add(new Topic("Urogenital Infections"));
        syndromicTopics.add(new Topic("Febrile Illness and Sepsis"));
        // References opens the ref.html page rather than a category list, even though it sits
        // among the categories.
        syndromicTopics.add(new Topic("References"));

        sections.add(new Section("Syndromic approach and Management of Infectious Diseases", syndromicTopics));

        // Tools and Tables Section
        ArrayList<Topic> toolTopics = new ArrayList<Topic>();
        // All nine tools titles open asset pages. "How to choose your Antibiotic" matches the
        // adapter's lower-case spelling because the comparison ignores case.
        toolTopics.add(new Topic("Penicillin Allergy"));
        toolTopics.add(new Topic("Duration of Antibiotic therapy"));
        toolTopics.add(new Topic("How to choose your Antibiotic"));
        toolTopics.add(new Topic("Cautions while prescribing"));
        toolTopics.add(new Topic("Common resistance mechanisms and their effects"));
        toolTopics.add(new Topic("Concentration v/s time dependent killing"));
        toolTopics.add(new Topic("Oral Bioavailability of common drugs"));
        toolTopics.add(new Topic("Drug dosing"));
        toolTopics.add(new Topic("List of Contributors"));

        sections.add(new Section("Tools and Tables", toolTopics));

        // The adapter is created after every topic is added, since each holder counts the longest
        // section once; here that is 9, from Tools and Tables.
        SectionListAdapter adapter = new SectionListAdapter(sections);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Tells the RecyclerView that its own size does not change with adapter content; expanding
        // a row changes only that row's height.
        recyclerView.setHasFixedSize(true);
        fab = findViewById(R.id.fab);
        feedbackCard = findViewById(R.id.feedback);
        aboutCard = findViewById(R.id.aboutus);
        fab.setOnClickListener(new SearchClickListener(this));
        feedbackCard.setOnClickListener(new FeedbackClickListener(this));
        aboutCard.setOnClickListener(new AboutClickListener(this));
    }
}
