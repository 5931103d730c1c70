/*
 * Binds the review bottom-dialog layout to a ServiceDetailsViewModel. It maps the layout's views
 * into fixed binding slots and watches the view model's reviews LiveData. On each rebind it pushes
 * the list into the RecyclerView and sets a ProgressBar's visibility from it. Setting the view
 * model, a change in the observed reviews, or invalidateAll each set a bit in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the lock and updates
 * the views. The LiveData is registered again on every pass, so replacing the view model moves the
 * observer to the new model's reviews.
 */
package app.zenrenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.zenrenix.base.BR;
import app.zenrenix.base.BindingAdaptersKt;
import app.zenrenix.base.R;
import app.zenrenix.base.network.Review;
import app.zenrenix.base.viewmodel.ServiceDetailsViewModel;

import java.util.List;

public class FragmentReviewBottomDialogBindingImpl extends FragmentReviewBottomDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no expression take slots 3 to 6; slots 0 to 2 hold the root, the
        // ProgressBar and the RecyclerView that the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dragger, 3);
        sViewsWithIds.put(R.id.prof, 4);
        sViewsWithIds.put(R.id.line_elevate, 5);
        sViewsWithIds.put(R.id.bottom_helper, 6);
    }

    /**
     * Bit 0x1 means the reviews LiveData changed, 0x2 a new view model, 0x4 a full rebind; the
     * value stays -1 (all bits set) only until the constructor's invalidateAll replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentReviewBottomDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        // Seven slots, indices 0 to 6, which the private constructor casts into view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    private FragmentReviewBottomDialogBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 1 is the count of observed local fields: only the reviews LiveData, registered as
        // slot 0.
        super(
                bindingComponent,
                root,
                1,
                (View) bindings[6],
                (ImageView) bindings[3],
                (CardView) bindings[5],
                (TextView) bindings[4],
                (RecyclerView) bindings[2]
        );
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ProgressBar) bindings[1];
        mboundView1.setTag(null);
        rcReviewResult.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the views are set even before any view model is
        // given.
        invalidateAll();
    }

    private final ConstraintLayout mboundView0;
    private final ProgressBar mboundView1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already satisfies every 0x7 test in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The id picks the cast, so a value of another type for BR.viewModel throws
            // ClassCastException; unknown ids change nothing and return false.
            setViewModel((ServiceDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServiceDetailsViewModel ViewModel) {
        // The field is written before the dirty bit and rebind request, so the next
        // executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the reviews LiveData registered in executeBindings; any other id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelReviews((LiveData<List<Review>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelReviews(LiveData<List<Review>> ViewModelReviews, int fieldId) {
        // A LiveData value change is reported with BR._all; only that marks the reviews dirty and
        // returns true.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the same lock keeps flags set by another thread during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceDetailsViewModel viewModel = mViewModel;

        int viewModelReviewsIsEmptyViewVISIBLEViewGONE = 0;
        List<Review> viewModelReviewsValue = null;
        LiveData<List<Review>> viewModelReviews = null;
        boolean javaLangBooleanFalseViewModelReviewsValueIsEmpty = false;


        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.reviews
                viewModelReviews = viewModel.getReviews();
            }
            // Called even with null, so the old LiveData stops being observed when the view model
            // is cleared or replaced.
            updateLiveDataRegistration(0, viewModelReviews);


            if (viewModelReviews != null) {
                // read viewModel.reviews.getValue()
                viewModelReviewsValue = viewModelReviews.getValue();
            }


            // A null list leaves the flag false: an empty list gives View.VISIBLE, while a list of
            // two reviews or a null value gives View.GONE.
            if (viewModelReviewsValue != null) {
                // read viewModel.reviews.getValue().isEmpty()
                javaLangBooleanFalseViewModelReviewsValueIsEmpty = viewModelReviewsValue.isEmpty();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (javaLangBooleanFalseViewModelReviewsValueIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read viewModel.reviews.getValue().isEmpty() ? View.VISIBLE : View.GONE
            viewModelReviewsIsEmptyViewVISIBLEViewGONE = ((javaLangBooleanFalseViewModelReviewsValueIsEmpty) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(viewModelReviewsIsEmptyViewVISIBLEViewGONE);
            // Gets the raw value, which is null whenever the view model, its LiveData or the
            // LiveData's value is null.
            BindingAdaptersKt.bindReviews(this.rcReviewResult, viewModelReviewsValue);
        }
    }

}
