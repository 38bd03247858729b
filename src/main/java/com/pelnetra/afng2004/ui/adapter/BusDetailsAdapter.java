/*
 * Shows a transit route as a vertical list of steps: a start row, then walk, bus, railway or taxi
 * segments, then an end row. onBindViewHolder picks each row's icon, label and stop count from the
 * step's type and position. For bus and railway rows it attaches a StepClickListener and stores
 * the row position in the view tag. On click the listener re-reads the step by that position and
 * toggles a list of station rows inflated into the holder's expand_content layout, using
 * formatTime for railway stop times.
 */
package com.pelnetra.afng2004.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.route.RailwayStationItem;
import com.amap.api.services.route.RouteBusLineItem;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.entity.SchemeBusStep;

import java.util.List;

public class BusDetailsAdapter extends BaseRecyclerAdapter<SchemeBusStep> {

  public OnItemClickListener onItemClickListener;

  public BusDetailsAdapter(Context context, List<SchemeBusStep> items) {
    super(context, items);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    RelativeLayout linearLayout = holder.rootView.findViewById(R.id.bus_item);
    TextView lineTextView = holder.rootView.findViewById(R.id.bus_line_name);
    ImageView dirView = holder.rootView.findViewById(R.id.bus_dir_icon);
    TextView stationNum = holder.rootView.findViewById(R.id.bus_station_num);
    ImageView expImg = holder.rootView.findViewById(R.id.bus_expand_image);
    ImageView dirUpView = holder.rootView.findViewById(R.id.bus_dir_icon_up);
    ImageView dirDownView = holder.rootView.findViewById(R.id.bus_dir_icon_down);
    ImageView splitLine = holder.rootView.findViewById(R.id.bus_seg_split_line);
    LinearLayout expandContentAll = holder.rootView.findViewById(R.id.expand_content);

    SchemeBusStep busPath = getItems().get(position);
    // A reused holder drops the last row's stations, up icon and click listener.
    expandContentAll.removeAllViews();
    expImg.setImageResource(R.drawable.down);
    linearLayout.setOnClickListener(null);

    // Position comes before step type: the first row is always the start marker, and the last row,
    // when it is not also the first, is always the end marker, whatever their steps hold.
    if (position == 0) {
      dirView.setImageResource(R.drawable.dir_start);
      lineTextView.setText("出发");
      dirUpView.setVisibility(View.INVISIBLE);
      dirDownView.setVisibility(View.VISIBLE);
      splitLine.setVisibility(View.GONE);
      stationNum.setVisibility(View.GONE);
      expImg.setVisibility(View.GONE);
    } else if (position == getItems().size() - 1) {
      dirView.setImageResource(R.drawable.dir_end);
      lineTextView.setText("到达终点");
      dirUpView.setVisibility(View.VISIBLE);
      dirDownView.setVisibility(View.INVISIBLE);
      stationNum.setVisibility(View.INVISIBLE);
      expImg.setVisibility(View.INVISIBLE);
    } else if (busPath.isWalk()
        && busPath.getWalk() != null
        && busPath.getWalk().getDistance() > 0) {
      dirView.setImageResource(R.drawable.dir13);
      dirUpView.setVisibility(View.VISIBLE);
      dirDownView.setVisibility(View.VISIBLE);
      // Casts the distance to int, dropping the fraction, so 152.7 becomes 152 before the metre
      // suffix.
      lineTextView.setText(
          "步行" + ((int) busPath.getWalk().getDistance() + "米"));
      stationNum.setVisibility(View.GONE);
      expImg.setVisibility(View.GONE);
    } else if (busPath.isBus() && busPath.getBusLines().size() > 0) {
      dirView.setImageResource(R.drawable.dir14);
      dirUpView.setVisibility(View.VISIBLE);
      dirDownView.setVisibility(View.VISIBLE);
      lineTextView.setText(busPath.getBusLines().get(0).getBusLineName());
      stationNum.setVisibility(View.VISIBLE);
      // Counts the boarding stop too, so a line passing 3 stations shows 4 stops. The + 1 binds
      // left to the int before the string, so the numbers add rather than concatenate.
      stationNum.setText(busPath.getBusLines().get(0).getPassStationNum() + 1 + "站");
      expImg.setVisibility(View.VISIBLE);
      // A fresh listener per bind starts collapsed, matching the cleared content and down arrow
      // set above; the tag carries the position that onClick reads back.
      StepClickListener listener = new StepClickListener(holder, busPath);
      linearLayout.setTag(position);
      linearLayout.setOnClickListener(listener);
    } else if (busPath.isRailway() && busPath.getRailway() != null) {
      dirView.setImageResource(R.drawable.dir16);
      dirUpView.setVisibility(View.VISIBLE);
      dirDownView.setVisibility(View.VISIBLE);
      lineTextView.setText(busPath.getRailway().getName());
      stationNum.setVisibility(View.VISIBLE);
      // Likewise adds one to the intermediate stops, so 2 via stops show 3.
      stationNum.setText(busPath.getRailway().getViastops().size() + 1 + "站");
      expImg.setVisibility(View.VISIBLE);
      StepClickListener listener = new StepClickListener(holder, busPath);
      linearLayout.setTag(position);
      linearLayout.setOnClickListener(listener);
    } else if (busPath.isTaxi() && busPath.getTaxi() != null) {
      dirView.setImageResource(R.drawable.dir14);
      dirUpView.setVisibility(View.VISIBLE);
      dirDownView.setVisibility(View.VISIBLE);
      lineTextView.setText("打车到终点");
      stationNum.setVisibility(View.GONE);
      expImg.setVisibility(View.GONE);
    }
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflates with the parent for layout params but without attaching, since RecyclerView adds
    // the row itself.
    return new ViewHolder(
        LayoutInflater.from(getContext()).inflate(R.layout.item_bus_segment, parent, false));
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public static interface OnItemClickListener {}

  /**
   * Holds one row's views and whether its station list is open; only bus and railway rows get one,
   * and it is created anew on each bind.
   */
  public class StepClickListener implements View.OnClickListener {

    public ViewHolder holder;
    public TextView lineNameView;
    public ImageView dirIconView;
    public TextView stationNumView;
    public ImageView expandImageView;
    public ImageView dirIconUpView;
    public ImageView dirIconDownView;
    public ImageView splitLineView;
    public LinearLayout contentLayout;
    public SchemeBusStep step;

    public boolean expanded = false;

    public StepClickListener(ViewHolder holder, SchemeBusStep step) {
      this.holder = holder;
      this.step = step;
      this.lineNameView = holder.rootView.findViewById(R.id.bus_line_name);
      this.dirIconView = holder.rootView.findViewById(R.id.bus_dir_icon);
      this.stationNumView = holder.rootView.findViewById(R.id.bus_station_num);
      this.expandImageView = holder.rootView.findViewById(R.id.bus_expand_image);
      this.dirIconUpView = holder.rootView.findViewById(R.id.bus_dir_icon_up);
      this.dirIconDownView = holder.rootView.findViewById(R.id.bus_dir_icon_down);
      this.splitLineView = holder.rootView.findViewById(R.id.bus_seg_split_line);
      this.contentLayout = holder.rootView.findViewById(R.id.expand_content);
    }

    @Override
    public void onClick(View v) {
      // The tag was set from the bound position as an Integer; String.valueOf and parseInt turn it
      // back into an int.
      int position = Integer.parseInt(String.valueOf(v.getTag()));

      // Replaces the step captured at bind with the current item at that position.
      step = getItems().get(position);
      if (step.isBus()) {
        if (!expanded) {
          expanded = true;
          expandImageView.setImageResource(R.drawable.up);

          // Lists the departure, each passed station, then the arrival, so the open list shows
          // both ends plus every stop between them.
          addBusStation(step.getBusLine().getDepartureBusStation());

          for (BusStationItem item : step.getBusLine().getPassStations()) {
            addBusStation(item);
          }

          addBusStation(step.getBusLine().getArrivalBusStation());

        } else {
          // Collapsing removes every station row, so the next expand rebuilds the list from the
          // step instead of appending a second copy.
          expanded = false;
          expandImageView.setImageResource(R.drawable.down);
          contentLayout.removeAllViews();
        }
      } else if (step.isRailway()) {
        if (!expanded) {
          expanded = true;
          expandImageView.setImageResource(R.drawable.up);

          // Railway rows add each stop's time, formatted by formatTime, after its name.
          addRailwayStation(step.getRailway().getDeparturestop());

          for (RailwayStationItem item : step.getRailway().getViastops()) {
            addRailwayStation(item);
          }

          addRailwayStation(step.getRailway().getArrivalstop());

        } else {
          expanded = false;
          expandImageView.setImageResource(R.drawable.down);
          contentLayout.removeAllViews();
        }
      }
    }

    public final void addRailwayStation(RailwayStationItem item) {
      LinearLayout station =
          (LinearLayout)
              View.inflate(holder.rootView.getContext(), R.layout.item_bus_segment_ex, null);
      TextView stationName = (TextView) station.findViewById(R.id.bus_line_station_name);
      stationName.setText(item.getName() + " " + formatTime(item.getTime()));
      contentLayout.addView(station);
    }

    public final void addBusStation(BusStationItem item) {
      LinearLayout station =
          (LinearLayout)
              View.inflate(holder.rootView.getContext(), R.layout.item_bus_segment_ex, null);
      TextView stationName = (TextView) station.findViewById(R.id.bus_line_station_name);
      stationName.setText(item.getBusStationName());
      contentLayout.addView(station);
    }
  }

  // Inserts a colon after the first two characters, e.g. "0830" -> "08:30".
  public static String formatTime(String time) {
    // The input needs at least two characters, or substring throws
    // StringIndexOutOfBoundsException; with exactly two, the result ends in a bare colon, as "08"
    // gives "08:".
    return time.substring(0, 2) + ":" + time.substring(2, time.length());
  }
}
