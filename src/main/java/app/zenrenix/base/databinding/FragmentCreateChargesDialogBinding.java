/*
 * Declares the typed binding for the create-charges dialog layout. It holds seven final references
 * to the layout's views, set once by the constructor, and static factories that inflate the layout
 * or bind an already inflated root through the data binding library. It has no bindable variables,
 * so callers only use the view fields after creation.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_create_charges_dialog (CreateChargesDialogFragment), written by hand in
 * the pattern of its neighbours. It declares no variables and only holds the views with ids.
 */
public abstract class FragmentCreateChargesDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextView headerCreateCharges;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextInputLayout wrapAmount;

  @NonNull
  public final TextInputLayout wrapName;

  @NonNull
  public final TextInputLayout wrapUnit;

  /**
   * The subclass passes the views in this parameter order, which is alphabetical by field and not
   * the slot order of the layout. Swapping two arguments of the same type would compile but wire
   * the wrong view.
   */
  protected FragmentCreateChargesDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnSubmit,
      TextView headerCreateCharges, ProgressBar progress, TextInputLayout wrapAmount,
      TextInputLayout wrapName, TextInputLayout wrapUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.headerCreateCharges = headerCreateCharges;
    this.progress = progress;
    this.wrapAmount = wrapAmount;
    this.wrapName = wrapName;
    this.wrapUnit = wrapUnit;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set, and
   * attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentCreateChargesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateChargesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateChargesDialogBinding>inflateInternal(inflater, R.layout.fragment_create_charges_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateChargesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateChargesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params from the XML are not applied until the view is
    // added to a container.
    return ViewDataBinding.<FragmentCreateChargesDialogBinding>inflateInternal(inflater, R.layout.fragment_create_charges_dialog, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_create_charges_dialog; the library looks up
   * or creates the binding for that layout.
   */
  public static FragmentCreateChargesDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateChargesDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_create_charges_dialog.
    return (FragmentCreateChargesDialogBinding)bind(component, view, R.layout.fragment_create_charges_dialog);
  }
}
