/*
 * A RecyclerView adapter with a single row layout. Rows are created from mLayoutId through
 * ViewHolder.createViewHolder, and each position's item is passed to the subclass's convert with
 * its index.
 */
package com.elrera.medicalcare.adapter.common;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrera.medicalcare.adapter.common.base.ViewHolder;

import java.util.List;

/**
 * 单一布局的通用列表适配器，子类在convert里绑定每一行。
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;

    protected int mLayoutId;

    protected List<T> mDatas;

    /**
     * The list is kept by reference, so callers change mDatas and then notify the adapter.
     */
    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same layout.
        return ViewHolder.createViewHolder(mContext, parent, mLayoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a position.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Called for every bind, including reused rows, so each call must set every view it touches.
     */
    protected abstract void convert(ViewHolder holder, T t, int position);
}
