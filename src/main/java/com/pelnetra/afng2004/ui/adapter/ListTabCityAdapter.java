/*
 * Shows countries as selectable name tabs, highlighting the one whose id matches selectedId with a
 * filled background and white text and drawing the rest in the normal style. setSelectedId and
 * setItems each redraw every row. A tap only passes the country to the optional
 * OnCityClickListener and does not change the selection itself.
 */
package com.pelnetra.afng2004.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hcsc.daohang.R;
import com.pelnetra.afng2004.net.CacheUtils;
import com.pelnetra.afng2004.net.common.vo.CountryVO;
import com.pelnetra.afng2004.net.constants.FeatureEnum;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ListTabCityAdapter extends RecyclerView.Adapter<ListTabCityAdapter.CityViewHolder> {

  public final OnCityClickListener listener;

  public List<CountryVO> items;

  public final String imagePrefix;

  public final boolean needPay;

  public final boolean beidouEnabled;
  /**
   * Starts at 0, so until setSelectedId runs, only a country with id 0 is highlighted.
   */
  public long selectedId;

  public ListTabCityAdapter(OnCityClickListener listener) {
    this.listener = listener;

    imagePrefix =
        CacheUtils.getConfig(
            "mapvr_image_url_prefix", "https://cdn.example/static/mapvr/");
    needPay = CacheUtils.isNeedPay();
    beidouEnabled = CacheUtils.canUse(FeatureEnum.BEIDOU);
  }

  @NotNull
  @Override
  public CityViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
    View inflate =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lt, parent, false);
    return new CityViewHolder(inflate);
  }

  @Override
  public void onBindViewHolder(@NonNull @NotNull CityViewHolder holder, int position) {
    CountryVO item = items.get(position);
    holder.nameView.setText(item.getName());
      // Both branches set background and colour, so a recycled tab never keeps the previous row's
      // selected style.
      if(selectedId==item.getId()){
          holder.nameView.setBackground(holder.itemView.getContext().getDrawable(R.drawable.bg_12_dialog));
          holder.nameView.setTextColor(Color.parseColor("#ffffff"));
      }else {
          holder.nameView.setBackground(holder.itemView.getContext().getDrawable(R.drawable.item_tab_city_n));
          holder.nameView.setTextColor(Color.parseColor("#333333"));
      }
    holder.itemView.setOnClickListener(v -> dispatchClick(item, v));
  }

  private void dispatchClick(CountryVO item, View v) {
    if (listener != null) {
      listener.onCityClick(item);
    }
  }

    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
        // Redraws every row because both the old and the new selected tab change style.
        notifyDataSetChanged();
    }
    public void setItems(List<CountryVO> items) {
    // Keeps the caller's list without copying; a null list shows no rows.
    this.items = items;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  public interface OnCityClickListener {
    void onCityClick(CountryVO item);
  }

  public static class CityViewHolder extends RecyclerView.ViewHolder {

    public TextView nameView;

    public CityViewHolder(@NonNull @NotNull View itemView) {
      super(itemView);
      nameView = itemView.findViewById(R.id.tvName);
    }
  }
}
