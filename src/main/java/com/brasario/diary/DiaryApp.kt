/*
 * Sets up the application object: it stores itself in a static slot so code without a context can
 * reach the application context, enables Firebase database offline persistence and connects,
 * registers the lock screen with the lock manager, and logs a screen-view event whenever a
 * fragment resumes inside an h_2 activity. The fragment callback is attached when such an activity
 * is created and detached when it is destroyed. Its lifecycle is the process lifecycle.
 */
package com.brasario.diary

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import applock.LockManager
import app.di.DiaryAppBase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.database.FirebaseDatabase
import com.brasario.diary.libs.sync.LifecycleProvider
import com.brasario.diary.ui.settings.LockActivity
import app.ui.actionbar.BaseActivity as h_2
import app.helpers.Analytics

@Suppress("unused")
class DiaryApp : DiaryAppBase(), LifecycleProvider {
    companion object {
        /**
         * Assigned in the init block, so it is set as soon as the application object is
         * constructed, before onCreate runs; reading it earlier throws.
         */
        lateinit var INSTANCE: DiaryApp
        val appContext: Context
            get() = INSTANCE.applicationContext
    }

    // Gives access to the application context without holding another context
    object AppContextProvider {
        val applicationContext: Context
            get() = INSTANCE.applicationContext
        @JvmStatic
        val appContext: Context
            get() = applicationContext
    }

    init {
        INSTANCE = this
    }

    override fun onCreate() {
        super.onCreate()
        // Persistence must be enabled before any other use of the database instance, so it comes
        // first.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true)
        FirebaseDatabase.getInstance().goOnline()
        lockManager = LockManager.getInstance() as LockManager<LockActivity>
        getLockManager().register(this, LockActivity::class.java)
        // Writes true under this key in the lock's preferences on every start, overwriting any
        // earlier value; apply saves asynchronously.
        val editor = getLockManager().appLock.preferences.edit()
        editor.putBoolean("ONLY_BACKGROUND_TIMEOUT_PREFERENCE_KEY", true)
        editor.apply()
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityDestroyed(activity: Activity) {
                (activity as? h_2)?.supportFragmentManager?.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityStopped(activity: Activity) {}
            // Passing false means only fragments held directly by the activity's fragment manager
            // are reported, not nested child fragments.
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                (activity as? h_2)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)
            }

            override fun onActivityResumed(activity: Activity) {}
        })
    }

    internal lateinit var lockManager: LockManager<LockActivity>
    lateinit var analytics: Analytics
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {


        override fun onFragmentResumed(
            fm: FragmentManager,
            f: Fragment
        ) {
            // Both name and class come from the fragment's simple class name, so a resumed
            // fragment class named NotesFragment logs a screen view with both set to
            // NotesFragment.
            val params = Bundle()
            params.putString(
                FirebaseAnalytics.Param.SCREEN_NAME,
                f.javaClass.simpleName
            )
            params.putString(
                FirebaseAnalytics.Param.SCREEN_CLASS,
                f.javaClass.simpleName
            )
            analytics.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        }
    }

    override fun getLifecycle(): Lifecycle {
        // Returns the process-wide lifecycle, so observers see the whole app move between
        // foreground and background.
        return ProcessLifecycleOwner.get().lifecycle
    }

    fun getLockManager(): LockManager<LockActivity> {
        return lockManager
    }
}
