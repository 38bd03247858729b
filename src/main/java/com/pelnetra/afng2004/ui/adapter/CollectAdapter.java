/*
 * Lists saved places as rows of name and address, with a checkbox icon that reflects the check
 * flag only in edit mode. In edit mode a tap toggles that flag and rebinds the row; otherwise it
 * hands the place to the OnPoiClickListener given at construction. getCheckedItems, checkAll and
 * uncheckAll work on the same check flags stored in the PoiBean items.
 */
package com.pelnetra.afng2004.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hcsc.daohang.R;
import com.pelnetra.afng2004.entity.PoiBean;

import java.util.ArrayList;
import java.util.List;

public class CollectAdapter extends BaseRecyclerAdapter<PoiBean> {

  public OnPoiClickListener listener;

  /**
   * Read on every bind and click; after changing it, callers need to refresh the rows for the
   * icons to switch.
   */
  public boolean editMode;

  public CollectAdapter(Context context, List<PoiBean> items, OnPoiClickListener listener) {
    super(context, items);

    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    PoiBean poiBean = getItems().get(position);
    LinearLayout rootLin = holder.rootView.findViewById(R.id.rootLin);
    TextView name = holder.rootView.findViewById(R.id.title);
    TextView context = holder.rootView.findViewById(R.id.context);
    ImageView checkbox = holder.rootView.findViewById(R.id.checkboxCollect);

    name.setText(poiBean.getName());
    context.setText(poiBean.getAddress());

    if (editMode) {
      checkbox.setImageResource(
          poiBean.isCheck() ? R.mipmap.coll_box_s : R.mipmap.coll_box_n);
    } else {
      checkbox.setImageResource(R.mipmap.native_icon2);
    }

    rootLin.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (editMode) {
              // Flips the stored flag and rebinds only this row, which redraws its checkbox icon
              // from the new value.
              getItems().get(position).setCheck(!poiBean.isCheck());
              notifyItemChanged(position);
            } else {
              listener.onPoiClick(poiBean);
            }
          }
        });
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(
        LayoutInflater.from(getContext()).inflate(R.layout.adapter_collect, parent, false));
  }

  public List<PoiBean> getCheckedItems() {
    List<PoiBean> pois = getItems();
    // Returns a new list of the checked items in their list order, or an empty list if none are
    // checked.
    List<PoiBean> newPois = new ArrayList<>();

    for (int i = 0; i < pois.size(); i++) {
      if (pois.get(i).isCheck()) {
        newPois.add(pois.get(i));
      }
    }

    return newPois;
  }

  public void checkAll() {
    List<PoiBean> pois = getItems();
    // A null or empty list skips the redraw.
    if (pois != null && pois.size() > 0) {
      for (int i = 0; i < pois.size(); i++) {
        pois.get(i).setCheck(true);
      }

      notifyDataSetChanged();
    }
  }

  public void uncheckAll() {
    List<PoiBean> pois = getItems();
    if (pois != null && pois.size() > 0) {
      for (int i = 0; i < pois.size(); i++) {
        pois.get(i).setCheck(false);
      }

      notifyDataSetChanged();
    }
  }

  public interface OnPoiClickListener {
    void onPoiClick(final PoiBean poiBean);
  }
}
