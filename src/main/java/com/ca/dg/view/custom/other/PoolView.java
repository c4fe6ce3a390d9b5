/*
 * Pool panel for the table the user sits at. The constructor inflates the layout unattached, binds
 * it, copies the bound views into fields, adds the layout to itself, and gives the binding the
 * table from AppVariable.userInTable. setRoadData fills the count panel from a list of road codes.
 * onClick swaps the two panels, and destroy unbinds and drops the view references.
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
import com.ca.dg.biz.RoadBiz;
import com.ca.dg.databinding.CustomPoolViewBinding;

import java.util.ArrayList;

/**
 * 百家乐池view: how often banker, player and tie came in the road, and the win/loss list. Tapping
 * either panel swaps which of the two is shown.
 */
public class PoolView extends RelativeLayout implements View.OnClickListener {
    private View view;
    private RelativeLayout resultCount;
    public WinLossView winLossView = null;
    CustomPoolViewBinding binding;
    public TextView bankerNum;
    public TextView bankerPtv;
    public TextView playerNum;
    public TextView playerPtv;
    public TextView tieNum;
    public TextView tiePtv;
    public ProgressBar bankerP;
    public ProgressBar playerP;
    public ProgressBar tieP;

    public PoolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot false so DataBindingUtil.bind gets the layout's own root,
        // which is then added by hand below.
        view = LayoutInflater.from(context).inflate(R.layout.custom_pool_view, this, false);
        binding = DataBindingUtil.bind(view);//获得视图绑定实例对象
        resultCount = binding.poolResultCount;
        winLossView = binding.winLossView;
        bankerNum = binding.poolBankerCountNum;
        bankerPtv = binding.poolBankerPercentTv;
        bankerP = binding.poolBankerPercentPb;
        playerNum = binding.poolPlayerCountNum;
        playerPtv = binding.poolPlayerPercentTv;
        playerP = binding.poolPlayerPercentPb;
        tieNum = binding.poolTieCountNum;
        tiePtv = binding.poolTiePercentTv;
        tieP = binding.poolTiePercentPb;
        resultCount.setOnClickListener(this);
        winLossView.setOnClickListener(this);
        addView(view);
        // The table is read once here; a later change of userInTable does not rebind this view.
        binding.setTable(AppVariable.getTableMap().get(AppVariable.userInTable));
    }

    @Override
    public void onClick(View v) {
        // A tap on either panel lands here. The visibility of resultCount alone decides which way
        // to swap, so the two panels are never shown together.
        if (resultCount.getVisibility() == VISIBLE) {
            resultCount.setVisibility(INVISIBLE);
            winLossView.setVisibility(VISIBLE);
        } else {
            winLossView.setVisibility(INVISIBLE);
            resultCount.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置路珠数据,并计算百分比显示: codes 1-4 banker, 5-8 player, 9-12 tie.
     */
    public static void setRoadData(PoolView poolView, ArrayList<Integer> list) {
        // A null or empty list leaves the previous counts and bars on screen.
        if (list != null && list.size() > 0) {
            // count holds the banker, player and tie counts at indexes 0, 1 and 2.
            int[] count = RoadBiz.getBpt(list);
            // size is a float so the divisions below are not integer ones: counts 5, 4, 1 give 50,
            // 40 and 10 percent.
            float size = count[0] + count[1] + count[2];
            int bankerPer = Math.round(100 * count[0] / size);
            int playerPer = Math.round(100 * count[1] / size);
            // Each percent is rounded on its own, so they need not sum to 100: counts 1, 1, 1 give
            // 33 each.
            int tiePer = Math.round(100 * count[2] / size);
            poolView.bankerNum.setText(count[0] + "");
            poolView.bankerPtv.setText(bankerPer + "%");
            poolView.bankerP.setProgress(bankerPer);

            poolView.playerNum.setText(count[1] + "");
            poolView.playerPtv.setText(playerPer + "%");
            poolView.playerP.setProgress(playerPer);

            poolView.tieNum.setText(count[2] + "");
            poolView.tiePtv.setText(tiePer + "%");
            poolView.tieP.setProgress(tiePer);
        }
    }

    public void destroy() {
        // After destroy the view fields are null, so setRoadData must not be given this view
        // again.
        binding.unbind();
        binding = null;
        view = null;
        resultCount = null;
        bankerNum = null;
        bankerPtv = null;
        playerNum = null;
        playerPtv = null;
        tieNum = null;
        tiePtv = null;
        bankerP = null;
        playerP = null;
        tieP = null;
    }
}
