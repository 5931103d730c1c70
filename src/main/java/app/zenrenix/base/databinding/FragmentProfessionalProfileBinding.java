/*
 * Exposes the seven identified views of the professional profile layout as public final fields,
 * and offers static ways to get an instance, either by inflating that layout or by binding a view
 * already inflated from it. Every factory ends in a ViewDataBinding helper keyed by this layout,
 * which builds the concrete subclass and passes the found views into the protected constructor.
 * The binding holds no data variable, so callers fill these views themselves.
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
import androidx.recyclerview.widget.RecyclerView;

import app.zenrenix.base.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfessionalProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView profAbout;

  @NonNull
  public final CircleImageView profImage;

  @NonNull
  public final TextView profLocation;

  @NonNull
  public final TextView profName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcService;

  @NonNull
  public final TextView tvServices;

  /**
   * Receives views the subclass has already looked up. _localFieldCount sets how many observable
   * slots the base class tracks; the subclass passes zero.
   */
  protected FragmentProfessionalProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView profAbout, CircleImageView profImage, TextView profLocation,
      TextView profName, ProgressBar progressBar, RecyclerView rcService, TextView tvServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profAbout = profAbout;
    this.profImage = profImage;
    this.profLocation = profLocation;
    this.profName = profName;
    this.progressBar = progressBar;
    this.rcService = rcService;
    this.tvServices = tvServices;
  }

  @NonNull
  public static FragmentProfessionalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever component is currently set as the default on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfessionalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding built for it.
    return ViewDataBinding.<FragmentProfessionalProfileBinding>inflateInternal(inflater, R.layout.fragment_professional_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfessionalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view comes back detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfessionalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfessionalProfileBinding>inflateInternal(inflater, R.layout.fragment_professional_profile, null, false, component);
  }

  public static FragmentProfessionalProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfessionalProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this same layout, since the lookup is keyed by its layout id.
    return (FragmentProfessionalProfileBinding)bind(component, view, R.layout.fragment_professional_profile);
  }
}
