/*
 * Abstract binding for the fragment_add_service form. It holds final references to the form's edit
 * texts, their TextInputLayout wrappers, buttons, images, spinner and checkbox. It declares no
 * bindable variables, so callers work with these views directly. The static inflate and bind
 * overloads build an instance from a LayoutInflater or an existing view; the shorter ones pass
 * DataBindingUtil's default component to the deprecated ones that take a component.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddServiceBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText aboutService;
    @NonNull
    public final TextInputEditText address;
    /**
     * The subclass applies a binding expression only to this view; every other view here gets
     * nothing from executeBindings.
     */
    @NonNull
    public final TextInputEditText amount;
    @NonNull
    public final MaterialButton btnAdvanceUpdate;
    @NonNull
    public final MaterialButton btnRequestVerification;
    @NonNull
    public final ImageView camera;
    @NonNull
    public final Spinner category;
    @NonNull
    public final FrameLayout chooseImage;
    @NonNull
    public final TextInputEditText description;
    @NonNull
    public final CheckBox directBooking;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View lineSpace;
    @NonNull
    public final LinearLayout linearWrapAddress;
    @NonNull
    public final TextInputEditText name;
    @NonNull
    public final TextInputEditText service;
    @NonNull
    public final ImageView serviceImage;
    @NonNull
    public final TextInputEditText unit;
    @NonNull
    public final TextInputLayout wrapAddress;
    @NonNull
    public final TextInputLayout wrapAmount;
    @NonNull
    public final LinearLayout wrapCategory;
    @NonNull
    public final TextInputLayout wrapDescription;
    @NonNull
    public final TextInputLayout wrapHour;
    @NonNull
    public final TextInputLayout wrapName;
    @NonNull
    public final TextInputLayout wrapService;
    @NonNull
    public final TextInputLayout wrapUnit;
    /**
     * The parameters follow the alphabetical order of the field names, and the subclass's casts
     * must match them position by position. Swapping two arguments of the same type, such as name
     * and service, would still compile but bind the wrong views.
     */
    protected FragmentAddServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText aboutService, TextInputEditText address, TextInputEditText amount,
        MaterialButton btnAdvanceUpdate, MaterialButton btnRequestVerification, ImageView camera,
        Spinner category, FrameLayout chooseImage, TextInputEditText description,
        CheckBox directBooking, View lineSpace, LinearLayout linearWrapAddress,
        TextInputEditText name, TextInputEditText service, ImageView serviceImage,
        TextInputEditText unit, TextInputLayout wrapAddress, TextInputLayout wrapAmount,
        LinearLayout wrapCategory, TextInputLayout wrapDescription, TextInputLayout wrapHour,
        TextInputLayout wrapName, TextInputLayout wrapService, TextInputLayout wrapUnit) {
        // Each reference is stored once here, and the fields are final, so a binding always points
        // at the views of the layout it was built from.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutService = aboutService;
        this.address = address;
        this.amount = amount;
        this.btnAdvanceUpdate = btnAdvanceUpdate;
        this.btnRequestVerification = btnRequestVerification;
        this.camera = camera;
        this.category = category;
        this.chooseImage = chooseImage;
        this.description = description;
        this.directBooking = directBooking;
        this.lineSpace = lineSpace;
        this.linearWrapAddress = linearWrapAddress;
        this.name = name;
        this.service = service;
        this.serviceImage = serviceImage;
        this.unit = unit;
        this.wrapAddress = wrapAddress;
        this.wrapAmount = wrapAmount;
        this.wrapCategory = wrapCategory;
        this.wrapDescription = wrapDescription;
        this.wrapHour = wrapHour;
        this.wrapName = wrapName;
        this.wrapService = wrapService;
        this.wrapUnit = wrapUnit;
    }
    @NonNull
    public static FragmentAddServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; attachToRoot true adds the inflated view
        // to root, which may be null only when not attaching.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddServiceBinding>inflateInternal(inflater, R.layout.fragment_add_service, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAddServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and the view is not attached, so the caller must add the returned
        // root to a container.
        return ViewDataBinding.<FragmentAddServiceBinding>inflateInternal(inflater, R.layout.fragment_add_service, null, false, component);
    }
    @NonNull
    public static FragmentAddServiceBinding bind(@NonNull View view) {
        // view must be the root of a fragment_add_service layout; the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding found for view under R.layout.fragment_add_service is cast to this type.
        return (FragmentAddServiceBinding)bind(component, view, R.layout.fragment_add_service);
    }
}
