/*
 * Fills the view fields of the web view support layout and ties the included app bar binding to
 * this one, so that its invalidation, pending-work check and lifecycle owner follow this binding.
 * The app bar binding is registered as local field 0, and a change reported by it sets bit 0x1 and
 * leads to a rebind. executeBindings clears the flags and hands the rebind to the nested binding,
 * since this layout binds no values of its own.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

public class FragmentWebviewSupportBindingImpl extends FragmentWebviewSupportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The IncludedLayouts is sized like the bindings array (4 slots); setIncludes states that the
    // view in slot 0 contains the app_bar_support include, whose binding goes to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[]{"app_bar_support"},
        new int[]{1},
        new int[]{R.layout.app_bar_support});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.web_progress, 2);
    sViewsWithIds.put(R.id.web_view, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentWebviewSupportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the size of the bindings array: root LinearLayout, app bar binding, progress bar and
    // WebView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentWebviewSupportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (app.zenrenix.base.databinding.AppBarSupportBinding) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (android.webkit.WebView) bindings[3]
    );
    // Links the nested binding to this one so a change in it reaches onFieldChange as local field
    // 0.
    setContainedBinding(this.appbarLayout);
    // Slot 0 is the LinearLayout root; its tag is cleared once it has been captured.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidates the nested binding too, so a full rebind also redraws the app bar.
    appbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the nested binding counts as pending here as well.
    if (appbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the app bar binding observe LiveData on the same lifecycle.
    appbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeAppbarLayout((app.zenrenix.base.databinding.AppBarSupportBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeAppbarLayout(
      app.zenrenix.base.databinding.AppBarSupportBinding AppbarLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        // 0x1 records a change in the app bar binding; returning true makes the base class request
        // a rebind.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flags are cleared without being tested, because the only work is running the nested
      // binding.
      mDirtyFlags = 0;
    }
    // Runs any bindings pending in the app bar binding.
    executeBindingsOn(appbarLayout);
  }
  // dirty flags: 0x1 appbarLayout, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
