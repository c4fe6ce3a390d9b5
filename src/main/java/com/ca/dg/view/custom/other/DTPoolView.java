/*
 * Panel that inflates the dragon/tiger pool layout through data binding and shows the current
 * table. It counts dragon (1), tiger (2) and tie (3) results in the road data, then sets each
 * count, rounded percentage and progress bar. Tapping either the result-count panel or the
 * win/loss view toggles which one is visible. destroy unbinds and clears the view references.
 */
package com.ca.dg.view.custom.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.databinding.CustomDtPoolViewBinding;

import java.util.ArrayList;

/**
 * 龙虎池view
 */
public class DTPoolView extends RelativeLayout implements View.OnClickListener {
    private View view;
    private RelativeLayout resultCount;
    public WinLossView winLossView = null;
    CustomDtPoolViewBinding binding;
    public TextView dragonNum;
    public TextView dragonPtv;
    public TextView tigerNum;
    public TextView tigerPtv;
    public TextView tieNum;
    public TextView tiePtv;
    public ProgressBar dragonP;
    public ProgressBar tigerP;
    public ProgressBar tieP;

    public DTPoolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        view = LayoutInflater.from(context).inflate(R.layout.custom_dt_pool_view, this, false);
        binding = DataBindingUtil.bind(view);//获得视图绑定实例对象
        resultCount = binding.poolResultCount;
        winLossView = binding.winLossView;
        // The dragon fields reuse the layout's banker views, tiger uses the player views and tie
        // uses the tie views.
        dragonNum = binding.poolBankerCountNum;
        dragonPtv = binding.poolBankerPercentTv;
        dragonP = binding.poolBankerPercentPb;
        tigerNum = binding.poolPlayerCountNum;
        tigerPtv = binding.poolPlayerPercentTv;
        tigerP = binding.poolPlayerPercentPb;
        tieNum = binding.poolTieCountNum;
        tiePtv = binding.poolTiePercentTv;
        tieP = binding.poolTiePercentPb;
        resultCount.setOnClickListener(this);
        winLossView.setOnClickListener(this);
        addView(view);
        // Binds the table that the map holds for userInTable; Map.get gives null if that key is
        // absent.
        binding.setTable(AppVariable.getTableMap().get(AppVariable.userInTable));

    }


    @Override
    public void onClick(View v) {
        // Any state other than VISIBLE, such as INVISIBLE or GONE, brings the result-count panel
        // back.
        if (resultCount.getVisibility() == VISIBLE) {
            resultCount.setVisibility(INVISIBLE);
            winLossView.setVisibility(VISIBLE);
        } else {
            winLossView.setVisibility(INVISIBLE);
            resultCount.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置路珠数据,并计算百分比显示
     */
    public static void setRoadData(DTPoolView dtPoolView, ArrayList<Integer> list) {
        // A null or empty list leaves all views as they were.
        if (list != null && list.size() > 0) {
            float size = 0;
            float dragonCount = 0;
            float tigerCount = 0;
            float tieCount = 0;
            for (int i = 0; i < list.size(); i++) {
                // Any value other than 1, 2 or 3 is skipped and left out of size.
                switch (list.get(i)) {
                    case 1:
                        dragonCount++;
                        break;
                    case 2:
                        tigerCount++;
                        break;
                    case 3:
                        tieCount++;
                        break;
                }
            }
            size = dragonCount + tigerCount + tieCount;
            // If no entry is 1, 2 or 3, then 0/0 gives NaN, which Math.round turns into 0%.
            // Each share is rounded separately, so totals may not be 100. Example: 1/1/1 gives 33%
            // each, and 3/3/1 gives 43/43/14.
            int dragonPer = Math.round(100 * dragonCount / size);
            int tigerPer = Math.round(100 * tigerCount / size);
            int tiePer = Math.round(100 * tieCount / size);
            // Counts are floats, so they are cast to int for display; for example 3.0f shows as
            // "3".
            dtPoolView.dragonNum.setText((int) dragonCount + "");
            dtPoolView.dragonPtv.setText(dragonPer + "%");
            dtPoolView.dragonP.setProgress(dragonPer);

            dtPoolView.tigerNum.setText((int) tigerCount + "");
            dtPoolView.tigerPtv.setText(tigerPer + "%");
            dtPoolView.tigerP.setProgress(tigerPer);

            dtPoolView.tieNum.setText((int) tieCount + "");
            dtPoolView.tiePtv.setText(tiePer + "%");
            dtPoolView.tieP.setProgress(tiePer);


        }
    }

    /**
     * Nulls the text and progress fields, so setRoadData must not be called after this.
     */
    public void destroy() {
        binding.unbind();
        binding = null;
        view = null;
        resultCount = null;
        dragonNum = null;
        dragonPtv = null;
        tigerNum = null;
        tigerPtv = null;
        tieNum = null;
        tiePtv = null;
        dragonP = null;
        tigerP = null;
        tieP = null;
    }
}
