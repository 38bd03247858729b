/*
 * Shows scenic spots as rows of title and poster image, with each image loaded from a configured
 * URL prefix joined to the spot's poster path. The prefix, the pay requirement and the BEIDOU
 * feature flag are read from CacheUtils once in the constructor, so an existing adapter does not
 * see later changes to them. A row tap passes its spot to the optional OnScenicSpotClickListener.
 */
package com.pelnetra.afng2004.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hcsc.daohang.R;
import com.pelnetra.afng2004.net.CacheUtils;
import com.pelnetra.afng2004.net.common.vo.ScenicSpotVO;
import com.pelnetra.afng2004.net.constants.FeatureEnum;

import app.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DataListAdapter extends RecyclerView.Adapter<DataListAdapter.DataViewHolder> {

  public final OnScenicSpotClickListener listener;

  public List<ScenicSpotVO> items;

  public final String imagePrefix;

  public final boolean needPay;

  public final boolean beidouEnabled;

  public DataListAdapter(OnScenicSpotClickListener listener) {
    this.listener = listener;

    imagePrefix =
        CacheUtils.getConfig(
            "mapvr_image_url_prefix", "https://cdn.example/static/mapvr/");
    needPay = CacheUtils.isNeedPay();
    beidouEnabled = CacheUtils.canUse(FeatureEnum.BEIDOU);
  }

  public void addItems(final List<ScenicSpotVO> list) {
    // Null or empty input returns without a redraw; otherwise the list is created on first use and
    // the new items are appended after the current ones.
    if (list == null || list.isEmpty()) {
      return;
    }

    if (items == null) {
      items = new ArrayList<>();
    }

    items.addAll(list);

    this.notifyDataSetChanged();
  }

  @NotNull
  @Override
  public DataViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
    View inflate =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.adapter_internall_list, parent, false);
    return new DataViewHolder(inflate);
  }

  @Override
  public void onBindViewHolder(@NonNull @NotNull DataViewHolder holder, int position) {
    ScenicSpotVO item = items.get(position);
    holder.titleView.setText(item.getTitle());

    // The VIP badge appears only when BEIDOU is off, payment is needed and the spot is VIP;
    // otherwise the drawable is cleared, since a recycled row may still carry one.
    if (!beidouEnabled && needPay && item.isVip()) {
      Drawable drawableRight =
          holder.itemView.getContext().getResources().getDrawable(R.mipmap.vipitem_bg);
      // setCompoundDrawables draws by the drawable's bounds, so they are set to its minimum size
      // first.
      drawableRight.setBounds(
          0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
      holder.titleView.setCompoundDrawables(null, null, drawableRight, null);
    } else {
      holder.titleView.setCompoundDrawables(null, null, null, null);
    }
    ImageLoader.loadImage(
        holder.iconView.getContext(), imagePrefix + item.getPoster(), holder.iconView);
    holder.itemView.setOnClickListener(v -> dispatchClick(item, v));
  }

  private void dispatchClick(ScenicSpotVO item, View v) {
    if (listener != null) {
      listener.onScenicSpotClick(item);
    }
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  public static class DataViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public ImageView iconView;

    public DataViewHolder(@NonNull @NotNull View itemView) {
      super(itemView);
      titleView = itemView.findViewById(R.id.tv_name);
      iconView = itemView.findViewById(R.id.iv_icon);
    }
  }

  public void setItems(List<ScenicSpotVO> items) {
    // Keeps the caller's list itself, so a later addItems appends into that same list.
    this.items = items;
    notifyDataSetChanged();
  }

  public static interface OnScenicSpotClickListener {
    void onScenicSpotClick(ScenicSpotVO item);
  }
}
