/*
 * Concrete binding for the search-user screen that keeps the progress bar's visibility and the
 * user list in step with a WalletViewModel. Changes are recorded as bits in mDirtyFlags:
 * setViewModel, invalidateAll and LiveData callbacks through onFieldChange set bits and request a
 * rebind. executeBindings later takes and clears those bits under the same lock, then re-reads
 * only the values whose bits are set. isLoading drives chatProgress visibility, and the listUser
 * value goes to BindingAdaptersKt.bindUser for rcUser.
 */
package app.zenrenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.BR;
import app.zenrenix.base.BindingAdaptersKt;
import app.zenrenix.base.R;
import app.zenrenix.base.viewmodel.wallet.WalletViewModel;

public class FragmentSearchUserBindingImpl extends FragmentSearchUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps layout ids to slots 3 to 5 of the bindings array; slots 0 to 2 hold the root, rcUser
    // and chatProgress.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.arrow_back, 4);
    sViewsWithIds.put(R.id.search_view, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSearchUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills an array of 6 views, one per slot, which the private
    // constructor casts and passes up.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSearchUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 reserves observable slots 0 (isLoading) and 1 (listUser), the same ids used by
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    this.chatProgress.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rcUser.setTag(null);
    setRootTag(root);
    // Forces a first full bind so both targets get values even before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 overlaps both the 0xd and 0xe masks in executeBindings, so every target is
        // refreshed.
        mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    // Only the viewModel variable is known here; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((WalletViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable WalletViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies in both masks, so a new view model, null included, re-reads isLoading and
      // listUser and moves the LiveData observers to its values.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration; ids other than 0 and 1 report
    // no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelListUser((androidx.lifecycle.LiveData<java.util.List<app.zenrenix.base.model.User>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    // Only a whole-value change (BR._all) sets bit 0x1; returning true reports that a rebind is
    // needed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelListUser(androidx.lifecycle.LiveData<java.util.List<app.zenrenix.base.model.User>> ViewModelListUser, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing inside the lock keeps bits set during the bind for the next pass
      // instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WalletViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
    int viewModelIsLoadingInt0Int8 = 0;
    boolean safeUnboxViewModelIsLoadingGetValue = false;
    java.util.List<app.zenrenix.base.model.User> viewModelListUserGetValue = null;
    androidx.lifecycle.LiveData<java.util.List<app.zenrenix.base.model.User>> viewModelListUser = null;
    java.lang.Boolean viewModelIsLoadingGetValueJavaLangObjectNull = null;
    java.lang.Boolean viewModelIsLoadingGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd is bits 0, 2 and 3. Example: a change to isLoading alone gives 0x1, which passes 0xd
      // but not 0xe, so only chatProgress is updated.
      if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
              // read viewModel.isLoading
              viewModelIsLoading = viewModel.isLoading();
            }
        // Observes the current isLoading LiveData in slot 0, or drops the observer when there is
        // none.
        updateLiveDataRegistration(0, viewModelIsLoading);


        if (viewModelIsLoading != null) {
          // read viewModel.isLoading.getValue()
          viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
        viewModelIsLoadingGetValueJavaLangObjectNull = viewModelIsLoadingGetValue;

        // safeUnbox turns a null value into false, so an unset isLoading hides the progress bar
        // with GONE.
        safeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValueJavaLangObjectNull);
        if((dirtyFlags & 0xdL) != 0) {
          if(safeUnboxViewModelIsLoadingGetValue) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
            viewModelIsLoadingInt0Int8 = ((safeUnboxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // 0xe is bits 1, 2 and 3: listUser changed, view model replaced, or full invalidation.
      if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
              // read viewModel.listUser
              viewModelListUser = viewModel.getListUser();
            }
        updateLiveDataRegistration(1, viewModelListUser);


        if (viewModelListUser != null) {
          // read viewModel.listUser.getValue()
          viewModelListUserGetValue = viewModelListUser.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.chatProgress.setVisibility(viewModelIsLoadingInt0Int8);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // The list is null when there is no view model or no value yet, and bindUser receives that
      // null as is.
      BindingAdaptersKt.bindUser(this.rcUser, viewModelListUserGetValue);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isLoading
      flag 1 (0x2L): viewModel.listUser
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
      flag 5 (0x20L): viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
