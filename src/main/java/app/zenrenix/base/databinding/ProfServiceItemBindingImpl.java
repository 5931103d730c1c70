/*
 * Binds one SearchResult into a service row and styles the row by its status string. The two
 * setters mark bits 0x1 and 0x2 and invalidateAll marks 0x4; executeBindings reads and clears
 * these bits under the lock before updating views. A status equal to "open", ignoring case, colors
 * the name black and hides one icon. "closed" strikes through the texts, grays the images and
 * forces the rating to 0. Any other status, including null, gets the grey name and visible icon
 * without strike-through. Clicking the root passes the current result to the listener read at
 * click time.
 */
package app.zenrenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

/**
 * Only one click proxy exists, so _internalCallbackOnClick ignores its source id.
 */
public class ProfServiceItemBindingImpl extends ProfServiceItemBinding implements app.zenrenix.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ratingLayout has an id but no expression; it fills slot 10 of the 11 slots that mapBindings
     * returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ratingLayout, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView2;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Root-layout click proxy with id 1, created once and attached during a full bind.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    // dirty flags, all bits set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProfServiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProfServiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 is ratingLayout from sViewsWithIds, the only view passed here whose tag is not
        // cleared below.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatRatingBar) bindings[7]
            , (LinearLayoutCompat) bindings[10]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[4]
            );
        this.date.setTag(null);
        this.imgServiceProfile.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rating.setTag(null);
        this.serviceName.setTag(null);
        this.servicesTextView.setTag(null);
        this.verifiedProf.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.zenrenix.base.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x4 before anything binds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so a full invalidation refreshes every data view
                // as well as running the one-time setup block.
                mDirtyFlags = 0x4L;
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
        // Only containerClickListener and service belong to this layout; any other id returns
        // false and the value is ignored.
        if (BR.containerClickListener == variableId) {
            setContainerClickListener((app.zenrenix.base.adapters.SearchResultClickListener) variable);
        }
        else if (BR.service == variableId) {
            setService((app.zenrenix.base.model.SearchResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is outside every mask in executeBindings, so changing the listener updates no view;
     * the click proxy reads this field when clicked.
     */
    public void setContainerClickListener(@Nullable app.zenrenix.base.adapters.SearchResultClickListener ContainerClickListener) {
        mContainerClickListener = ContainerClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.containerClickListener);
        super.requestRebind();
    }
    public void setService(@Nullable app.zenrenix.base.model.SearchResult Service) {
        mService = Service;
        synchronized(this) {
            // 0x2 falls in the 0x6 mask, so any new service, null included, refreshes the whole
            // row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.service);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setter that runs during this pass
            // schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.zenrenix.base.adapters.SearchResultClickListener containerClickListener = mContainerClickListener;
        app.zenrenix.base.model.SearchResult service = mService;
        java.lang.String serviceNameText = null;
        java.lang.String stringValueOfServiceAmount = null;
        boolean serviceStatusClosedIgnoreCase = false;
        int serviceStatusOpenTextColor = 0;
        int serviceStatusOpenViewGONEViewVISIBLE = 0;
        java.lang.String serviceAvatar = null;
        java.lang.String serviceUpdatedAt = null;
        java.lang.String serviceDescription = null;
        int serviceVerifiedViewVISIBLEViewINVISIBLE = 0;
        java.lang.String serviceUnit = null;
        int serviceIntRating = 0;
        int serviceStatusClosedInt0ServiceIntRating = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            int serviceAmount = 0;
            boolean serviceVerified = false;
            java.lang.String serviceStatus = null;

                // A null service keeps every default: amount 0 shows as "0", verified is false,
                // and the null status matches neither open nor closed.
                if (service != null) {
                    // read service.amount
                    serviceAmount = service.getAmount();
                    // read service.name
                    serviceNameText = service.getName();
                    // read service.verified
                    serviceVerified = service.getVerified();
                    // read service.description
                    serviceDescription = service.getDescription();
                    // read service.avatar
                    serviceAvatar = service.getAvatar();
                    // read service.unit
                    serviceUnit = service.getUnit();
                    // read service.updatedAt
                    serviceUpdatedAt = service.getUpdatedAt();
                    // read service.status
                    serviceStatus = service.getStatus();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (serviceVerified) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read String.valueOf(service.amount)
                stringValueOfServiceAmount = java.lang.String.valueOf(serviceAmount);
                // An unverified badge becomes INVISIBLE and keeps its space; a verified one is
                // VISIBLE.
                serviceVerifiedViewVISIBLEViewINVISIBLE = (serviceVerified) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);

                boolean serviceStatusOpenIgnoreCase = false;
                // Both checks ignore case, so "OPEN" and "Closed" match. A status such as
                // "pending" matches neither, giving the not-open styling without strike-through.
                if (serviceStatus != null) {
                    // read (service.status).equalsIgnoreCase("open")
                    serviceStatusOpenIgnoreCase = serviceStatus.equalsIgnoreCase("open");
                    // read (service.status).equalsIgnoreCase("closed")
                    serviceStatusClosedIgnoreCase = serviceStatus.equalsIgnoreCase("closed");
                }
            if ((dirtyFlags & 0x6L) != 0) {
                    if(serviceStatusOpenIgnoreCase) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                        if(serviceStatusClosedIgnoreCase) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
            }
                // getColorFromResource resolves the color through serviceName's context. Status
                // "open" gives R.color.black; anything else gives R.color.faint_grey.
                serviceStatusOpenTextColor = (serviceStatusOpenIgnoreCase) ? (getColorFromResource(this.serviceName, R.color.black)) : (getColorFromResource(this.serviceName, R.color.faint_grey));
                // The open state hides mboundView2 with GONE; every other status shows it.
                serviceStatusOpenViewGONEViewVISIBLE = (serviceStatusOpenIgnoreCase) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // Bit 0x200 is set only when the status is not "closed", so intRating is read just for
        // rows whose rating will be shown.
        if ((dirtyFlags & 0x200L) != 0) {
                if (service != null) {
                    // read service.intRating
                    serviceIntRating = service.getIntRating();
                }
        }

        // For a closed row serviceIntRating was never read and stays 0, so both branches agree on
        // 0 there.
        if ((dirtyFlags & 0x6L) != 0) {
                // closed services show no rating
                serviceStatusClosedInt0ServiceIntRating = (serviceStatusClosedIgnoreCase) ? (0) : (serviceIntRating);
        }
        // The closed flag goes to every strikeThroughText, strikeThroughImage and grayScale call,
        // so these same calls also run, with false, for rows that are not closed.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, serviceUpdatedAt);
            app.zenrenix.base.BindingAdaptersKt.strikeThroughText(this.date, serviceStatusClosedIgnoreCase);
            app.zenrenix.base.BindingAdaptersKt.grayScale(this.imgServiceProfile, serviceStatusClosedIgnoreCase);
            // grayScale is applied to imgServiceProfile just before the avatar is loaded into it.
            app.zenrenix.base.BindingAdaptersKt.setImageWithOptions(this.imgServiceProfile, serviceAvatar, null, null);
            this.mboundView2.setVisibility(serviceStatusOpenViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValueOfServiceAmount);
            app.zenrenix.base.BindingAdaptersKt.strikeThroughText(this.mboundView8, serviceStatusClosedIgnoreCase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, serviceUnit);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rating, serviceStatusClosedInt0ServiceIntRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, serviceNameText);
            this.serviceName.setTextColor(serviceStatusOpenTextColor);
            app.zenrenix.base.BindingAdaptersKt.strikeThroughText(this.serviceName, serviceStatusClosedIgnoreCase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.servicesTextView, serviceDescription);
            app.zenrenix.base.BindingAdaptersKt.strikeThroughText(this.servicesTextView, serviceStatusClosedIgnoreCase);
            this.verifiedProf.setVisibility(serviceVerifiedViewVISIBLEViewINVISIBLE);
            app.zenrenix.base.BindingAdaptersKt.strikeThroughImage(this.verifiedProf, serviceStatusClosedIgnoreCase);
            app.zenrenix.base.BindingAdaptersKt.grayScale(this.verifiedProf, serviceStatusClosedIgnoreCase);
        }
        // Runs only on full invalidation. It sets the date and currency formats on the two views,
        // after their texts were set earlier in this pass, and attaches the root click proxy once.
        if ((dirtyFlags & 0x4L) != 0) {
            app.zenrenix.base.BindingAdaptersKt.formatTextViewDate(this.date, "date", null);
            this.mboundView0.setOnClickListener(mCallback2);
            app.zenrenix.base.BindingAdaptersKt.formatNumber(this.mboundView8, "currency");
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // containerClickListener
        app.zenrenix.base.adapters.SearchResultClickListener containerClickListener = mContainerClickListener;
        // service
        app.zenrenix.base.model.SearchResult service = mService;
        // containerClickListener.onClick(service)
        boolean savedDatabinding = (containerClickListener != null);
        if (savedDatabinding) {
            containerClickListener.onClick(service);
        }
    }
}
