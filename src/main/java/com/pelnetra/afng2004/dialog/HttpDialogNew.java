/*
 * A consent dialog that back presses and outside taps cannot close, so the user has to pick one of
 * its two buttons. createView builds a welcome sentence around the app name from KeyboardUtils2.
 * It turns the two bracketed agreement titles into blue clickable spans that open
 * HttpPrivacy3Activity, and it wires the agree and refuse buttons. Each button first dismisses,
 * then reports the choice to the optional AgreementListener set by setDialog.
 */
package com.pelnetra.afng2004.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hcsc.daohang.R;
import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.pelnetra.afng2004.ui.HttpPrivacy3Activity;

import util.KeyboardUtils2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpDialogNew extends AbsBaseCircleDialog {

    public AgreementListener callback;

    public static HttpDialogNew create() {
        HttpDialogNew dialog = new HttpDialogNew();
        dialog.setRadius(15);
        // With cancel and outside-touch closing both off, the two buttons are the user's way to
        // close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setGravity(Gravity.CENTER);
        return dialog;
    }

    @Override
    public View createView(Context mContext, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_spl_http_new, container, false);
        view.findViewById(R.id.tvClickYes).setOnClickListener(this::onAgreeClick);
        view.findViewById(R.id.tvClickNo).setOnClickListener(this::onRefuseClick);
        // The app name is inserted first, so the span offsets come from searching the finished
        // string rather than from fixed positions.
        String appName = KeyboardUtils2.getAppName(mContext);
        TextView tv = (TextView) view.findViewById(R.id.tvHttps);
        String text = "欢迎您使用" + appName + "，请您充分阅读并理解《用户协议》和《隐私政策》，点击同意按钮表示您已阅读并同意以上协议 :";
        SpannableString spannableString = new SpannableString(text);
        // 设定要链接的字符
        Pattern p = Pattern.compile("《用户协议》");
        Pattern q = Pattern.compile("《隐私政策》");
        // 正则表达式匹配
        Matcher m = p.matcher(text);
        Matcher n = q.matcher(text);
        // The privacy-policy span is only tried inside this branch, and the text and movement
        // method are only set here. If the user-agreement title is not found, tv keeps its layout
        // text.
        if (m.find()) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The span is drawn in the paint's link color with no underline, so it looks
                    // like a link without the default underline.
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    // The user-agreement span passes 1, and the privacy-policy span below passes
                    // 2.
                    HttpPrivacy3Activity.startIntent(getContext(), 1);
                }
            }, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#155BF8")), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (n.find()) {
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(ds.linkColor);
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        HttpPrivacy3Activity.startIntent(getContext(), 2);
                    }
                }, n.start(), n.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#155BF8")), n.start(), n.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Without LinkMovementMethod the ClickableSpans would still be drawn but would not
            // receive taps.
            tv.setText(spannableString);
            // 及时生效
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }

        return view;
    }

    /* -------------------- 下面是点击事件的处理方法 ---------------- */

    private void onAgreeClick(View view) {
        // The dialog is dismissed before the listener runs. With no listener set, the tap only
        // closes the dialog.
        dismiss();
        if (callback != null) {
            callback.onAgree();
        }
    }

    private void onRefuseClick(View view) {
        dismiss();
        if (callback != null) {
            callback.onRefuse();
        }
    }

    /* -------------------- 使用监听器机制返回结果 ---------------- */
    public void setDialog(AgreementListener listener) {
        this.callback = listener;
    }

    /**
     * Each button tap calls exactly one of these two methods, once.
     */
    public interface AgreementListener {
        void onAgree();
        void onRefuse();
    }

}
