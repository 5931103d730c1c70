/*
 * Fills the view fields of the video holder layout and applies a single binding: the date text is
 * formatted by formatTextViewDate whenever the whole binding is invalidated. No data variables or
 * observables are tracked. After construction, only invalidateAll sets the one dirty bit, and
 * executeBindings clears it and runs the date formatting.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;

public class FragmentVideoHolderBindingImpl extends FragmentVideoHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 2 to 11 are views with ids but no binding expressions; slots 0 and 1, the container
    // and the date text, are found through their tags.
    sViewsWithIds.put(R.id.video_view, 2);
    sViewsWithIds.put(R.id.extra_container, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.price, 5);
    sViewsWithIds.put(R.id.by, 6);
    sViewsWithIds.put(R.id.prof_name, 7);
    sViewsWithIds.put(R.id.count_likes, 8);
    sViewsWithIds.put(R.id.thumb_up, 9);
    sViewsWithIds.put(R.id.btn_download, 10);
    sViewsWithIds.put(R.id.btn_share, 11);
  }

  public FragmentVideoHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the size of the bindings array, one slot for each view index from 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentVideoHolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable is registered, so onFieldChange has no case to
    // handle.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
    );
    // Only the two views located through tags, the container and the date, need their marker tags
    // cleared.
    this.container.setTag(null);
    this.date.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the date is formatted on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit executeBindings tests.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a later invalidateAll sets the bit again for the next
    // pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Passes the literal "date" and null to formatTextViewDate; this runs only on a full rebind,
      // which is after construction or after invalidateAll.
      app.zenrenix.base.BindingAdaptersKt.formatTextViewDate(this.date, "date", null);
    }
  }
  // dirty flag 0x1: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
