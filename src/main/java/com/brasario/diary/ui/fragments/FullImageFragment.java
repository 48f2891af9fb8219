/*
 * Shows one image full size. U reads the "uri" argument, and onCreateView inflates the layout and
 * keeps its binding. onViewCreated then loads the uri into the binding's image view with Glide and
 * sets a click listener on it. onAttach keeps the host context as a click listener when the host
 * implements View.OnClickListener.
 */
package com.brasario.diary.ui.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.brasario.diary.ui.base.BaseFragment;

import ui.binding.FullImageItemBinding;

import app.ui.SwitchClickListener;

import zd.k_2;

public final class FullImageFragment extends BaseFragment {
   public static final int ZERO_VALUE = 0;
   public View.OnClickListener clickListener;
   public String uri;
   public FullImageItemBinding binding;

   @Override
   public final void U(Bundle savedInstanceState) {
      super.U(savedInstanceState);
      String value;
      if (getArguments() != null) {
         Bundle arguments = getArguments();
         if (arguments != null) {
            value = arguments.getString("uri");
            k_2.b(value);
            this.uri = value;
            return;
         }
      }

      // This path runs when no arguments bundle exists, and value is set to null here.
      value = null;
      k_2.b(value);
      this.uri = value;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      k_2.e(view, "view");
      RequestManager requestManager = com.bumptech.glide.Glide.with(this);
      String uri = this.uri;
      // onViewCreated needs both uri and binding to be set already; a null in either ends in a
      // thrown exception before anything loads.
      if (uri == null) {
         k_2.i("uri");
         throw null;
      }
      // Glide.with(this) ties the load to this fragment's lifecycle.
      RequestBuilder<Drawable> request = requestManager.asDrawable().load(uri);
      FullImageItemBinding current = this.binding;
      if (current != null) {
         request.into(current.image);
         current = this.binding;
         if (current != null) {
            current.image.setOnClickListener(new SwitchClickListener(2, this));
            return;
         }
         k_2.i("binding");
         throw null;
      }

      k_2.i("binding");
      throw null;
   }

   @Override
   public final void onAttach(Context context) {
      k_2.e(context, "context");
      super.onAttach(context);

      try {
        // The cast succeeds only when the attaching context implements View.OnClickListener.
        clickListener=(View.OnClickListener) context;
      } catch (ClassCastException e) {
          // the host does not listen for clicks; keep the current listener
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      k_2.e(inflater, "inflater");
      FullImageItemBinding inflated = FullImageItemBinding.inflate(inflater, container);
      // Kept on the fragment because onViewCreated reads it after this method returns.
      this.binding = inflated;
      ConstraintLayout root = inflated.root;
      k_2.d(root, "binding.root");
      return root;
   }
}
