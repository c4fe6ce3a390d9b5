/*
 * EditText that checks each change of two or more characters for a character outside its accepted
 * ranges. When it finds one, it shows a message through the current BaseActivity and restores the
 * text from before the change, with the cursor at the end. The resetText flag makes the watcher
 * ignore the change that this restore causes.
 */
package com.ca.dg.view.custom.other;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.ca.dg.R;
import com.ca.dg.activity.BaseActivity;
import com.ca.dg.app.AppVariable;
import com.ca.dg.util.LogUtil;

/**
 * 过滤输入中的emoji字符
 */

public class EmojiEditText extends EditText {
    /**
     * Recorded before every user change, but only logged.
     */
    private int cursorPos;
    /**
     * Despite its name, holds the text as it was before the change, which is what gets restored.
     */
    private String inputAfterText;
    /**
     * Set before the restoring setText so the callbacks it triggers neither overwrite the saved
     * text nor recheck it; onTextChanged then clears it.
     */
    private boolean resetText;

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEditText();
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initEditText();
    }

    private void initEditText(){
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after){
                if (!resetText) {
                    // Saved before each user change so it can be put back.
                    cursorPos = getSelectionEnd();
                    inputAfterText = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){
                if (!resetText) {
                    if (count >= 2) {//表情符号的字符长度最小为2
                        LogUtil.i("EmojiEditText", "cursorPos = " + cursorPos+"   count = "+count);
                        LogUtil.i("EmojiEditText", "start = " + start+"  before = "+before);
                        LogUtil.i("EmojiEditText", "s = " + s.toString());
                        // Only the newly inserted range is checked. Example: start 3 and count 2
                        // check characters 3 and 4.
                        CharSequence input = s.subSequence(start, start+ count);
                        LogUtil.i("EmojiEditText", "input = " + input.toString());

                        if (containsEmoji(input.toString())) {
                            // setText calls the watcher again right away, so the flag must be set
                            // first. The cast expects currentContext to be a BaseActivity.
                            resetText = true;
                            ((BaseActivity)AppVariable.currentContext).baseControl.showMessage(getResources().getString(R.string.not_surport));
                            //是表情符号就将文本还原为输入表情符号之前的内容
                            setText(inputAfterText);
                            CharSequence text = getText();
                            if (text instanceof Spannable) {
                                Spannable spanText = (Spannable)text;
                                // The cursor goes to the end of the text, not back to cursorPos.
                                Selection.setSelection(spanText, text.length());
                            }
                        }
                    }
                } else {
                    resetText = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s){

            }
        });
    }

    /**
     * 检查是否有emoji字符
     */
    public static boolean containsEmoji(String source) {
        // Checks each UTF-16 char and returns true at the first one not accepted. Characters
        // beyond 0xFFFF arrive as surrogate halves in 0xD800–0xDFFF, which fall outside every
        // accepted range, so they count as emoji. So do 0xFFFE, 0xFFFF and control codes other
        // than NUL, tab, newline and carriage return.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isNonEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }
    /**
     * 判断是否是非Emoji的普通字符
     * @param codePoint 比较的单个字符
     */
    private static boolean isNonEmojiCharacter(char codePoint) {
        //0x0/0x9/0xA/0xD: emoji不包含这几个字符
        return (codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }
}
