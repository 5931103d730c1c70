/*
 * Gives typed access to the views of the fragment_unit layout: a toolbar, many text views, two
 * extended floating action buttons, a button, a RecyclerView with a ProgressBar, and the layouts
 * that hold them. It also holds three bindable variables: a WalletViewModel, the UnitFragment and
 * a NavController. Each is set through an abstract setter that a subclass must provide and read
 * back through a plain getter that may return null. The static inflate and bind methods create the
 * binding for fragment_unit, using the default binding component unless one is passed.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.zenrenix.base.R;
import app.zenrenix.base.ui.activity.unit.UnitFragment;
import app.zenrenix.base.viewmodel.wallet.WalletViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class FragmentUnitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowBack;

  @NonNull
  public final TextView availBalLabel;

  @NonNull
  public final TextView availBalance;

  @NonNull
  public final MaterialButton buyUnit;

  @NonNull
  public final TextView cashoutLabel;

  @NonNull
  public final TextView cashoutValue;

  @NonNull
  public final AppCompatImageView cfznLogo;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final TextView currentBalanceLabel;

  @NonNull
  public final ExtendedFloatingActionButton fabCashout;

  @NonNull
  public final ExtendedFloatingActionButton fabTransfer;

  @NonNull
  public final View line;

  @NonNull
  public final TextView noHistory;

  @NonNull
  public final TextView paymentLabel;

  @NonNull
  public final TextView paymentValue;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout recycyclerviewConstraint;

  /**
   * A CoordinatorLayout from the layout, stored from its own constructor argument; it is kept
   * apart from the _root view given to the base class, which getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topItems;

  @NonNull
  public final TextView transactionCount;

  @NonNull
  public final RecyclerView unitRecyclerview;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns it without any check.
   */
  @Bindable
  protected WalletViewModel mViewModel;

  /**
   * Holds a reference to the fragment for the binding's lifetime; null until setSelf assigns it.
   */
  @Bindable
  protected UnitFragment mSelf;

  /**
   * Null until setNavController assigns it.
   */
  @Bindable
  protected NavController mNavController;

  /**
   * The view arguments come in the same order as the fields, and each is stored exactly once.
   */
  protected FragmentUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowBack, TextView availBalLabel, TextView availBalance,
      MaterialButton buyUnit, TextView cashoutLabel, TextView cashoutValue,
      AppCompatImageView cfznLogo, ConstraintLayout constraintLayout, TextView currentBalance,
      TextView currentBalanceLabel, ExtendedFloatingActionButton fabCashout,
      ExtendedFloatingActionButton fabTransfer, View line, TextView noHistory,
      TextView paymentLabel, TextView paymentValue, ProgressBar progress,
      ConstraintLayout recycyclerviewConstraint, CoordinatorLayout root, Toolbar toolbar,
      ConstraintLayout topItems, TextView transactionCount, RecyclerView unitRecyclerview) {
    // The base class sizes its table of observed values from _localFieldCount, so the count must
    // match the slots a subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBack = arrowBack;
    this.availBalLabel = availBalLabel;
    this.availBalance = availBalance;
    this.buyUnit = buyUnit;
    this.cashoutLabel = cashoutLabel;
    this.cashoutValue = cashoutValue;
    this.cfznLogo = cfznLogo;
    this.constraintLayout = constraintLayout;
    this.currentBalance = currentBalance;
    this.currentBalanceLabel = currentBalanceLabel;
    this.fabCashout = fabCashout;
    this.fabTransfer = fabTransfer;
    this.line = line;
    this.noHistory = noHistory;
    this.paymentLabel = paymentLabel;
    this.paymentValue = paymentValue;
    this.progress = progress;
    this.recycyclerviewConstraint = recycyclerviewConstraint;
    this.root = root;
    this.toolbar = toolbar;
    this.topItems = topItems;
    this.transactionCount = transactionCount;
    this.unitRecyclerview = unitRecyclerview;
  }

  /**
   * Abstract, so each concrete binding decides how assigning the model updates its views.
   */
  public abstract void setViewModel(@Nullable WalletViewModel viewModel);

  @Nullable
  public WalletViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; getSelf returns what the subclass stored in mSelf.
   */
  public abstract void setSelf(@Nullable UnitFragment self);

  @Nullable
  public UnitFragment getSelf() {
    return mSelf;
  }

  /**
   * Abstract; getNavController returns mNavController as last stored.
   */
  public abstract void setNavController(@Nullable NavController navController);

  @Nullable
  public NavController getNavController() {
    return mNavController;
  }

  @NonNull
  public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout parameters, and with attachToRoot
    // true it also receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant that takes an explicit binding component instead of the default one.
    return ViewDataBinding.<FragmentUnitBinding>inflateInternal(inflater, R.layout.fragment_unit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with a caller-given component.
    return ViewDataBinding.<FragmentUnitBinding>inflateInternal(inflater, R.layout.fragment_unit, null, false, component);
  }

  public static FragmentUnitBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_unit rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for this layout id, so the result is cast.
    return (FragmentUnitBinding)bind(component, view, R.layout.fragment_unit);
  }
}
