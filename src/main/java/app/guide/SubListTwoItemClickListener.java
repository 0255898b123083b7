/*
 * Hands the title at the tapped position of SubListTwoActivity's subItems to that activity's
 * openPageForTitle.
 */
package app.guide;

import android.view.View;
import android.widget.AdapterView;

import com.solvotra.SubListTwoActivity;

public class SubListTwoItemClickListener implements AdapterView.OnItemClickListener {
    public final SubListTwoActivity activity;

    public SubListTwoItemClickListener(SubListTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used directly as an index, so subItems must be the list shown by the
        // ListView.
        activity.openPageForTitle(activity.subItems.get(position));
    }
}
