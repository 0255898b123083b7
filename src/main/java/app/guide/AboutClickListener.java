/*
 * A click opens the about page by starting DetailsActivity from the held activity with the about
 * page's file name in the "url" extra.
 */
package app.guide;

import android.content.Intent;
import android.view.View;

import com.solvotra.DetailsActivity;
import com.solvotra.MainActivity;

public class AboutClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public AboutClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i=new Intent(activity, DetailsActivity.class);
        i.putExtra("url","about_us.html");
        activity.startActivity(i);
    }
}
