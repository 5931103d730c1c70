/*
 * Gives typed access to the views of the fragment_create_ticket layout, which holds a toolbar with
 * an up button and title, subject and body inputs with their layouts, a progress bar and a submit
 * button. It also holds a TicketViewModel. The static inflate and bind overloads all pass this
 * layout id to ViewDataBinding, and the library returns a subclass that fills the final view
 * fields through the protected constructor. Callers inflate or bind first, then call setViewModel.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;
import app.zenrenix.base.viewmodel.TicketViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentCreateTicketBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout layoutTicketBody;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout layoutTicketTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialButton submitTicket;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText ticketBody;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText ticketSubject;

  @NonNull
  public final TextView titleTicket;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final ImageView upButton;

  /**
   * Stays null until a model is set, so getViewModel can return null.
   */
  @Bindable
  protected TicketViewModel mViewModel;

  /**
   * Each view argument is stored once; _localFieldCount tells the base class how many observable
   * fields the subclass tracks.
   */
  protected FragmentCreateTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.textfield.TextInputLayout layoutTicketBody,
      com.google.android.material.textfield.TextInputLayout layoutTicketTitle,
      ProgressBar progress, MaterialButton submitTicket,
      com.google.android.material.textfield.TextInputEditText ticketBody,
      com.google.android.material.textfield.TextInputEditText ticketSubject, TextView titleTicket,
      androidx.appcompat.widget.Toolbar toolbar, ImageView upButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTicketBody = layoutTicketBody;
    this.layoutTicketTitle = layoutTicketTitle;
    this.progress = progress;
    this.submitTicket = submitTicket;
    this.ticketBody = ticketBody;
    this.ticketSubject = ticketSubject;
    this.titleTicket = titleTicket;
    this.toolbar = toolbar;
    this.upButton = upButton;
  }

  /**
   * The subclass stores the model in mViewModel and updates the views from it.
   */
  public abstract void setViewModel(@Nullable TicketViewModel viewModel);

  @Nullable
  public TicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters; the caller attaches the
    // root view.
    return ViewDataBinding.<FragmentCreateTicketBinding>inflateInternal(inflater, R.layout.fragment_create_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root returns detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentCreateTicketBinding>inflateInternal(inflater, R.layout.fragment_create_ticket, null, false, component);
  }

  public static FragmentCreateTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view instead of inflating; the cast assumes the view came from
    // fragment_create_ticket.
    return (FragmentCreateTicketBinding)bind(component, view, R.layout.fragment_create_ticket);
  }
}
