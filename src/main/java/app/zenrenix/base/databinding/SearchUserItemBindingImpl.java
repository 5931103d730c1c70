/*
 * Fills one user-search row from a User and routes taps on the row to a listener. Each setter
 * records a dirty bit and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock, reads name, username and profile avatar, and pushes them into the views. The
 * constructor maps the views, creates the click callback and ends with invalidateAll, so the first
 * pass also installs the row's click listener. Taps come back through that callback into
 * _internalCallbackOnClick, which reads the user and listener current at tap time.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zenrenix.base.BR;

/**
 * Binds one user search result. Dirty bits: 0x1 the user, 0x2 the click listener, 0x4 a full
 * rebind.
 */
public class SearchUserItemBindingImpl extends SearchUserItemBinding implements app.zenrenix.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With both null, mapBindings finds all four views by their binding tags and none by id
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SearchUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, avatar 1, name 2 and username 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the views are mapped their binding tags are cleared, and setRootTag marks the root
        // so this binding can be found again from the view.
        this.mboundView0.setTag(null);
        this.avatar.setTag(null);
        this.name.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.zenrenix.base.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback1 is set, since the full rebind it schedules attaches that
        // callback to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 already passes both the 0x5 and 0x4 tests.
                // For example, a pending 0x1 from setUser becomes 0x4 and the user is still
                // redrawn.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so a lone 0x2 from setClickListener reports pending even though it
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. A known id with a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.user == variableId) {
            setUser((app.zenrenix.base.model.User) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((app.zenrenix.base.adapters.SearchUserResultClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable app.zenrenix.base.model.User User) {
        // The field is written before the bit is set, so the pass that sees the bit also sees the
        // new user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable app.zenrenix.base.adapters.SearchUserResultClickListener ClickListener) {
        // The click callback reads mClickListener when the click happens, so no view changes.
        this.mClickListener = ClickListener;
        synchronized(this) {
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
        // Taking and clearing the bits in one locked step means a setter that runs during the pass
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.zenrenix.base.model.User user = mUser;
        java.lang.String userName = null;
        java.lang.String userUsername = null;
        app.zenrenix.base.model.Profile userProfile = null;
        java.lang.String userProfileAvatar = null;

        // 0x5 means the user changed or a full rebind is pending. A null user clears the texts.
        if ((dirtyFlags & 0x5L) != 0) {
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.username
                    userUsername = user.getUsername();
                    // read user.profile
                    userProfile = user.getProfile();
                }
                // Checked apart from the user: a user whose profile is null still shows name and
                // username, with a null avatar URL.
                if (userProfile != null) {
                    // read user.profile.avatar
                    userProfileAvatar = userProfile.getAvatar();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind; later listener changes just replace the field that
            // the callback reads.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The avatar URL is null when either the user or the profile is null, and both
            // drawable arguments are passed as null.
            app.zenrenix.base.BindingAdaptersKt.setImageWithOptions(this.avatar, userProfileAvatar, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, userUsername);
        }
    }
    /**
     * sourceId is not checked, since mCallback1, created with id 1, is the only callback here.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.zenrenix.base.adapters.SearchUserResultClickListener clickListener = mClickListener;
        app.zenrenix.base.model.User user = mUser;
        // A click with no listener, or before a user is bound, does nothing.
        if (clickListener != null && user != null) {
            clickListener.onClick(user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): full data binding
    flag mapping end*/
}
