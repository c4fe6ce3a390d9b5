/*
 * Builds a five-page table-limit picker, one page per game, with a tab RadioGroup and a ViewPager
 * kept in sync in both directions. The constructor fills the pager with placeholder views.
 * initDatas then swaps in a detail page for each game in the member's game limits, and each page
 * offers up to four min-max ranges. The chosen range index for each page lives in
 * gamesLimitIndexs: page listeners update it, the confirm button copies it into AppVariable.limits
 * by game id and persists it, and reInitData reloads it and the radio checks from
 * AppVariable.limits.
 */
package com.ca.dg.view.custom.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ca.dg.R;
import com.ca.dg.activity.BaseActivity;
import com.ca.dg.adapter.LimitSetPagerAdapter;
import com.ca.dg.app.AppVariable;
import com.ca.dg.constant.GameId;
import com.ca.dg.model.GameLimit;
import com.ca.dg.model.LimitBean;
import com.ca.dg.util.LogUtil;
import com.ca.dg.util.SPManager;

import java.util.ArrayList;
import java.util.List;

public class SetLimitView extends RelativeLayout
        implements ViewPager.OnPageChangeListener {
    ViewPager pager;
    ArrayList<View> datas;
    /**
     * oneGroups holds one range group per page; an entry stays null for a game absent from the
     * member's limits.
     */
    RadioGroup group, oneGroups[];
    Button sure;
    LimitSetPagerAdapter adapter;
    /**
     * The chosen range index, 0 to 3, for each page, in the order baccarat, dragon tiger, bull,
     * sic bo, roulette.
     */
    int gamesLimitIndexs[];
    Context context;

    public SetLimitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.custom_set_limit, this);

        this.context = context;
        pager = findViewById(R.id.pager);
        group = findViewById(R.id.limit_group);
        sure = findViewById(R.id.bt);

        datas = new ArrayList<>();
        for (int i = 0; i < GameId.gameIds.length; i++) {
            //预先填充占位视图，之后由setOneGameLimit按下标替换
            datas.add(new View(context));
        }

        //记录游戏限红的index
        gamesLimitIndexs = new int[GameId.gameIds.length];
        oneGroups = new RadioGroup[GameId.gameIds.length];

        // Must run after datas, gamesLimitIndexs and oneGroups exist, since setOneGameLimit writes
        // into all three. It must also run before the adapter receives datas, so the real pages
        // are in place.
        initDatas();

        adapter = new LimitSetPagerAdapter(context);
        adapter.setPages(datas);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(this);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Tab ids map to page indexes 0 to 4, matching the page order in setOneGameLimit.
                if (checkedId == R.id.limit_baccarat)
                    pager.setCurrentItem(0);
                else if (checkedId == R.id.limit_dragon)
                    pager.setCurrentItem(1);
                else if (checkedId == R.id.limit_bull)
                    pager.setCurrentItem(2);
                else if (checkedId == R.id.limit_sicbo)
                    pager.setCurrentItem(3);
                else if (checkedId == R.id.limit_roulette)
                    pager.setCurrentItem(4);
            }
        });
        sure.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                for (int i = 0; i < gamesLimitIndexs.length; i++) {
                    // When limits is null the map update is skipped, but the value is still saved
                    // below.
                    if (AppVariable.limits != null) {
                        // Page index to game id: 0 to 1, 1 to 3, 2 to 7, 3 to 5, 4 to 4.
                        if (i == 0)
                            AppVariable.limits.put(1, gamesLimitIndexs[i]);
                        else if (i == 1)
                            AppVariable.limits.put(3, gamesLimitIndexs[i]);
                        else if (i == 2)
                            AppVariable.limits.put(7, gamesLimitIndexs[i]);
                        else if (i == 3)
                            AppVariable.limits.put(5, gamesLimitIndexs[i]);
                        else if (i == 4)
                            AppVariable.limits.put(4, gamesLimitIndexs[i]);
                    }
                    // Saved under the page's game id ("limit7" for page 2), where AppVariable reads it.
                    SPManager.getInstance(getContext()).put(
                            "limit" + GameId.gameIds[i], gamesLimitIndexs[i]);
                }
                ((BaseActivity)AppVariable.currentContext).baseControl.showToast(
                        getResources().getString(R.string.set_limit_suc));
            }
        });
    }

    public void initDatas() {
        List<GameLimit> gameLimits = AppVariable.getMemberInit().getGameLimits();

        LogUtil.i("Limit", "gameLimits = " + gameLimits.toString());

        for (int i = 0; i < gameLimits.size(); i++) {
            // Routes each game id to its page index. Ids other than 1, 3, 4, 5 and 7 are ignored,
            // so their pages stay placeholders. If an id repeats, the later entry's page replaces
            // the earlier one.
            switch (gameLimits.get(i).getGameId()) {
                case 1:							//百家乐
                    setOneGameLimit(LayoutInflater.from(context),
                            gameLimits.get(i), 0);
                    break;
                case 5:									//骰宝
                    setOneGameLimit(LayoutInflater.from(context),
                            gameLimits.get(i), 3);
                    break;
                case 3:						//龙虎
                    setOneGameLimit(LayoutInflater.from(context),
                            gameLimits.get(i), 1);
                    break;
                case 7:							//牛牛
                    setOneGameLimit(LayoutInflater.from(context),
                            gameLimits.get(i), 2);
                    break;
                case 4:							//轮盘
                    setOneGameLimit(LayoutInflater.from(context),
                            gameLimits.get(i), 4);
                    break;
            }
        }
    }

    private void setOneGameLimit(LayoutInflater inflater,
                                 GameLimit gameLimit, final int limitIndex) {
        //初始化数据
        int gameId = 0, pageIndex = 0;
        // limitIndex and pageIndex are always equal; gameId reverses the mapping in initDatas and
        // is used to look up the saved choice.
        switch (limitIndex) {
            case 0:
                gameId = 1;
                pageIndex = 0;
                break;
            case 1:
                gameId = 3;
                pageIndex = 1;
                break;
            case 2:
                gameId = 7;
                pageIndex = 2;
                break;
            case 3:
                gameId = 5;
                pageIndex = 3;
                break;
            case 4:
                gameId = 4;
                pageIndex = 4;
                break;
        }
        // Passes this as parent only for layout params; the view is not attached here, because the
        // pager adapter shows it.
        View view = inflater.inflate(R.layout.custom_set_limit_detail, this, false);
        oneGroups[limitIndex] = view.findViewById(R.id.one_limit_group);
        final RadioButton limit1, limit2, limit3, limit4;
        limit1 = view.findViewById(R.id.limit1);
        limit2 = view.findViewById(R.id.limit2);
        limit3 = view.findViewById(R.id.limit3);
        limit4 = view.findViewById(R.id.limit4);

        setTextLimit(limit1, gameLimit, 0);
        setTextLimit(limit2, gameLimit, 1);
        setTextLimit(limit3, gameLimit, 2);
        setTextLimit(limit4, gameLimit, 3);

        datas.set(pageIndex, view);

        //设置初始限红（选择哪一个）
        switch (AppVariable.limits.get(gameId)) {
            // The saved index is unboxed, so AppVariable.limits needs an entry for gameId. A saved
            // index beyond the ranges on offer falls back to the first: saved 3 with only two
            // ranges checks limit1 and records 0. A value outside 0 to 3 checks nothing and leaves
            // the array value unchanged.
            case 0:
                limit1.setChecked(true);
                gamesLimitIndexs[limitIndex] = 0;
                break;
            case 1:
                if (1 < gameLimit.getLimit().size()) {
                    limit2.setChecked(true);
                    gamesLimitIndexs[limitIndex] = 1;
                } else {
                    limit1.setChecked(true);
                    gamesLimitIndexs[limitIndex] = 0;
                }
                break;
            case 2:
                if (2 < gameLimit.getLimit().size()) {
                    limit3.setChecked(true);
                    gamesLimitIndexs[limitIndex] = 2;
                } else {
                    limit1.setChecked(true);
                    gamesLimitIndexs[limitIndex] = 0;
                }
                break;
            case 3:
                if (3 < gameLimit.getLimit().size()) {
                    limit4.setChecked(true);
                    gamesLimitIndexs[limitIndex] = 3;
                } else {
                    limit1.setChecked(true);
                    gamesLimitIndexs[limitIndex] = 0;
                }
                break;
        }

        // Attached after the initial check, so the setChecked calls above do not trigger it; it
        // records the tapped range for the confirm button.
        oneGroups[limitIndex].setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.limit1) {
                    gamesLimitIndexs[limitIndex] = 0;
                } else if (checkedId == R.id.limit2) {
                    gamesLimitIndexs[limitIndex] = 1;
                } else if (checkedId == R.id.limit3) {
                    gamesLimitIndexs[limitIndex] = 2;
                } else if (checkedId == R.id.limit4) {
                    gamesLimitIndexs[limitIndex] = 3;
                }
            }
        });
    }

    /**
     * Walks the limits map in its own key order, so the nth key's value goes to page n. Pages
     * without a group get only the array value.
     */
    public void reInitData() {
        int position = 0;
        for (Integer key : AppVariable.limits.keySet()) {
            gamesLimitIndexs[position] = AppVariable.limits.get(key);
            if (oneGroups[position] != null)
                switch (AppVariable.limits.get(key)) {
                    case 0:
                        oneGroups[position].check(R.id.limit1);
                        break;
                    case 1:
                        oneGroups[position].check(R.id.limit2);
                        break;
                    case 2:
                        oneGroups[position].check(R.id.limit3);
                        break;
                    case 3:
                        oneGroups[position].check(R.id.limit4);
                }
            position++;
        }
    }

    /**
     * Shows an existing range as min-max, such as 10-1000. Missing ranges are hidden with
     * INVISIBLE, which keeps their space in the row.
     */
    private void setTextLimit(TextView textView, GameLimit gameLimit, int index) {
        if (index < gameLimit.getLimit().size()) {
            textView.setText(gameLimit.getLimit().get(index).getMin() + "-" +
                    gameLimit.getLimit().get(index).getMax());
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        // Checking the tab at the same index fires the group listener, but its setCurrentItem
        // targets the page already shown, so the two listeners do not loop. The tab children must
        // be in page order.
        LogUtil.i("我的信息", "onPageSelected position:" + arg0);
        ((RadioButton) group.getChildAt(arg0)).setChecked(true);
    }
}
