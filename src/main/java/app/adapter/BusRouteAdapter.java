/*
 * Shows each bus transit plan as one row: route names as chips joined by arrow icons, a summary of
 * station count, fare and time, and the walking distance, with taps passed to a listener. getView
 * takes the chip data and summary from BusPathHelper on every bind, and addStationViews and
 * createRouteTextView build the chips inside the wrapping container.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.services.route.BusPath;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.entity.BusRouteModel;
import com.pelnetra.afng2004.entity.BusStepModel;
import com.pelnetra.afng2004.entity.BusType;
import com.pelnetra.afng2004.view.WarpLinearLayout;

import java.util.List;

import route.BusPathHelper;
import display.DensityUtils;

public class BusRouteAdapter extends BaseListAdapter<BusPath> {

  public interface OnBusPathClickListener {
    void onPathClick(BusPath busPath);
  }

  /**
   * Called directly on each row tap with no null check, so it must be set before rows can be
   * clicked.
   */
  public OnBusPathClickListener busPathClickListener;

  public BusRouteAdapter(Context context, List<BusPath> items, OnBusPathClickListener busPathClickListener) {
    super(context, items);
    this.busPathClickListener = busPathClickListener;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (null == convertView) {
      convertView = getInflater().inflate(R.layout.item_bus_route_new, parent, false);
    }

    WarpLinearLayout llContainer = ViewHolder.findView(convertView, R.id.llContainer);
    // A recycled row still holds the chips of the last path it showed, so they are removed before
    // new ones are added.
    llContainer.removeAllViews();
    TextView tvTime = ViewHolder.findView(convertView, R.id.tvTime);
    TextView walkText = ViewHolder.findView(convertView, R.id.walkText);

    BusPath busPath = getItems().get(position);
    if (busPath.getSteps() != null) {
      List<BusRouteModel> routeModels = BusPathHelper.getRouteModels(busPath);
      addStationViews(convertView, llContainer, routeModels);


      BusStepModel busStepModel = BusPathHelper.getStepModel(busPath);
      // An empty station count becomes null here; "0站" is then shown as "1站", and any other value,
      // including empty, is read back from the model unchanged.
      String stationNum = TextUtils.isEmpty(busStepModel.getStationNum()) ? null : busStepModel.getStationNum();
      if (!TextUtils.isEmpty(stationNum) && stationNum.equals("0站")) {
        stationNum = "1站";
      }else{
        stationNum = busStepModel.getStationNum();
      }
      // A zero cost leaves out the fare, so the line reads count-time instead of count-fare元-time.
      if (busPath.getCost() != 0) {
        tvTime.setText(stationNum + "-" + busPath.getCost() + "元" + "-" + busStepModel.getTime());
      } else {
        tvTime.setText(stationNum + "-" + busStepModel.getTime());
      }

      walkText.setText(busStepModel.getWalkDis());
    } else {
      // A recycled row must not keep the previous path's summary.
      tvTime.setText("");
      walkText.setText("");
    }

    // The lambda holds this bind's path and binding again replaces it, so a recycled row reports
    // the path it now shows.
    ViewHolder.findView(convertView, R.id.relRootClick).setOnClickListener(v -> onItemClick(busPath, v));
    return convertView;
  }

  private void onItemClick(BusPath busPath, View v) {
    busPathClickListener.onPathClick(busPath);
  }

  public final void addStationViews(View convertView, ViewGroup llContainer, List<BusRouteModel> models) {
    // Each model gets one chip, and an arrow icon goes only between neighbours: three models give
    // chip, icon, chip, icon, chip.
    for (int i = 0; i < models.size(); i++) {
      llContainer.addView(createRouteTextView(convertView, i, models.get(i)));
      if (i != models.size() - 1) {
        ImageView view = new ImageView(getContext());
        view.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.white_positionbus));
        view.setPadding(0, DensityUtils.dp2px(6.0F), 0, 0);
        llContainer.addView(view);
      }
    }

  }

  @NonNull
  public final TextView createRouteTextView(View convertView, int index, BusRouteModel model) {
    TextView textView = new TextView(convertView.getContext());
    textView.setPadding(DensityUtils.dp2px(6.0F), DensityUtils.dp2px(3.0F), DensityUtils.dp2px(6.0F), DensityUtils.dp2px(3.0F));
    textView.setText(model.getRouteName());
    textView.setTextSize(DensityUtils.dp2px(6.0F));
     // Subway chips get white text, with the start background at index 0 and the end background
     // after it; the index counts all chips, so a subway chip that follows a bus chip gets the end
     // background. Other types get the primary background and blue text.
     if(model.getBusType()== BusType.subway){
       textView.setTextColor(convertView.getContext().getResources().getColor(R.color.white));
       if (index == 0) {
         textView.setBackground(convertView.getContext().getResources().getDrawable(R.drawable.subway_start_bg));
       } else {
         textView.setBackground(convertView.getContext().getResources().getDrawable(R.drawable.subway_end_bg));
       }
     }else{
       textView.setTextColor(convertView.getContext().getResources().getColor(R.color.c_1344b5));
       textView.setBackground(convertView.getContext().getResources().getDrawable(R.drawable.primary_bg));
     }
    return textView;
  }
}
