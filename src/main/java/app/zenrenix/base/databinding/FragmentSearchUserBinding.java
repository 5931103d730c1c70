/*
 * Declares a typed holder for the views of the fragment_search_user layout plus a WalletViewModel
 * variable, and offers static factories that inflate that layout or attach to a view that already
 * exists. Each factory without a component argument forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent(), and those twins call the ViewDataBinding inflateInternal
 * or bind helpers with the layout id. A concrete subclass must implement setViewModel, while this
 * class only exposes the stored variable through getViewModel.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.zenrenix.base.viewmodel.wallet.WalletViewModel;

public abstract class FragmentSearchUserBinding extends ViewDataBinding {
  /**
   * View references are final and filled once by the constructor, so callers can read them
   * directly after inflate or bind returns.
   */
  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final ProgressBar chatProgress;

  @NonNull
  public final RecyclerView rcUser;

  @NonNull
  public final AppCompatAutoCompleteTextView searchView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected WalletViewModel mViewModel;

  /**
   * Takes views the subclass has already located and stores them as given; _localFieldCount is
   * passed to the base class unchanged.
   */
  protected FragmentSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowBack, ProgressBar chatProgress, RecyclerView rcUser,
      AppCompatAutoCompleteTextView searchView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBack = arrowBack;
    this.chatProgress = chatProgress;
    this.rcUser = rcUser;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable WalletViewModel viewModel);

  @Nullable
  public WalletViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated tree is added to root.
   */
  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchUserBinding>inflateInternal(inflater, app.zenrenix.base.R.layout.fragment_search_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is not placed in any
   * hierarchy.
   */
  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchUserBinding>inflateInternal(inflater, app.zenrenix.base.R.layout.fragment_search_user, null, false, component);
  }

  @NonNull
  public static FragmentSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a fragment_search_user layout, since bind looks up the
   * binding by that layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchUserBinding)bind(component, view, app.zenrenix.base.R.layout.fragment_search_user);
  }
}
