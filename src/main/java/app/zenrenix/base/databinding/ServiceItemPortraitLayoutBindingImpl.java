/*
 * Fills a service item row by copying the bound ServiceMedia's name, service text, logo and
 * verified flag onto the located views. Setters record what changed in the mDirtyFlags bit mask
 * and request a rebind: bit 0x1 is the listener, 0x2 the service item and 0x4 a full refresh.
 * executeBindings later takes and clears that mask under the lock and updates only the views that
 * depend on the set bits. A click on the root goes through mCallback1 to _internalCallbackOnClick,
 * which hands the current item to the listener.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zenrenix.base.BR;

public class ServiceItemPortraitLayoutBindingImpl extends ServiceItemPortraitLayoutBinding implements app.zenrenix.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public ServiceItemPortraitLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ServiceItemPortraitLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle. Slots 1, 2 and 4 are the image, name and service
        // views, slot 3 is the badge and slot 0 is the root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.serviceImage.setTag(null);
        this.serviceName.setTag(null);
        this.services.setTag(null);
        // Links the root view to this binding so that looking up a binding from its view finds
        // this one.
        setRootTag(root);
        // listeners
        mCallback1 = new app.zenrenix.base.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, so every view is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false, which lets the caller tell that this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((app.zenrenix.base.adapters.ServiceClickListener) variable);
        }
        else if (BR.serviceItem == variableId) {
            setServiceItem((app.zenrenix.base.model.ServiceMedia) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable app.zenrenix.base.adapters.ServiceClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No step of executeBindings tests 0x1 on its own, because the click handler reads
            // mClickListener at click time; a rebind with only this bit set updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setServiceItem(@Nullable app.zenrenix.base.model.ServiceMedia ServiceItem) {
        this.mServiceItem = ServiceItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.serviceItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter called while views are being
            // updated sets a fresh bit and gets its own rebind, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.zenrenix.base.adapters.ServiceClickListener clickListener = mClickListener;
        app.zenrenix.base.model.ServiceMedia serviceItem = mServiceItem;
        java.lang.String serviceItemService = null;
        int mboundView3Android_visibilityInt0 = 0;
        java.lang.String servicesAndroidTextServiceItemService = null;
        java.lang.String serviceImageServiceItemLogo = null;
        java.lang.String serviceNameAndroidTextServiceItemName = null;
        java.lang.String serviceItemLogo = null;
        java.lang.String serviceItemName = null;
        boolean serviceItemVerified = false;

        // 0x6 matches a service item change (0x2) or a full refresh (0x4). After setServiceItem
        // alone the mask is 0x2, and 0x2 & 0x6 is 2, so the views update. After setClickListener
        // alone, 0x1 & 0x6 is 0 and the views are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves every value null and verified false, so both texts are
                // cleared and the badge is hidden.
                if (serviceItem != null) {
                    // read serviceItem.service
                    serviceItemService = serviceItem.getService();
                    // read serviceItem.logo
                    serviceItemLogo = serviceItem.getLogo();
                    // read serviceItem.name
                    serviceItemName = serviceItem.getName();
                    // read serviceItem.verified
                    serviceItemVerified = serviceItem.getVerified();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(serviceItemVerified) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read services.text = serviceItem.service
                servicesAndroidTextServiceItemService = serviceItemService;
                // read serviceImage image = serviceItem.logo
                serviceImageServiceItemLogo = serviceItemLogo;
                // read serviceName.text = serviceItem.name
                serviceNameAndroidTextServiceItemName = serviceItemName;
            // the verified badge keeps its space but is hidden for unverified services
            if (serviceItemVerified) {
                mboundView3Android_visibilityInt0 = 0;
            } else {
                mboundView3Android_visibilityInt0 = 4;
            }
        }
        // mCallback1 never changes, so it is attached only on a full refresh rather than on every
        // item change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setVisibility(mboundView3Android_visibilityInt0);
            app.zenrenix.base.BindingAdaptersKt.setImageWithOptions(this.serviceImage, serviceImageServiceItemLogo, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, serviceNameAndroidTextServiceItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.services, servicesAndroidTextServiceItemService);
        }
    }
    /**
     * sourceId is not checked because this binding creates a single callback. A null listener
     * makes the click do nothing, while a null item is passed to the listener as is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        app.zenrenix.base.adapters.ServiceClickListener clickListener = mClickListener;
        // serviceItem
        app.zenrenix.base.model.ServiceMedia serviceItem = mServiceItem;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(serviceItem);
        }
    }
}
