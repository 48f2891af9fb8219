/*
 * Base activity that builds its Hilt component on first demand. It gets injected once its context
 * is available, through the ActivityInjectionListener registered in the constructor, which uses
 * get() and the injected flag.
 */
package app.ui.listeners;

import androidx.lifecycle.ViewModelProvider;

import app.ui.actionbar.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import factories.ViewModelFactories;
import app.hilt.ValueSupplier;

public abstract class EntryDetailsHiltActivity extends BaseActivity implements ValueSupplier {
	  public volatile ActivityComponentManager componentManager;

	  public final Object componentLock = new Object();
	  public boolean injected = false;

	  public EntryDetailsHiltActivity() {
	    addOnContextAvailableListener(new ActivityInjectionListener(this));
	  }

	  @Override
	  public final Object get() {
	    // Double-checked: the volatile field lets later calls skip the lock, and the recheck stops
	    // two threads from each creating a manager.
	    if (componentManager == null) {
	      synchronized (componentLock) {
	        if (componentManager == null) {
	          componentManager = new ActivityComponentManager(this);
	        }
	      }
	    }
	    return componentManager.generatedComponent();
	  }

	  @Override
	  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
	    return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
	  }

}
