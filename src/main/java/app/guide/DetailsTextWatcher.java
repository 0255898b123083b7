/*
 * Runs a find-in-page on a WebView whenever the watched text changes: onTextChanged passes the
 * field's whole current text to findAllAsync, and the before and after callbacks do nothing. The
 * WebView is fixed at construction, either taken from the activity or handed in by a subclass.
 */
package app.guide;

import android.text.Editable;
import android.text.TextWatcher;
import android.webkit.WebView;

import com.solvotra.DetailsActivity;

/**
 * Finds the typed text in the page of the activity's webView.
 */
public class DetailsTextWatcher implements TextWatcher {

    public final WebView webView;

    public DetailsTextWatcher(DetailsActivity activity) {
        this(activity.webView);
    }

    protected DetailsTextWatcher(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Highlights every match in the page shown.
        webView.findAllAsync(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
