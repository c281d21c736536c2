/*
 * Builds data-bound RecyclerView lists on ListAdapter, with item diffing controlled by the
 * AsyncDifferConfig the subclass passes. onCreateViewHolder inflates the layout picked by
 * getLayoutRes for the view type and hands the binding to createHolder. onBindViewHolder then
 * passes the position and the current list item to the holder's populateData.
 */
package com.obroria.videodownloader.downloader.app.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseSimpleAdapter<V : ViewDataBinding, T>(
    asyncDifferConfig: AsyncDifferConfig<T>
) : ListAdapter<T, BaseSimpleAdapter.BaseViewHolder<V, T>>(asyncDifferConfig) {

    @LayoutRes
    abstract fun getLayoutRes(viewType: Int): Int
    abstract fun createHolder(
        binding: V,
        viewType: Int
    ): BaseViewHolder<V, T>

    override fun onBindViewHolder(holder: BaseViewHolder<V, T>, position: Int) {
        holder.populateData(position, getItem(position))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<V, T> {
        // The layout must be a data-binding layout whose generated class is V; otherwise the
        // non-null assertion or the unchecked cast fails.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            getLayoutRes(viewType),
            parent,
            false
        )!! as V
        return createHolder(binding, viewType)
    }

    abstract class BaseViewHolder<V : ViewDataBinding, T>(binding: V) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        val context: Context = binding.root.context

        fun getString(@StringRes resId: Int): String = context.getString(resId)

        /**
         * Does nothing by default, so holders must override it to show anything.
         */
        open fun populateData(position: Int, item: T) {

        }
    }
}
