/*
 * Abstract binding for the floated_services layout. It holds the amount text, image and name views
 * plus the bindable SearchResult, HomeViewModel and click listener, and leaves the setters to a
 * subclass that marks the values dirty and rebinds. The static inflate and bind overloads create
 * an instance from a LayoutInflater or from an existing view; the shorter overloads pass
 * DataBindingUtil's default component to the deprecated ones that take a component.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;
import app.zenrenix.base.adapters.FloatedServiceAdapter;
import app.zenrenix.base.model.SearchResult;
import app.zenrenix.base.viewmodel.HomeViewModel;

public abstract class FloatedServicesBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView serviceAmount;
    @NonNull
    public final AppCompatImageView serviceImage;
    @NonNull
    public final AppCompatTextView serviceName;
    /**
     * These bindable fields are written only through the subclass setters; the getters return
     * whatever was last set, or null before any set.
     */
    @Bindable
    protected SearchResult mSearchResult;
    @Bindable
    protected HomeViewModel mViewModel;
    @Bindable
    protected FloatedServiceAdapter.ClickListener mClickListener;
    /**
     * The three views must come from an inflated floated_services layout, and _localFieldCount is
     * the number of observable fields this binding tracks.
     */
    protected FloatedServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView serviceAmount, AppCompatImageView serviceImage,
        AppCompatTextView serviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceAmount = serviceAmount;
        this.serviceImage = serviceImage;
        this.serviceName = serviceName;
    }
    public abstract void setSearchResult(@Nullable SearchResult searchResult);
    @Nullable
    public SearchResult getSearchResult() {
        return mSearchResult;
    }
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setClickListener(@Nullable FloatedServiceAdapter.ClickListener clickListener);
    @Nullable
    public FloatedServiceAdapter.ClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * With attachToRoot true the inflated view is added to root; root may be null only when not
     * attaching.
     */
    @NonNull
    public static FloatedServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FloatedServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FloatedServicesBinding>inflateInternal(inflater, R.layout.floated_services, root, attachToRoot, component);
    }
    @NonNull
    public static FloatedServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FloatedServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return ViewDataBinding.<FloatedServicesBinding>inflateInternal(inflater, R.layout.floated_services, null, false, component);
    }
    @NonNull
    public static FloatedServicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FloatedServicesBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of a floated_services layout, and the result is cast to
        // this type.
        return (FloatedServicesBinding)bind(component, view, R.layout.floated_services);
    }
}
