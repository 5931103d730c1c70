/*
 * Binds a chat entry. When the message changes, it copies the comment's name, text, date and proof
 * into the views; on a full rebind it attaches the image click callback and applies date
 * formatting to the time view. Each setter stores its variable, ORs its bit into mDirtyFlags (0x1
 * message, 0x2 listener, 0x4 full rebind), notifies observers and requests a rebind.
 * executeBindings takes and clears the mask under the lock and touches only the views whose bits
 * are set. Clicks on the image reach _internalCallbackOnClick, which reads the listener and
 * message as they are at click time.
 */
package app.zenrenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.BR;

public class AdminChatBindingImpl extends AdminChatBinding implements app.zenrenix.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no views found only by id: all five views are bound and sit at slots 0
        // to 4.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback7;

    public AdminChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdminChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange always returns false.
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
        mCallback7 = new app.zenrenix.base.generated.callback.OnClickListener(this, 1);
        // The callback object is created before invalidateAll, so it already exists when the first
        // pass attaches it to the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. After construction, the first pass attaches the
                // listener and formats the date, and it also reads the message; a prior setMessage
                // adds 0x1, giving 0x5.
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
        // Ids other than message and clickListener return false, which tells the caller that this
        // layout does not use the variable.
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
            // Bit 0x1 falls inside the 0x5 mask, so the next pass rereads every field of the new
            // message.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setClickListener(@Nullable app.zenrenix.base.adapters.ChatImageClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so no view is updated; the new
            // listener takes effect at the next click, because the callback reads the field at
            // that point.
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
            // Copying and then clearing under the lock means a setter running during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageName = null;
        java.lang.String messageProof = null;
        java.lang.String messageDate = null;
        app.zenrenix.base.model.Comment message = mMessage;
        java.lang.String messageComment = null;
        java.lang.String dateFormatStyle = null;

        // Example: after construction and setMessage, dirtyFlags is 0x5. Then 0x5 & 0x5 is
        // nonzero, so the getters run, and 0x5 & 0x4 is nonzero, so the listener and formatting
        // are applied too. A later setMessage alone gives 0x1, which refreshes only the texts and
        // the image.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null message leaves all four strings null, so each view is set from null
                // rather than keeping the previous entry's value.
                if (message != null) {
                    // read message.name
                    messageName = message.getName();
                    // read message.proof
                    messageProof = message.getProof();
                    // read message.date
                    messageDate = message.getDate();
                    // read message.comment
                    messageComment = message.getComment();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind, since mCallback7 is final and never changes.
            this.image.setOnClickListener(mCallback7);
            // dateFormatStyle is never assigned, so null is passed as the style. This call runs
            // before the block below sets the date text.
            app.zenrenix.base.BindingAdaptersKt.formatTextViewDate(this.timeDate, "datetime", dateFormatStyle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The proof string is loaded into the image with the fixed values 600 and 400.
            app.zenrenix.base.BindingAdaptersKt.setImageWithDimensions(this.image, messageProof, 600, 400);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, messageComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, messageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeDate, messageDate);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        app.zenrenix.base.adapters.ChatImageClickListener clickListener = mClickListener;
        // message
        app.zenrenix.base.model.Comment message = mMessage;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // Without a listener the click is ignored; the message passed on may be null.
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
        flag 2 (0x4L): null
    flag mapping end*/
}
