/*
 * Lists songs by name and singer and groups them under an upper-case letter taken from each song's
 * first-letter field, with '#' for anything outside A–Z. During a bind, a row shows its letter
 * header only when it is the first row with that letter, as found by getPositionForSection.
 * Headers therefore come out right only when the list is sorted by letter. A tap reports the row's
 * current adapter position to the listener.
 */
package com.pelnetra.afng2004.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hcsc.daohang.R;
import com.pelnetra.afng2004.entity.MusicInfo;

import java.util.List;

/**
 * The device's songs, sorted by first letter; the first song of each letter shows the letter
 * above it. A tap reports the row's position.
 */
public class RecyclerViewAdapter extends BaseRecyclerAdapter<MusicInfo> {

  /**
   * Null until it is set; taps are ignored while it is null.
   */
  public OnItemClickListener listener;

  public RecyclerViewAdapter(Context context, List<MusicInfo> items) {
    super(context, items);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    MusicInfo song = getItems().get(position);
    TextView letter = holder.rootView.findViewById(R.id.tv_music_letter);
    TextView name = holder.rootView.findViewById(R.id.tv_music_name);
    TextView singer = holder.rootView.findViewById(R.id.tv_music_singer);
    char section = sectionOf(song);
    // For letters A, A, B, rows 0 and 2 show a header and row 1 hides it.
    letter.setVisibility(getPositionForSection(section) == position ? View.VISIBLE : View.GONE);
    letter.setText(String.valueOf(section));
    name.setText(song.getName());
    singer.setText(song.getSinger());
    holder.rootView.setOnClickListener(
        v -> {
          if (listener != null) {
            listener.onItemClick(holder.getAdapterPosition());
          }
        });
  }

  /** The first position whose song is filed under the letter ('#' for non-letters), or -1. */
  public int getPositionForSection(char section) {
    // This is a linear scan from the top, so each bind costs time in proportion to the length of
    // the list.
    for (int i = 0; i < getItemCount(); i++) {
      if (sectionOf(getItems().get(i)) == section) {
        return i;
      }
    }
    return -1;
  }

  private static char sectionOf(MusicInfo song) {
    String first = song.getFirstLetter();
    // Only the first character counts: "zhou" gives 'Z', while a null or empty field gives '#'.
    char c = first == null || first.isEmpty() ? '#' : Character.toUpperCase(first.charAt(0));
    // Letters that upper-case to something outside A–Z, such as 'é', and digits such as '3' all
    // fall into '#'.
    return c >= 'A' && c <= 'Z' ? c : '#';
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(
        LayoutInflater.from(getContext()).inflate(R.layout.item_music, parent, false));
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  public interface OnItemClickListener {
    void onItemClick(int position);
  }
}
