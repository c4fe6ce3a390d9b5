/*
 * Lists tables as road cards in a RecyclerView, each bound through data binding to a
 * TableViewModel taken from AppVariable's shared table map by id. Each item stores its table id as
 * a tag on both the card and its RoadBig view. A tap on either therefore reports the id, not the
 * position, to the GoodRoadClickListener. removeTable and addTable edit the backing list and send
 * the matching item notifications, so the list index stays equal to the adapter position.
 */
package com.ca.dg.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.databinding.ItemGoodroadBinding;
import com.ca.dg.util.LogUtil;
import com.ca.dg.view.custom.road.RoadBig;
import com.ca.dg.viewModel.TableViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 路单
 */
public class GoodRoadAdapter extends RecyclerView.Adapter<GoodRoadAdapter.MyHolder> implements View.OnClickListener {

    private List<TableViewModel> tableViewModels;
    private GoodRoadClickListener clickListener;

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        bindHolder(holder, position);
    }

    public interface GoodRoadClickListener {
        void onItemClick(View v, int tableId);
    }

    public GoodRoadAdapter() {

    }

    /**
     * Ids are looked up once, here, so the list keeps the model objects even if AppVariable's map
     * is later replaced. A null id list gives an empty adapter.
     */
    public GoodRoadAdapter(List<Integer> tableIds) {
        tableViewModels = new ArrayList<>();
        if (tableIds != null){
            for (int id:tableIds ) {
                tableViewModels.add(AppVariable.getTableMap().get(id));
            }
        }

    }

    @Override
    public void onClick(View v) {
        if(clickListener != null){
            LogUtil.i("我的信息","v.getTag:"+v.getTag());
            // The tag is the table id from bindHolder, not the adapter position.
            clickListener.onItemClick(v,(Integer)v.getTag());

        }
    }

    public MyHolder createHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the layout params defined in
        // the item XML.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goodroad, parent, false);

        RoadBig bigRoad = view.findViewById(R.id.goodway_bigRoad);
        LinearLayout scrollView = view.findViewById(R.id.big_road_scroll);

        // The road view is given its scroll container and column count once per holder, not on
        // every bind.
        bigRoad.setParent(scrollView);
        bigRoad.setVisibleLineNum(7);//设置显示列数

        //点击整个路单跳入
        view.setOnClickListener(this);
        //点击gif路单跳入
        bigRoad.setOnClickListener(this);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    public void bindHolder(MyHolder holder, int position) {
        // The model drives the card through data binding, and the same model supplies the id used
        // as the tag.
        holder.bindTable(tableViewModels.get(position));
        int tableId = tableViewModels.get(position).getTableId();
        //tableId保存在Tag里面
        holder.itemView.setTag(tableId);
        holder.itemView.findViewById(R.id.goodway_bigRoad).setTag(tableId);
    }

    @Override
    public int getItemCount() {
        return this.tableViewModels.size();
    }

    /**
     * 删除路单列表中某个路单
     */
    public void removeTable(int tableId) {
        LogUtil.i("我的信息","tableViewModels remove:"+tableViewModels.size());
        // Removes every entry with this id, not just the first. After a removal, i is stepped back
        // so the element that shifted into index i is checked. Example: ids [5,7,7,9] with
        // removeTable(7) remove index 1, and i goes back to 0 then forward to 1. The second 7, now
        // at index 1, is then removed, leaving [5,9].
        for (int i = 0; i < tableViewModels.size(); i++) {
            if (tableViewModels.get(i).getTableId() == tableId) {
                tableViewModels.remove(i);
                // Notifying right after each removal keeps the reported index consistent with the
                // list RecyclerView has already seen.
                notifyItemRemoved(i);
                i--;
            }
        }
    }

    /**
     * 增加某个路单
     */
    public void addTable(int tableId) {
        tableViewModels.add(AppVariable.getTableMap().get(tableId));
        LogUtil.i("我的信息","tableViewModels add:"+tableViewModels.size());
        // The new table is appended, so its position is the last index, size-1.
        notifyItemInserted(tableViewModels.size()-1);
    }

    public static class MyHolder extends RecyclerView.ViewHolder {

        private ItemGoodroadBinding binding;

        public MyHolder(View v) {
            super(v);
            // bind attaches the generated binding to a view that was already inflated in
            // createHolder.
            binding = DataBindingUtil.bind(v);
        }

        public void bindTable(TableViewModel viewModel) {
            binding.setTable(viewModel);

        }

    }

    public void setOnItemClickListener(GoodRoadClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
