/*
 * Reuses DetailsTextWatcher's find-in-page for SubListTwoActivity by passing its webView to the
 * protected constructor.
 */
package app.guide;

import com.solvotra.SubListTwoActivity;

/**
 * Finds the typed text in the page of SubListTwoActivity's webView.
 */
public class SearchTextWatcher extends DetailsTextWatcher {

    public SearchTextWatcher(SubListTwoActivity activity) {
        super(activity.webView);
    }
}
