/*
 * Declares the typed binding for the dispute chat layout. It holds final references to the send
 * button, text box, chat box row, file picker, chat list and up button, plus a bindable
 * DisputeViewModel kept in mViewModel. Static factories inflate or bind the layout through the
 * data binding library. Callers get an instance, set the view model through setViewModel, and use
 * the view fields directly.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.zenrenix.base.R;
import app.zenrenix.base.viewmodel.DisputeViewModel;

/**
 * Binding for fragment_dispute (DisputeFragment), written by hand in the pattern of its
 * neighbours: the chat list, chat box and its buttons, and one bindable variable, the dispute view
 * model, whose comments, typing state and loading flag are bound.
 */
public abstract class FragmentDisputeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonChatboxSend;

  @NonNull
  public final EditText edittextChatbox;

  @NonNull
  public final LinearLayout layoutChatbox;

  @NonNull
  public final ImageView pickFile;

  @NonNull
  public final RecyclerView rcChat;

  @NonNull
  public final ImageView upButton;

  /**
   * Written only through setViewModel in the subclass; getViewModel returns it, or null before the
   * first call.
   */
  @Bindable
  protected DisputeViewModel mViewModel;

  /**
   * The subclass supplies the views in alphabetical field order. The two ImageView parameters,
   * pickFile and upButton, share a type, so swapping them would compile but wire the wrong view.
   */
  protected FragmentDisputeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonChatboxSend, EditText edittextChatbox, LinearLayout layoutChatbox,
      ImageView pickFile, RecyclerView rcChat, ImageView upButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChatboxSend = buttonChatboxSend;
    this.edittextChatbox = edittextChatbox;
    this.layoutChatbox = layoutChatbox;
    this.pickFile = pickFile;
    this.rcChat = rcChat;
    this.upButton = upButton;
  }

  /**
   * Implemented by the subclass; a null view model is allowed.
   */
  public abstract void setViewModel(@Nullable DisputeViewModel viewModel);

  @Nullable
  public DisputeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument form with the default component from DataBindingUtil, which is
   * null unless one was set.
   */
  @NonNull
  public static FragmentDisputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDisputeBinding>inflateInternal(inflater, R.layout.fragment_dispute, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout params are not applied
   * until it is added to a container.
   */
  @NonNull
  public static FragmentDisputeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDisputeBinding>inflateInternal(inflater, R.layout.fragment_dispute, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_dispute; otherwise the cast in the
   * two-argument overload fails.
   */
  public static FragmentDisputeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDisputeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_dispute.
    return (FragmentDisputeBinding)bind(component, view, R.layout.fragment_dispute);
  }
}
