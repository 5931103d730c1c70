/*
 * Fills a chat row from a Comment. Each setter records a bit in mDirtyFlags and requests a rebind,
 * and executeBindings later reads the Comment and writes its name, comment text, date and proof
 * image into the views. The image's click goes through one stored wrapper that ends in
 * _internalCallbackOnClick, which reads the listener and the message at click time, so a new
 * listener needs no view update. mDirtyFlags, guarded by this object's lock, is the state that
 * setters and the binding pass share.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.BR;
import app.zenrenix.base.BindingAdaptersKt;

public class ProfessionalChatBindingImpl extends ProfessionalChatBinding implements app.zenrenix.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views need an ID lookup, so both tables are null and mapBindings finds all five
        // views, slots 0 to 4, by their binding tags.
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ProfessionalChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfessionalChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback2 = new app.zenrenix.base.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit: the first pass attaches the click wrapper, runs the
                // date formatter and, because the 0x5 mask includes 0x4, also refreshes the
                // message fields.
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
        // Returns false for an unknown variable id so the caller can tell it was not taken; a
        // value of the wrong type fails the cast with a ClassCastException.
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

    public void setMessage(@Nullable app.zenrenix.base.model.Comment Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls share one pass.
        super.requestRebind();
    }
    public void setClickListener(@Nullable app.zenrenix.base.adapters.ChatImageClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No view reads the listener during binding: 0x2 & 0x5 = 0 and 0x2 & 0x4 = 0, so a
            // listener change alone leaves the next pass idle, and the click path picks up the new
            // value when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count passed
        // to the parent is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageName = null;
        java.lang.String messageProof = null;
        java.lang.String messageDate = null;
        app.zenrenix.base.adapters.ChatImageClickListener clickListener = mClickListener;
        java.lang.String messageComment = null;
        app.zenrenix.base.model.Comment Message = mMessage;

        // The 0x5 mask covers a message change (0x1) and a full pass (0x4); with a null message
        // all four strings stay null and are written as null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Message != null) {
                    // read Message.name
                    messageName = Message.getName();
                    // read Message.proof
                    messageProof = Message.getProof();
                    // read Message.date
                    messageDate = Message.getDate();
                    // read Message.comment
                    messageComment = Message.getComment();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.image.setOnClickListener(mCallback2);
            // On a full pass this formatter call comes before the later setText on the same
            // timeDate view.
            BindingAdaptersKt.formatTextViewDate(this.timeDate, "datetime", (java.lang.String) null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // 600 and 400 are fixed dimensions for the proof image; a null proof is passed on as
            // is.
            BindingAdaptersKt.setImageWithDimensions(this.image, messageProof, 600, 400);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, messageComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, messageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeDate, messageDate);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        app.zenrenix.base.adapters.ChatImageClickListener clickListener = mClickListener;
        // Message
        app.zenrenix.base.model.Comment Message = mMessage;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // A null listener makes the click do nothing; otherwise the listener receives the message
        // as it is at click time, which may be null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onClick(Message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
