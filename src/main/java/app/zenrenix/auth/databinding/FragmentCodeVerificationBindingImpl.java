package app.zenrenix.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_code_verification. It has no variables, observed fields or views besides
 * the root, which is found by its layout tag.
 */
public class FragmentCodeVerificationBindingImpl extends FragmentCodeVerificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCodeVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot: the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  /**
   * mapBindings has filled bindings[0] with the root, found by its layout tag rather than an id.
   */
  private FragmentCodeVerificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag on the root so that setRootTag can mark it with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the only flag and schedules a pass, so hasPendingBindings is true until executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locked because invalidateAll may be called from any thread, while executeBindings clears the
    // flags on the UI thread.
    synchronized(this) {
          // Bit 0 is the only flag; this replaces the all-ones starting value.
          mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
      // No expressions; a pass only clears the pending flag.
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
