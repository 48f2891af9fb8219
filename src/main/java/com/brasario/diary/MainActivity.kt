package com.brasario.diary

import a2.s_2
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.activity.viewModels
import androidx.activity.z_2
import androidx.appcompat.app.AlertController
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.f_2
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.ads.le_2
import com.google.android.gms.internal.play_billing.u_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.brasario.diary.viewmodels.MainActivityViewModel
import d0.q
import app.ui.actionbar.BaseActivity as h_2
import g7.w_2
import java.lang.ref.WeakReference
import org.json.JSONObject
import r1.l_2
import s3.i_2
import z1.i0_2
import ads.AdsConfig
import binding.ActivityMainBinding
import lock.AppSettings
import lock.InactivityTimer
import preferences.PreferenceCache
import app.di.ActionClickListener
import app.di.InjectableActivity as BaseActivity
import app.di.BottomNavVisibilityListener

class MainActivity : BaseActivity() {
    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var prefs: PreferenceCache
    lateinit var binding: ActivityMainBinding
    private lateinit var navController: l_2
    private val bindingLazy =
        lazy { (this.application as DiaryApp).LockManager }
    private var adFree: Boolean = false

    private val viewModel: MainActivityViewModel by viewModels()
    private val purchaseManager = PurchaseManager()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Google sign-in request
            2000 -> {
                if (data != null) {
                    val resultFromSuccessBundle =
                        data.getParcelableExtra<Status>("googleSignInStatus")
                    val accountFromSuccessBundle =
                        data.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
                    // With an account the status is Status.D. Without one, the returned status is
                    // used, or Status.F if absent, so status is never null below.
                    val result: g6.b_2 = if (accountFromSuccessBundle != null) {
                        g6.b_2(accountFromSuccessBundle, Status.D)
                    } else {
                        g6.b_2(null, resultFromSuccessBundle ?: Status.F)
                    }
                    val status: Status? = result.y
                    val account: GoogleSignInAccount? = result.z
                    val task: w_2 = when {
                        // Success needs both a status code of 0 or less and an account. Anything
                        // else becomes a failed task.
                        status!!.z <= 0 && account != null -> {
                            g7.l_2.e(account)
                        }
                        else -> {
                            g7.l_2.d(a1.a_2.o(status))
                        }
                    }
                    task.b(s_2(this))
                } else {
                    Log.d("QuickStartDrive", "onActivityResult: data null")
                }

            }
        }
        // super runs for every request code, including 2000.
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        val sdk = Build.VERSION.SDK_INT

        // The theme is applied before super.onCreate and inflation so the views are inflated with
        // it.
        if (sdk >= 31) {
            (if (sdk >= 31) n0.b_2(this) else n0.c_2(this)).a()
        } else {
            setTheme(R.style.Theme_MyApp_NoActionBar)
        }
        super.onCreate(savedInstanceState)
        val rootView =
            layoutInflater.inflate(R.layout.activity_main, null, false)

        // Bind the views of activity_main, failing on any missing required view
        val bottomNav = le_2.e(rootView, R.id.bottomNav) as BottomNavigationView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.bottomNav)
            )
        val bottomNavDivider = le_2.e(rootView, R.id.bottomNavDivider)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.bottomNavDivider)
            )
        // The layout root must be a DrawerLayout, or this cast throws.
        val drawerLayout = rootView as DrawerLayout
        // The nav host is only checked for presence and is not kept in the binding.
        le_2.e(rootView, R.id.nav_host_fragment) as FragmentContainerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.nav_host_fragment)
            )
        binding = ActivityMainBinding(drawerLayout, bottomNav, bottomNavDivider)

        setContentView(binding.root)

        val navHostFragment =
            X().E(R.id.nav_host_fragment) as NavHostFragment
        // A NavHostFragment whose controller is still null ends startup with this exception.
        navController = navHostFragment.y0
            ?: throw IllegalStateException("NavController is not available before onCreate()")

        val bottomNavVisibilityListener = BottomNavVisibilityListener(this)
        navController.b(bottomNavVisibilityListener)

        // Connect the bottom navigation with the navigation controller
        val bottomNavigation = binding.bottomNav
        bottomNavigation.setOnItemSelectedListener(s_2(navController))
        // The destination listener holds the bottom bar weakly, so navController does not keep the
        // view alive.
        val bottomNavReference = WeakReference(bottomNavigation)
        navController.b(u1.e_2(bottomNavReference, navController))

        try {
            // Only VerifyError is caught. It marks ads as failed and is reported, while other
            // exceptions still propagate.
            MobileAds.a(this)
        } catch (e: VerifyError) {
            AdsConfig.initFailed = true // Set the flag if initialization fails
            p9.e_2.a().b(e)
        }

        //In App Purchase Billing Payment
        this.runBillingSetup()

        // The posted task runs after the root view is attached and laid out.
        binding.root.post(i0_2(1, this))
        viewModel
    }

    private fun runBillingSetup() {
        // When ad-free is stored, the billing client is never built, so billingClient stays
        // uninitialized and must not be read.
        if (AdsConfig.prefs.sharedPreferences.getBoolean("isAdFree", false)) {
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
        val inactivityTimer: InactivityTimer = AppSettings.timer
        val editor = inactivityTimer.sharedPreferences.edit()
        // Backdates the last-active time by the lock timeout so the timeout has already elapsed on
        // the next start. For example, now 100000 with the default 10000 stores 90000.
        editor.putLong(
            "LAST_ACTIVE_MILLIS",
            System.currentTimeMillis() - inactivityTimer.sharedPreferences.getLong("TIMEOUT_MILLIS_PREFERENCE_KEY", 10000L)
        )
        editor.apply()

        // isFirstOpen stays true for the whole first session and is cleared only when the activity
        // is destroyed.
        if (prefs.sharedPreferences.getBoolean("isFirstOpen", true)) {
            prefs.sharedPreferences.edit().putBoolean("isFirstOpen", false).apply()
        }

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The rating dialog shows at most once. It needs both N0 and the unset preference, and
        // both are cleared right after navigating.
        if (!prefs.sharedPreferences.getBoolean("firstRatingShown", false) && z_2.N0) {
            navController.l(R.id.ratingDialog2, null, null, null)
            z_2.N0 = false
            prefs.sharedPreferences.edit().putBoolean("firstRatingShown", true).apply()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * activity must be set before build(), and build() must run before start() or
     * handlePurchase(), because both read lateinit fields.
     */
    class PurchaseManager {
        lateinit var billingClient: com.android.billingclient.api.a_2
        var purchases: List<com.android.billingclient.api.d_2>? = null
        lateinit var activity: h_2
        val listener = f5.s_2(this)

        fun build() {
            val currentActivity = activity
            val purchasesListener = requireNotNull(listener) {
                "Please provide a valid listener for purchases updates."
            }
            billingClient = com.android.billingclient.api.a_2(currentActivity, purchasesListener)
        }

        // Connects the billing client to the Play billing service
        fun start(connectionListener: BillingConnectionListener) {
            val client = billingClient
            // If already connected, the listener gets f_2.i at once and nothing is rebound.
            if (client.c0()) {
                u_2.d("BillingClient", "Service connection is valid. No need to re-initialize.")
                client.E.i(le_2.l(6))
                connectionListener.a(f_2.i)
            } else if (client.z == 1) {
                u_2.e(
                    "BillingClient",
                    "Client is already in the process of connecting to billing service."
                )
                client.E.f(le_2.j(37, 6, f_2.d))
                connectionListener.a(f_2.d)
            } else if (client.z != 3) {
                // State 1 is set before binding, so a second start call during setup takes the
                // "already connecting" branch.
                client.z = 1
                val broadcastManager = client.C
                val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
                val receiver = broadcastManager.A as i_2
                val context = broadcastManager.z as Context
                // The c flag keeps the purchases receiver from being registered twice across
                // repeated start calls.
                if (!receiver.c) {
                    val registrar = receiver.d
                    if (Build.VERSION.SDK_INT >= 33) {
                        q.f(context, registrar.A as i_2, filter)
                    } else {
                        context.registerReceiver(registrar.A as i_2, filter)
                    }
                    receiver.c = true
                }
                u_2.d("BillingClient", "Starting in-app billing setup.")
                client.G = s3.e_2(client, connectionListener)
                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                intent.setPackage("com.android.vending")
                val services: List<ResolveInfo>? = client.D.packageManager.queryIntentServices(intent, 0)
                val errorCode: Int
                if (services != null && !services.isEmpty()) {
                    val serviceInfo: ServiceInfo? = services[0].serviceInfo
                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val name = serviceInfo.name
                        if ("com.android.vending" == packageName && name != null) {
                            val component = ComponentName(packageName, name)
                            // bindService needs an explicit component, so the resolved service's
                            // name is copied into a new intent.
                            val explicitIntent = Intent(intent)
                            explicitIntent.component = component
                            explicitIntent.putExtra("playBillingLibraryVersion", client.A)
                            // Flag 1 is Context.BIND_AUTO_CREATE. On success the outcome arrives
                            // later through G, so this returns without calling the listener.
                            if (client.D.bindService(explicitIntent, client.G, 1)) {
                                u_2.d("BillingClient", "Service was bonded successfully.")
                                return
                            }
                            u_2.e("BillingClient", "Connection to Billing service is blocked.")
                            errorCode = 39
                        } else {
                            u_2.e("BillingClient", "The device doesn't have valid Play Store.")
                            errorCode = 40
                        }
                    } else {
                        // Error codes here: 41 means no service resolved, 1 a null serviceInfo, 40
                        // a service outside com.android.vending, 39 a refused bind.
                        errorCode = 1
                    }
                } else {
                    errorCode = 41
                }
                // The state goes back to 0 so a later start call can try to connect again.
                client.z = 0
                u_2.d("BillingClient", "Billing service unavailable on device.")
                client.E.f(le_2.j(errorCode, 6, f_2.c))
                connectionListener.a(f_2.c)
            } else {
                u_2.e(
                    "BillingClient",
                    "Client was already closed and can't be reused. Please create another instance."
                )
                client.E.f(le_2.j(38, 6, f_2.j))
                connectionListener.a(f_2.j)
            }
        }

        val queryListener = o9.a_2(this)
        val acknowledgeCallback = a2.r_2(this)

        /**
         * This is where purchased items can be handled.
         */
        fun handlePurchase(purchase: Purchase) {
            val json: JSONObject = purchase.c
            // 1: purchased, 2: pending
            val purchaseState = if (json.optInt("purchaseState", 1) != 4) 1 else 2
            if (purchaseState == 1) {
                // A missing "acknowledged" field reads as true, so such a purchase goes straight
                // to the success dialog without an acknowledge call.
                if (!json.optBoolean("acknowledged", true)) {
                    val purchaseToken: String? = json.optString("token", json.optString("purchaseToken"))
                    val client = billingClient
                    if (purchaseToken == null) {
                        throw IllegalArgumentException("Purchase token must be set")
                    }
                    val acknowledge = mb.e_2()
                    acknowledge.y = purchaseToken
                    val errorCode: Int
                    val result: com.android.billingclient.api.c_2
                    if (!client.c0()) {
                        errorCode = 2
                        result = f_2.j
                    } else if (TextUtils.isEmpty(acknowledge.y)) {
                        u_2.e("BillingClient", "Please provide a valid purchase token.")
                        errorCode = 26
                        result = f_2.g
                    } else {
                        // When K is false, acknowledging is refused with error 27. Otherwise g0
                        // runs the request with a 30000 ms timeout, and a null return is reported
                        // through e0 as error 25.
                        if (client.K) {
                            if (client.g0(
                                    s3.l_2(client, acknowledge, acknowledgeCallback),
                                    30000L,
                                    s3.m_2(client, 0, acknowledgeCallback),
                                    client.d0()
                                ) == null
                            ) {
                                val failure = client.e0()
                                client.E.f(le_2.j(25, 3, failure))
                                acknowledgeCallback.c(failure)
                            }
                            return
                        }
                        errorCode = 27
                        result = f_2.b
                    }
                    client.E.f(le_2.j(errorCode, 3, result))
                    acknowledgeCallback.c(result)
                } else showSuccessDialog(activity)
            }
        }

        companion object {
            @JvmStatic
            fun showSuccessDialog(activity: h_2) {
                // The flag is stored before the dialog, so the next launch skips billing setup.
                // The ad-free state takes effect only after a restart.
                AdsConfig.prefs.sharedPreferences.edit().putBoolean("isAdFree", true).apply()
                val build = ic.b_2(activity)
                val params: AlertController.b_2 = build.a
                params.d = "Thank you for your purchase!"
                params.f = "Restart the app to begin your ad-free app experience."
                build.h("Restart", ActionClickListener(0, activity))
                build.g("Later", null)
                build.e()
                a1.a_2.v(activity, "Success! Restart the app to begin your ad-free app experience.")
            }
        }
    }
}
