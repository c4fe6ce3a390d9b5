package com.ca.dg.view.custom.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.databinding.CustomBullPoolViewBinding;

import java.util.ArrayList;

/**
 * Shows how often each of the three players won in the road data. Tapping either panel swaps
 * which of the two is shown.
 */
public class BullPoolView extends RelativeLayout implements View.OnClickListener {
    private View view;
    private RelativeLayout resultCount;
    public WinLossView winLossView = null;

    public CustomBullPoolViewBinding binding;

    public BullPoolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot false so that it can be bound first and then added at the end
        // of the constructor.
        view = LayoutInflater.from(context).inflate(R.layout.custom_bull_pool_view, this, false);
        binding = DataBindingUtil.bind(view);//获得视图绑定实例对象
        resultCount = binding.poolResultCount;
        winLossView = binding.winLossView;
        resultCount.setOnClickListener(this);
        winLossView.setOnClickListener(this);
        addView(view);
        // Binds the model of the table the user is currently in.
        binding.setTable(AppVariable.getTableMap().get(AppVariable.userInTable));
    }

    @Override
    public void onClick(View v) {
        // Exactly one of the two panels is VISIBLE after a click. INVISIBLE keeps the hidden
        // panel's layout space.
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
    public static void setRoadData(BullPoolView bullPoolView, ArrayList<Integer> list) {
        if (list != null && list.size() > 0) {
            float player1Wins = 0;
            float player2Wins = 0;
            float player3Wins = 0;
            float roundCount = 0;//牛总数(7个数据为一组)
            int pre = 0;
            int i = 0;
            // Entries are read in groups of 7. The inner loop finishes a whole group, or the list's
            // last, partly filled one, before the outer bound is checked again.
            while (i < list.size()) {
                //只在一组结束后才检查是否到达列表末尾
                do {
                    i++;
                    // i is advanced before it is read, so position 0 is never read. Within each
                    // group, only positions where i % 7 is 4, 5 or 6 are counted, and a value of 1
                    // means that player won. For 14 entries, i runs 1..14, positions 4-6
                    // and 11-13 are read, and roundCount ends at 2.
                    pre = i < list.size() ? i % 7 : 0;
                    switch (pre) {
                        case 1:
                        case 2:
                        case 3:

                            break;
                        case 4:
                            if (list.get(i) == 1) {
                                player1Wins++;
                            }
                            break;
                        case 5:
                            if (list.get(i) == 1) {
                                player2Wins++;
                            }
                            break;
                        case 6:
                            if (list.get(i) == 1) {
                                player3Wins++;
                            }
                            break;
                    }
                } while (pre != 0);
                roundCount++;
            }
//            牛牛 8倍 9倍 10倍 出现百分比=（8/9/10倍出现总数/牛总数）*100
            int player1Per = Math.round(100 * player1Wins / roundCount);
            int player2Per = Math.round(100 * player2Wins / roundCount);
            int player3Per = Math.round(100 * player3Wins / roundCount);
            // The banker, player and tie views display the three players' counts.
            bullPoolView.binding.poolBankerCountNum.setText(String.format("%.0f", player1Wins));
            bullPoolView.binding.poolPlayerCountNum.setText(String.format("%.0f", player2Wins));
            bullPoolView.binding.poolTieCountNum.setText(String.format("%.0f", player3Wins));
            bullPoolView.binding.poolBankerPercentTv.setText(player1Per + "%");
            bullPoolView.binding.poolPlayerPercentTv.setText(player2Per + "%");
            bullPoolView.binding.poolTiePercentTv.setText(player3Per + "%");
            bullPoolView.binding.poolBankerPercentPb.setProgress(player1Per);
            bullPoolView.binding.poolPlayerPercentPb.setProgress(player2Per);
            bullPoolView.binding.poolTiePercentPb.setProgress(player3Per);


        }


    }

    /**
     * A second call skips unbind because binding is already null.
     */
    public void destroy() {
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        view = null;
        resultCount = null;
    }
}
