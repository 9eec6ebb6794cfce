/*
 * Contract for one list row kind: its layout, matching test and binding.
 */
package com.elrera.medicalcare.adapter.common.base;

public interface ItemViewDelegate<T>
{

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);

}
