package com.pelnetra.afng2004.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.route.WalkStep;
import com.hcsc.daohang.R;

import java.util.List;

/**
 * The steps of a walking route. The caller puts a blank step at each end: the first row always
 * shows the start and the last the destination, the rows between show each step's instruction.
 */
public class WalkDetailsAdapter extends BaseRecyclerAdapter<WalkStep> {

  public WalkDetailsAdapter(Context context, List<WalkStep> items) {
    super(context, items);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    ImageView dirView = holder.rootView.findViewById(R.id.iv_walk_dir);
    TextView text = holder.rootView.findViewById(R.id.tv_walk_instruction);
    // The first and last rows ignore their step's content, so the caller's blank end steps are
    // never read.
    if (position == 0) {
      dirView.setImageResource(R.drawable.dir_start);
      text.setText("出发");
    } else if (position == getItems().size() - 1) {
      dirView.setImageResource(R.drawable.dir_end);
      text.setText("到达终点");
    } else {
      // Every middle step shows the same direction icon.
      dirView.setImageResource(R.drawable.dir13);
      text.setText(getItems().get(position).getInstruction());
    }
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(
        LayoutInflater.from(getContext()).inflate(R.layout.item_walk_step, parent, false));
  }
}
