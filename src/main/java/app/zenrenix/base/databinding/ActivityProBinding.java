package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.zenrenix.base.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding for the professional screen layout (activity_pro), exposing its drawer, navigation
 * views and the two included layouts as fields that are set once in the constructor and never
 * reassigned. Written by hand in the pattern of ActivityUsersBinding; the drawer include is
 * navigation_drawer_menu_pro.
 */
public abstract class ActivityProBinding extends ViewDataBinding {
  /**
   * The two include fields are bindings, not views. Their own fields reach the views inside
   * app_bar_layout and navigation_drawer_menu_pro.
   */
  @NonNull
  public final AppBarLayoutBinding appbarLayout;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * The drawer is the layout root, so this field and getRoot() return the same view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationDrawerMenuProBinding navDrawerMenu;

  @NonNull
  public final NavigationView navView;

  /**
   * The local field count tells the base class how many observable children it tracks; for this
   * layout those children are the two included bindings.
   */
  protected ActivityProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appbarLayout, BottomNavigationView bottomNav, DrawerLayout drawerLayout,
      NavigationDrawerMenuProBinding navDrawerMenu, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once, from the slot the Impl passes. A mismatch in slot order
    // would hand a field the wrong view or fail its cast.
    this.appbarLayout = appbarLayout;
    this.bottomNav = bottomNav;
    this.drawerLayout = drawerLayout;
    this.navDrawerMenu = navDrawerMenu;
    this.navView = navView;
  }

  /**
   * Uses the default binding component, so any adapters registered as the default apply to this
   * inflation.
   */
  @NonNull
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument selects which binding component supplies adapters; passing null means
   * no per-call component.
   */
  @Deprecated
  @NonNull
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true adds the inflated tree to root immediately; root may still be
    // used for layout params when false.
    return ViewDataBinding.<ActivityProBinding>inflateInternal(inflater, R.layout.activity_pro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the default component is used and the root is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and must be
    // attached by the caller.
    return ViewDataBinding.<ActivityProBinding>inflateInternal(inflater, R.layout.activity_pro, null, false, component);
  }

  @NonNull
  public static ActivityProBinding bind(@NonNull View view) {
    // Resolves the binding through the default component. A view from another layout fails the
    // cast in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_pro layout; the cast relies on the binding found
    // for that layout.
    return (ActivityProBinding)bind(component, view, R.layout.activity_pro);
  }
}
