/*
 * Base for the list adapters. It holds a row list and a context, answers BaseAdapter's count, item
 * and id queries from that list, and gives subclasses an inflater and a tag-based view cache for
 * their getView. None of the list-changing methods calls notifyDataSetChanged, so callers must do
 * that after changing rows.
 */
package app.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

  public Context context;
  public List<T> items;

  public BaseListAdapter(Context context, List<T> items) {
    this.context = context;
    this.items = items;
  }

  /**
   * If there is no current list, the caller's list object itself is taken; otherwise its rows are
   * appended to the current list.
   */
  public void addItems(List<T> items) {
    if (this.items == null) {
      this.items = items;
    } else {
      this.items.addAll(items);
    }
  }

  /**
   * Clears the current list and copies the new rows in; a null argument leaves the list empty, but
   * a null current list takes the argument as it is.
   */
  public void replaceItems(List<T> items) {
    if (this.items == null) {
      this.items = items;
    } else {
      this.items.clear();
      if (items != null) {
        this.items.addAll(items);
      }
    }
  }

  /**
   * True swaps in the caller's list object; false keeps the current list object and copies the
   * rows in through replaceItems.
   */
  public void setItems(List<T> items, boolean isInvalidate) {
    if (isInvalidate) {
      this.items = items;
    } else {
      replaceItems(items);
    }
  }

  public LayoutInflater getInflater() {
    return LayoutInflater.from(context);
  }

  public List<T> getItems() {
    return items;
  }

  public Context getContext() {
    return context;
  }

  @Override
  public int getCount() {
    return items == null ? 0 : items.size();
  }

  @Override
  public Object getItem(int position) {
    return items == null ? null : items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  public static class ViewHolder {
    /**
     * Caches each child looked up by id in a SparseArray kept as the row's tag, so a recycled row
     * finds its children without searching again; the row's tag must hold nothing else.
     */
    public static <T extends View> T findView(View view, int id) {
      SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
      if (viewHolder == null) {
        viewHolder = new SparseArray<>();
        view.setTag(viewHolder);
      }
      View childView = viewHolder.get(id);
      if (childView == null) {
        childView = view.findViewById(id);
        viewHolder.put(id, childView);
      }
      return (T) childView;
    }
  }
}
