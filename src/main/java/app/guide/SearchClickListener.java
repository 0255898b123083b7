/*
 * A click opens the search screen by starting SearchAvtivity from the held activity, with no
 * extras.
 */
package app.guide;

import android.content.Intent;
import android.view.View;

import com.solvotra.MainActivity;
import com.solvotra.SearchAvtivity;

public class SearchClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public SearchClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i=new Intent(activity, SearchAvtivity.class);
        activity.startActivity(i);

    }
}
