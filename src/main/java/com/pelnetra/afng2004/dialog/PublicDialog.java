/*
 * A shared yes/no confirmation dialog whose texts depend on the static dialogType. createView
 * inflates dialog_public and fills the title, message and confirm label for that type. It wires no
 * to a plain dismiss and yes to the callback. The callback must be assigned before yes is tapped,
 * since onConfirmClick calls it without a check.
 */
package com.pelnetra.afng2004.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hcsc.daohang.R;
import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.pelnetra.afng2004.entity.IDialogCallBack;

/**
 * Confirm dialog reused for several prompts. The type given to newInstance selects the title,
 * message and button text.
 */
public class PublicDialog extends AbsBaseCircleDialog {

    public IDialogCallBack callback;
    /**
     * Static, so all instances share it. A dialog shows the type from the latest newInstance call
     * at the moment its view is built, not necessarily the type it was created with.
     */
    public static int dialogType;

    public static PublicDialog newInstance(int type){
        dialogType = type;
        PublicDialog dialog = new PublicDialog();
        dialog.setRadius(10);
        // 设置透明，四角为设置的圆角
        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }

    @Override
    public View createView(Context mContext, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_public, container, false);
        view.findViewById(R.id.tvClickNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tvNew = view.findViewById(R.id.tvNew);
        TextView algin3 = view.findViewById(R.id.algin3);
        TextView tvClickYes = view.findViewById(R.id.tvClickYes);

        // Types 3, 9, 10, 11, 14, 15 and any other unlisted value match no case, so all three
        // texts stay as the layout defines them. For example, newInstance(3) shows the layout's
        // default wording.
        switch (dialogType){
            case 1:
                tvNew.setText("提示");
                algin3.setText("是否确定删除？");
                tvClickYes.setText("确认");
                break;
            case 2:
                tvNew.setText("搜索历史");
                algin3.setText("是否确定删除所有搜索历史？");
                tvClickYes.setText("删除");
                break;
            // Type 4 keeps the layout's title and changes only the message and the button label.
            case 4:
                algin3.setText("是否确定删除？");
                tvClickYes.setText("确定");
                break;
            // Type 5 changes only the message and keeps the layout's title and confirm label.
            case 5:
                algin3.setText("是否确定收藏此位置？");
                break;
            case 6:
                tvNew.setText("测量数据");
                algin3.setText("是否清空当前测量数据？");
                tvClickYes.setText("清空");
                break;
            case 16:
                tvNew.setText("音乐提醒");
                algin3.setText("是否关闭当前音乐？");
                tvClickYes.setText("关闭");
                break;
            case 7:
                tvNew.setText("提示");
                algin3.setText("还未登陆，是否立即登录？");
                tvClickYes.setText("登录");
                break;
            case 8:
                tvNew.setText("提示");
                algin3.setText("是否打开通讯簿？");
                tvClickYes.setText("打开");
                break;
            case 12:
                algin3.setText("是否退出账户？");
                tvNew.setText("退出账号");
                tvClickYes.setText("退出");
                break;
            case 13:
                tvNew.setText("存储权限");
                algin3.setText("浏览本地音乐列表需要获取存储权限，请授予存储权限以便正常使用音乐功能");
                tvClickYes.setText("授权");
                break;
        }

        // This listener is set after the switch and ignores the type, so every prompt sends the
        // same "1" to the callback.
        view.findViewById(R.id.tvClickYes).setOnClickListener(this::onConfirmClick);

        return view;
    }

    /**
     * ok runs before dismiss, so the callback executes while the dialog is still showing.
     */
    private void onConfirmClick(View v) {
        callback.ok("1");
        dismiss();
    }

    /**
     * Returns this so newInstance(type).setCallBack(...) can be chained.
     */
    public PublicDialog setCallBack(IDialogCallBack callback) {
        this.callback = callback;
        return this;
    }
}
