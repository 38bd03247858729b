/*
 * Shows places from an AMap search as rows with the place's title as the name, its snippet as the
 * address, and a distance text built by formatDistance. A tap passes the row's current adapter
 * position to the listener set through setOnItemClickListener. The caller then looks the place up
 * in its own list by that position.
 */
package com.pelnetra.afng2004.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.hcsc.daohang.R;

import java.util.List;

/**
 * Places found around the user (name, address, distance); a tap reports the row's position.
 */
public class MainTccRecyclerViewAdapter extends BaseRecyclerAdapter<PoiItem> {

  /**
   * Null until it is set; taps are ignored while it is null.
   */
  public OnItemClickListener listener;

  public MainTccRecyclerViewAdapter(Context context, List<PoiItem> items) {
    super(context, items);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    PoiItem item = getItems().get(position);
    TextView name = holder.rootView.findViewById(R.id.tv_tcc_name);
    TextView address = holder.rootView.findViewById(R.id.tv_tcc_address);
    TextView distance = holder.rootView.findViewById(R.id.tv_tcc_distance);
    name.setText(item.getTitle());
    address.setText(item.getSnippet());
    distance.setText(formatDistance(item.getDistance()));
    holder.rootView.setOnClickListener(
        v -> {
          if (listener != null) {
            // The position is read at tap time, so it follows any later inserts and removals. It
            // can be RecyclerView.NO_POSITION (-1) while a layout is pending.
            listener.onItemClick(holder.getAdapterPosition());
          }
        });
  }

  /** Metres below 1000, else kilometres with one decimal: 850 gives "850米", 1234 "1.2公里". */
  public static String formatDistance(int meters) {
    // 999 gives "999米", while exactly 1000 gives "1.0公里".
    if (meters < 1000) {
      return meters + "米";
    }
    // Locale.US keeps the decimal separator a dot whatever the device language is.
    return String.format(java.util.Locale.US, "%.1f公里", meters / 1000f);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Rows inflate from the context given at construction, so that context must not be null.
    return new ViewHolder(
        LayoutInflater.from(getContext()).inflate(R.layout.item_tcc_poi, parent, false));
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  public interface OnItemClickListener {
    void onItemClick(int position);
  }
}
