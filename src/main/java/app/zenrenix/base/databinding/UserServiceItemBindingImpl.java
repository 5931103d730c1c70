package app.zenrenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

/**
 * Binds one row of the user's services: logo, service name and owner, with the whole row clickable.
 * Dirty bits: 0x1 the search result, 0x2 the container listener, 0x4 a full rebind.
 */
public class UserServiceItemBindingImpl extends UserServiceItemBinding implements app.zenrenix.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views reached by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The static "by" label has no expression, so it is found by id after the bound slots.
        sViewsWithIds.put(R.id.by, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public UserServiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, serviceImage 1, serviceName 2, professionalName 3 and by 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.professionalName.setTag(null);
        this.serviceImage.setTag(null);
        // The views with expressions are already mapped, so their lookup tags are cleared. by was
        // found by id.
        this.serviceName.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new app.zenrenix.base.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because a full rebind covers the other bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x2, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell this layout lacks the variable.
        boolean variableSet = true;
        if (BR.searchResult == variableId) {
            setSearchResult((app.zenrenix.base.model.SearchResult) variable);
        }
        else if (BR.containerClickListener == variableId) {
            setContainerClickListener((app.zenrenix.base.adapters.UserServiceAdapter.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchResult(@Nullable app.zenrenix.base.model.SearchResult SearchResult) {
        // The field is set before the bit, so the rebind reads the new result. Setters called
        // before the next frame share one pass.
        this.mSearchResult = SearchResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchResult);
        super.requestRebind();
    }
    @Override
    public void setContainerClickListener(@Nullable app.zenrenix.base.adapters.UserServiceAdapter.ClickListener ContainerClickListener) {
        // The click callback reads the listener when the click happens, so no view changes.
        this.mContainerClickListener = ContainerClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.containerClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter called during binding then
        // sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.zenrenix.base.model.SearchResult searchResult = mSearchResult;
        java.lang.String searchResultName = null;
        java.lang.String searchResultOwner = null;
        java.lang.String searchResultAvatar = null;

        // 0x5 means the result changed or a full rebind is pending. A null result clears the
        // texts and the image.
        if ((dirtyFlags & 0x5L) != 0) {
                if (searchResult != null) {
                    // read searchResult.name (the service's own name)
                    searchResultName = searchResult.getName();
                    // read searchResult.owner (the professional's name)
                    searchResultOwner = searchResult.getOwner();
                    // read searchResult.avatar (the service logo)
                    searchResultAvatar = searchResult.getAvatar();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback1 never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.professionalName, searchResultOwner);
            // A null result passes a null URL and null placeholder drawables.
            app.zenrenix.base.BindingAdaptersKt.setImageWithOptions(this.serviceImage, searchResultAvatar, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, searchResultName);
        }
    }
    /**
     * sourceId is ignored because the row has only the callback created with id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.zenrenix.base.adapters.UserServiceAdapter.ClickListener containerClickListener = mContainerClickListener;
        app.zenrenix.base.model.SearchResult searchResult = mSearchResult;
        // ClickListener.onClick takes a non-null result, so a row with none bound does nothing.
        if (containerClickListener != null && searchResult != null) {
            containerClickListener.onClick(searchResult);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchResult
        flag 1 (0x2L): containerClickListener
        flag 2 (0x4L): full data binding
    flag mapping end*/
}
