/*
 * Keeps the service-details screen's views in step with a ServiceDetailsViewModel. The constructor
 * pulls 29 views out of the inflated layout and calls invalidateAll. After that, setViewModel and
 * the four LiveData change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, re-reads only the LiveData whose bits are set,
 * re-registers observers on them, derives texts and visibilities, and writes only the view groups
 * whose masks match. Bits 0x1 to 0x8 stand for the four LiveData fields, 0x10 for the view model
 * and 0x20 for a full refresh; every view-group mask includes 0x20.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

/**
 * The superclass holds the public view fields; this class adds the five bound views that have no
 * public field, plus the dirty-bit tracking.
 */
public class FragmentServiceDetailsBindingImpl extends FragmentServiceDetailsBinding {

    /**
     * No included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression have no binding tag, so this map tells mapBindings
     * which array slot (22 to 28) each one goes into.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_details, 22);
        sViewsWithIds.put(R.id.appBar, 23);
        sViewsWithIds.put(R.id.main_details, 24);
        sViewsWithIds.put(R.id.tv_price, 25);
        sViewsWithIds.put(R.id.tv_about, 26);
        sViewsWithIds.put(R.id.tv_hours, 27);
        sViewsWithIds.put(R.id.charges, 28);
    }
    /**
     * Views at slots 0, 7, 1, 17 and 20 receive bindings but are kept private here rather than
     * exposed by the superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final android.widget.TextView perHourView;
    @NonNull
    private final android.widget.ImageView avatarView;
    @NonNull
    private final android.widget.LinearLayout galleryLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView statusIcon;

    public FragmentServiceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 29-slot array: slots 0 to 21 come from
        // binding tags and 22 to 28 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentServiceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed LiveData slots, matching localFieldId 0 to 3 in
        // onFieldChange and the ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.GridView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // The tags only served to locate these views during mapping; clearing them leaves each
        // view's tag free.
        this.about.setTag(null);
        this.bookBtn.setTag(null);
        this.btnReview.setTag(null);
        this.created.setTag(null);
        this.hours.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.galleryLayout = (android.widget.LinearLayout) bindings[17];
        this.galleryLayout.setTag(null);
        this.statusIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[20];
        this.statusIcon.setTag(null);
        this.perHourView = (android.widget.TextView) bindings[7];
        this.perHourView.setTag(null);
        this.otherId.setTag(null);
        this.price.setTag(null);
        this.profImage.setTag(null);
        this.profName.setTag(null);
        this.progress.setTag(null);
        this.rating.setTag(null);
        this.rcGallery.setTag(null);
        this.service.setTag(null);
        this.serviceName.setTag(null);
        this.tvCharge.setTag(null);
        this.tvCharges.setTag(null);
        this.verifiedProf.setTag(null);
        // Attaching this binding to the root lets a later bind or lookup on the same view find
        // this instance.
        setRootTag(root);
        // Forces a first full pass, so every view is written before any data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses no work, because 0x20 alone satisfies every
                // view-group mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings for the next frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows stale data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, so the caller can
        // tell the value was not taken.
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
        // Bit 0x10 makes the next pass fetch all four LiveData from the new model and re-point the
        // observers at them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Lets anything observing this binding's viewModel property hear about the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 profDetailsRes, 1
        // serviceResult, 2 isLoading, 3 serviceDetails. A true return tells the base class to
        // schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfDetailsRes((androidx.lifecycle.LiveData<app.zenrenix.base.model.UserDetails>) object, fieldId);
            case 1 :
                return onChangeViewModelServiceResult((androidx.lifecycle.MutableLiveData<app.zenrenix.base.model.SearchResult>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelServiceDetails((androidx.lifecycle.LiveData<app.zenrenix.base.network.ServiceDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfDetailsRes(androidx.lifecycle.LiveData<app.zenrenix.base.model.UserDetails> ViewModelProfDetailsRes, int fieldId) {
        // LiveData changes arrive as BR._all; any other fieldId sets no bit and returns false, so
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceResult(androidx.lifecycle.MutableLiveData<app.zenrenix.base.model.SearchResult> ViewModelServiceResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceDetails(androidx.lifecycle.LiveData<app.zenrenix.base.network.ServiceDetail> ViewModelServiceDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock means a change that lands while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass even if setViewModel runs meanwhile.
        app.zenrenix.base.viewmodel.ServiceDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<app.zenrenix.base.model.UserDetails> viewModelProfDetailsRes = null;
        app.zenrenix.base.model.UserDetails viewModelProfDetailsResGetValue = null;
        app.zenrenix.base.model.BasicData viewModelProfDetailsResGetValueBasicData = null;
        app.zenrenix.base.model.Profile viewModelProfDetailsResGetValueProfile = null;
        java.lang.String viewModelProfDetailsResGetValueBasicDataName = null;
        java.lang.String viewModelProfDetailsResGetValueProfileCity = null;
        java.lang.String viewModelProfDetailsResGetValueProfileAvatar = null;
        boolean viewModelProfDetailsResCityEmpty = false;
        int viewModelProfDetailsResCreatedVisibility = 0;
        boolean viewModelProfDetailsResJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<app.zenrenix.base.model.SearchResult> viewModelServiceResult = null;
        app.zenrenix.base.model.SearchResult viewModelServiceResultGetValue = null;
        java.lang.String viewModelServiceResultHour = null;
        java.lang.String viewModelServiceResultService = null;
        java.lang.String viewModelServiceResultAvatar = null;
        java.lang.String viewModelServiceResultStatus = null;
        boolean viewModelServiceResultVerified = false;
        int viewModelServiceResultAmount = 0;
        java.lang.String viewModelServiceResultSession = null;
        int viewModelServiceResultIntRating = 0;
        java.lang.String viewModelServiceResultDescription = null;
        java.lang.String viewModelServiceResultName = null;
        int viewModelServiceResultVerifiedVisibility = 0;
        java.lang.String viewModelServiceResultAmountString = null;
        java.lang.String perHourViewText = null;
        boolean viewModelServiceResultStatusClosed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingUnboxed = false;
        int viewModelIsLoadingVisibility = 0;
        androidx.lifecycle.LiveData<app.zenrenix.base.network.ServiceDetail> viewModelServiceDetails = null;
        app.zenrenix.base.network.ServiceDetail viewModelServiceDetailsGetValue = null;
        java.util.List<app.zenrenix.base.network.Review> viewModelServiceDetailsGetValueReviews = null;
        java.lang.String viewModelServiceDetailsGetValueStatus = null;
        java.lang.Integer viewModelServiceDetailsGetValueAmount = null;
        java.util.List<java.lang.String> viewModelServiceDetailsGetValueGalleryArray = null;
        boolean viewModelServiceDetailsReviewsEmpty = false;
        boolean viewModelServiceDetailsStatusClosed = false;
        java.lang.String viewModelServiceDetailsGetValueAmountToString = null;
        boolean viewModelServiceDetailsGalleryEmpty = false;
        boolean viewModelServiceDetailsChargeEmpty = false;
        int viewModelServiceDetailsReviewVisibility = 0;
        int viewModelServiceDetailsStatusIconVisibility = 0;
        int viewModelServiceDetailsGalleryVisibility = 0;
        int viewModelServiceDetailsChargeVisibility = 0;
        boolean viewModelBookEnabled = false;

        // 0x3f is every source bit; with none set, only the branch-derived work below can still
        // apply.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x39 covers profDetailsRes, serviceDetails, the view model and a full refresh,
                // the inputs of the book button.
                if ((dirtyFlags & 0x39L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.profDetailsRes
                            viewModelProfDetailsRes = viewModel.getProfDetailsRes();
                        }
                        // Points observer slot 0 at the current LiveData, or drops it when the
                        // model or LiveData is null, so later changes reach onFieldChange.
                        updateLiveDataRegistration(0, viewModelProfDetailsRes);


                        if (viewModelProfDetailsRes != null) {
                            // read viewModel.profDetailsRes.getValue()
                            viewModelProfDetailsResGetValue = viewModelProfDetailsRes.getValue();
                        }
                    // 0x31 limits this to the profile views: profDetailsRes, the view model or a
                    // full refresh.
                    if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModelProfDetailsResGetValue != null) {
                            // read viewModel.profDetailsRes.getValue().basicData
                            viewModelProfDetailsResGetValueBasicData = viewModelProfDetailsResGetValue.getBasicData();
                            // read viewModel.profDetailsRes.getValue().profile
                            viewModelProfDetailsResGetValueProfile = viewModelProfDetailsResGetValue.getProfile();
                        }


                        if (viewModelProfDetailsResGetValueBasicData != null) {
                            // read viewModel.profDetailsRes.getValue().basicData.name
                            viewModelProfDetailsResGetValueBasicDataName = viewModelProfDetailsResGetValueBasicData.getName();
                        }


                        if (viewModelProfDetailsResGetValueProfile != null) {
                            // read viewModel.profDetailsRes.getValue().profile.city
                            viewModelProfDetailsResGetValueProfileCity = viewModelProfDetailsResGetValueProfile.getCity();
                            // read viewModel.profDetailsRes.getValue().profile.avatar
                            viewModelProfDetailsResGetValueProfileAvatar = viewModelProfDetailsResGetValueProfile.getAvatar();
                        }


                        // read viewModel.profDetailsRes.getValue().profile.city.isEmpty()
                        viewModelProfDetailsResCityEmpty = ((viewModelProfDetailsResGetValueProfileCity) != null) ? (viewModelProfDetailsResGetValueProfileCity.isEmpty()) : (false);
                        // A null city counts as not empty, so the views stay VISIBLE; only ""
                        // hides them. The 0x80000 and 0x40000 bits record the branch taken and are
                        // in no view-group mask.
                        if((dirtyFlags & 0x31L) != 0) {
                            if(viewModelProfDetailsResCityEmpty) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }


                        // read viewModel.profDetailsRes.getValue().profile.city.isEmpty() ? View.GONE : View.VISIBLE
                        viewModelProfDetailsResCreatedVisibility = ((viewModelProfDetailsResCityEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }


                        // read viewModel.profDetailsRes.getValue() != null
                        viewModelProfDetailsResJavaLangObjectNull = (viewModelProfDetailsResGetValue) != (null);
                        // Bit 0x2000 marks a loaded profile and is what lets the booking block
                        // below read the service status.
                        if((dirtyFlags & 0x39L) != 0) {
                            if(viewModelProfDetailsResJavaLangObjectNull) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                }
                // 0x32 means serviceResult, the view model or a full refresh changed.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.serviceResult
                            viewModelServiceResult = viewModel.getServiceResult();
                        }
                        updateLiveDataRegistration(1, viewModelServiceResult);


                        if (viewModelServiceResult != null) {
                            // read viewModel.serviceResult.getValue()
                            viewModelServiceResultGetValue = viewModelServiceResult.getValue();
                        }


                        // With no value, the defaults stand: amount 0 gives price "0", rating 0,
                        // and verified false makes the badge INVISIBLE, which hides it but keeps
                        // its space.
                        if (viewModelServiceResultGetValue != null) {
                            viewModelServiceResultHour = viewModelServiceResultGetValue.getHour();
                            viewModelServiceResultService = viewModelServiceResultGetValue.getService();
                            viewModelServiceResultAvatar = viewModelServiceResultGetValue.getAvatar();
                            viewModelServiceResultStatus = viewModelServiceResultGetValue.getStatus();
                            viewModelServiceResultVerified = viewModelServiceResultGetValue.getVerified();
                            viewModelServiceResultAmount = viewModelServiceResultGetValue.getAmount();
                            viewModelServiceResultSession = viewModelServiceResultGetValue.getSession();
                            viewModelServiceResultIntRating = viewModelServiceResultGetValue.getIntRating();
                            viewModelServiceResultDescription = viewModelServiceResultGetValue.getDescription();
                            viewModelServiceResultName = viewModelServiceResultGetValue.getName();
                        }
                        if((dirtyFlags & 0x32L) != 0) {
                            if(viewModelServiceResultVerified) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // read viewModel.serviceResult.getValue().verified ? View.VISIBLE : View.INVISIBLE
                        viewModelServiceResultVerifiedVisibility = ((viewModelServiceResultVerified) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // An int amount of 150 becomes "150"; currency formatting on the price
                        // view comes from formatNumber, set only on a full refresh.
                        viewModelServiceResultAmountString = java.lang.String.valueOf(viewModelServiceResultAmount);
                        // The session string is substituted into the per_wph string resource.
                        perHourViewText = perHourView.getResources().getString(R.string.per_wph, viewModelServiceResultSession);
                        // read viewModel.serviceResult.getValue().status.equalsIgnoreCase("closed")
                        viewModelServiceResultStatusClosed = ((viewModelServiceResultStatus != null) ? (viewModelServiceResultStatus.equalsIgnoreCase("closed")) : (false));
                }
                // 0x34 means isLoading, the view model or a full refresh changed.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        updateLiveDataRegistration(2, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.getValue()
                            viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                        }


                        // safeUnbox turns a null Boolean into false, so the progress bar is GONE
                        // until a value arrives.
                        viewModelIsLoadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                        if((dirtyFlags & 0x34L) != 0) {
                            if(viewModelIsLoadingUnboxed) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                        // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                        viewModelIsLoadingVisibility = ((viewModelIsLoadingUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x38 means serviceDetails, the view model or a full refresh changed.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.serviceDetails
                            viewModelServiceDetails = viewModel.getServiceDetails();
                        }
                        updateLiveDataRegistration(3, viewModelServiceDetails);


                        if (viewModelServiceDetails != null) {
                            // read viewModel.serviceDetails.getValue()
                            viewModelServiceDetailsGetValue = viewModelServiceDetails.getValue();
                        }


                        // With no value, reviews, status, amount and gallery all stay null, and
                        // each test below treats null as not empty or not closed.
                        if (viewModelServiceDetailsGetValue != null) {
                            viewModelServiceDetailsGetValueReviews = viewModelServiceDetailsGetValue.getReviews();
                            viewModelServiceDetailsGetValueStatus = viewModelServiceDetailsGetValue.getStatus();
                            viewModelServiceDetailsGetValueAmount = viewModelServiceDetailsGetValue.getAmount();
                            viewModelServiceDetailsGetValueGalleryArray = viewModelServiceDetailsGetValue.getGalleryArray();
                        }


                        // read viewModel.serviceDetails.getValue().reviews.isEmpty()
                        viewModelServiceDetailsReviewsEmpty = ((viewModelServiceDetailsGetValueReviews != null) ? (viewModelServiceDetailsGetValueReviews.isEmpty()) : (false));
                        // Null reviews give false and keep the review button VISIBLE; an empty
                        // list gives true and makes it INVISIBLE.
                        if((dirtyFlags & 0x38L) != 0) {
                            if(viewModelServiceDetailsReviewsEmpty) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read viewModel.serviceDetails.getValue().status.equalsIgnoreCase("closed")
                        viewModelServiceDetailsStatusClosed = ((viewModelServiceDetailsGetValueStatus != null) ? (viewModelServiceDetailsGetValueStatus.equalsIgnoreCase("closed")) : (false));
                        if((dirtyFlags & 0x38L) != 0) {
                            if(viewModelServiceDetailsStatusClosed) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // A null amount leaves the charge text null.
                        if (viewModelServiceDetailsGetValueAmount != null) {
                            // read viewModel.serviceDetails.getValue().amount.toString()
                            viewModelServiceDetailsGetValueAmountToString = viewModelServiceDetailsGetValueAmount.toString();
                        }


                        // read viewModel.serviceDetails.getValue().galleryArray.isEmpty()
                        viewModelServiceDetailsGalleryEmpty = ((viewModelServiceDetailsGetValueGalleryArray != null) ? (viewModelServiceDetailsGetValueGalleryArray.isEmpty()) : (false));
                        // Null gallery gives false and shows the gallery; only an empty list hides
                        // it with GONE.
                        if((dirtyFlags & 0x38L) != 0) {
                            if(viewModelServiceDetailsGalleryEmpty) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }


                        // read viewModel.serviceDetails.getValue().reviews.isEmpty() ? View.INVISIBLE : View.VISIBLE
                        viewModelServiceDetailsReviewVisibility = ((viewModelServiceDetailsReviewsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                        // read viewModel.serviceDetails.getValue().status.equalsIgnoreCase("closed") ? View.VISIBLE : View.GONE
                        viewModelServiceDetailsStatusIconVisibility = ((viewModelServiceDetailsStatusClosed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.serviceDetails.getValue().galleryArray.isEmpty() ? View.GONE : View.VISIBLE
                        viewModelServiceDetailsGalleryVisibility = ((viewModelServiceDetailsGalleryEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                        // read viewModel.serviceDetails.getValue().amount.toString().isEmpty()
                        viewModelServiceDetailsChargeEmpty = ((viewModelServiceDetailsGetValueAmountToString != null) ? (viewModelServiceDetailsGetValueAmountToString.isEmpty()) : (false));
                        // A null amount gives false, and a non-null Integer's text always holds at
                        // least one digit, so both paths end with the charge views VISIBLE.
                        if((dirtyFlags & 0x38L) != 0) {
                            if(viewModelServiceDetailsChargeEmpty) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }


                        // read viewModel.serviceDetails.getValue().amount.toString().isEmpty() ? View.GONE : View.VISIBLE
                        viewModelServiceDetailsChargeVisibility = ((viewModelServiceDetailsChargeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }

        // the service status is only read for booking once the professional's details have loaded
        if ((dirtyFlags & 0x2000L) != 0) {

                // This block can run when only bit 0x1 was dirty, in which case the 0x38 block was
                // skipped and the status local is still null, so serviceDetails is fetched again
                // here.
                if (viewModel != null) {
                    // read viewModel.serviceDetails
                    viewModelServiceDetails = viewModel.getServiceDetails();
                }
                // Re-registering slot 3 with the same LiveData keeps the existing observer.
                updateLiveDataRegistration(3, viewModelServiceDetails);


                if (viewModelServiceDetails != null) {
                    // read viewModel.serviceDetails.getValue()
                    viewModelServiceDetailsGetValue = viewModelServiceDetails.getValue();
                }


                if (viewModelServiceDetailsGetValue != null) {
                    // read viewModel.serviceDetails.getValue().status
                    viewModelServiceDetailsGetValueStatus = viewModelServiceDetailsGetValue.getStatus();
                }


                // read viewModel.serviceDetails.getValue().status.equalsIgnoreCase("open")
                viewModelBookEnabled = ((viewModelServiceDetailsGetValueStatus != null) ? (viewModelServiceDetailsGetValueStatus.equalsIgnoreCase("open")) : (false));
        }

        // read viewModel.profDetailsRes.getValue() != null && viewModel.serviceDetails.getValue().status.equalsIgnoreCase("open")
        viewModelBookEnabled = ((dirtyFlags & 0x39L) != 0 && viewModelProfDetailsResJavaLangObjectNull) ? (viewModelBookEnabled) : (false);

        // Each serviceResult value is written only when its bits were dirty, so views of unrelated
        // sources keep their text.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.about, viewModelServiceResultDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hours, viewModelServiceResultHour);
            // Status "Closed" or "CLOSED" turns the avatar grey; null or any other status leaves
            // it in colour.
            app.zenrenix.base.BindingAdaptersKt.grayScale(this.avatarView, viewModelServiceResultStatusClosed);
            // No placeholder or error drawable is given for the service avatar.
            app.zenrenix.base.BindingAdaptersKt.setImageWithOptions(this.avatarView, viewModelServiceResultAvatar, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.perHourView, perHourViewText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelServiceResultAmountString);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rating, viewModelServiceResultIntRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.service, viewModelServiceResultService);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, viewModelServiceResultName);
            this.verifiedProf.setVisibility(viewModelServiceResultVerifiedVisibility);
        }
        // Example: profile loaded and status "Open" enables the button; a null profile value, a
        // null status or "closed" disables it.
        if ((dirtyFlags & 0x39L) != 0) {

            this.bookBtn.setEnabled(viewModelBookEnabled);
        }
        // tvCharge and tvCharges share one visibility, so the label and the amount show or hide
        // together.
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnReview.setVisibility(viewModelServiceDetailsReviewVisibility);
            this.galleryLayout.setVisibility(viewModelServiceDetailsGalleryVisibility);
            this.statusIcon.setVisibility(viewModelServiceDetailsStatusIconVisibility);
            // The gallery list goes to bindGallery as is, possibly null.
            app.zenrenix.base.BindingAdaptersKt.bindGallery(this.rcGallery, viewModelServiceDetailsGetValueGalleryArray);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCharge, viewModelServiceDetailsGetValueAmountToString);
            this.tvCharge.setVisibility(viewModelServiceDetailsChargeVisibility);
            this.tvCharges.setVisibility(viewModelServiceDetailsChargeVisibility);
        }
        // City text and both city-dependent views change together, so a blank city hides both
        // created and otherId.
        if ((dirtyFlags & 0x31L) != 0) {

            this.created.setVisibility(viewModelProfDetailsResCreatedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherId, viewModelProfDetailsResGetValueProfileCity);
            this.otherId.setVisibility(viewModelProfDetailsResCreatedVisibility);
            // The loading_user_profile drawable is passed for both drawable arguments while the
            // avatar URL loads.
            app.zenrenix.base.BindingAdaptersKt.setImageWithOptions(this.profImage, viewModelProfDetailsResGetValueProfileAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.profImage.getContext(), R.drawable.loading_user_profile), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.profImage.getContext(), R.drawable.loading_user_profile));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profName, viewModelProfDetailsResGetValueBasicDataName);
        }
        // Only bit 0x20 reaches here, so number formatting is applied on construction or
        // invalidateAll, not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

            app.zenrenix.base.BindingAdaptersKt.formatNumber(this.price, "currency");
            app.zenrenix.base.BindingAdaptersKt.formatNumber(this.tvCharge, "units");
        }
        // The progress bar follows isLoading alone.
        if ((dirtyFlags & 0x34L) != 0) {

            this.progress.setVisibility(viewModelIsLoadingVisibility);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x20
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
