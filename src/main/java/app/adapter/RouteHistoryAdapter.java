/*
 * Lists saved routes as rows of start and end names and sends a row tap, or a tap on the row's
 * close button, to a listener with that row's bean. A flag passed to the constructor hides the
 * start name and its icon on every row.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hcsc.daohang.R;
import com.pelnetra.afng2004.entity.RouteHistoryBean;

import java.util.List;

public class RouteHistoryAdapter extends BaseListAdapter<RouteHistoryBean> {

    /**
     * Read on each bind, so a change shows on rows as they are next drawn.
     */
    public boolean hideIcons = false;
    public RouteHistoryListener listener;

    public RouteHistoryAdapter(Context context, List<RouteHistoryBean> items, boolean hideIcons) {
        super(context, items);
        this.hideIcons = hideIcons;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_route_history, parent, false);
        }

        // Both branches set visibility because a recycled row keeps whatever the last bind chose.
        if (hideIcons) {
            ViewHolder.findView(convertView, R.id.visibleImg).setVisibility(View.GONE);
            ViewHolder.findView(convertView, R.id.text_start).setVisibility(View.GONE);
        } else {
            ViewHolder.findView(convertView, R.id.visibleImg).setVisibility(View.VISIBLE);
            ViewHolder.findView(convertView, R.id.text_start).setVisibility(View.VISIBLE);
        }

        LinearLayout itemView = ViewHolder.findView(convertView, R.id.itemView);
        TextView startTextView = ViewHolder.findView(convertView, R.id.text_start);
        TextView endTextView = ViewHolder.findView(convertView, R.id.text_end);
        ImageView imageView = ViewHolder.findView(convertView, R.id.btn_close);

        RouteHistoryBean bean = getItems().get(position);
        startTextView.setText(bean.getNameStart());
        endTextView.setText(bean.getNameEnd());

        // Each click listener holds this bind's bean, so a recycled row reports its current route;
        // with no listener set, taps do nothing.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onHistoryItemClick(bean);
                }
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRouteHistoryDelete(bean);
                }
            }
        });
        return convertView;
    }

    /**
     * This one listener receives both item taps and delete taps.
     */
    public void setOnRouteHistoryDeleteListener(RouteHistoryListener listener) {
        this.listener = listener;
    }

    public interface RouteHistoryListener {
        void onHistoryItemClick(RouteHistoryBean bean);

        void onRouteHistoryDelete(RouteHistoryBean bean);
    }
}
