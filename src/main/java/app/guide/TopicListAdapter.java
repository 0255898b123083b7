/*
 * Shows topic titles in a list that can be filtered, and opens a detail page when a title is
 * tapped. allItems keeps the full list, and getCount, getItem and getView read filteredItems.
 * TopicFilter builds a case-insensitive substring subset, and publishResults swaps it into
 * filteredItems and refreshes the list. Each bound row gets a TopicClickListener for its position.
 * A tap sends that title to openTopic, which maps it to an HTML page name and starts
 * DetailsActivity with that name in the "url" extra.
 */
package app.guide;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.solvotra.DetailsActivity;
import com.solvotra.R;

import java.util.ArrayList;
import java.util.List;

public class TopicListAdapter extends BaseAdapter implements Filterable
{
    public Context context;
    /**
     * allItems is never reassigned. filteredItems starts as the same list object and is then
     * replaced by each filter result, which is allItems itself again when the constraint is empty.
     */
    public List<String> allItems,filteredItems;
    public TopicFilter topicFilter;

    
    public TopicListAdapter(Context context, List<String> list)
    {
        this.context=context;
        this.allItems=list;
        // Starting with the full list as the filtered view shows every title before any filtering
        // happens.
        this.filteredItems = list;
        notifyDataSetChanged();
    }
    
    /**
     * Titles are tested in order with equalsIgnoreCase, so a match must be exact apart from case;
     * for example "sepsis" gives "7.4.1.html". A title not in the chain returns without starting
     * anything, and s must be non-null because equalsIgnoreCase is called on it.
     */
    public void openTopic(String s) {
        String link;
        if(s.equalsIgnoreCase("Acute Bacterial Rhino Sinusitis (ABRS)"))
            link = "1.1.1.html";
        else if(s.equalsIgnoreCase("Fungal Rhinosinusitis"))
            link = "1.1.2.html";
        else if(s.equalsIgnoreCase("Definitions"))
            link = "1.3.1.html";
        else if(s.equalsIgnoreCase("Etiology"))
            link = "1.3.2.html";
        else if(s.equalsIgnoreCase("Acute Osteomyelitis (<6 weeks)"))
            link = "3.4.1.html";
        else if(s.equalsIgnoreCase("Chronic osteomyelitis (>6 weeks)"))
            link = "3.4.2.html";
        else if(s.equalsIgnoreCase("Native valve endocarditis"))
            link = "5.1.html";
        else if(s.equalsIgnoreCase("Prosthetic valve endocarditis (PVE)"))
            link = "5.2.html";
        else if(s.equalsIgnoreCase("Acute uncomplicated cystitis (females)"))
            link = "6.1.1.html";
        else if(s.equalsIgnoreCase("Acute uncomplicated cystitis (males)"))
            link = "6.1.2.html";
        else if(s.equalsIgnoreCase("Acute Pyelonephritis"))
            link = "6.1.3.html";
        else if(s.equalsIgnoreCase("Complicated UTI / Catheter related"))
            link = "6.1.4.html";
        else if(s.equalsIgnoreCase("Bacterial prostatitis (acute and chronic)"))
            link = "6.1.5.html";
        else if(s.equalsIgnoreCase("Asymptomatic bacteriuria"))
            link = "6.1.6.html";
        else if(s.equalsIgnoreCase("Acute febrile illness"))
            link = "7.1.1.html";
        else if(s.equalsIgnoreCase("Blood Stream Infections"))
            link = "7.2.1.html";
        else if(s.equalsIgnoreCase("Empiric Therapy"))
            link = "7.2.2.html";
        else if(s.equalsIgnoreCase("Staphylococcus aureus"))
            link = "7.2.3.html";
        else if(s.equalsIgnoreCase("Coagulase negative Staphylococcus"))
            link = "7.2.4.html";
        else if(s.equalsIgnoreCase("Enterococcus"))
            link = "7.2.5.html";
        else if(s.equalsIgnoreCase("Candida"))
            link = "7.2.6.html";
        else if(s.equalsIgnoreCase("Febrile neutropenia"))
            link = "7.3.1.html";
        else if(s.equalsIgnoreCase("Treatment"))
            link = "7.3.2.html";
        else if(s.equalsIgnoreCase("Remarks"))
            link = "7.3.3.html";
        else if(s.equalsIgnoreCase("Sepsis"))
            link = "7.4.1.html";
        else if(s.equalsIgnoreCase("Antimicrobial therapy"))
            link = "7.4.2.html";
        else if(s.equalsIgnoreCase("Introduction to Antimicrobials"))
            link = "introanti.html";
        else if(s.equalsIgnoreCase("Specimen Collection and Transport"))
            link = "specimen.html";
        else if(s.equalsIgnoreCase("Antimicrobial Stewardship goals"))
            link = "antimicrobial_stew.html";
        else if(s.equalsIgnoreCase("Penicillin Allergy"))
            link = "penicllin_allergy.html";
        else if(s.equalsIgnoreCase("Duration of Antibiotic therapy"))
            link = "duration_anti.html";
        else if(s.equalsIgnoreCase("How to choose your antibiotic"))
            link = "how_choose_antibiotics.html";
        else if(s.equalsIgnoreCase("Cautions while prescribing"))
            link = "cautions_prescribing.html";
        else if(s.equalsIgnoreCase("Common resistance mechanisms and their effects"))
            link = "common_resistance.html";
        else if(s.equalsIgnoreCase("Concentration v/s time dependent killing"))
            link = "concentration_time.html";
        else if(s.equalsIgnoreCase("Oral Bioavailability of common drugs"))
            link = "oral_bioavailability.html";
        else if(s.equalsIgnoreCase("Drug dosing"))
            link = "drug_dosing.html";
        else
            return;
        startDetails(link);
    }
    private void startDetails(String link) {
        Intent i = new Intent(context, DetailsActivity.class);
        // The "url" key is the one the about listener also uses to tell DetailsActivity which page
        // to load.
        i.putExtra("url",link);
        context.startActivity(i);
    }

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public Object getItem(int i) {
        return filteredItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position in the current filtered list, so after a filter change the
        // same id can refer to a different title.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A recycled row view is reused and a new one is inflated only when none is offered.
        if(view==null)
        {
            LayoutInflater inflater=LayoutInflater.from(context);
            view=inflater.inflate(R.layout.search_list_custom,viewGroup,false);
        }
        TextView tv=view.findViewById(R.id.list_data);
        tv.setText(filteredItems.get(i));
        // A new listener is set on every bind, so a recycled row's click uses its current position
        // i and not the position it was first bound with.
        tv.setOnClickListener(new TopicClickListener(this, i));
        return view;
    }

    @Override
    public Filter getFilter() {
        // The filter is created on first request and the same instance is returned after that.
        if (topicFilter == null){
            topicFilter = new TopicFilter();
        }
        return topicFilter;
    }

    public class TopicFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty constraint restores the full list. Otherwise titles are kept whose
            // upper-cased text contains the upper-cased constraint; for example "cyst" matches
            // both "Acute uncomplicated cystitis" titles.
            if (constraint != null && constraint.length() > 0) {

                List<String> tempList = new ArrayList<>();
                for (  int i = 0; i < allItems.size(); i++) {

                    if (allItems.get(i).toUpperCase().contains(constraint.toString().toUpperCase()) ) {
                        tempList.add(allItems.get(i));
                    }
                }
                // count is the size of the matched list, which is 0 when nothing matches; the
                // adapter then shows no rows.
                results.count = tempList.size();
                results.values = tempList;
            } else {
                results.count = allItems.size();
                results.values = allItems;
            }
            return results;
        }
        @SuppressWarnings("unchecked")
        @Override
        public void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // Filter runs performFiltering on a worker thread and delivers this call on the UI
            // thread, so filteredItems is swapped and the list refreshed on the UI thread.
            filteredItems = (List<String>) results.values;
            notifyDataSetChanged();
        }
    }
}
