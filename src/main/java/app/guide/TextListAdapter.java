/*
 * Adapts a list of strings to a ListView, showing each string as text in the search_list_custom
 * row layout and reusing recycled rows.
 */
package app.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvotra.R;

import java.util.List;

public class TextListAdapter extends BaseAdapter {

    public List<String> items;
    public Context context;
    public TextListAdapter(Context context, List<String> items)
    {
        this.context = context;
        this.items = items;
    }
    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so an id stays stable only while the list keeps its
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused with only its text replaced; a new row is inflated only when
        // none is offered.
        if(convertView == null)
        {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.search_list_custom,parent,false);
        }
        String content = this.items.get(position);
        TextView textView = convertView.findViewById(R.id.list_data);
        textView.setText(content);
        return convertView;
    }

}
