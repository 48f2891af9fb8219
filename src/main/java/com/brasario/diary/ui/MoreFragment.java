/*
 * Builds the More screen from a fixed menu model and routes taps on its entries. W inflates the
 * data-bound layout, adjusts the model and version text for ad-free users, then inflates one group
 * view per Group and one card per Item, giving each card the Item's id and this fragment as click
 * listener. onClick switches on that id: most cases pass a destination id to navController.l,
 * Remove Ads builds a dialog from MainActivity's PurchaseManager, and Share passes p0() to y_2.y.
 * binding and navController are set in W and must be set before getBinding or a click uses them.
 */
package com.brasario.diary.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.a0_2;
import androidx.activity.y_2;
import androidx.databinding.ViewDataBinding;

import base.AlertDialogBuilder;

import app.di.BillingFlowClickListener;

import com.google.android.gms.internal.ads.f_2;
import com.google.android.gms.internal.ads.le_2;
import com.google.android.material.card.MaterialCardView;
import com.brasario.diary.MainActivity;

import ui.binding.AboutBinding;

import java.util.ArrayList;
import java.util.List;

import r1.l_2;

import zd.k_2;

public final class MoreFragment extends Hilt_MoreFragment implements View.OnClickListener {

    public AboutBinding binding;
    public l_2 navController;

    /**
     * The groups appear top to bottom in this order; Remove Ads must stay first in the third group
     * because W removes it by position. Each Item's id doubles as the card's view id and as the
     * onClick case.
     */
    public final List<Group> groups = f_2.m(new Group[]{
            new Group(f_2.n(new Item[]{
                    new Item(com.brasario.diary.R.id.nav_favorites, com.brasario.diary.R.drawable.ic_nav_fav_outline2, "Favorites"),
                    new Item(com.brasario.diary.R.id.nav_hash_tags, com.brasario.diary.R.drawable.ic_tag_outline, "Tags")
            })),
            new Group(f_2.n(new Item[]{
                    new Item(com.brasario.diary.R.id.nav_security, com.brasario.diary.R.drawable.ic_lock, "Passcode Lock"),
                    new Item(com.brasario.diary.R.id.nav_export, com.brasario.diary.R.drawable.arrow_outward_24px, "Export Diary"),
                    new Item(com.brasario.diary.R.id.nav_reminder, com.brasario.diary.R.drawable.ic_reminder, "Reminder")
            })),
            new Group(f_2.n(new Item[]{
                    new Item(com.brasario.diary.R.id.nav_remove_ads, com.brasario.diary.R.drawable.ic_no_ads2, "Remove Ads"),
                    new Item(com.brasario.diary.R.id.nav_rate, com.brasario.diary.R.drawable.ic_star, "Rate Us"),
                    new Item(com.brasario.diary.R.id.nav_feedback, com.brasario.diary.R.drawable.ic_feedback, "Feedback"),
                    new Item(com.brasario.diary.R.id.nav_share_app, com.brasario.diary.R.drawable.ic_share2, "Share the app")
            }))
    });

    @Override
    public final View W(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k_2.e(inflater, "inflater");
        AboutBinding inflated = (AboutBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.brasario.diary.R.layout.fragment_more, container, false);
        k_2.d(inflated, "inflate(inflater, container, false)");
        // The binding is stored before the first getBinding call below, since getBinding throws
        // while binding is still null.
        binding = inflated;

        a1.a_2.u(this).e0(getBinding().toolbar);
        getBinding().toolbar.setNavigationIcon(null);

        // n0() must be a MainActivity or this cast throws ClassCastException. When adFree is true
        // the Remove Ads item is dropped from the model itself, so no card is built for it.
        if (((MainActivity) n0()).adFree) {
            // The id check keeps a repeat call of W on the same instance from removing Rate Us,
            // which would be first after the earlier removal.
            if (groups.get(2).items.get(0).id == com.brasario.diary.R.id.nav_remove_ads)
                groups.get(2).items.remove(0);

            getBinding().versionView.setText("Version: 2.7.3 - Ad Free");
        } else
            getBinding().versionView.setText("Version: 2.7.3");

        for (Group group : groups) {
            // Inflated with attachToRoot false, so the group joins contentView only after its
            // cards are filled in; its root must be a LinearLayout for the cast below.
            View groupView = inflater.inflate(com.brasario.diary.R.layout.item_more_group, container, false);
            if (groupView == null) {
                throw new NullPointerException("rootView");
            }
            ViewGroup viewGroup = (LinearLayout) groupView;

            for (Item item : group.items) {
                // Passing viewGroup as parent gives the card layout params from the group, while
                // false leaves attaching to the explicit addView.
                View view2 = inflater.inflate(com.brasario.diary.R.layout.item_more_item, viewGroup, false);
                viewGroup.addView(view2);
                // The item layout's root must be a MaterialCardView, or this cast throws
                // ClassCastException.
                MaterialCardView childRoot = (MaterialCardView) view2;
                int id = com.brasario.diary.R.id.icon;
                // id tracks the child being looked up, so when the icon lookup succeeds but the
                // title lookup returns null, the exception names the title resource.
                ImageView image = (ImageView) le_2.e(view2, id);
                if (image != null) {
                    id = com.brasario.diary.R.id.title;
                    TextView titleText = (TextView) le_2.e(view2, id);
                    if (titleText != null) {
                        titleText.setText(item.title);
                        image.setImageResource(item.iconId);
                        // Setting the card's id to item.id is what lets onClick tell the entries
                        // apart.
                        childRoot.setId(item.id);
                        childRoot.setOnClickListener(this);
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(id)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(id)));
                }
            }

            getBinding().contentView.addView(viewGroup);
        }

        // navController is assigned at the end of W, so the navigation cases in onClick depend on
        // W having completed.
        navController = a0_2.p(this);
        View view = getBinding().getRoot();
        k_2.d(view, "binding.root");
        return view;
    }

    @Override
    public final void j0(View view, Bundle savedInstanceState) {
        k_2.e(view, "view");
    }

    @Override
    public final void onClick(View v) {
        k_2.e(v, "v");
        // Cards carry the Item ids, so each case matches one menu entry and any other id falls to
        // default and does nothing. In the navigation cases a null navController reaches k_2.i and
        // then throw null, which raises NullPointerException.
        switch (v.getId()) {
            case com.brasario.diary.R.id.nav_feedback:
                l_2 navController = this.navController;
                if (navController != null) {
                    navController.l(com.brasario.diary.R.id.feedbackDialog, null, null, null);
                    break;
                } else {
                    k_2.i("navController");
                    throw null;
                }
            case com.brasario.diary.R.id.nav_favorites:
                l_2 navController2 = this.navController;
                if (navController2 != null) {
                    navController2.l(com.brasario.diary.R.id.favoriteEntriesActivity, null, null, null);
                    break;
                } else {
                    k_2.i("navController");
                    throw null;
                }
            case com.brasario.diary.R.id.nav_hash_tags:
                l_2 navController3 = this.navController;
                if (navController3 != null) {
                    navController3.l(com.brasario.diary.R.id.open_hashTag_with_anim, null, null, null);
                    break;
                } else {
                    k_2.i("navController");
                    throw null;
                }
            case com.brasario.diary.R.id.nav_rate:
                l_2 navController4 = this.navController;
                if (navController4 != null) {
                    navController4.l(com.brasario.diary.R.id.ratingDialog2, null, null, null);
                    break;
                } else {
                    k_2.i("navController");
                    throw null;
                }
            case com.brasario.diary.R.id.nav_remove_ads:

                // A null purchases list counts as size 0 and leads to the failure dialog. With
                // entries, the price comes from the first entry's a() offer; when that entry or
                // its offer is null, price stays null.
                MainActivity.PurchaseManager purchaseManager = ((MainActivity) n0()).purchaseManager;
                List<com.android.billingclient.api.d_2> list = purchaseManager.purchases;
                AlertDialogBuilder alertDialogBuilder;
                if ((list != null ? list.size() : 0) > 0) {
                    alertDialogBuilder = new AlertDialogBuilder(purchaseManager.getActivity());
                    AlertDialogBuilder.b_2 params = alertDialogBuilder.a;
                    params.d = "Remove Ads";
                    List<com.android.billingclient.api.d_2> products = purchaseManager.purchases;
                    com.android.billingclient.api.d_2 product;
                    com.android.billingclient.api.d_2.a_2 offer;
                    String price;
                    if (products != null && (product = products.get(0)) != null && (offer = product.a()) != null) {
                        price = offer.a;
                    } else {
                        price = null;
                    }
                    params.f = "Experience the app ad-free forever just for " + price;
                    // BillingFlowClickListener receives the PurchaseManager, and "Keep ads" is
                    // given a null listener.
                    alertDialogBuilder.h("Go ad-free now", new BillingFlowClickListener(purchaseManager));
                    alertDialogBuilder.g("Keep ads", null);
                } else {
                    alertDialogBuilder = new AlertDialogBuilder(purchaseManager.getActivity());
                    AlertDialogBuilder.b_2 params = alertDialogBuilder.a;
                    params.d = "Remove Ads";
                    params.f = "Something went wrong. Please try again later.";
                    // In the failure case the dialog gets the retry text and the R.string.ok text
                    // with a null listener, so no purchase can start from it.
                    params.g = params.a.getText(com.brasario.diary.R.string.ok);
                    params.h = null;
                }

                // Both branches end in this single e() call on the builder each of them created.
                alertDialogBuilder.e();

                break;
            case com.brasario.diary.R.id.nav_export:
                l_2 navController5 = this.navController;
                if (navController5 != null) {
                    navController5.l(com.brasario.diary.R.id.exportActivity, null, null, null);
                    break;
                } else {
                    k_2.i("navController");
                    throw null;
                }
            case com.brasario.diary.R.id.nav_security:
                l_2 navController6 = this.navController;
                if (navController6 != null) {
                    navController6.l(com.brasario.diary.R.id.securityActivity, null, null, null);
                    break;
                } else {
                    k_2.i("navController");
                    throw null;
                }
            case com.brasario.diary.R.id.nav_share_app:
                // The only entry that does not use navController; it passes p0() to y_2.y.
                y_2.y(p0());
                break;
            case com.brasario.diary.R.id.nav_reminder:
                l_2 navController7 = this.navController;
                if (navController7 != null) {
                    navController7.l(com.brasario.diary.R.id.reminderNotificationActivity, null, null, null);
                    break;
                } else {
                    k_2.i("navController");
                    throw null;
                }
            default:
                break;
        }
    }

    /**
     * Use only after W has assigned binding; otherwise k_2.i runs and throw null raises
     * NullPointerException.
     */
    public final AboutBinding getBinding() {
        AboutBinding aboutBinding = binding;
        if (aboutBinding != null) {
            return aboutBinding;
        } else {
            k_2.i("binding");
            throw null;
        }
    }

    /**
     * Holds one visual group; equality and hash come only from items, a list that W may shorten
     * for ad-free users.
     */
    public static final class Group {
        public final List<Item> items;

        public Group(ArrayList arrayList) {
            this.items = arrayList;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Group)) {
                return false;
            }
            Group group = (Group) other;
            return k_2.a(this.items, group.items);
        }

        @Override
        public final int hashCode() {
            return this.items.hashCode();
        }

        @Override
        public final String toString() {
            return "Group(items=" + this.items + ")";
        }
    }

    public static final class Item {
        public final int id;
        public final String title;
        public final int iconId;

        /**
         * Parameter order is id, iconId, title, unlike the field order; the groups initializer
         * passes the drawable second and the label third.
         */
        public Item(int id, int iconId, String title) {
            this.id = id;
            this.title = title;
            this.iconId = iconId;
        }

        @Override
        public final int hashCode() {
            return d1.a_2.a(this.title, this.id * 31, 31) + this.iconId;
        }

        /**
         * Two Items are equal only when id, title and iconId all match, the same three fields that
         * hashCode combines.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Item)) {
                return false;
            }
            Item item = (Item) other;
            if (this.id != item.id) {
                return false;
            }
            if (!k_2.a(title, item.title)) {
                return false;
            }
            return iconId == item.iconId;
        }

        @Override
        public final String toString() {
            return "Item(id=" + this.id + ", title=" + this.title + ", iconId=" + this.iconId + ")";
        }
    }
}
