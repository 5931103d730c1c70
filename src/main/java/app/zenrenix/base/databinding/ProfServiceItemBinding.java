/*
 * Holds references to the views of the prof_service_item layout, plus the two bindable variables
 * that drive them: a click listener and a SearchResult. Subclasses supply the setters that store
 * these values and trigger a rebind; the getters return whatever was last stored. The static
 * inflate and bind methods create an instance, or attach one to an existing view, through the
 * library, casting the result to this type. The shorter overloads fill in the default binding
 * component.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;
import app.zenrenix.base.adapters.SearchResultClickListener;
import app.zenrenix.base.model.SearchResult;

public abstract class ProfServiceItemBinding extends ViewDataBinding {

    public final TextView date;

    public final AppCompatImageView imgServiceProfile;

    public final AppCompatRatingBar rating;

    public final LinearLayoutCompat ratingLayout;

    public final AppCompatTextView serviceName;

    public final AppCompatTextView servicesTextView;

    public final AppCompatImageView verifiedProf;

    @Bindable
    protected SearchResultClickListener mContainerClickListener;

    /**
     * The row's data; may be null, in which case executeBindings in the subclass shows default
     * values.
     */
    @Bindable
    protected SearchResult mService;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored in final
     * fields, so they never change after construction.
     */
    protected ProfServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView date,
                                     AppCompatImageView imgServiceProfile, AppCompatRatingBar rating,
                                     LinearLayoutCompat ratingLayout,
                                     AppCompatTextView serviceName,
                                     AppCompatTextView servicesTextView,
                                     AppCompatImageView verifiedProf) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.imgServiceProfile = imgServiceProfile;
        this.rating = rating;
        this.ratingLayout = ratingLayout;
        this.serviceName = serviceName;
        this.servicesTextView = servicesTextView;
        this.verifiedProf = verifiedProf;
    }

    public abstract void setContainerClickListener(@Nullable SearchResultClickListener containerClickListener);

    public abstract void setService(@Nullable SearchResult service);

    /**
     * Returns the last value given to setService, or null before any set.
     */
    public SearchResult getService() {
        return mService;
    }

    public SearchResultClickListener getContainerClickListener() {
        return mContainerClickListener;
    }

    public static ProfServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which stays null unless one has been
        // set there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding created for it; with
        // attachToRoot true, the row is also added to root.
        return ViewDataBinding.<ProfServiceItemBinding>inflateInternal(inflater, R.layout.prof_service_item, root, attachToRoot, component);
    }

    public static ProfServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the row is inflated without parent layout params and is
        // not attached.
        return ViewDataBinding.<ProfServiceItemBinding>inflateInternal(inflater, R.layout.prof_service_item, null, false, component);
    }

    public static ProfServiceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the library finds or creates for an already inflated view of this
        // layout.
        return (ProfServiceItemBinding)bind(component, view, R.layout.prof_service_item);
    }
}
