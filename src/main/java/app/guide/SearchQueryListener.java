package app.guide;

import android.support.v7.widget.SearchView;

import com.solvotra.SearchAvtivity;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchAvtivity activity;

    public SearchQueryListener(SearchAvtivity activity) {
        this.activity = activity;
    }

    /**
     * Returning false leaves the SearchView's default handling in place; typing filters the list.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.adapter.getFilter().filter(newText);
        return false;
    }

}
