/*
 * Turns one ServiceDetailsViewModel into the service update screen. setViewModel, a change of the
 * serviceDetails LiveData and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings then copies and clears the bits, reads viewModel.serviceDetails.getValue() with
 * a null check at each step, and pushes the derived values to the views. It shows the
 * charge-adding controls only while fewer than four charges exist, labels the status button with
 * the opposite action, formats the status sentence, and hands the charges, gallery and reviews
 * lists to adapters. The LiveData is registered again in slot 0 on each pass, so the binding
 * follows whatever LiveData the current model exposes.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

public class FragmentAdvanceServiceUpdateBindingImpl extends FragmentAdvanceServiceUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 23 are views reached by id. Slots 0 to 7 are the root and the seven bound
        // views found by binding tags, which is why those seven get setTag(null) below.
        sViewsWithIds.put(R.id.charge_title, 8);
        sViewsWithIds.put(R.id.expand_charges, 9);
        sViewsWithIds.put(R.id.line_bottom, 10);
        sViewsWithIds.put(R.id.status_title, 11);
        sViewsWithIds.put(R.id.status_header, 12);
        sViewsWithIds.put(R.id.expand_status, 13);
        sViewsWithIds.put(R.id.line_bottom_0, 14);
        sViewsWithIds.put(R.id.gallery_title, 15);
        sViewsWithIds.put(R.id.expand_gallery, 16);
        sViewsWithIds.put(R.id.layoutUploadPhotos, 17);
        sViewsWithIds.put(R.id.img_app_icon, 18);
        sViewsWithIds.put(R.id.progress, 19);
        sViewsWithIds.put(R.id.line_bottom_2, 20);
        sViewsWithIds.put(R.id.review_title, 21);
        sViewsWithIds.put(R.id.expand_review, 22);
        sViewsWithIds.put(R.id.line_bottom_3, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAdvanceServiceUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the bindings array length, covering indices 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAdvanceServiceUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the serviceDetails LiveData, watched in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[9]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[16]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[22]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags that located these views during the scan, leaving each tag free.
        this.addTx.setTag(null);
        this.changeStatus.setTag(null);
        this.fabAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcCharges.setTag(null);
        this.rcGallery.setTag(null);
        this.rcReview.setTag(null);
        this.serviceStatus.setTag(null);
        // Stores this binding on the root view so later lookups of that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. executeBindings treats it like 0x1 and 0x2, since
                // all three fall inside the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until the first pass, because mDirtyFlags starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is known here. Any other id returns false, so the caller can tell the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((app.zenrenix.base.viewmodel.ServiceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.zenrenix.base.viewmodel.ServiceDetailsViewModel ViewModel) {
        // Setting bit 0x2 makes the next pass reread serviceDetails from the new model and
        // register that model's LiveData in place of the old one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched field. Any other id returns false, which means no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceDetails((androidx.lifecycle.LiveData<app.zenrenix.base.network.ServiceDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServiceDetails(androidx.lifecycle.LiveData<app.zenrenix.base.network.ServiceDetail> ViewModelServiceDetails, int fieldId) {
        // A LiveData change arrives with BR._all. Setting bit 0x1 and returning true makes the
        // base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives mid-pass sets new
        // bits and is handled in a later pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.zenrenix.base.viewmodel.ServiceDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<app.zenrenix.base.network.ServiceDetail> viewModelServiceDetails = null;
        app.zenrenix.base.network.ServiceDetail viewModelServiceDetailsValue = null;
        java.util.List<app.zenrenix.base.network.Charge> viewModelServiceDetailsValueCharges = null;
        java.lang.String viewModelServiceDetailsValueStatus = null;
        java.util.List<app.zenrenix.base.network.Review> viewModelServiceDetailsValueReviews = null;
        java.util.List<java.lang.String> viewModelServiceDetailsValueGalleryArray = null;
        int viewModelServiceDetailsValueChargesSize = 0;
        boolean viewModelServiceDetailsValueChargesSizeInt4 = false;
        java.lang.String viewModelServiceDetailsValueStatusToLowerCase = null;
        boolean viewModelServiceDetailsValueStatusEqualsIgnoreCaseOpen = false;
        int viewModelServiceDetailsValueChargesSizeInt4Int8ViewVISIBLEViewGONE = 0;
        java.lang.String changeStatusAndroidResourcesGetStringViewModelServiceDetailsValueStatusEqualsIgnoreCaseOpenCloseOpen = null;
        java.lang.String serviceStatusAndroidResourcesGetStringViewModelServiceDetailsValueStatusToLowerCase1 = null;

        // 0x7 covers serviceDetails, viewModel and full rebind, so any one of the three recomputes
        // every value below.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no model, every derived value keeps its default: no LiveData, zero charges
                // and a null status.
                if (viewModel != null) {
                    // read viewModel.serviceDetails
                    viewModelServiceDetails = viewModel.getServiceDetails();
                }
                // Registers the current LiveData in slot 0, replacing any earlier one, or passes
                // null to stop watching. The LiveData is observed only once a lifecycle owner has
                // been set on the binding.
                updateLiveDataRegistration(0, viewModelServiceDetails);

                if (viewModelServiceDetails != null) {
                    // read viewModel.serviceDetails.getValue()
                    viewModelServiceDetailsValue = viewModelServiceDetails.getValue();
                }

                if (viewModelServiceDetailsValue != null) {
                    // read viewModel.serviceDetails.getValue().getCharges()
                    viewModelServiceDetailsValueCharges = viewModelServiceDetailsValue.getCharges();
                    // read viewModel.serviceDetails.getValue().getStatus()
                    viewModelServiceDetailsValueStatus = viewModelServiceDetailsValue.getStatus();
                    // read viewModel.serviceDetails.getValue().getReviews()
                    viewModelServiceDetailsValueReviews = viewModelServiceDetailsValue.getReviews();
                    // read viewModel.serviceDetails.getValue().getGalleryArray()
                    viewModelServiceDetailsValueGalleryArray = viewModelServiceDetailsValue.getGalleryArray();
                }

                // A null charges list counts as size 0. For example, a detail with no charges list
                // still shows the add controls.
                if (viewModelServiceDetailsValueCharges != null) {
                    // read viewModel.serviceDetails.getValue().getCharges().size()
                    viewModelServiceDetailsValueChargesSize = viewModelServiceDetailsValueCharges.size();
                }

                // read viewModel.serviceDetails.getValue().getCharges().size() >= 4
                viewModelServiceDetailsValueChargesSizeInt4 = (viewModelServiceDetailsValueChargesSize) >= (4);

                // A null status leaves the lowercase text null and the open test false.
                if (viewModelServiceDetailsValueStatus != null) {
                    // read viewModel.serviceDetails.getValue().getStatus().toLowerCase()
                    viewModelServiceDetailsValueStatusToLowerCase = viewModelServiceDetailsValueStatus.toLowerCase();
                    // read viewModel.serviceDetails.getValue().getStatus().equalsIgnoreCase("open")
                    viewModelServiceDetailsValueStatusEqualsIgnoreCaseOpen = viewModelServiceDetailsValueStatus.equalsIgnoreCase("open");
                }
            // Bit 0x40 marks the open branch of the status ternary and 0x20 the other branch.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelServiceDetailsValueStatusEqualsIgnoreCaseOpen) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Bit 0x10 marks the four-or-more-charges branch and 0x8 the other branch.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelServiceDetailsValueChargesSizeInt4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read viewModel.serviceDetails.getValue().getCharges().size() >= 4 ? View.GONE : View.VISIBLE
            viewModelServiceDetailsValueChargesSizeInt4Int8ViewVISIBLEViewGONE = ((viewModelServiceDetailsValueChargesSizeInt4) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // read @string/close or @string/open
            if(viewModelServiceDetailsValueStatusEqualsIgnoreCaseOpen) {
                    // A status of "open" in any case, such as "Open" or "OPEN", makes the button
                    // read R.string.close. Any other status, or none, gives R.string.open.
                    changeStatusAndroidResourcesGetStringViewModelServiceDetailsValueStatusEqualsIgnoreCaseOpenCloseOpen = changeStatus.getResources().getString(R.string.close);
            }
            else {
                    changeStatusAndroidResourcesGetStringViewModelServiceDetailsValueStatusEqualsIgnoreCaseOpenCloseOpen = changeStatus.getResources().getString(R.string.open);
            }
            // read @string/service_is
            serviceStatusAndroidResourcesGetStringViewModelServiceDetailsValueStatusToLowerCase1 = serviceStatus.getResources().getString(R.string.service_is, viewModelServiceDetailsValueStatusToLowerCase);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A charges size of 4 gives GONE for both addTx and fabAdd, while a size of 3 or a
            // null list gives VISIBLE. Adding is therefore offered only below four charges.
            this.addTx.setVisibility(viewModelServiceDetailsValueChargesSizeInt4Int8ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeStatus, changeStatusAndroidResourcesGetStringViewModelServiceDetailsValueStatusEqualsIgnoreCaseOpenCloseOpen);
            this.fabAdd.setVisibility(viewModelServiceDetailsValueChargesSizeInt4Int8ViewVISIBLEViewGONE);
            // The three list adapters receive null when the detail or its list is missing, and
            // they are called on every pass that hits the 0x7 mask.
            app.zenrenix.base.BindingAdaptersKt.bindCharges(this.rcCharges, viewModelServiceDetailsValueCharges);
            app.zenrenix.base.BindingAdaptersKt.bindGallery(this.rcGallery, viewModelServiceDetailsValueGalleryArray);
            app.zenrenix.base.BindingAdaptersKt.bindReviews(this.rcReview, viewModelServiceDetailsValueReviews);
            // The status goes into R.string.service_is in lowercase, so "OPEN" becomes "open".
            // With no status, the argument is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceStatus, serviceStatusAndroidResourcesGetStringViewModelServiceDetailsValueStatusToLowerCase1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.serviceDetails
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
