/*
 * Shows a list of text lines, one per item_route_detail row; rows do not respond to taps.
 */
package com.pelnetra.afng2004.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hcsc.daohang.R;

import java.util.List;

/**
 * The turn-by-turn lines of a planned drive, one description per row.
 */
public class RouteDetailsAdapter extends BaseRecyclerAdapter<String> {

  /**
   * The items come in through the constructor, and rows inflate from this context, so the context
   * must not be null.
   */
  public RouteDetailsAdapter(Context context, List<String> items) {
    super(context, items);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    TextView text = holder.rootView.findViewById(R.id.tv_route_detail);
    // The string is shown exactly as given; a null string gives an empty row.
    text.setText(getItems().get(position));
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(
        LayoutInflater.from(getContext()).inflate(R.layout.item_route_detail, parent, false));
  }
}
