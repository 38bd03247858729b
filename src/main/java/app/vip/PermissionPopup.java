/*
 * Builds a full-width, focusable popup from an inflated layout with a title and a content text
 * view. Callers set both texts after construction and then call show(), which places the popup at
 * the top-start corner with no offset. Touches outside the popup do not close it, and any view
 * wired to this listener closes it.
 */
package app.vip;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hcsc.daohang.R;

/**
 * 权限说明 popupwindow
 */
public class PermissionPopup extends PopupWindow implements View.OnClickListener{

    public Context context;
    public View rootView;
    public TextView titleView;
    public TextView contentView;

    /**
     * The context is stored before initView runs because initView inflates the layout with it.
     */
    public PermissionPopup(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public final void initView(){
        rootView = LayoutInflater.from(context).inflate(R.layout.popu_permission,null);
        setContentView(rootView);
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        // An empty ColorDrawable has color 0, so the popup window gets a transparent background.
        setBackgroundDrawable(new ColorDrawable());


        // These lookups run once, and setTitleText and setContentText rely on the inflated layout
        // containing both ids.
        titleView = rootView.findViewById(R.id.tvTitle);
        contentView = rootView.findViewById(R.id.tvContent);
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed before the view id is checked.
        dismiss();
        switch (v.getId()){


        }

    }


    public void setContentText(String text){
        contentView.setText(text);
    }

    public void setTitleText(String title){
        titleView.setText(title);
    }

    public void show(){
        this.showAtLocation(getContentView(), Gravity.TOP | Gravity.START,0,0);
    }


}
