package app.guide;

import android.support.v7.widget.SearchView;

import com.solvotra.SearchAvtivity;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchAvtivity activity;

    public SearchQueryListener(SearchAvtivity activity) {
        this.activity = activity;
    }

    /**
     * Returning false leaves the SearchView's default handling in place; nothing here filters the
     * list.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

}
