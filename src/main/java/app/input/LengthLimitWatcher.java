/*
 * Keeps an EditText within a weighted length limit, where wide characters count double, and shows
 * the remaining allowance in a counter view. The constructor shows the starting count;
 * afterTextChanged trims overlong text back from the cursor and refreshes the count, formatted by
 * an optional CountFormatter or shown as a plain number.
 */
package app.input;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import text.CountFormatter;

/**
 * 字符限制
 */
public class LengthLimitWatcher implements TextWatcher {

  public int maxLength;
  public EditText editText;
  public TextView countView;
  public CountFormatter formatter;

  public LengthLimitWatcher(int maxLength, EditText editText, TextView countView, CountFormatter formatter) {
    this.maxLength = maxLength;
    this.editText = editText;
    this.countView = countView;
    this.formatter = formatter;
    // With no EditText the count view is left untouched; otherwise countView must not be null.
    if (editText == null) {
      return;
    }
    String content = this.editText.getText().toString();
    int count = maxLength - weightedLength(content);
    if (this.formatter != null) {
      String desc = this.formatter.format(maxLength, count);
      this.countView.setText(desc == null ? "" : desc);
    } else {
      String desc = String.valueOf(count);
      this.countView.setText(desc);
    }
  }

  /**
   * Adds 2 for each char that isAllWide accepts and 1 for any other char, so "ab中" weighs 4.
   */
  public static int weightedLength(String str){
    //存字符长度
    int byteLen = 0;
    if (TextUtils.isEmpty(str))
      return byteLen;
    for (int i = 0; i < str.length(); i++) {
      String tempStr = str.substring(i, i + 1);
      if (isAllWide(tempStr)) {
        //如果是宽字符
        byteLen += 2;
      }else {
        //如果不是宽字符
        byteLen += 1;
      }
    }
    return byteLen;
  }

  public static boolean isAllWide(String s) {
    //去空
    if (TextUtils.isEmpty(s))
      return true;
    // True only if every char lies in the regex range; an empty string counts as all wide.
    boolean allWide = true;
    for (int i = 0; i < s.length(); i++) {
      String temp = s.substring(i, i + 1);
      if (!temp.matches("[\u0391-\uFFE5]")) {
        allWide = false;
      }
    }
    return allWide;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {


  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    int selectionStart = editText.getSelectionStart();
    int selectionEnd = editText.getSelectionEnd();

    // Detached while it deletes text, since each delete would call this watcher again; it is
    // attached back at the end.
    editText.removeTextChangedListener(this);
    if (!TextUtils.isEmpty(s)) {
      // Deletes the char just before the cursor, one at a time, so the most recently typed text is
      // dropped first until the weighted length fits. With nothing before the cursor (text set in
      // code leaves it at the start), the end of the text is dropped instead.
      while (weightedLength(s.toString()) > maxLength) {
        if (selectionStart <= 0) {
          selectionStart = selectionEnd = s.length();
        }
        s.delete(selectionStart - 1, selectionEnd);
        selectionStart--;
        selectionEnd--;
      }
    }
    // Remaining allowance: a limit of 10 with "abc中" (weight 5) shows 5.
    int count = maxLength - weightedLength(s.toString());
    if (formatter != null) {
      String desc = formatter.format(maxLength, count);
      countView.setText(desc == null ? "" : desc);
    } else {
      String desc = String.valueOf(count);
      countView.setText(desc);
    }
    // Puts the cursor back where trimming left it: typing "c" at the end of "ab中" with a limit of
    // 4 deletes the "c" and leaves the cursor at 3.
    editText.setSelection(selectionStart);
    editText.addTextChangedListener(this);
  }
}
