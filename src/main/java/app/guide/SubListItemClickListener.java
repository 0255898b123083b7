/*
 * Opens the second-level list for a tapped row of SubListActivity, passing the row's title to
 * SubListTwoActivity under the "url" key.
 */
package app.guide;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solvotra.SubListActivity;
import com.solvotra.SubListTwoActivity;

public class SubListItemClickListener implements AdapterView.OnItemClickListener {
    public final SubListActivity activity;

    public SubListItemClickListener(SubListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

        Intent i = new Intent(activity,SubListTwoActivity.class);
        // position indexes activity.items, the list the activity's adapter shows, so the tapped
        // title is the value sent.
        i.putExtra("url",activity.items.get(position));
        activity.startActivity(i);

    }
}
