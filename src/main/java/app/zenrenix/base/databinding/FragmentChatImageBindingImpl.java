/*
 * Concrete binding that maps the inflated views into slots and tracks which inputs changed in a
 * dirty-flag word. On each rebind pass it sets the image view from the comment's proof. setImage
 * and invalidateAll only set bits and request a rebind; executeBindings later takes and clears
 * those bits under the object's lock and updates the view when any bit is set.
 */
package app.zenrenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

/**
 * Binding for fragment_chat_image. The image view (slot 1, found by tag) loads image.proof; the up
 * button is found by id.
 */
public class FragmentChatImageBindingImpl extends FragmentChatImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 holds the up button; the three-slot array from mapBindings also holds the root at
        // 0 and the image at 1.
        sViewsWithIds.put(R.id.up_button, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChatImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChatImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing the binding tags after mapping leaves them free; setRootTag then tags the root
        // with this binding.
        this.chatImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate bit 0x2, so the first pass binds the image even though
        // no comment has been set, and proof is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.image == variableId) {
            setImage((app.zenrenix.base.model.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable app.zenrenix.base.model.Comment Image) {
        this.mImage = Image;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask in executeBindings, so setting a comment, or null,
            // is picked up by the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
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
            // Taking and clearing the flags in one locked step means a setImage during the pass
            // marks bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        app.zenrenix.base.model.Comment image = mImage;
        java.lang.String imageProof = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (image != null) {
                    // read image.proof
                    imageProof = image.getProof();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Any cropping value other than "centerCrop" keeps the whole image visible.
            app.zenrenix.base.BindingAdaptersKt.setImage(this.chatImage, imageProof, "fitCenter");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
    flag mapping end*/
}
