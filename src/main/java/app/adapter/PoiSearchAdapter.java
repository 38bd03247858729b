/*
 * Binds place search results. Each row shows the name with the search keyword coloured, the
 * straight-line distance from the user's current location, and an address area that is a row of
 * chips for bus and subway stations or one grey line for other places. A row tap goes to an
 * optional listener with the row's bean. The keyword is a static field, so setKeyword changes
 * highlighting for every instance of this class from the next bind on.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.entity.PoiBean;
import com.pelnetra.afng2004.entity.TypePoi;
import com.pelnetra.afng2004.view.WarpLinearLayout;

import java.util.List;

import display.DensityUtils;

public class PoiSearchAdapter extends BaseListAdapter<PoiBean> {


	public PoiSearchSelectListener listener;
	/**
	 * Static, so it is shared by all instances of this adapter and read each time a row binds;
	 * null or empty turns highlighting off.
	 */
	public static String keyword;

	public PoiSearchAdapter(Context context, List<PoiBean> items) {
		super(context, items);
	}

	public void setKeyword(String searchKeyword) {
		this.keyword = searchKeyword;
	}

	private void notifyPoiEnd(PoiBean poiBean, View view) {
		if (listener != null) {
			listener.setPoiEnd(poiBean);
		}
	}

	public interface PoiSearchSelectListener {

		void setPoiEnd(PoiBean poiBean);

	}

	public void setOnSelectPoiListener(PoiSearchSelectListener listener) {
		this.listener = listener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PoiBean bean = getItems().get(position);
		if (convertView == null) {
			convertView = getInflater().inflate(R.layout.item_search_result2, parent, false);
		}
		WarpLinearLayout llContainer = ViewHolder.findView(convertView, R.id.oneLineContainer);
		TextView textView = ViewHolder.findView(convertView, R.id.text_name);
		RelativeLayout layout = ViewHolder.findView(convertView, R.id.rootSearchHistory);
		TextView textDistance = ViewHolder.findView(convertView, R.id.text_info);
		// Distance is skipped when no location is known, and for bus line and subway line results,
		// whose rows then hide it.
		if (MyApplication.getContext().getMyLocation() != null
				&& (bean.getTypePoi()!= TypePoi.BUS_LINE && bean.getTypePoi() != TypePoi.SUBWAY_LINE )) {
			// AMapUtils gives the straight-line distance in metres between the user and the place;
			// the cast drops the fraction.
			int distance = (int) AMapUtils.calculateLineDistance(new LatLng(MyApplication.getContext().getMyLocation().getLatitude(),
							MyApplication.getContext().getMyLocation().getLongitude()),
					new LatLng(bean.getLatitude(),bean.getLongitude()));
			// Under 1000 m it shows metres; from 1000 m it shows whole kilometres by integer
			// division, so 1999 m shows "1公里". Zero or less hides the view.
			// Shown again first, because a recycled row may have been hidden.
			textDistance.setVisibility(View.VISIBLE);
			if(1000>distance && distance>0){
				textDistance.setText(distance+"米");
			}else if(1000<=distance){
				textDistance.setText((distance/1000)+"公里");
			}else {
				textDistance.setVisibility(View.GONE);
			}
		} else {
			textDistance.setVisibility(View.GONE);
		}


		// Only the first match is coloured: for the name "West Park Gate" and the keyword "Park",
		// indexOf gives 5 and the span covers 5 to 9.
		if (!TextUtils.isEmpty(keyword) && bean.getName().contains(keyword)) {
			try {
				SpannableStringBuilder builder = new SpannableStringBuilder(bean.getName());
				ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#155BF8"));
				builder.setSpan(foregroundColorSpan, bean.getName().indexOf(keyword), bean.getName().indexOf(keyword) + keyword.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
				textView.setText(builder);
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			textView.setText(bean.getName());
		}
		// Rebuilt on every bind because the row may be recycled from another place.
		addAddressViews(getContext(),llContainer, bean);
		// The lambda holds this bind's bean, so a recycled row reports the place it now shows;
		// with no listener set, taps do nothing.
		layout.setOnClickListener(v -> {
			notifyPoiEnd(bean, v);
		});
		return convertView;
	}


	public final void addAddressViews(Context context, ViewGroup llContainer, PoiBean poiBean) {
		if (poiBean == null) return;
		TypePoi typePoi = poiBean.getTypePoi();
		// Clears the chips or address line left from the previous bind of this row.
		llContainer.removeAllViews();
		if (typePoi == TypePoi.BUS_STATION||typePoi == TypePoi.SUBWAY_STATION) {
			// The address is split on semicolons into one chip per part: "A;B" gives two chips,
			// and an address with no semicolon gives one.
			String[] mLineName = poiBean.getAddress().split(";");
			for (int i = 0; i <mLineName.length ; i++) {
				TextView textView = new TextView(context);
				textView.setPadding(DensityUtils.dp2px(4.0F), DensityUtils.dp2px(2.0F), DensityUtils.dp2px(4.0F), DensityUtils.dp2px(2.0F));
				textView.setText(mLineName[i]);
				textView.setTextSize(DensityUtils.dp2px(4.0F));
				textView.setMaxLines(1);
				textView.setTop(10);
				textView.setGravity(Gravity.CENTER);
				textView.setTextColor(context.getResources().getColor(typePoi == TypePoi.SUBWAY_STATION ? R.color.white : R.color.c2e86c1));
				// Subway chips use grey text, with the start background for the first part and the
				// end background for the rest; bus station chips get the primary background and
				// blue text.
				if (typePoi == TypePoi.SUBWAY_STATION) {
					textView.setTextColor(Color.parseColor("#999999"));
					if (i == 0) {
						textView.setBackground(context.getResources().getDrawable(R.drawable.subway_start_bg));
					} else {
						textView.setBackground(context.getResources().getDrawable(R.drawable.subway_end_bg));
					}
				} else {
					textView.setTextColor(context.getResources().getColor(R.color.c_1344b5));
					textView.setBackground(context.getResources().getDrawable(R.drawable.primary_bg));
				}
				llContainer.addView(textView);
			}
		}else{
			// Other place types show the whole address as one grey line, cut with an ellipsis at
			// the end when too long.
			TextView textView = new TextView(context);
			textView.setTextColor(Color.parseColor("#999999"));
			textView.setText(poiBean.getAddress());
			textView.setTextSize(12);
			textView.setMaxLines(1);
			textView.setEllipsize(TextUtils.TruncateAt.END);
			textView.setGravity(Gravity.CENTER);
			llContainer.addView(textView);
		}

	}
}
