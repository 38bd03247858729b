/*
 * Binds scenic spots to cards built from item_scenic_spot, each with a Glide-loaded poster, a
 * title and a VIP mark. setItems replaces the whole list and redraws every card. A tap on a card
 * hands the spot bound to that card to the listener given at construction.
 */
package com.pelnetra.afng2004.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.net.CacheUtils;
import com.pelnetra.afng2004.net.common.vo.ScenicSpotVO;
import com.pelnetra.afng2004.net.constants.FeatureEnum;

import java.util.List;

/**
 * Scenic spots listed on the explore page: poster, title and, for VIP-only spots the user cannot
 * open yet, a VIP mark. A tap hands the spot to the listener.
 */
public class MainItemSearchAdapter209 extends BaseRecyclerAdapter<ScenicSpotVO> {

  /**
   * May be null; taps are then ignored.
   */
  public final OnItemClickListener listener;

  public MainItemSearchAdapter209(OnItemClickListener listener) {
    // Starts with no context and no items: cards inflate from the parent's context, and the items
    // arrive through setItems.
    super(null, null);
    this.listener = listener;
  }

  public void setItems(List<ScenicSpotVO> list) {
    // No change to a single item is reported, so every visible card is rebound.
    setItems(list, true);
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    ScenicSpotVO item = getItems().get(position);
    ImageView poster = holder.rootView.findViewById(R.id.iv_spot_poster);
    TextView title = holder.rootView.findViewById(R.id.tv_spot_title);
    TextView vip = holder.rootView.findViewById(R.id.tv_spot_vip);
    title.setText(item.getTitle());
    // Same rule and image address as the scenic spot grid (DataListAdapter).
    boolean locked =
        item.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.BEIDOU);
    // The mark shows only when all three tests hold. For example, a VIP spot shows it while
    // payment is required and BEIDOU is not yet usable, and hides it once either test fails.
    vip.setVisibility(locked ? View.VISIBLE : View.GONE);
    // The poster's relative path is appended to a prefix from the remote config, which falls back
    // to the default written here.
    String prefix =
        CacheUtils.getConfig("mapvr_image_url_prefix", "https://cdn.example/static/mapvr/");
    Glide.with(poster).load(prefix + item.getPoster()).into(poster);
    // The click listener is set again on each bind, so a recycled card reports the spot it now
    // shows.
    holder.rootView.setOnClickListener(
        v -> {
          if (listener != null) {
            listener.onItemClick(item);
          }
        });
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_scenic_spot, parent, false));
  }

  public interface OnItemClickListener {
    void onItemClick(ScenicSpotVO vo);
  }
}
