/*
 * Shows a centred, wrapping grid of every feeling in FeelingRegistry inside an alert dialog.
 * Tapping one hands it to the host, closes the dialog and logs an emoji_select event. onAttach
 * must run first, because it binds the host context as the OnClickEmoji listener and throws if the
 * host does not implement it. onCreateDialog inflates the binding and calls onViewCreated itself,
 * since the view goes to the builder rather than being returned from onCreateView.
 */
package com.brasario.diary.ui.dialogs

import app.helpers.Analytics
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import builders.AlertDialogBuilder
import callbacks.OnClickEmoji
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.brasario.diary.R
import ui.binding.EmojiPickerDialogBinding
import com.brasario.diary.databinding.ItemFeelingEmojiBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialogs.FeelingClickListener
import diary.feelings.Feeling
import diary.feelings.FeelingRegistry
import app.ui.clicks.ItemViewHolder
import javax.inject.Inject

@AndroidEntryPoint
class PickFeelingEmojiDialog: Hilt_PickFeelingEmojiDialog() {

    lateinit var binding: EmojiPickerDialogBinding
    lateinit var listener: OnClickEmoji
    @Inject
    lateinit var analytics: Analytics

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding =  EmojiPickerDialogBinding.inflate(layoutInflater)
        // binding must be assigned before this call, because onViewCreated reads it to set up the
        // list.
        onViewCreated(binding.root, null)
        val builder = AlertDialogBuilder(requireContext())
        builder.setTitle("How's the day?")
        builder.setView(binding.root)
        return builder.create()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as OnClickEmoji
        } catch (e: ClassCastException) {
            // The rethrown exception names the host context in its message and does not carry the
            // original exception as its cause.
            throw ClassCastException(context.toString() + " must implement OnClickEmoji")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setTitle("How was your day?")

        val layoutManager = FlexboxLayoutManager(binding.root.context)
        layoutManager.justifyContent = JustifyContent.CENTER
        binding.emojiList.layoutManager = layoutManager
        // The inner listener forwards the feeling to the host, dismisses the dialog and then logs
        // the event. The feeling's name is added only when it is non-null.
        binding.emojiList.adapter = FeelingEmojiAdapter(object : OnClickEmoji {
            override fun onEmojiSelected(feeling: Feeling) {
                listener.onEmojiSelected(feeling)
                dismiss()
                val params = Bundle(0)
                feeling.name?.let { params.putString("name", it) }
                // an empty parameter bundle is reported as null
                analytics.tracker.logEvent(if (!params.isEmpty) params else null, "emoji_select")
            }
        })
    }

    /**
     * Each item's click listener is built from this adapter and the feeling at that position.
     */
    class FeelingEmojiAdapter(@JvmField val listener: OnClickEmoji): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Positions map directly to indices in FeelingRegistry.feelings.
         */
        override fun getItemCount() = FeelingRegistry.feelings.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast relies on onCreateViewHolder always returning an ItemViewHolder over an
            // ItemFeelingEmojiBinding.
            val binding =  (holder as ItemViewHolder).binding as ItemFeelingEmojiBinding
            val feeling = FeelingRegistry.feelings[position]
            // The click listener is replaced on every bind, so a recycled view always reports the
            // feeling at its current position.
            binding.secondImage.setOnClickListener(FeelingClickListener(this, feeling))
            // Glide is tied to the item view and loads the feeling's drawable resource into the
            // image.
            Glide.with(binding.root)
                .load(feeling.drawableId)
                .into(binding.secondImage)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_feeling_emoji, parent, false)
            return ItemViewHolder(ItemFeelingEmojiBinding.bind(view))
        }
    }
}
