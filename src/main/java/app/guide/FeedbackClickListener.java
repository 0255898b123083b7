/*
 * A click builds a mailto URI with an encoded subject and an empty body. It then starts whichever
 * activity handles ACTION_VIEW for that URI, using the held activity as the context.
 */
package app.guide;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solvotra.MainActivity;

public class FeedbackClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public FeedbackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String uriText = "mailto:" + "feedback@guide.example" +
                "?&subject=" + Uri.encode("Feedback") +
                "&body=" + Uri.encode("");

        Uri uri = Uri.parse(uriText);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        activity.startActivity(intent);
    }
}
