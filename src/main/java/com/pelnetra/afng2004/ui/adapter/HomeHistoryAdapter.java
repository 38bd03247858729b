/*
 * Shows history places as rows with just a name, each forwarding a tap to the
 * OnHistoryClickListener set through setOnItemClickListener.
 */
package com.pelnetra.afng2004.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hcsc.daohang.R;
import com.pelnetra.afng2004.entity.PoiBean;

import java.util.List;

public class HomeHistoryAdapter extends BaseRecyclerAdapter<PoiBean> {

  /**
   * May stay null, in which case taps are ignored.
   */
  public OnHistoryClickListener listener;

  public HomeHistoryAdapter(Context context, List<PoiBean> items) {
    super(context, items);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    TextView name = holder.rootView.findViewById(R.id.text_start);
    name.setText(getItems().get(position).getName());

    holder
        .rootView
        .findViewById(R.id.rootSearchHistory)
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                if (listener != null) {
                  // Reads the item at the position captured when the row was bound, from the list
                  // as it is at click time.
                  listener.onHistoryClick(getItems().get(position));
                }
              }
            });
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflates from the adapter's Context without attaching, since RecyclerView adds the row.
    return new ViewHolder(
        LayoutInflater.from(getContext()).inflate(R.layout.adapter_search_history, parent, false));
  }

  public void setOnItemClickListener(OnHistoryClickListener listener) {
    this.listener = listener;
  }

  public interface OnHistoryClickListener {
    void onHistoryClick(final PoiBean poi);
  }
}
