/*
 * Shows the subtopic list for the category title passed in the "url" extra, as sent by
 * SectionListAdapter's openSubList. loadSubItems picks a fixed array by comparing the extra with
 * seven category titles, ignoring case. TextListAdapter shows that array, and
 * SubListItemClickListener sends a tapped subtopic on to SubListTwoActivity.
 */
package com.solvotra;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import app.guide.SubListItemClickListener;
import app.guide.TextListAdapter;
import app.util.ViewTextUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class SubListActivity extends AppCompatActivity {

    public ArrayList<String> items;
    public ListView listView;
    public TextListAdapter adapter;
    /**
     * items exists from construction, so loadSubItems can fill it before the adapter is made.
     */
    public SubListActivity()
    {
        items = new ArrayList<>();
    }
    public void loadSubItems()
    {
        // Clearing first keeps a repeated call from duplicating rows.
        items.clear();
        Intent i = getIntent();
        // The first test calls equalsIgnoreCase directly, and the rest use
        // ViewTextUtils.extraEqualsIgnoreCase, which does the same; either way the extra must be
        // non-null. A title matching none of the seven leaves items empty, so the list shows no
        // rows.
        if(i.getStringExtra("url").equalsIgnoreCase("Respiratory Infections"))
        {
            // Each string here becomes a row and, when tapped, the "url" value sent to
            // SubListTwoActivity.
            String a[]= {"Sinusitis", "Community acquired pneumonia", "Hospital acquired pneumonia / Ventilator associated pneumonia" ,  "Empyema thoracis" } ;
            items.addAll(Arrays.asList(a));
        }

        else if(ViewTextUtils.extraEqualsIgnoreCase(this,"url","Gastrointestinal Infections"))
        {
            String a[]={"Gastroenteritis", "Liver abscess" , "Pancreatitis" , "Peritonitis"};
            items.addAll(Arrays.asList(a));
        }


        else if(ViewTextUtils.extraEqualsIgnoreCase(this,"url","Skin, Soft Tissue and Bone Infections"))
        {
            String a[]={"Skin and soft tissue infections" , "Septic arthritis, Prosthetic joint infections" ,  "Osteomyelitis"};
            items.addAll(Arrays.asList(a));
        }


        else if(ViewTextUtils.extraEqualsIgnoreCase(this,"url","Neurological Infections"))
        {
            String a[]={"Meningitis", "Encephalitis" ,  "Brain Abscess"};
            items.addAll(Arrays.asList(a));
        }


        else if(ViewTextUtils.extraEqualsIgnoreCase(this,"url","Cardiovascular Infections"))
        {
            String a[]={"Native valve endocarditis" , "Prosthetic valve endocarditis (PVE)"};
            items.addAll(Arrays.asList(a));
        }


        else if(ViewTextUtils.extraEqualsIgnoreCase(this,"url","Urogenital Infections"))
        {
            String a[]={"Urinary tract infections" , "Sexually transmitted infections"};
            items.addAll(Arrays.asList(a));
        }


        else if(ViewTextUtils.extraEqualsIgnoreCase(this,"url","Febrile Illness and Sepsis"))
        {
            String a[]={"Acute febrile illness", "Blood stream infections" , "Febrile neutropenia", "Sepsis"};
            items.addAll(Arrays.asList(a));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_list);

        listView = findViewById(R.id.list_item);
        // Items are loaded before the adapter is built, and the adapter keeps this same list
        // object.
        loadSubItems();
        adapter = new TextListAdapter(this, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SubListItemClickListener(this));

    }
}
