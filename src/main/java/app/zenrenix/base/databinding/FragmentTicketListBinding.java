/*
 * Gives typed access to the views of the ticket list layout and holds the TicketViewModel they are
 * bound to. The static inflate methods build the layout and return its binding; the bind methods
 * wrap a view tree already inflated from it. Both go through ViewDataBinding's static helpers,
 * which return a concrete subclass such as FragmentTicketListBindingImpl, and that subclass writes
 * view model state into the views.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.zenrenix.base.R;
import app.zenrenix.base.viewmodel.TicketViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentTicketListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabCreateTicket;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView ticketList;

  @NonNull
  public final TextView ticketText;

  @NonNull
  public final TextView titleTicket;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView upButton;

  /**
   * Assigned by the subclass's setViewModel; it stays null until then, and getViewModel returns it
   * as is.
   */
  @Bindable
  protected TicketViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed values from it; the
   * view references are stored once and never change, since the fields are final.
   */
  protected FragmentTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabCreateTicket, View line, ProgressBar progress, RecyclerView ticketList,
      TextView ticketText, TextView titleTicket, Toolbar toolbar, ImageView upButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabCreateTicket = fabCreateTicket;
    this.line = line;
    this.progress = progress;
    this.ticketList = ticketList;
    this.ticketText = ticketText;
    this.titleTicket = titleTicket;
    this.toolbar = toolbar;
    this.upButton = upButton;
  }

  /**
   * The shown implementation does not touch views here; it marks the model dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable TicketViewModel viewModel);

  @Nullable
  public TicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned detached.
    return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_ticket_list instead of inflating a new one.
   */
  public static FragmentTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id and returns a general ViewDataBinding, hence
    // the cast.
    return (FragmentTicketListBinding)bind(component, view, R.layout.fragment_ticket_list);
  }
}
