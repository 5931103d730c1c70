/*
 * Holds a container layout and a seek bar from the professional_update_job layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The class declares no bindable variables, so callers work with the two view fields directly.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;

import com.warkiz.widget.IndicatorSeekBar;

public abstract class ProfessionalUpdateJobBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final IndicatorSeekBar seekBar;

  /**
   * _localFieldCount is passed to the parent, which sizes its tracking of observable fields by it.
   */
  protected ProfessionalUpdateJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, IndicatorSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.seekBar = seekBar;
  }

  @NonNull
  public static ProfessionalUpdateJobBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfessionalUpdateJobBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; with attachToRoot false the view only takes root's layout parameters
    // and stays detached.
    return ViewDataBinding.<ProfessionalUpdateJobBinding>inflateInternal(inflater, R.layout.professional_update_job, root, attachToRoot, component);
  }

  @NonNull
  public static ProfessionalUpdateJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfessionalUpdateJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag produce a standalone view without a parent's layout
    // parameters.
    return ViewDataBinding.<ProfessionalUpdateJobBinding>inflateInternal(inflater, R.layout.professional_update_job, null, false, component);
  }

  public static ProfessionalUpdateJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfessionalUpdateJobBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view for this layout instead of inflating a new one.
    return (ProfessionalUpdateJobBinding)bind(component, view, R.layout.professional_update_job);
  }
}
