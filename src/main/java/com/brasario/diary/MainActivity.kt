/*
 * Hosts the diary's main screen. onCreate inflates a drawer layout, ties the bottom navigation to
 * the navigation host's controller, initializes ads, sets up billing unless the user is already
 * ad-free, and starts the sync service. Billing runs through the nested PurchaseManager, which the
 * activity fills with itself, builds and connects. Purchases from updates or queries flow into
 * handlePurchase, which acknowledges them when needed and then shows a thank-you dialog that
 * stores the ad-free flag read on the next launch. onDestroy backdates the lock timer's last
 * active time, and onResume shows the rating dialog at most once.
 */
package com.brasario.diary

import a2.s_2
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.activity.z_2
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.viewbinding.ViewBindings
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.brasario.diary.viewmodels.MainActivityViewModel
import app.ui.actionbar.BaseActivity as h_2
import org.json.JSONObject
import z1.i0_2
import app.helpers.AdManager as AdsConfig
import com.brasario.diary.RemoveAdsBillingListener as BillingConnectionListener
import ui.binding.MainBinding2 as ActivityMainBinding
import lock.AppSettings
import lock.InactivityTimer
import app.helpers.Preferences as PreferenceCache
import purchases.PurchasesListener
import app.di.ActionClickListener
import app.di.InjectableActivity as BaseActivity
import app.di.BottomNavVisibilityListener

/**
 * Requires the application object to be a DiaryApp, since bindingLazy casts it.
 */
class MainActivity : BaseActivity() {
    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Both onResume and onDestroy read this, so it must be assigned before they run; reading an
     * unassigned lateinit var throws.
     */
    lateinit var prefs: PreferenceCache
    lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    /**
     * Created only on first use; onDestroy reads value, which creates it on that first read.
     */
    private val bindingLazy =
        lazy { (this.application as DiaryApp).lockManager }
    /**
     * Set to true in runBillingSetup only when the stored isAdFree flag is already set.
     */
    @JvmField
    var adFree: Boolean = false

    /**
     * Created on first access; the bare read at the end of onCreate triggers that creation.
     */
    private val viewModel: MainActivityViewModel by lazy { ViewModelProvider(this)[MainActivityViewModel::class.java] }
    @JvmField
    val purchaseManager = PurchaseManager()

    /**
     * Only request code 2000 is inspected, and every result, including that one, is still passed
     * to super afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Google sign-in request
            2000 -> {
                // With a null intent no account can be read, so the result is only logged.
                if (data != null) {
                    val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
                    task.addOnCompleteListener(s_2(this))
                } else {
                    Log.d("QuickStartDrive", "onActivityResult: data null")
                }

            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        val sdk = Build.VERSION.SDK_INT

        // The theme is applied before super.onCreate and inflation so the views are inflated with
        // it.
        // Without the splash screen library (its resources need API 31), every SDK takes the theme
        setTheme(R.style.Theme_MyApp_NoActionBar)
        super.onCreate(savedInstanceState)
        // Inflated without a parent; the root must be a DrawerLayout, or the cast below throws
        // ClassCastException.
        val rootView =
            layoutInflater.inflate(R.layout.activity_main, null, false)

        // Bind the views of activity_main, failing on any missing required view
        val bottomNav = ViewBindings.findChildViewById<android.view.View>(rootView, R.id.bottomNav) as BottomNavigationView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.bottomNav)
            )
        val bottomNavDivider = ViewBindings.findChildViewById<android.view.View>(rootView, R.id.bottomNavDivider)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.bottomNavDivider)
            )
        val drawerLayout = rootView as DrawerLayout
        // Only the presence of this container is checked; the controller is later reached through
        // the fragment found under the same ID.
        ViewBindings.findChildViewById<android.view.View>(rootView, R.id.nav_host_fragment) as FragmentContainerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.nav_host_fragment)
            )
        binding = ActivityMainBinding(drawerLayout, bottomNav, bottomNavDivider)

        setContentView(binding.root)

        val navHostFragment =
            X().findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
            ?: throw IllegalStateException("NavController is not available before onCreate()")

        val bottomNavVisibilityListener = BottomNavVisibilityListener(this)
        navController.addOnDestinationChangedListener(bottomNavVisibilityListener)

        // Connect the bottom navigation with the navigation controller
        val bottomNavigation = binding.bottomNav
        // Selecting a bottom item navigates to the destination with the same ID, and the selected
        // item follows later navigation changes.
        NavigationUI.setupWithNavController(bottomNavigation, navController)

        // A VerifyError from the ads SDK is caught, so onCreate goes on to billing and sync
        // instead of failing.
        try {
            MobileAds.initialize(this)
        } catch (e: VerifyError) {
            AdsConfig.adsFlag = true // Set the flag if initialization fails
            p9.e_2.a().b(e)
        }

        //In App Purchase Billing Payment
        this.runBillingSetup()

        // Sync runs for a signed-in user (remote changes arrive) and stops itself without one
        startService(Intent(this, com.brasario.diary.libs.sync.SyncService::class.java))

        // The posted task runs on the main thread after onCreate returns.
        binding.root.post(i0_2(1, this))
        viewModel
    }

    /**
     * A stored isAdFree flag, written by showSuccessDialog after an earlier purchase, skips
     * billing entirely. Otherwise activity is set first because build reads it, and build must
     * precede start because start uses the client that build creates.
     */
    private fun runBillingSetup() {
        if (AdsConfig.prefsCache.sharedPreferences.getBoolean("isAdFree", false)) {
            adFree = true
            return
        }
        purchaseManager.apply {
            activity = this@MainActivity
            build()
            start(BillingConnectionListener(this))
        }
    }

    override fun onDestroy() {
        // Store the last active time so that the lock timeout has already passed
        bindingLazy.value
        // With the default timeout of 10000 ms and a destroy at time 50000, 40000 is stored, so a
        // check at 50000 or later finds the whole timeout elapsed.
        val inactivityTimer: InactivityTimer = AppSettings.timer
        val editor = inactivityTimer.sharedPreferences.edit()
        editor.putLong(
            "LAST_ACTIVE_MILLIS",
            System.currentTimeMillis() - inactivityTimer.sharedPreferences.getLong("TIMEOUT_MILLIS_PREFERENCE_KEY", 10000L)
        )
        editor.apply()

        // The write happens only while the flag is still true, so after the first destroy it stays
        // false and is not written again.
        if (prefs.sharedPreferences.getBoolean("isFirstOpen", true)) {
            prefs.sharedPreferences.edit().putBoolean("isFirstOpen", false).apply()
        }

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The preference limits the dialog to one showing across launches, and z_2.N0 is set false
        // after navigating, so the dialog is not shown again in this run.
        if (!prefs.sharedPreferences.getBoolean("firstRatingShown", false) && z_2.N0) {
            navController.navigate(R.id.ratingDialog2, null, null, null)
            z_2.N0 = false
            prefs.sharedPreferences.edit().putBoolean("firstRatingShown", true).apply()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * activity must be set before build, and build must run before start or handlePurchase,
     * because each step reads a lateinit that the step before it sets.
     */
    class PurchaseManager {
        lateinit var billingClient: com.android.billingclient.api.a_2
        @JvmField
        var purchases: List<com.android.billingclient.api.d_2>? = null
        lateinit var activity: h_2
        // Purchases that come in are handled one by one
        val listener = PurchasesUpdatedListener { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) purchases?.forEach { handlePurchase(it) }
        }

        fun build() {
            val currentActivity = activity
            val purchasesListener = requireNotNull(listener) {
                "Please provide a valid listener for purchases updates."
            }
            billingClient = com.android.billingclient.api.a_2(currentActivity, purchasesListener)
        }

        // Connects the billing client to the Play billing service
        fun start(connectionListener: BillingConnectionListener) {
            billingClient.startConnection(connectionListener)
        }

        // Owned purchases found by the query are handled like new ones
        @JvmField
        val queryListener = PurchasesListener { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) purchases.forEach { handlePurchase(it) }
        }
        // Once acknowledged, the purchase is thanked for
        val acknowledgeCallback = AcknowledgePurchaseResponseListener { result ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) showSuccessDialog(activity)
        }

        /**
         * This is where purchased items can be handled.
         */
        fun handlePurchase(purchase: Purchase) {
            // A purchaseState of 4 maps to pending (2), and any other value, including a missing
            // field that defaults to 1, maps to purchased (1).
            val json = JSONObject(purchase.originalJson)
            // 1: purchased, 2: pending
            val purchaseState = if (json.optInt("purchaseState", 1) != 4) 1 else 2
            // Pending purchases get no action here; they are handled only if a later update or
            // query reports them again.
            if (purchaseState == 1) {
                // A missing acknowledged field defaults to true, so such a purchase goes straight
                // to the thank-you dialog.
                if (!json.optBoolean("acknowledged", true)) {
                    // The token comes from the token key, falling back to purchaseToken when that
                    // key is absent.
                    val purchaseToken: String? = json.optString("token", json.optString("purchaseToken"))
                    if (purchaseToken == null) {
                        throw IllegalArgumentException("Purchase token must be set")
                    }
                    // On this path the dialog appears only through acknowledgeCallback after an OK
                    // response; a failed acknowledgement shows nothing.
                    billingClient.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build(),
                        acknowledgeCallback
                    )
                } else showSuccessDialog(activity)
            }
        }

        companion object {
            @JvmStatic
            fun showSuccessDialog(activity: h_2) {
                // The flag is saved before the dialog is built, so the next launch skips billing
                // in runBillingSetup even if the user chooses Later.
                AdsConfig.prefsCache.sharedPreferences.edit().putBoolean("isAdFree", true).apply()
                val build = MaterialAlertDialogBuilder(activity)
                build.setTitle("Thank you for your purchase!")
                build.setMessage("Restart the app to begin your ad-free app experience.")
                build.setPositiveButton("Restart", ActionClickListener(0, activity))
                build.setNegativeButton("Later", null)
                build.show()
                Toast.makeText(activity, "Success! Restart the app to begin your ad-free app experience.", Toast.LENGTH_LONG).show()
            }
        }
    }
}
