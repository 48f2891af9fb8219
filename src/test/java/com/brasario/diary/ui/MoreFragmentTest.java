/*
 * Drives the More tab of the main screen. moreTab starts the main activity and selects the tab;
 * each test then clicks rows and checks what follows: a started intent, a navigation destination
 * or a dialog. opened returns the next started intent's class name, or its action when it has no
 * component. destination reads the nav controller's current destination id. The ad tests check the
 * removal offer, that an unpaid offer leaves ads on and a load fails, and that an owned purchase
 * stored before start makes the app ad-free after a restart.
 */
package com.brasario.diary.ui;

import static com.brasario.diary.AppTestSupport.idle;
import static com.brasario.diary.AppTestSupport.startMain;
import static com.brasario.diary.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.helpers.AdManager;
import com.brasario.diary.MainActivity;
import com.brasario.diary.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The More tab of the main screen: its rows open their screens and actions. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

  /** AdManager keeps the preferences of the first application it met; the tests after this one start with none set. */
  @After
  public void forgetAdPreferences() {
    // commit writes synchronously, so the clear is complete before the next test starts.
    AdManager.prefsCache.prefs.edit().clear().commit();
  }

  /**
   * Public so other tests can open the tab the same way; the idle runs the pending tab switch, so
   * the rows exist before they are looked up.
   */
  public static MainActivity moreTab() {
    MainActivity main = startMain();
    main.binding.bottomNav.setSelectedItemId(R.id.moreFragment);
    idle();
    return main;
  }

  private static String opened(MainActivity main, int row) {
    main.findViewById(row).performClick();
    idle();
    Intent started = shadowOf(main).getNextStartedActivity();
    // An explicit intent names its class; the share row's chooser intent has no component, so its
    // action is returned instead.
    return started.getComponent() != null ? started.getComponent().getClassName() : started.getAction();
  }

  private static int destination(MainActivity main) {
    NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    // After a row click this id tells which dialog or fragment destination the row navigated to.
    return host.getNavController().getCurrentDestination().getId();
  }

  @Test
  public void rowsOpenTheirScreens() {
    MainActivity main = moreTab();
    assertEquals("Version: 2.7.3", ((TextView) main.findViewById(R.id.version)).getText().toString());
    assertEquals("com.brasario.diary.ui.settings.ExportActivity", opened(main, R.id.nav_export));
    assertEquals("com.brasario.diary.ui.FavoriteEntriesActivity", opened(main, R.id.nav_favorites));
    assertEquals("com.brasario.diary.ui.settings.SecurityActivity", opened(main, R.id.nav_security));
    assertEquals("com.brasario.diary.ui.ReminderNotificationActivity", opened(main, R.id.nav_reminder));
    // ACTION_CHOOSER is the action that Intent.createChooser gives its wrapping intent.
    assertEquals(Intent.ACTION_CHOOSER, opened(main, R.id.nav_share_app));
    main.findViewById(R.id.nav_rate).performClick();
    idle();
    assertEquals(R.id.ratingDialog2, destination(main));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    // The rating dialog is dismissed and the looper idled, so the next dialog and destination
    // checked are those of the feedback row.
    ShadowDialog.getLatestDialog().dismiss();
    idle();
    main.findViewById(R.id.nav_feedback).performClick();
    idle();
    assertEquals(R.id.feedbackDialog, destination(main));
    ShadowDialog.getLatestDialog().dismiss();
    idle();
    main.findViewById(R.id.nav_hash_tags).performClick();
    assertEquals(R.id.hashTagsFragment, destination(main));
  }

  @Test
  public void removeAdsOffersThePriceAndTheUnpaidStoreKeepsAds() throws Exception {
    MainActivity main = moreTab();
    main.findViewById(R.id.nav_remove_ads).performClick();
    idle();
    AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
    // Only the end of the message is checked, the part with the price.
    assertTrue(((TextView) offer.findViewById(android.R.id.message)).getText().toString().endsWith("just for $1.99"));
    offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    // startMain builds a fresh main activity; adFree is still false because accepting the offer
    // alone stores no purchase.
    assertFalse(startMain().adFree);

    // The flag is written before the load is asked for; the assertions below then need a
    // failed-load log line under the Ads tag.
    AdManager.prefsCache.prefs.edit().putBoolean("isFirstOpen", false).apply();
    AdManager.loadInterstitial(main);
    idle();
    assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.startsWith("onAdFailedToLoad")));
    // A failed load leaves no interstitial and does not close the activity.
    assertNull(AdManager.interstitialAd);
    assertFalse(main.isFinishing());
  }

  @Test
  public void anOwnedPurchaseIsStoredAndAsksForARestart() throws Exception {
    // One owned, unacknowledged purchase (purchaseState 0) of the remove_ads_01 product is put
    // where the billing code reads it, before any main activity starts.
    ApplicationProvider.getApplicationContext().getSharedPreferences("billing_stand_in_purchases", Context.MODE_PRIVATE)
        .edit().putString("token-1", "{\"productId\":\"remove_ads_01\",\"purchaseToken\":\"token-1\",\"purchaseState\":0,\"acknowledged\":false}").apply();
    startMain();
    // The restart dialog appears only after the purchase query completes, so it is polled.
    waitUntil(() -> ShadowDialog.getLatestDialog() != null);
    AlertDialog restart = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("Restart", restart.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    // A main activity started afterwards reads the stored purchase: it is adFree, the version
    // label gains " - Ad Free", and the remove-ads row is absent.
    MainActivity restarted = moreTab();
    assertTrue(restarted.adFree);
    assertEquals("Version: 2.7.3 - Ad Free", ((TextView) restarted.findViewById(R.id.version)).getText().toString());
    assertNull(restarted.findViewById(R.id.nav_remove_ads));
  }
}
