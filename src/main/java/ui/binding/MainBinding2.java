/*
 * Holds a DrawerLayout root, which getRoot returns, along with a BottomNavigationView and a
 * content view, all passed to the constructor. contentView is typed as a plain View, so any view
 * type can fill it.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainBinding2 implements ViewBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final View contentView;

  public MainBinding2(@NonNull DrawerLayout drawerLayout, @NonNull BottomNavigationView bottomNav,
      @NonNull View contentView) {
    this.drawerLayout = drawerLayout;
    this.bottomNav = bottomNav;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return drawerLayout;
  }
}
