/*
 * Shows an array of drawable resource ids as face images in a RecyclerView and reports which one
 * was tapped. createHolder inflates each item and registers the adapter itself as its click
 * listener. bindHolder sets the image and stores the item's position in the view tag. onClick
 * reads that tag back and passes it to the ItemClickListener, if one is set.
 */
package com.ca.dg.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ca.dg.R;

/**
 * 表情列表适配器
 */
public class ChatFaceAdapter extends RecyclerView.Adapter<ChatFaceAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Drawable resource ids, one per item. The array's length is the item count, and the adapter
     * holds the caller's array by reference.
     */
    private int[] faces;
    private ItemClickListener clickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public interface ItemClickListener {
        void onItemClick(View v,int position);
    }

    /**
     * The Context argument is neither stored nor used.
     */
    public ChatFaceAdapter(int[]faces, Context context){
        this.faces = faces;
    }


    public ViewHolder createHolder(ViewGroup parent, int viewType) {

        // Inflating with a null root gives the item no layout params from the parent, so
        // ViewHolder sets its own RecyclerView.LayoutParams.
        View view = View.inflate(parent.getContext(), R.layout.item_chat_face, null);
        ViewHolder unitHolder = new ViewHolder(view);

        // One listener, this adapter, serves every item, and items are told apart by their tag.
        view.setOnClickListener(this);

        return unitHolder;
    }

    public void bindHolder(ViewHolder holder, int position) {
        holder.image.setImageResource(faces[position]);
        // onClick casts this tag back to Integer, so the tag is the position from the last time
        // this view was bound.
        holder.image.setTag(position);
    }

    @Override
    public int getItemCount() {
        return this.faces.length;
    }

    public void setOnItemClickListener(ItemClickListener listener){
        this.clickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null){
            // With no listener set, taps are ignored.
            clickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public ViewHolder(View v) {
            super(v);
            // The cast requires the root of item_chat_face to be the ImageView itself.
            image = (ImageView) v;
            // Width, height and the four margins come from dimension resources, converted to
            // pixels and truncated to int.
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams((int)image.getContext().getResources().getDimension(R.dimen.y60),
                    (int)image.getContext().getResources().getDimension(R.dimen.y63));
            lp.setMargins((int)image.getContext().getResources().getDimension(R.dimen.y13),//左
                    (int)image.getContext().getResources().getDimension(R.dimen.y3),//上
                    (int)image.getContext().getResources().getDimension(R.dimen.y1),//右
                    (int)image.getContext().getResources().getDimension(R.dimen.y3));//下
            image.setLayoutParams(lp);
        }

    }
}
