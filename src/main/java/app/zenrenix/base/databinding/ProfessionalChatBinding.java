/*
 * Declares the views of one chat message row and the two values bound into it: a Comment and a
 * listener for clicks on its image. Static factories inflate the professional_chat layout or
 * attach to a view that already holds it. The setters are abstract, so a subclass decides how a
 * change schedules redrawing; the getters only return the protected fields that the subclass
 * writes.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;
import app.zenrenix.base.adapters.ChatImageClickListener;
import app.zenrenix.base.model.Comment;

public abstract class ProfessionalChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView timeDate;

  @NonNull
  public final ConstraintLayout wrapMessageLayout;

  @Bindable
  protected Comment mMessage;

  @Bindable
  protected ChatImageClickListener mClickListener;

  protected ProfessionalChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView message, TextView name, TextView timeDate,
      ConstraintLayout wrapMessageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.message = message;
    this.name = name;
    this.timeDate = timeDate;
    this.wrapMessageLayout = wrapMessageLayout;
  }

  public abstract void setMessage(@Nullable Comment message);

  @Nullable
  public Comment getMessage() {
    return mMessage;
  }

  public abstract void setClickListener(@Nullable ChatImageClickListener clickListener);

  @Nullable
  public ChatImageClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot false the row comes back
   * unattached, as list adapters need when they create rows.
   */
  @NonNull
  public static ProfessionalChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfessionalChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixes which binding comes back, and the type argument casts it to this
    // class.
    return ViewDataBinding.<ProfessionalChatBinding>inflateInternal(inflater, R.layout.professional_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ProfessionalChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfessionalChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given a parent's layout parameters.
    return ViewDataBinding.<ProfessionalChatBinding>inflateInternal(inflater, R.layout.professional_chat, null, false, component);
  }

  /**
   * Wraps a view already inflated from professional_chat instead of creating one.
   */
  public static ProfessionalChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfessionalChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfessionalChatBinding)bind(component, view, R.layout.professional_chat);
  }
}
