/*
 * Connects a row click to the adapter. The stored position is looked up in adapter.filteredItems
 * when the click happens, and that title is passed to openTopic.
 */
package app.guide;

import android.view.View;

public class TopicClickListener implements View.OnClickListener {

    public final TopicListAdapter adapter;
    public final int position;

    public TopicClickListener(TopicListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.openTopic(adapter.filteredItems.get(position));
    }
}
