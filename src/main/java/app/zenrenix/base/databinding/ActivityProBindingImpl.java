/*
 * Binds activity_pro, a DrawerLayout root holding the bottom and drawer navigation views and two
 * included layouts, app_bar_layout and navigation_drawer_menu_pro. The constructor maps seven
 * slots, registers both includes as contained bindings and marks everything dirty. Invalidation,
 * pending checks, the lifecycle owner and rebinding all pass from this binding down to both
 * includes. A change reported by either include sets its own dirty bit.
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
 * Written by hand in the pattern of ActivityUsersBindingImpl: the same slots, with the drawer
 * include being navigation_drawer_menu_pro.
 */
public class ActivityProBindingImpl extends ActivityProBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root DrawerLayout, 1 and 2 are the include containers, 3
        // and 4 are the include bindings, 5 is bottomNav and 6 is navView.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The app_bar_layout include sits inside container slot 1, and its binding lands in slot
        // 3.
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_layout"},
            new int[] {3},
            new int[] {R.layout.app_bar_layout});
        // The include for navigation_drawer_menu_pro sits inside container slot 2 and its binding
        // lands in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"navigation_drawer_menu_pro"},
            new int[] {4},
            new int[] {R.layout.navigation_drawer_menu_pro});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomNav, 5);
        sViewsWithIds.put(R.id.navView, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields, numbered as onFieldChange reads them: 0 for navDrawerMenu
        // and 1 for appbarLayout.
        super(bindingComponent, root, 2
            , (app.zenrenix.base.databinding.AppBarLayoutBinding) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (app.zenrenix.base.databinding.NavigationDrawerMenuProBinding) bindings[4]
            , (com.google.android.material.navigation.NavigationView) bindings[6]
            );
        // Registers the app bar include as a child of this binding, and executeBindings below runs
        // it through executeBindingsOn.
        setContainedBinding(this.appbarLayout);
        // The root and the two container views carry layout tags for mapBindings, and each tag is
        // cleared once its view is found.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.navDrawerMenu);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag. The two include bits stay clear because each include
                // is invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        appbarLayout.invalidateAll();
        navDrawerMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when this binding's own
        // flags are zero.
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        if (navDrawerMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both includes, so their bindings observe with the same lifecycle
        // owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        appbarLayout.setLifecycleOwner(lifecycleOwner);
        navDrawerMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavDrawerMenu((app.zenrenix.base.databinding.NavigationDrawerMenuProBinding) object, fieldId);
            case 1 :
                return onChangeAppbarLayout((app.zenrenix.base.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavDrawerMenu(app.zenrenix.base.databinding.NavigationDrawerMenuProBinding NavDrawerMenu, int fieldId) {
        // Only a whole-object change (BR._all) sets the drawer menu bit 0x1; any other field id is
        // ignored and reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbarLayout(app.zenrenix.base.databinding.AppBarLayoutBinding Appbarlayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the includes run, so a change that arrives during their rebind
        // sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbarLayout);
        executeBindingsOn(navDrawerMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navDrawerMenu
        flag 1 (0x2L): appbarLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
