package app.zenrenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;

/**
 * Binding for fragment_know_your_customer. It has no variables or observed fields; the fragment
 * fills the views itself, so this class only looks the views up by slot.
 */
public class FragmentKnowYourCustomerBindingImpl extends FragmentKnowYourCustomerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root LinearLayout; slots 1 to 5 are the views found by id.
    sViewsWithIds.put(R.id.progress_bar, 1);
    sViewsWithIds.put(R.id.kyc_image, 2);
    sViewsWithIds.put(R.id.kyc_name, 3);
    sViewsWithIds.put(R.id.kyc_location, 4);
    sViewsWithIds.put(R.id.kyc_about, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentKnowYourCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the root plus the five views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentKnowYourCustomerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order (about, image, location, name, progress bar),
    // not the slot order. Swapping two of the TextView slots would still compile but bind the
    // wrong view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ProgressBar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings matched on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single flag, so a first pass is due.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x1 is the only flag; it marks only that a pass is due.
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
    switch (localFieldId) {
      default:
        // No fields are registered, so no change is ever reported.
        return false;
    }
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
