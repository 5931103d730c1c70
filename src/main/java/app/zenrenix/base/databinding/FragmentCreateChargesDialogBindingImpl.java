package app.zenrenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;

/**
 * Binding for fragment_create_charges_dialog. It has no variables or observed fields; the dialog
 * reads and fills the views itself, so this class only looks the views up by slot.
 */
public class FragmentCreateChargesDialogBindingImpl extends FragmentCreateChargesDialogBinding {

  /**
   * The layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root ScrollView; slots 1 to 7 are the views found by id.
    sViewsWithIds.put(R.id.header_create_charges, 1);
    sViewsWithIds.put(R.id.wrap_name, 2);
    sViewsWithIds.put(R.id.wrap_amount, 3);
    sViewsWithIds.put(R.id.wrap_unit, 4);
    sViewsWithIds.put(R.id.progress, 5);
    sViewsWithIds.put(R.id.btn_cancel, 6);
    sViewsWithIds.put(R.id.btn_submit, 7);
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCreateChargesDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root at 0 plus the seven id views. Adding a view means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentCreateChargesDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. Slots 2, 3 and 4, and slots
    // 6 and 7, hold views of the same type, so mixing them up would not throw and would bind the
    // wrong view.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ProgressBar) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x1 is the only flag. It stays set until executeBindings clears it, and
          // hasPendingBindings reports that state.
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
    // No fields are observed, so every id falls through to false.
    switch (localFieldId) {
      default:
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
