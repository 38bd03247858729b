/*
 * Provides a RecyclerView adapter base that holds a typed item list and a Context, leaving row
 * creation and binding to subclasses, which read rows through getItems and inflate through
 * getContext. Every row uses the same ViewHolder, which only keeps the inflated root, so
 * subclasses look up child views on each bind.
 */
package com.pelnetra.afng2004.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> {
  public List<T> items;

  public Context context;

  public BaseRecyclerAdapter(Context context, List<T> items) {
    this.context = context;
    this.items = items;
  }

  public void replaceItems(List<T> newItems) {
    // Copies the given list so later edits to the caller's list don't reach the adapter, then
    // redraws every row.
    items = new ArrayList<>(newItems);

    notifyDataSetChanged();
  }

  // When internal, the list is swapped in place without copying or notifying.
  public void setItems(List<T> list, boolean isInteral) {
    if (isInteral) {
      items = list;
    } else {
      replaceItems(list);
    }
  }

  public List<T> getItems() {
    return items;
  }

  public Context getContext() {
    return context;
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  @Override
  public abstract void onBindViewHolder(ViewHolder holder, int position);

  @Override
  public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

  public static class ViewHolder extends RecyclerView.ViewHolder {

    public View rootView;

    public ViewHolder(View itemView) {
      super(itemView);
      this.rootView = itemView;
    }
  }
}
