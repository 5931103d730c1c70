/*
 * Declares the view fields and the two bindable variables for the review list layout. It leaves
 * the setters to the subclass that computes the bindings. The static inflate and bind methods all
 * end in the data binding library's inflateInternal or bind with R.layout.fragment_review_list.
 * They differ only in the parent view, the attach flag and the binding component they pass along.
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
import app.zenrenix.base.ui.activity.review.ReviewListFragment;
import app.zenrenix.base.viewmodel.KycViewModel;

public abstract class FragmentReviewListBinding extends ViewDataBinding {

    @NonNull
    public final View line;

    @NonNull
    public final TextView noReview;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView reviewsRc;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView upButton;

    /**
     * Written only by the subclass setter, which also schedules a rebind; null until set.
     */
    @Bindable
    protected KycViewModel mKycViewModel;

    /**
     * The fragment object itself; the subclass reads its reviews and its activity through this
     * field.
     */
    @Bindable
    protected ReviewListFragment mSelf;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers.
     */
    protected FragmentReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        View line, TextView noReview, ProgressBar progress, RecyclerView reviewsRc, Toolbar toolbar, ImageView upButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.noReview = noReview;
        this.progress = progress;
        this.reviewsRc = reviewsRc;
        this.toolbar = toolbar;
        this.upButton = upButton;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind; the getter returns
     * whatever was last stored.
     */
    public abstract void setKycViewModel(@Nullable KycViewModel viewModel);

    @Nullable
    public KycViewModel getKycViewModel() {
        return mKycViewModel;
    }

    public abstract void setSelf(@Nullable ReviewListFragment viewModel);

    @Nullable
    public ReviewListFragment getSelf() {
        return mSelf;
    }

    @NonNull
    public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component registered with DataBindingUtil and delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout params.
        return ViewDataBinding.<FragmentReviewListBinding>inflateInternal(inflater, R.layout.fragment_review_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is detached and gets no parent layout params.
        return ViewDataBinding.<FragmentReviewListBinding>inflateInternal(inflater, R.layout.fragment_review_list, null, false, component);
    }

    public static FragmentReviewListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReviewListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_review_list instead of inflating a new one.
        return (FragmentReviewListBinding) bind(component, view, R.layout.fragment_review_list);
    }
}
