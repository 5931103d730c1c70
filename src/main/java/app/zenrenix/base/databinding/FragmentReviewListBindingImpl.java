/*
 * Binds the review list layout to a KycViewModel and the ReviewListFragment hosting it. It
 * observes only the view model's isLoading LiveData. While loading, the ProgressBar is shown; the
 * no-review text is shown only when not loading and the fragment's review list is empty. The up
 * button gets a listener that finishes the fragment's activity. The setters, the LiveData observer
 * and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings consumes those
 * bits and updates only the views whose inputs changed.
 */
package app.zenrenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;
import app.zenrenix.base.generated.callback.OnClickListener;
import app.zenrenix.base.network.Review;
import app.zenrenix.base.ui.activity.review.ReviewListFragment;
import app.zenrenix.base.viewmodel.KycViewModel;

import java.util.ArrayList;

public class FragmentReviewListBindingImpl extends FragmentReviewListBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Toolbar, divider and RecyclerView have ids but no expressions, so they take slots 4 to 6
        // after the root, up button, progress bar and no-review text.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.reviews_rc, 6);
    }

    /**
     * Bits: 0x1 isLoading changed, 0x2 view model set, 0x4 fragment set, 0x8 full rebind; -1 lasts
     * only until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentReviewListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    private FragmentReviewListBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // One observed local field, the isLoading LiveData in slot 0; slots 1 to 3 are the up
        // button, progress bar and no-review text.
        super(
                bindingComponent,
                root,
                1,
                (View) bindings[5],
                (TextView) bindings[3],
                (ProgressBar) bindings[2],
                (RecyclerView) bindings[6],
                (Toolbar) bindings[4],
                (ImageView) bindings[1]
        );
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        noReview.setTag(null);
        progress.setTag(null);
        upButton.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId in _internalCallbackOnClick; this single listener is
        // attached only during full rebinds.
        mCallback18 = new OnClickListener(this, 1);
        invalidateAll();
    }

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback18;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit that also reattaches the up-button listener.
            mDirtyFlags = 0x8L;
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
        // The id decides the cast, so a value of the wrong type for a known id throws
        // ClassCastException.
        if (BR.kycViewModel == variableId) {
            setKycViewModel((KycViewModel) variable);
        } else if (BR.self == variableId) {
            setSelf((ReviewListFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setKycViewModel(@Nullable KycViewModel KycViewModel) {
        this.mKycViewModel = KycViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.kycViewModel);
        super.requestRebind();
    }

    @Override
    public void setSelf(@Nullable ReviewListFragment Self) {
        // self.reviews itself is not observed, so changes to that list appear only after this
        // setter, an isLoading change or invalidateAll.
        this.mSelf = Self;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isLoading; the fragment's reviews have no slot and raise no change events.
        switch (localFieldId) {
            case 0:
                return onChangeKycViewModelIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeKycViewModelIsLoading(LiveData<Boolean> KycViewModelIsLoading, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps flags that arrive during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        KycViewModel kycViewModel = mKycViewModel;
        ReviewListFragment self = mSelf;

        int kycViewModelIsLoadingViewVISIBLEViewGONE = 0;
        LiveData<Boolean> kycViewModelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxKycViewModelIsLoadingValue = false;
        boolean kycViewModelIsLoadingNot = false;
        ArrayList<Review> selfReviews = null;
        boolean selfReviewsIsEmpty = false;
        boolean showNoReview = false;
        int showNoReviewViewVISIBLEViewGONE = 0;


        // Mask 0xf: every input re-reads isLoading, because both visibilities depend on it.
        if ((dirtyFlags & 0xfL) != 0) {


            if (kycViewModel != null) {
                // read kycViewModel.isLoading
                kycViewModelIsLoading = kycViewModel.isLoading();
            }
            // Registering null when there is no view model drops the observer on the previous
            // LiveData.
            updateLiveDataRegistration(0, kycViewModelIsLoading);


            // read androidx.databinding.ViewDataBinding.safeUnbox(kycViewModel.isLoading.getValue())
            androidxDatabindingViewDataBindingSafeUnboxKycViewModelIsLoadingValue = ViewDataBinding.safeUnbox(kycViewModelIsLoading != null ? kycViewModelIsLoading.getValue() : null);
            // A fragment-only change (0x4 is outside 0xb) skips this; safeUnbox has already turned
            // a null LiveData or value into false, giving View.GONE.
            if ((dirtyFlags & 0xbL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxKycViewModelIsLoadingValue) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(kycViewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                kycViewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxKycViewModelIsLoadingValue) ? (View.VISIBLE) : (View.GONE));
            }
            // read !androidx.databinding.ViewDataBinding.safeUnbox(kycViewModel.isLoading.getValue())
            kycViewModelIsLoadingNot = !androidxDatabindingViewDataBindingSafeUnboxKycViewModelIsLoadingValue;
            if ((dirtyFlags & 0xfL) != 0) {
                // 0x80 means not loading; it is the derived bit read below, and it gates the
                // lookup of the fragment's reviews.
                if (kycViewModelIsLoadingNot) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        // While loading, the reviews are never read and selfReviewsIsEmpty stays false.
        if ((dirtyFlags & 0x80L) != 0) {

            // A null fragment or a null list counts as size 0, so it is treated as empty.
            if (self != null) {
                // read self.reviews
                selfReviews = self.getReviews();
            }


            // read self.reviews.size() == 0
            selfReviewsIsEmpty = (selfReviews != null ? (selfReviews.size()) : (0)) == (0);
        }

        // Example: not loading with 0 reviews gives View.VISIBLE; not loading with 3 reviews, or
        // loading with any list, gives View.GONE.
        if ((dirtyFlags & 0xfL) != 0) {

            // read !isLoading ? (self.reviews.size() == 0) : false
            showNoReview = ((kycViewModelIsLoadingNot) ? (selfReviewsIsEmpty) : (false));
            if ((dirtyFlags & 0xfL) != 0) {
                if (showNoReview) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            showNoReviewViewVISIBLEViewGONE = ((showNoReview) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0xfL) != 0) {
            this.noReview.setVisibility(showNoReviewViewVISIBLEViewGONE);
        }
        // Applied only under 0xb, the same mask that computed it; on a fragment-only pass the
        // local stays 0, which equals View.VISIBLE, and must not be written.
        if ((dirtyFlags & 0xbL) != 0) {
            this.progress.setVisibility(kycViewModelIsLoadingViewVISIBLEViewGONE);
        }
        // The first full rebind comes from the constructor's invalidateAll, so the button has its
        // listener from the first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.upButton.setOnClickListener(mCallback18);
        }
    }

    /**
     * Handles the up-button click, sourceId 1 being the only callback. mSelf is read at click
     * time, so a later setSelf changes which activity is finished. Does nothing when the fragment
     * is null or has no activity.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // self != null
        boolean selfJavaLangObjectNull = false;
        // self
        ReviewListFragment self = mSelf;
        // self.getActivity() != null
        boolean selfGetActivityJavaLangObjectNull = false;
        // self.getActivity()
        FragmentActivity selfGetActivity = null;


        selfJavaLangObjectNull = (self) != (null);
        if (selfJavaLangObjectNull) {


            selfGetActivity = self.getActivity();
            selfGetActivityJavaLangObjectNull = (selfGetActivity) != (null);
            if (selfGetActivityJavaLangObjectNull) {

                selfGetActivity.finish();
            }
        }
    }
}
