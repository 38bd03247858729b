/*
 * Lists past search strings as rows and reports a tap on a row to an optional listener with that
 * row's string.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hcsc.daohang.R;

import java.util.List;

public class SearchHistoryAdapter extends BaseListAdapter<String> {

    public SearchHistoryListener listener;

    public SearchHistoryAdapter(Context context, List<String> items) {
        super(context, items);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.adapter_search_history, parent, false);
        }

        TextView startTextView = ViewHolder.findView(convertView, R.id.text_start);
        // The string is read from the list at tap time by position, so if the list changed after
        // the bind, the entry now at that position is the one sent.
        ViewHolder.findView(convertView, R.id.rootSearchHistory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSearchHistoryClick(getItems().get(position));
                }
            }
        });

        startTextView.setText(getItems().get(position));
        return convertView;
    }

    public interface SearchHistoryListener {
        void onSearchHistoryClick(String item);

        void onSearchHistoryDelete(String item);
    }

    public void setOnSearchHistoryDeleteListener(SearchHistoryListener listener) {
        this.listener = listener;
    }

}
