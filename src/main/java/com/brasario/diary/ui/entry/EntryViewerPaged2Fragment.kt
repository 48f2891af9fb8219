/*
 * Shows entries as full-page, swipeable text views built in code, with no layout file. The
 * ViewPager2 made in onCreateView is the whole view. pagerAdapter, held on the fragment, binds
 * each loaded item and uses SameEntry to match items across loads. Items may arrive after the view
 * exists, so the start page is applied either at once or by a one-shot observer that waits until
 * enough items have been inserted.
 */
package com.brasario.diary.ui.entry

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.listeners.EntryViewerPaged2Args
import paging.EntryPagingSources

/**
 * The entries one page each, side by side (EntryViewerPaged2Args.currentPos is the page it opens at);
 * PagingDataCollector hands the pages to pagerAdapter. A page shows the entry's date, title and text.
 */
class EntryViewerPaged2Fragment : Fragment() {
    val pagerAdapter = object : PagingDataAdapter<EntryPagingSources, RecyclerView.ViewHolder>(SameEntry) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // setPadding takes pixels, so this margin does not scale with screen density.
                setPadding(48, 48, 48, 48)
                // Lets long entry text scroll inside its own page.
                movementMethod = ScrollingMovementMethod()
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A null placeholder, or an item of another kind, leaves the page blank. Otherwise the
            // text is parsed as HTML in this order: date, title as a heading, then content, with a
            // null title or content turned into an empty string.
            val entry = (getItem(position) as? EntryPagingSources.EntryPagingItem)?.details?.entry
            (holder.itemView as TextView).text = if (entry == null) "" else
                HtmlCompat.fromHtml("${entry.date}<h3>${entry.title ?: ""}</h3>${entry.content ?: ""}", HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ViewPager2(inflater.context).also { pager ->
            pager.adapter = pagerAdapter
            arguments?.let {
                val pos = EntryViewerPaged2Args.fromBundle(it).currentPos
                // The page can only be selected once the adapter holds more than pos items; for
                // example, pos 5 needs at least 6.
                if (pagerAdapter.itemCount > pos) pager.setCurrentItem(pos, false)
                else pagerAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        // Waits across inserts: with pos 5, a first load of 3 items does nothing,
                        // and a later insert bringing the count to 8 jumps to page 5 and removes
                        // this observer.
                        if (pagerAdapter.itemCount > pos) {
                            pagerAdapter.unregisterAdapterDataObserver(this)
                            pager.setCurrentItem(pos, false)
                        }
                    }
                })
            }
        }

    private object SameEntry : DiffUtil.ItemCallback<EntryPagingSources>() {
        /**
         * Only entry items are matched by id; any other kind matches only its own instance.
         */
        override fun areItemsTheSame(old: EntryPagingSources, new: EntryPagingSources) =
            old === new || (old is EntryPagingSources.EntryPagingItem && new is EntryPagingSources.EntryPagingItem &&
                old.details.entry.id == new.details.entry.id)

        override fun areContentsTheSame(old: EntryPagingSources, new: EntryPagingSources) = old == new
    }
}
