/*
 * Activity that inflates activity_welcome2, checks that six required child views exist, wraps them
 * in a TabsBinding and shows the root. It gives the pager a one-page WelcomePagerAdapter, links
 * the TabLayout to that pager and adds a listener that toggles four binding views by page
 * position. Each page is a WelcomePageFragment that inflates the layout id in its arguments and,
 * if it finds one, sets a ClickAction on the view with id clickable. The binding field is set once
 * in onCreate, and getBinding throws if called before that.
 */
package com.brasario.diary.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ui.binding.TabsBinding;

import com.google.android.material.tabs.TabLayout;
import com.brasario.diary.R;

import actions.ClickAction;

import app.ui.DialogActionClickListener;
import app.ui.EntryActionClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.ui.actionbar.BaseActivity;

public final class WelcomeActivity2
        extends BaseActivity implements View.OnClickListener
{
   public static final int NO_FLAGS = 0;

   public TabsBinding binding;

   @Override
   public final void onCreate(final Bundle arg)            {
      super.onCreate(arg);
      // Inflated with no parent and not attached, so each required child can be found and checked
      // before the root is handed to setContentView.
      View view = this.getLayoutInflater().inflate(R.layout.activity_welcome2, null, false);
      // Id of the view looked up last, named in the error if it is missing
      int missingId = R.id.nextIndicator;
      // Each lookup first stores its id in missingId. The first view that comes back null skips
      // the rest and falls through to the throw below. For example, a layout without skipButton
      // ends with missingId = R.id.skipButton in the message.
      ImageView nextIndicator = (ImageView) ViewBindings.findChildViewById(view, R.id.nextIndicator);
      if (nextIndicator != null) {
         missingId = R.id.previousIndicator;
         ImageView previousIndicator = (ImageView) ViewBindings.findChildViewById(view, R.id.previousIndicator);
         if (previousIndicator != null) {
            missingId = R.id.skipButton;
            Button skip = (Button) ViewBindings.findChildViewById(view, R.id.skipButton);
            if (skip != null) {
               missingId = R.id.slideViewPager;
               ViewPager slideViewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.slideViewPager);
               if (slideViewPager != null) {
                  missingId = R.id.startButton;
                  Button start = (Button) ViewBindings.findChildViewById(view, R.id.startButton);
                  if (start != null) {
                     missingId = R.id.tabLayout;
                     TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                     if (tabLayout != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) view;
                        this.binding = new TabsBinding(root, nextIndicator, previousIndicator, skip, slideViewPager, start, tabLayout);
                        this.setContentView(this.getBinding().root);
                        TabsBinding binding = this.getBinding();
                        FragmentManager fragmentManager = this.X();
                        // Throws NullPointerException if X() returned null, before any adapter is
                        // built.
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                        WelcomePagerAdapter adapter3 = new WelcomePagerAdapter(fragmentManager);
                        // The adapter is set before setupWithViewPager, so the TabLayout builds
                        // its tabs from it; the one-page adapter gives a single tab.
                        binding.pager.setAdapter(adapter3);
                        binding = this.getBinding();
                        ViewPager pager0 = this.getBinding().pager;
                        TabLayout tab = binding.tabs;
                        tab.setupWithViewPager(pager0);
                        binding = this.getBinding();
                        ViewPager pager1 = binding.pager;
                        // These views change visibility only here, so until a page is selected
                        // they keep the visibility the layout gives them.
                        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {

                           // Shows or hides the buttons and indicators for the selected page
                           @Override
                           public void onPageSelected(int position)
                           {
                              TabsBinding binding = WelcomeActivity2.this.getBinding();
                              Button skipButton = binding.prevButton;
                              Intrinsics.checkNotNullExpressionValue(skipButton, "binding.skipButton");
                              // Skip shows only on the first page.
                              skipButton.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                              ImageView previousIndicator = binding.logoView;
                              Intrinsics.checkNotNullExpressionValue(previousIndicator, "binding.previousIndicator");
                              previousIndicator.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
                              ImageView nextIndicator = binding.iconView;
                              Intrinsics.checkNotNullExpressionValue(nextIndicator, "binding.nextIndicator");
                              PagerAdapter adapter = binding.pager.getAdapter();
                              // The last index is getCount() - 1, or 2 when no adapter is set.
                              // With the one-page adapter the last index is 0, so at position 0
                              // iconView is hidden, because 0 < 0 is false.
                              nextIndicator.setVisibility(position < (adapter != null ? adapter.getCount() - 1 : 2) ? View.VISIBLE : View.GONE);
                              Button startButton = binding.nextButton;
                              Intrinsics.checkNotNullExpressionValue(startButton, "binding.startButton");
                              PagerAdapter adapter2 = binding.pager.getAdapter();
                              // nextButton shows only on the last page. With one page, position 0
                              // is both first and last, so it is visible there together with
                              // prevButton.
                              startButton.setVisibility(position != (adapter2 != null ? adapter2.getCount() - 1 : 2) ? View.GONE : View.VISIBLE);
                           }

                           @Override
                           public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                           }

                           @Override
                           public void onPageScrollStateChanged(int state)
                           {
                           }

                        };
                        pager1.addOnPageChangeListener(listener);
                        binding = this.getBinding();

                        // Click handlers for the skip and start buttons
                        binding.prevButton.setOnClickListener(new DialogActionClickListener(0, this));
                        binding.nextButton.setOnClickListener(new EntryActionClickListener(0, this));
                        return;
                     }
                  }
               }
            }
         }
      }
      // getResourceName turns the stored id into its full resource name for the message.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   /**
    * Until onCreate has built the binding, this throws UninitializedPropertyAccessException. The
    * throw null after it is never reached and only closes that path.
    */
   public final TabsBinding getBinding()
   {
      TabsBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      return binding;
   }

   @Override
   public void onClick(View viewV) {
      Integer n;
      if (viewV != null) {
         n = viewV.getId();
      } else {
         n = null;
      }
      // n is checked for null before it is unboxed for the comparison, so a null view does
      // nothing; only a view with id clickable finishes the activity.
      if (n != null && n == R.id.clickable) {
         this.finish();
      }
   }

   // Pager adapter with a single page
   public final class WelcomePagerAdapter extends FragmentPagerAdapter {

       public WelcomePagerAdapter(final FragmentManager welcomeActivities) {

           super(welcomeActivities);
       }

       @Override
       public final int getCount() {
           // One page, so the last index used by the page listener is 0.
           return 1;
       }

       // Each page shows one slide layout, named by RES_ID
       @Override
       public final Fragment getItem(int position) {
           // position is ignored, and a new fragment with a fresh arguments bundle is built on
           // each call.
           Bundle args = new Bundle();
           args.putInt("RES_ID", R.layout.welcome_slide1);
           WelcomePageFragment page = new WelcomePageFragment();
           page.setArguments(args);
           return page;
       }
   }

   public static final class WelcomePageFragment extends Fragment
   {
      public static final int NO_FLAGS = 0;

      // Inflates the layout whose id is stored under "RES_ID" in the arguments
      @Override
      public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
         Intrinsics.checkNotNullParameter(inflater, "inflater");
         Bundle args = getArguments();
         // With no arguments layoutId is 0, which names no layout, so inflate throws.
         int layoutId = (args != null) ? args.getInt("RES_ID") : 0;
         View view = inflater.inflate(layoutId, container, false);
         // findViewById returns null when the slide has no clickable view. The
         // NullPointerException from calling setOnClickListener on it is caught, so such slides
         // still show, just without the ClickAction.
         try {
            view.findViewById(R.id.clickable).setOnClickListener(new ClickAction(1, this));
         }
         catch (Exception unused) {
         }
         // Returned unattached; container only supplies layout parameters, and attaching is left
         // to the fragment manager.
         return view;
      }
   }

}
