/*
 * Shows the guide's sections as expandable rows in a RecyclerView and turns a tap on a topic into
 * navigation. Each row's holder builds enough topic TextViews for the longest section once, and
 * onBindViewHolder fills and shows only as many as the bound section has. Tapping a section title
 * toggles its topic list. Tapping a topic compares its text, ignoring case, with fixed titles; a
 * match opens an asset page in DetailsActivity or a category list in SubListActivity, and any
 * other text opens SearchAvtivity.
 */
package app.guide;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.util.ViewTextUtils;

import com.solvotra.DetailsActivity;
import com.solvotra.R;
import com.solvotra.SearchAvtivity;
import com.solvotra.SubListActivity;

import java.util.ArrayList;

/**
 * There is one adapter item per Section, and the item position indexes sections directly.
 */
public class SectionListAdapter extends RecyclerView.Adapter<SectionListAdapter.SectionViewHolder> {


/**
 * This list is read when binding and again when each holder is created. It should be complete
 * before the RecyclerView creates holders, because a holder counts its topic views only once, in
 * its constructor.
 */
public ArrayList<Section> sections;


    public SectionListAdapter(ArrayList<Section> sections) {
        this.sections = sections;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself; the parent is
        // still passed so the layout's params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_list, parent, false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        // Holders are recycled, so every bind collapses the topic list, resets the arrow and
        // rewrites each pooled view. A row expanded for one section starts collapsed for the next.
        Section section = sections.get(position);
        holder.parentNameView.setText(section.title);
        LinearLayout childLayout = holder.childLayout;
        childLayout.setVisibility(View.GONE);
        holder.parentNameView.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_keyboard_arrow_down_black_24dp,0);
        for (int i = 0; i < childLayout.getChildCount(); i++) {
            // The cast holds because the holder constructor puts only TextViews into childLayout.
            TextView textView = (TextView)childLayout.getChildAt(i);
            // Sections with fewer topics than the created views hide the extra ones
            if (i < section.topics.size()) {
                // With the sections built in MainActivity, binding "Antimicrobial Basics" to a
                // holder with 9 views fills views 0 to 2 with its 3 topics and hides views 3 to 8.
                Topic object = section.topics.get(i);
                textView.setText(object.title);
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    /**
     * There is one holder per row view. It is the click listener for its section title and for
     * every topic view, and it starts activities from the row's context.
     */
    public class SectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView parentNameView;
        public LinearLayout childLayout;
        public Context context;

        public SectionViewHolder(View itemView) {
            super(itemView);

            context = itemView.getContext();

            parentNameView = itemView.findViewById(R.id.tv_parentName);
            childLayout = itemView.findViewById(R.id.ll_child_items);
            // Rows start collapsed, and onClick toggles this visibility.
            childLayout.setVisibility(View.GONE);

            // Counts the longest section's topics so that every holder gets the same number of
            // views. With MainActivity's lists of 3, 8 and 9 topics, this is 9.
            int maxChildCount = 0;
            for(int i = 0; i < sections.size();i++) {
                int topicCount = sections.get(i).topics.size();
                if (topicCount > maxChildCount) {
                    maxChildCount = topicCount;
                }
            }


            /**
             *  Create maximum no. of textviews required and add to layout
             */

            for (int i = 0; i < maxChildCount; i++) {
                TextView textView = new TextView(this.context);
                // Topic views get ids 0, 1, 2 and so on by index. onClick only checks whether an
                // id equals R.id.tv_parentName, so every other view counts as a topic.
                textView.setId(i);
                // These padding values are in pixels, as View.setPadding takes them.
                textView.setPadding(30, 20, 20, 20);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setTextColor(context.getResources().getColor(R.color.white));
                textView.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_arrow_forward_black_24dp,0);
                textView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.background_sub_module_text));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                textView.setOnClickListener(this);


                // Width fills the row and height wraps the text, so each topic is a full-width
                // tappable line.
                childLayout.addView(textView, params);
            }
            parentNameView.setOnClickListener(this);
        }

        /**
         * page is an asset file name; DetailsActivity appends it to its asset path.
         */
        public void openDetails(String page)
        {
            Intent i = new Intent(context, DetailsActivity.class);
            i.putExtra("url",page);
            context.startActivity(i);
        }

        /**
         * title is a category title sent under the "url" key. SubListActivity matches it against
         * its own titles, ignoring case.
         */
        public void openSubList(String title)
        {
            Intent i = new Intent(context, SubListActivity.class);
            i.putExtra("url",title);
            context.startActivity(i);
        }

        @Override
        public void onClick(View v) {
            // On a title tap, the arrow points up while the topics are shown and down while they
            // are hidden, matching the state set on bind.
            if(v.getId() == R.id.tv_parentName) {
                if (childLayout.getVisibility() == View.VISIBLE) {
                    childLayout.setVisibility(View.GONE);
                    parentNameView.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_keyboard_arrow_down_black_24dp,0);
                } else {
                    childLayout.setVisibility(View.VISIBLE);
                    parentNameView.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_keyboard_arrow_up_black_24dp,0);
                }
            }
            else
            {
                // Only the topic TextViews and parentNameView have this listener, so any other id
                // here belongs to a topic TextView, and its displayed title decides the target.
                TextView view = (TextView)v;
                // Only the seven category branches below set query and fall through to
                // openSubList; every other matched branch returns after starting its activity.
                String query = "";
                // Branches are tested in order and compare the whole text ignoring case. So
                // MainActivity's "How to choose your Antibiotic" still matches the lower-case
                // title here and opens how_choose_antibiotics.html.
                if(ViewTextUtils.textEqualsIgnoreCase(view,"Introduction to Antimicrobials"))
                {
                    openDetails("introanti.html");
                        return;
                }

                else if(ViewTextUtils.textEqualsIgnoreCase(view,"Specimen Collection and Transport"))
                {
                    openDetails("specimen.html");
                        return;
                }


                else if(ViewTextUtils.textEqualsIgnoreCase(view,"Antimicrobial Stewardship goals"))
                {
                    openDetails("antimicrobial_stew.html");
                        return;
                }

                else if(ViewTextUtils.textEqualsIgnoreCase(view,"Penicillin Allergy"))
                {
                    openDetails("penicllin_allergy.html");
                        return;
                }

                else if(ViewTextUtils.textEqualsIgnoreCase(view,"Duration of Antibiotic therapy"))
                {
                    openDetails("duration_anti.html");
                        return;
                }
                else if(ViewTextUtils.textEqualsIgnoreCase(view,"How to choose your antibiotic"))
                {
                    openDetails("how_choose_antibiotics.html");
                        return;
                }
                else if(ViewTextUtils.textEqualsIgnoreCase(view,"Cautions while prescribing"))
                {
                    openDetails("cautions_prescribing.html");
                        return;
                }
                else if(ViewTextUtils.textEqualsIgnoreCase(view,"Common resistance mechanisms and their effects"))
                {
                    openDetails("common_resistance.html");
                        return;
                }
                else if(ViewTextUtils.textEqualsIgnoreCase(view,"Concentration v/s time dependent killing"))
                {
                    openDetails("concentration_time.html");
                        return;
                }
                else if(ViewTextUtils.textEqualsIgnoreCase(view,"Oral Bioavailability of common drugs"))
                {
                    openDetails("oral_bioavailability.html");
                        return;
                }
                else if(ViewTextUtils.textEqualsIgnoreCase(view,"Drug dosing"))
                {
                    openDetails("drug_dosing.html");

                        return;
                }



                else if(ViewTextUtils.textEqualsIgnoreCase(view,"Respiratory Infections"))
                      query = "Respiratory Infections";

                else if(ViewTextUtils.textEqualsIgnoreCase(view,"Gastrointestinal Infections"))
                    query = "Gastrointestinal Infections";

                else if(ViewTextUtils.textEqualsIgnoreCase(view,"Skin, Soft Tissue and Bone Infections"))
                    query = "Skin, Soft Tissue and Bone Infections";

                else if(ViewTextUtils.textEqualsIgnoreCase(view,"Neurological Infections"))
                    query = "Neurological Infections";

                else if(ViewTextUtils.textEqualsIgnoreCase(view,"Cardiovascular Infections"))
                    query = "Cardiovascular Infections";

                else if(ViewTextUtils.textEqualsIgnoreCase(view,"Urogenital Infections"))
                    query = "Urogenital Infections";

                else if(ViewTextUtils.textEqualsIgnoreCase(view,"Febrile Illness and Sepsis"))
                    query  = "Febrile Illness and Sepsis";

                else if(ViewTextUtils.textEqualsIgnoreCase(view,"List of Contributors"))
                {
                    openDetails("cont_list.html");
                        return;
                }
                else if(ViewTextUtils.textEqualsIgnoreCase(view,"References"))
                {
                    // References sits in the syndromic section in MainActivity, but this branch
                    // returns before openSubList, so it opens a page rather than a category list.
                    openDetails("ref.html");
                        return;
                }
                else {
                    // Any title not matched above shows a short toast and opens the search screen,
                    // returning before openSubList.
                    Intent i = new Intent(context, SearchAvtivity.class);
                    Toast.makeText(context, "coming soon", Toast.LENGTH_SHORT).show();
                    context.startActivity(i);
                        return;
                }

                // Reached only after a category match. query carries the same title text, such as
                // "Neurological Infections", which SubListActivity compares ignoring case to pick
                // its list.
                openSubList(query);
            }
        }

    }
}
