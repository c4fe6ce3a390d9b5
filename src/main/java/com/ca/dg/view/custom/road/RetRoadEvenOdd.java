/*
 * Keeps the big/small road's drawing layout but labels cells by parity: type 1 draws the even text
 * in red, type 2 the odd text in blue, and type 3 the zero text in green. Its getRoadType sorts a
 * number from 0 to 36 by parity rather than by range. Only that mapping and the drawn words differ
 * from RetRoadBigSmall.
 */
package com.ca.dg.view.custom.road;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.ca.dg.R;
import com.ca.dg.app.AppVariable;

public class RetRoadEvenOdd extends RetRoadBigSmall {
    public RetRoadEvenOdd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawSingle(RoadCell rc) {
        // Sized like the parent: three quarters of the cell width, centred in the column, with the
        // baseline 1 px above the cell bottom less the descent.
        textPaint.setTextSize(mEveryWidth / 4f * 3f);

        Paint.FontMetrics fm = textPaint.getFontMetrics();

        // Any type other than 1, 2 or 3 leaves the cell blank.
        switch (rc.type) {
            case 1:
                textPaint.setColor(0xffff0000);
                canvas.drawText(AppVariable.getContext().getResources().getString(R.string.even),
                        rc.column * mEveryWidth + mEveryWidth / 2f, (rc.row + 1) * mEveryWidth - 1f - fm.descent, textPaint);
                break;
            case 2:
                textPaint.setColor(0xff0000ff);
                canvas.drawText(AppVariable.getContext().getResources().getString(R.string.odd),
                        rc.column * mEveryWidth + mEveryWidth / 2f, (rc.row + 1) * mEveryWidth - 1f - fm.descent, textPaint);
                break;
            case 3:
                textPaint.setColor(0xff00ff00);
                canvas.drawText(AppVariable.getContext().getResources().getString(R.string.zero),
                        rc.column * mEveryWidth + mEveryWidth / 2f, (rc.row + 1) * mEveryWidth - 1f - fm.descent, textPaint);
                break;
        }
    }

    @Override
    public int getRoadType(int index) {
        // Even values 2 to 36 give 1, odd values 1 to 35 give 2, and 0 gives 3. Anything else,
        // such as 37 or a negative number, gives -1. For example, 17 gives 2 and 36 gives 1.
        switch (index) {
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12:
            case 14:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            case 26:
            case 28:
            case 30:
            case 32:
            case 34:
            case 36:
                return 1;
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
            case 13:
            case 15:
            case 17:
            case 19:
            case 21:
            case 23:
            case 25:
            case 27:
            case 29:
            case 31:
            case 33:
            case 35:
                return 2;
            case 0:
                return 3;
            default:
                return -1;
        }
    }
}
