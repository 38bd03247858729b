/*
 * Collects complaint feedback text, capping it at MAX_NUM characters and showing a live count.
 * Submitting blank or whitespace-only text shows a prompt; anything else shows a confirmation
 * toast and closes the screen.
 */
package com.pelnetra.afng2004.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import com.hcsc.daohang.R;
import com.pelnetra.afng2004.databinding.ActivityFeedBackBinding;

public class FeekCommitActivity extends BaseActivity<ActivityFeedBackBinding> {
    private static final int MAX_NUM = 200;
    @Override
    public void init() {
        getCustomTitle("投诉反馈");
        viewBinding.contentEdit.addTextChangedListener(watcher);
        clicks();
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showBanner(viewBinding.adContainer, this);
    }

    private void clicks() {
        viewBinding.submitButton.setOnClickListener(v -> {
            // The text is trimmed before the emptiness check, so input of only spaces counts as
            // empty.
            if (TextUtils.isEmpty(viewBinding.contentEdit.getEditableText().toString().trim())) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "已提交", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
    @Override
    public boolean isUserADControl() {
        return true;
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }
    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Removes anything past MAX_NUM. The delete triggers this watcher again, and the
            // second pass finds the length at the cap. Pasting 250 characters leaves 200 and shows
            // 200/200.
            if (editable.length() > MAX_NUM) {
                editable.delete(MAX_NUM, editable.length());
            }
            viewBinding.countText.setText(editable.length()+ "/" + MAX_NUM);
        }
    };

}
