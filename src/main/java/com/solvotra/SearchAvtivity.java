/*
 * Offers a search screen in which a fixed list of 34 topic titles is shown in a ListView through
 * TopicListAdapter and filtered as the user types in a SearchView. The titles are loaded into
 * items before the adapter is built. SearchQueryListener reaches the adapter through the public
 * adapter field, so the adapter is set before the listener is attached.
 */
package com.solvotra;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.widget.ListView;

import app.guide.SearchQueryListener;
import app.guide.TopicListAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class SearchAvtivity extends AppCompatActivity {


    public ArrayList<String> items;
    public SearchView searchView;
    public ListView listView;
    public TopicListAdapter adapter;
    /**
     * items is created here, so loadItems can add to it before any adapter exists.
     */
    public SearchAvtivity()
    {
        items = new ArrayList<String>();
    }



    /**
     * Appends without clearing, so each call adds all 34 titles again; onCreate calls it once.
     */
    public void loadItems()
    {
        String a[] = {"Introduction to Antimicrobials", "Specimen Collection and Transport","Antimicrobial Stewardship goals", "Penicillin Allergy",
        "Duration of Antibiotic therapy", "How to choose your antibiotic","Cautions while prescribing", "Common resistance mechanisms and their effects",
                "Concentration v/s time dependent killing", "Oral Bioavailability of common drugs","Drug dosing", "Acute Bacterial Rhino Sinusitis (ABRS)" ,
                "Fungal Rhinosinusitis","Etiology","Acute Osteomyelitis (<6 weeks)", "Chronic osteomyelitis (>6 weeks)" ,"Native valve endocarditis" ,
                "Prosthetic valve endocarditis (PVE)" , "Acute uncomplicated cystitis (females)" ,"Acute uncomplicated cystitis (males)","Acute Pyelonephritis" ,
                "Complicated UTI / Catheter related","Bacterial prostatitis (acute and chronic)", "Asymptomatic bacteriuria","Acute febrile illness", "Blood Stream Infections",
                "Empiric Therapy" ,"Staphylococcus aureus", "Coagulase negative Staphylococcus",  "Enterococcus" ,"Candida" ,"Febrile neutropenia","Sepsis","Antimicrobial therapy"};
        items.addAll(Arrays.asList(a));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_avtivity);
        listView = findViewById(R.id.list_item);
        searchView = findViewById(R.id.search);
        // These calls open the SearchView as an expanded, non-iconified field with the hint shown,
        // then drop focus from it.
        searchView.setActivated(true);
        searchView.setQueryHint("Type your keyword here");
        searchView.onActionViewExpanded();
        searchView.setIconified(false);
        searchView.clearFocus();
        loadItems();
        // The adapter is given the same items list that loadItems filled.
        adapter = new TopicListAdapter(this,items);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The listener hands each typed query to the adapter's filter.
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
    }
}
