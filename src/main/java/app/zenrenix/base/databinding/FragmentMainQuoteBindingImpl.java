/*
 * Builds the quote-screen binding from a view tree: mapBindings collects five slots, and the
 * private constructor casts them into the parent's fields and makes the app bar binding a child.
 * mDirtyFlags tracks pending work under the instance lock. It is set to 0x2 by invalidateAll,
 * gains 0x1 when the app bar reports a whole-object change, and is zeroed by executeBindings.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the app
 * bar binding, keeping parent and child in step.
 */
package app.zenrenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

public class FragmentMainQuoteBindingImpl extends FragmentMainQuoteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root ConstraintLayout, 1 the app bar include listed under slot 0, 2 the
    // pager, 3 the submit button and 4 the progress bar.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"app_bar_support"},
        new int[] {1},
        new int[] {R.layout.app_bar_support});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pager, 2);
    sViewsWithIds.put(R.id.btn_submit, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentMainQuoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 must match sIncludes' size, since slot 4 is the highest index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMainQuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to fit the parent's parameters: slot 3 feeds btnSubmit ahead of slot 2
    // for pager.
    super(bindingComponent, root, 1
      , (app.zenrenix.base.databinding.AppBarSupportBinding) bindings[1]
      , (com.google.android.material.button.MaterialButton) bindings[3]
      , (androidx.viewpager2.widget.ViewPager2) bindings[2]
      , (android.widget.ProgressBar) bindings[4]
      );
    // setContainedBinding makes the app bar a child of this binding, so its rebinds are driven
    // from here.
    setContainedBinding(this.appbarLayout);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The root's mapping tag is cleared first, and this binding is then recorded on root before
    // the first rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting with 0x2 discards older bits before the child is invalidated too.
        mDirtyFlags = 0x2L;
    }
    appbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are read under the lock; only when they are zero is the app bar asked.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (appbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable fields exist here, so any id is accepted and its value ignored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Without forwarding, the included app bar would not follow this lifecycle owner.
    appbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppbarLayout((app.zenrenix.base.databinding.AppBarSupportBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppbarLayout(app.zenrenix.base.databinding.AppBarSupportBinding AppbarLayout, int fieldId) {
    // BR._all marks bit 0x1 and returns true; other field ids change nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Zeroing before executeBindingsOn lets changes raised while the child runs set new bits.
      mDirtyFlags = 0;
    }
    executeBindingsOn(appbarLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): appbarLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
