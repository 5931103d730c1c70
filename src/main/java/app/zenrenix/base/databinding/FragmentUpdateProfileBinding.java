/*
 * Declares the view fields and the view-model slot for the fragment_update_profile layout, and
 * offers static ways to inflate it or bind an existing view. A subclass passes the found views
 * through the constructor, which stores them in final fields, and implements setViewmodel.
 * getViewmodel just returns mViewmodel. The factory overloads without a component use
 * DataBindingUtil's default component, and the deprecated overloads pass a caller-chosen component
 * to inflateInternal or bind along with the layout id.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;
import app.zenrenix.base.viewmodel.ProfileViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Callers work with this abstract type, which they get from the static inflate and bind methods
 * below rather than by constructing it.
 */
public abstract class FragmentUpdateProfileBinding extends ViewDataBinding {
  /**
   * Each view reference is final and assigned once in the constructor, so it stays tied to this
   * inflated layout for the binding's lifetime; showing a fresh view means creating a new binding.
   */
  @NonNull
  public final TextInputEditText address;

  @NonNull
  public final TextInputEditText addressKin;

  @NonNull
  public final TextInputEditText birthday;

  @NonNull
  public final MaterialButton birthdayBtn;

  @NonNull
  public final AppCompatTextView birthdayHeader;

  @NonNull
  public final AppCompatImageView cameraBackground;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final Spinner country;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ExpandableLayout expandableLayout2;

  @NonNull
  public final ExpandableLayout expandableLayout3;

  @NonNull
  public final ExpandableLayout expandableLayoutBirthday;

  @NonNull
  public final SwitchCompat hideYearSwitch;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final LinearLayout layoutBirthday;

  @NonNull
  public final LinearLayout layoutKin;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final TextInputEditText nameKin;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final AppCompatTextView pageTitle;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputEditText state;

  @NonNull
  public final MaterialButton submitKin;

  @NonNull
  public final MaterialButton submitPassword;

  @NonNull
  public final AppCompatTextView updateAddress;

  @NonNull
  public final AppCompatTextView updateNextOfKin;

  @NonNull
  public final AppCompatTextView updatePassword;

  @NonNull
  public final MaterialButton viewAll;

  @NonNull
  public final TextInputLayout wrapAddress;

  @NonNull
  public final TextInputLayout wrapAddressKin;

  @NonNull
  public final TextInputLayout wrapBirthday;

  @NonNull
  public final TextInputLayout wrapCity;

  @NonNull
  public final LinearLayout wrapCountry;

  @NonNull
  public final LinearLayout wrapHideYearSwitch;

  @NonNull
  public final TextInputLayout wrapNameOfKin;

  @NonNull
  public final TextInputLayout wrapNewPassword;

  @NonNull
  public final TextInputLayout wrapPassword;

  @NonNull
  public final TextInputLayout wrapPhone;

  @NonNull
  public final TextInputLayout wrapState;

  @Bindable
  protected ProfileViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Many
   * parameters share a type, for example nine TextInputEditText and four ExpandableLayout. A
   * subclass that passes them out of order still compiles but wires the wrong views.
   */
  protected FragmentUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText address, TextInputEditText addressKin, TextInputEditText birthday,
      MaterialButton birthdayBtn, AppCompatTextView birthdayHeader,
      AppCompatImageView cameraBackground, TextInputEditText city, Spinner country,
      AppCompatImageView editIcon, ExpandableLayout expandableLayout,
      ExpandableLayout expandableLayout2, ExpandableLayout expandableLayout3,
      ExpandableLayout expandableLayoutBirthday, SwitchCompat hideYearSwitch,
      CircleImageView image, LinearLayout layoutBirthday, LinearLayout layoutKin,
      LinearLayout layoutLocation, LinearLayout layoutPassword, TextInputEditText nameKin,
      TextInputEditText newPassword, AppCompatTextView pageTitle, TextInputEditText password,
      TextInputEditText phone, TextInputEditText state, MaterialButton submitKin,
      MaterialButton submitPassword, AppCompatTextView updateAddress,
      AppCompatTextView updateNextOfKin, AppCompatTextView updatePassword,
      MaterialButton viewAll, TextInputLayout wrapAddress, TextInputLayout wrapAddressKin,
      TextInputLayout wrapBirthday, TextInputLayout wrapCity, LinearLayout wrapCountry,
      LinearLayout wrapHideYearSwitch, TextInputLayout wrapNameOfKin,
      TextInputLayout wrapNewPassword, TextInputLayout wrapPassword, TextInputLayout wrapPhone,
      TextInputLayout wrapState) {
    // The base class is set up first; the assignments that follow only copy references and do no
    // lookups.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressKin = addressKin;
    this.birthday = birthday;
    this.birthdayBtn = birthdayBtn;
    this.birthdayHeader = birthdayHeader;
    this.cameraBackground = cameraBackground;
    this.city = city;
    this.country = country;
    this.editIcon = editIcon;
    this.expandableLayout = expandableLayout;
    this.expandableLayout2 = expandableLayout2;
    this.expandableLayout3 = expandableLayout3;
    this.expandableLayoutBirthday = expandableLayoutBirthday;
    this.hideYearSwitch = hideYearSwitch;
    this.image = image;
    this.layoutBirthday = layoutBirthday;
    this.layoutKin = layoutKin;
    this.layoutLocation = layoutLocation;
    this.layoutPassword = layoutPassword;
    this.nameKin = nameKin;
    this.newPassword = newPassword;
    this.pageTitle = pageTitle;
    this.password = password;
    this.phone = phone;
    this.state = state;
    this.submitKin = submitKin;
    this.submitPassword = submitPassword;
    this.updateAddress = updateAddress;
    this.updateNextOfKin = updateNextOfKin;
    this.updatePassword = updatePassword;
    this.viewAll = viewAll;
    this.wrapAddress = wrapAddress;
    this.wrapAddressKin = wrapAddressKin;
    this.wrapBirthday = wrapBirthday;
    this.wrapCity = wrapCity;
    this.wrapCountry = wrapCountry;
    this.wrapHideYearSwitch = wrapHideYearSwitch;
    this.wrapNameOfKin = wrapNameOfKin;
    this.wrapNewPassword = wrapNewPassword;
    this.wrapPassword = wrapPassword;
    this.wrapPhone = wrapPhone;
    this.wrapState = wrapState;
  }

  /**
   * Implemented by the layout-specific subclass; getViewmodel returns whatever that implementation
   * keeps in mViewmodel.
   */
  public abstract void setViewmodel(@Nullable ProfileViewModel viewmodel);

  @Nullable
  public ProfileViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_update_profile and returns its binding. With
    // attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentUpdateProfileBinding>inflateInternal(inflater, R.layout.fragment_update_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentUpdateProfileBinding>inflateInternal(inflater, R.layout.fragment_update_profile, null, false, component);
  }

  @NonNull
  public static FragmentUpdateProfileBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as one a fragment inflated earlier; uses
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along so the result is built for fragment_update_profile, and the
    // cast narrows it to this type.
    return (FragmentUpdateProfileBinding)bind(component, view, R.layout.fragment_update_profile);
  }
}
