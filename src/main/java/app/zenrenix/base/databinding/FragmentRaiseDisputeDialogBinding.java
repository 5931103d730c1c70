/*
 * Declares the binding for the raise-dispute dialog layout: eight views as public final fields, a
 * bindable DisputeViewModel held in mViewModel, and static factories that inflate the layout or
 * bind an existing root. The subclass supplies setViewModel, which stores the model and schedules
 * a rebind so the views follow its LiveData values. getViewModel simply returns the stored
 * reference, which stays null until a model is set. Factory overloads without a component pass
 * DataBindingUtil's default component to the ones that take one.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;
import app.zenrenix.base.viewmodel.DisputeViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRaiseDisputeDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAttachFile;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ImageButton btnDetach;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final ImageView file;

  @NonNull
  public final TextView labelRaiseDispute;

  @NonNull
  public final TextInputLayout tvComment;

  @Bindable
  protected DisputeViewModel mViewModel;

  protected FragmentRaiseDisputeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAttachFile, MaterialButton btnCancel,
      ImageButton btnDetach, MaterialButton btnSubmit, TextInputEditText comment, ImageView file,
      TextView labelRaiseDispute, TextInputLayout tvComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttachFile = btnAttachFile;
    this.btnCancel = btnCancel;
    this.btnDetach = btnDetach;
    this.btnSubmit = btnSubmit;
    this.comment = comment;
    this.file = file;
    this.labelRaiseDispute = labelRaiseDispute;
    this.tvComment = tvComment;
  }

  /**
   * The subclass records the change and requests a rebind. Passing null makes the views fall back
   * to no file, empty comment and not loading.
   */
  public abstract void setViewModel(@Nullable DisputeViewModel viewModel);

  @Nullable
  public DisputeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRaiseDisputeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRaiseDisputeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only if attachToRoot is true, and returns the
    // binding built for it.
    return ViewDataBinding.<FragmentRaiseDisputeDialogBinding>inflateInternal(inflater, R.layout.fragment_raise_dispute_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRaiseDisputeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRaiseDisputeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the root gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentRaiseDisputeDialogBinding>inflateInternal(inflater, R.layout.fragment_raise_dispute_dialog, null, false, component);
  }

  public static FragmentRaiseDisputeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRaiseDisputeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this same layout, since the lookup is keyed by its layout id.
    return (FragmentRaiseDisputeDialogBinding)bind(component, view, R.layout.fragment_raise_dispute_dialog);
  }
}
