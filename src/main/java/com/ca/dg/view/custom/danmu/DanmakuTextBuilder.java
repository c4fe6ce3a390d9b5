/*
 * Wraps the whole text in a SpannableString and lays an ImageSpan over every face code the pattern
 * finds, leaving other characters as they are. faceCode gives the code for a FACES index and build
 * reverses it, so both must keep the same one-based numbering.
 */
package com.ca.dg.view.custom.danmu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.ca.dg.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns a chat text into barrage text: each face code ("[f1]" to "[f8]", what the chat dialog's
 * face grid types) is shown as its face image.
 */
public class DanmakuTextBuilder {
    public static final int[] FACES = {R.drawable.chat_face_1, R.drawable.chat_face_2, R.drawable.chat_face_3,
            R.drawable.chat_face_4, R.drawable.chat_face_5, R.drawable.chat_face_6, R.drawable.chat_face_7,
            R.drawable.chat_face_8};
    /**
     * The digit group allows 1 to 9, but [f9] fails the FACES length check below and stays as
     * plain text.
     */
    private static final Pattern FACE_CODE = Pattern.compile("\\[f([1-9])\\]");

    /**
     * The code that stands for the face at this index of FACES.
     */
    public static String faceCode(int index) {
        return "[f" + (index + 1) + "]";
    }

    public static SpannableString build(Context context, String text) {
        SpannableString spannableString = new SpannableString(text);
        // Each face is drawn as a 20 dp square, e.g. 40 px at density 2.
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        Matcher matcher = FACE_CODE.matcher(text);
        while (matcher.find()) {
            // "[f3]" gives group "3", index 2, and so chat_face_3.
            int index = Integer.parseInt(matcher.group(1)) - 1;
            if (index < FACES.length) {
                Drawable face = context.getResources().getDrawable(FACES[index]);
                face.setBounds(0, 0, size, size);
                // The span covers the whole code, brackets included, so its four characters show
                // as one image.
                spannableString.setSpan(new ImageSpan(face), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }
}
