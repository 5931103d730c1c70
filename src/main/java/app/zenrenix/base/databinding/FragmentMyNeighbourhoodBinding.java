/*
 * Exposes the views of the fragment_my_neighbourhood layout as fields of a data binding object: an
 * empty-list message, a guide text, a progress bar, a RecyclerView and the ConstraintLayout named
 * recycyclerviewConstraint. Unlike the other screens it has no included app bar binding. The
 * inflate overloads create a tree from the layout, and the bind overloads wrap an existing one.
 * Overloads without a component use DataBindingUtil's default component. A concrete subclass
 * supplies each view through the protected constructor.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.zenrenix.base.R;

public abstract class FragmentMyNeighbourhoodBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcMyNeighbourhood;

  @NonNull
  public final ConstraintLayout recycyclerviewConstraint;

  /**
   * Parameters follow alphabetical field order, from emptyMessage to recycyclerviewConstraint, and
   * each final field is set exactly once from them.
   */
  protected FragmentMyNeighbourhoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyMessage, TextView guideText, ProgressBar progressBar,
      RecyclerView rcMyNeighbourhood, ConstraintLayout recycyclerviewConstraint) {
    // _localFieldCount is handed straight to the base class, which uses it to size its observed
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMessage = emptyMessage;
    this.guideText = guideText;
    this.progressBar = progressBar;
    this.rcMyNeighbourhood = rcMyNeighbourhood;
    this.recycyclerviewConstraint = recycyclerviewConstraint;
  }

  @NonNull
  public static FragmentMyNeighbourhoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyNeighbourhoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_neighbourhood into root, attaching only when
    // attachToRoot is true, and returns the binding built for that tree.
    return ViewDataBinding.<FragmentMyNeighbourhoodBinding>inflateInternal(inflater, R.layout.fragment_my_neighbourhood, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyNeighbourhoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyNeighbourhoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the tree is returned unattached.
    return ViewDataBinding.<FragmentMyNeighbourhoodBinding>inflateInternal(inflater, R.layout.fragment_my_neighbourhood, null, false, component);
  }

  public static FragmentMyNeighbourhoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyNeighbourhoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's tree came from fragment_my_neighbourhood; the component is passed on
    // to the base bind together with that layout id.
    return (FragmentMyNeighbourhoodBinding)bind(component, view, R.layout.fragment_my_neighbourhood);
  }
}
