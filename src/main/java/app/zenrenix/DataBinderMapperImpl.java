/*
 * Acts as the app module's data binding mapper. Its own layout tables are empty, so it builds no
 * bindings itself. It still turns property ids back into names, and through collectDependencies it
 * lists the auth, base and base-adapter mappers.
 */
package app.zenrenix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Built with no entries, so get returns the SparseIntArray default of 0 for every layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // With the empty lookup this branch is never entered, and the method returns null for any
    // view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup holds no entries, so every non-null tag also maps to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 27 give the names from BR; any other id gives null, as SparseArray.get does for a
    // missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The three mappers returned here form the chain this module depends on; the auth mapper
    // itself lists only base and base adapters.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.zenrenix.auth.DataBinderMapperImpl());
    result.add(new app.zenrenix.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activityViewModel");
      sKeys.put(2, "category");
      sKeys.put(3, "charge");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "comment");
      sKeys.put(6, "containerClickListener");
      sKeys.put(7, "currentPosition");
      sKeys.put(8, "deleteClickListener");
      sKeys.put(9, "history");
      sKeys.put(10, "image");
      sKeys.put(11, "job");
      sKeys.put(12, "kycViewModel");
      sKeys.put(13, "message");
      sKeys.put(14, "navController");
      sKeys.put(15, "popupClickListener");
      sKeys.put(16, "profileViewModel");
      sKeys.put(17, "review");
      sKeys.put(18, "searchResult");
      sKeys.put(19, "self");
      sKeys.put(20, "service");
      sKeys.put(21, "serviceItem");
      sKeys.put(22, "stockMedia");
      sKeys.put(23, "ticket");
      sKeys.put(24, "user");
      sKeys.put(25, "userProfile");
      sKeys.put(26, "viewModel");
      sKeys.put(27, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
