package app.zenrenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

/**
 * Binds one review row: reviewer name, rating, date, comment and, when the review names one, the
 * service it was left for. The avatar image is found by id and not bound.
 */
public class ReviewItemBindingImpl extends ReviewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 6 are the root and the bound views (binding tags); the avatar comes last.
        sViewsWithIds.put(R.id.image, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, name 1, rating 2, date 3, comment 4, "for" label 5, service name 6
        // and the avatar 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order: date 3, "for" label
        // 5, avatar 7, name 1, rating 2, comment 4, service name 6. Five of these are TextViews,
        // so a swap still compiles.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the six tagged views are cleared; the avatar was found by id.
        this.date.setTag(null);
        this.forService.setTag(null);
        this.name.setTag(null);
        this.rating.setTag(null);
        this.reviewsTextView.setTag(null);
        this.serviceName.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass binds the review and applies the date
        // adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the 0x3 checks also match it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.review is known. Any other id returns false, so the caller can tell nothing was
        // set.
        if (BR.review == variableId) {
            // A null variable passes the cast and clears the row; any non-Review object throws
            // ClassCastException.
            setReview((app.zenrenix.base.network.Review) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReview(@Nullable app.zenrenix.base.network.Review Review) {
        this.mReview = Review;
        synchronized(this) {
            // Flag 0 marks only the review fields; the date adapter waits for a full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.review);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The review is a plain object and is not observed, so its changes show only after
        // setReview or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setReview during the pass gets its own pass.
            mDirtyFlags = 0;
        }
        app.zenrenix.base.network.Review review = mReview;
        java.lang.String reviewReviewer = null;
        java.lang.String reviewComment = null;
        java.lang.String reviewCreatedAt = null;
        java.lang.String reviewServiceName = null;
        float reviewRatingFloat = 0f;
        int reviewServiceNameEmptyViewGONEViewVISIBLE = android.view.View.GONE;

        // 0x3 means the review changed or a full rebind is pending. A null review clears every
        // text, empties the stars and hides the service line.
        if ((dirtyFlags & 0x3L) != 0) {
                if (review != null) {
                    // read review.reviewer
                    reviewReviewer = review.getReviewer();
                    // read review.comment
                    reviewComment = review.getComment();
                    // read review.createdAt
                    reviewCreatedAt = review.getCreatedAt();
                    // read review.serviceName
                    reviewServiceName = review.getServiceName();
                    // read (float) review.rating
                    reviewRatingFloat = (float) review.getRating();
                }
            // The "for" label and the service name show only when the review names a service.
            boolean reviewServiceNameEmpty = reviewServiceName == null || reviewServiceName.isEmpty();
            reviewServiceNameEmptyViewGONEViewVISIBLE = (reviewServiceNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, reviewCreatedAt);
            this.forService.setVisibility(reviewServiceNameEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, reviewReviewer);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rating, reviewRatingFloat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewsTextView, reviewComment);
            // Written even when the view is hidden, so a reused row never keeps the previous
            // review's service text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, reviewServiceName);
            this.serviceName.setVisibility(reviewServiceNameEmptyViewGONEViewVISIBLE);
        }
        // Applied only on a full rebind, after the date text is set; the watcher reformats every
        // later date as it is written.
        if ((dirtyFlags & 0x2L) != 0) {
            app.zenrenix.base.BindingAdaptersKt.formatTextViewDate(this.date, "date", (java.lang.String) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): review
        flag 1 (0x2L): full data binding
    flag mapping end*/
}
