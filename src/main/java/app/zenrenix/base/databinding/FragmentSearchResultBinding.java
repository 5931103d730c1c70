/*
 * Declares the view fields and the bindable HomeViewModel for the search result layout. It leaves
 * the setter to the subclass that computes the bindings. Every inflate and bind overload ends in
 * the data binding library's inflateInternal or bind with R.layout.fragment_search_result. The
 * overloads differ only in the parent view, the attach flag and the binding component.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.zenrenix.base.R;
import app.zenrenix.base.viewmodel.HomeViewModel;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {

    @NonNull
    public final View bottomHelper;

    @NonNull
    public final ImageView dragger;

    @NonNull
    public final TextView header;

    @NonNull
    public final RecyclerView rcSearchResult;

    @NonNull
    public final TextView searchText;

    @NonNull
    public final Spinner spinnerSort;

    @NonNull
    public final TextView titleSort;

    /**
     * Last model passed to setViewModel, null until then; getViewModel returns it directly.
     */
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the views are stored as
     * given.
     */
    protected FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          View bottomHelper, ImageView dragger, TextView header, RecyclerView rcSearchResult, TextView searchText, Spinner spinnerSort, TextView titleSort
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomHelper = bottomHelper;
        this.dragger = dragger;
        this.header = header;
        this.rcSearchResult = rcSearchResult;
        this.searchText = searchText;
        this.spinnerSort = spinnerSort;
        this.titleSort = titleSort;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind so the bound views
     * refresh.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // params.
        return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the view.
        return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
    }

    public static FragmentSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout rather than inflating one.
        return (FragmentSearchResultBinding) bind(component, view, R.layout.fragment_search_result);
    }
}
