/*
 * Binds a Comment and a ChatImageClickListener to the user_chat views. The setters record dirty
 * bits 0x1 (message) and 0x2 (listener) under a lock and request a rebind. executeBindings then
 * fills the name, message and date texts and the image. A full rebind (bit 0x4) also attaches the
 * image click handler and the date formatter. Image clicks go through mCallback24 to
 * _internalCallbackOnClick, which reads the current listener and message at the moment of the
 * click.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zenrenix.base.BR;

public class UserChatBindingImpl extends UserChatBinding implements app.zenrenix.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No extra id slots, so mapBindings fills indexes 0 to 4 only with views that carry
        // expressions.
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback24;

    public UserChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 0 wrapMessageLayout, 1 name, 2 image, 3 message, 4 timeDate.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.image.setTag(null);
        this.message.setTag(null);
        this.name.setTag(null);
        this.timeDate.setTag(null);
        this.wrapMessageLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new app.zenrenix.base.generated.callback.OnClickListener(this, 1);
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
        // Returns true for BR.message or BR.clickListener and false for any other id.
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((app.zenrenix.base.model.Comment) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((app.zenrenix.base.adapters.ChatImageClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable app.zenrenix.base.model.Comment Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable app.zenrenix.base.adapters.ChatImageClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Neither mask in executeBindings includes 0x2, so a new listener updates no view; it
            // still takes effect because clicks read mClickListener when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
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
        java.lang.String messageDateFormattedDate = null;
        java.lang.String messageProof = null;
        app.zenrenix.base.model.Comment message = mMessage;
        java.lang.String messageComment = null;
        app.zenrenix.base.adapters.ChatImageClickListener clickListener = mClickListener;
        java.lang.String messageName = null;

        // Mask 0x5 is a changed message or a full rebind; a null message leaves every text and the
        // image source null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (message != null) {
                    // read message.name
                    messageName = message.getName();
                    // read message.proof
                    messageProof = message.getProof();
                    // read message.date
                    messageDateFormattedDate = message.getDate();
                    // read message.comment
                    messageComment = message.getComment();
                }
        }
        // Full rebinds only: the click handler is attached once, and the date formatter is applied
        // before the date text is set below.
        if ((dirtyFlags & 0x4L) != 0) {

            this.image.setOnClickListener(mCallback24);
            app.zenrenix.base.BindingAdaptersKt.formatTextViewDate(this.timeDate, "datetime", (java.lang.String) null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the proof value, possibly null, as the image source with 600 and 400 as the
            // dimensions.
            app.zenrenix.base.BindingAdaptersKt.setImageWithDimensions(this.image, messageProof, 600, 400);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, messageComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, messageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeDate, messageDateFormattedDate);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        app.zenrenix.base.adapters.ChatImageClickListener clickListener = mClickListener;
        // message
        app.zenrenix.base.model.Comment message = mMessage;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // With no listener set the click is dropped; otherwise onClick gets the current message,
        // which may be null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onClick(message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): full data binding
    flag mapping end*/
}
