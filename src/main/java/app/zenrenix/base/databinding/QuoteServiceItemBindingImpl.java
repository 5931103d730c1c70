/*
 * Fills a provider row from a ProfService. Each setter records a bit in mDirtyFlags and requests a
 * rebind; executeBindings then formats the distance and rating, loads the logo and sets the name.
 * Clicks on the root card go through one wrapper that ends in _internalCallbackOnClick, which
 * hands the current service to the current listener. Because the click path reads both fields at
 * click time, only a service change or a full pass touches the views.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.BR;
import app.zenrenix.base.BindingAdaptersKt;

public class QuoteServiceItemBindingImpl extends QuoteServiceItemBinding implements app.zenrenix.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because no view needs an ID lookup; mapBindings finds the five
        // slots by their binding tags, with slot 0 as the root card.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * One click wrapper serves the whole row; the full pass attaches it to the root card once.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public QuoteServiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuoteServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.distance.setTag(null);
        this.image.setTag(null);
        this.imageName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.rate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new app.zenrenix.base.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full pass satisfies both masks (0x4 & 0x6 = 0x4), so it sets all four views
                // and attaches the click wrapper.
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
        // An unknown variable id gives false; a value of the wrong type fails its cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((app.zenrenix.base.adapters.SelectProviderClickListener) variable);
        }
        else if (BR.service == variableId) {
            setService((app.zenrenix.base.network.ProfService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable app.zenrenix.base.adapters.SelectProviderClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 lies outside both masks (0x1 & 0x6 = 0, 0x1 & 0x4 = 0), so a listener change
            // alone redraws nothing; the next click uses it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setService(@Nullable app.zenrenix.base.network.ProfService Service) {
        this.mService = Service;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so a new service refreshes all four views on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.service);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String distanceservice = null;
        java.lang.Float ServiceKmDistance1 = null;
        app.zenrenix.base.adapters.SelectProviderClickListener clickListener = mClickListener;
        app.zenrenix.base.network.ProfService service = mService;
        java.lang.String serviceLogo = null;
        java.lang.String serviceName = null;
        java.lang.String rateserviceRating = null;
        java.lang.Double serviceRating = null;

        // Entered for a service change (0x2) or a full pass (0x4); with a null service the four
        // values read below stay null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (service != null) {
                    // read service.kmDistance1
                    ServiceKmDistance1 = service.getKmDistance1();
                    // read service.name
                    serviceName = service.getName();
                    // read service.logo
                    serviceLogo = service.getLogo();
                    // read service.rating
                    serviceRating = service.getRating();
                }


                // read java.lang.String.format("%.1fkm", service.kmDistance1)
                distanceservice = java.lang.String.format("%.1fkm", ServiceKmDistance1);
            // safeUnbox turns a null rating into 0.0, so a missing rating shows "0.0"; a rating of
            // 4.5 shows "4.5" and 4 shows "4.0".
            rateserviceRating = java.lang.String.valueOf(ViewDataBinding.safeUnbox(serviceRating));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full pass; it needs no re-attaching because the
            // callback reads the fields when the card is clicked.
            this.mboundView0.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, distanceservice);
            // Both drawable arguments are passed as null, and the logo URL may itself be null.
            BindingAdaptersKt.setImageWithOptions(this.image, serviceLogo, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageName, serviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rate, rateserviceRating);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        app.zenrenix.base.adapters.SelectProviderClickListener clickListener = mClickListener;
        // service
        app.zenrenix.base.network.ProfService service = mService;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // With no listener the click is ignored; otherwise the listener gets the service as it is
        // at click time, which may be null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onClick(service);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): service
        flag 2 (0x4L): null
    flag mapping end*/
}
