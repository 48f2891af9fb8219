/*
 * Builds lazily resolved view models for fragments. j only wraps the producers, and no view model
 * exists until the lazy's value is first read.
 */
package androidx.emoji2.text;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Shortened fragment-ktx view model helpers: j = createViewModelLazy, c = the owner from its lazy. */
public final class j_2 {
    public static <VM extends ViewModel> ViewModelLazy<VM> j(Fragment fragment, KClass<VM> viewModelClass,
            Function0<ViewModelStore> storeProducer, Function0<CreationExtras> extrasProducer,
            Function0<ViewModelProvider.Factory> factoryProducer) {
        // ViewModelLazy takes the factory before the extras, so the last two producers swap places
        // here.
        return new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public static ViewModelStoreOwner c(Lazy owner) {
        return (ViewModelStoreOwner) owner.getValue();
    }
}
