/*
 * Shows each suggestion's name as a tile from item_search_item and passes the tapped name to the
 * listener. setList replaces all items and redraws every tile.
 */
package com.pelnetra.afng2004.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hcsc.daohang.R;
import com.pelnetra.afng2004.entity.SearchItemBean;

import java.util.List;

/**
 * The suggested search words shown as tiles; a tap hands the word to the listener.
 */
public class SearchItemAdapter extends BaseRecyclerAdapter<SearchItemBean> {

  /**
   * May be null; taps are then ignored.
   */
  public final OnItemClickListener listener;

  public SearchItemAdapter(OnItemClickListener listener) {
    // Starts with no context and no items: setList supplies the items, and tiles inflate from the
    // parent's context.
    super(null, null);
    this.listener = listener;
  }

  public void setList(List<SearchItemBean> list) {
    setItems(list, true);
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // The name is read once at bind time and captured by the click lambda, so a tap reports the
    // text the tile shows.
    String word = getItems().get(position).getName();
    TextView text = holder.rootView.findViewById(R.id.tv_search_item);
    text.setText(word);
    holder.rootView.setOnClickListener(
        v -> {
          if (listener != null) {
            listener.onItemClick(word);
          }
        });
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_item, parent, false));
  }

  public interface OnItemClickListener {
    void onItemClick(String word);
  }
}
