/*
 * Draws each cell of a result road as a coloured word: type 1 shows the big text in red, type 2
 * the small text in blue, and type 3 the zero text in green. getRoadType assigns these types from
 * a number between 0 and 36. drawSingle renders one cell with the canvas, text paint and square
 * cell width inherited from RetRoadNum.
 */
package com.ca.dg.view.custom.road;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.ca.dg.R;
import com.ca.dg.app.AppVariable;

public class RetRoadBigSmall extends RetRoadNum {

    public RetRoadBigSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawSingle(RoadCell rc) {
        // The text is three quarters of the cell width; it is centred in its column, with the
        // baseline 1 px above the cell bottom less the descent.
        textPaint.setTextSize(mEveryWidth / 4f * 3f);

        Paint.FontMetrics fm = textPaint.getFontMetrics();

        // Types other than 1, 2 and 3 draw nothing.
        switch (rc.type) {
            case 1:
                textPaint.setColor(0xffff0000);
                canvas.drawText(AppVariable.getContext().getResources().getString(R.string.big),
                        rc.column * mEveryWidth + mEveryWidth / 2f, (rc.row + 1) * mEveryWidth - 1f - fm.descent, textPaint);
                break;
            case 2:
                textPaint.setColor(0xff0000ff);
                canvas.drawText(AppVariable.getContext().getResources().getString(R.string.small),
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
        // 0 gives type 3, 19 to 36 give type 1, 1 to 18 give type 2, and any other value gives -1;
        // e.g. 25 gives 1.
        if (index == 0)
            return 3;
        if (index >= 19 && index <= 36)
            return 1;
        else if (index >= 1 && index <= 18)
            return 2;
        else
            return -1;
    }
}
