/*
 * Builds view bindings for the six auth layouts. A layout resource id is first mapped to a local
 * code from 1 to 6, and the root view's tag is then checked against the expected "layout/<name>_0"
 * string; only a match constructs the binding class. getLayoutId runs the other direction, from
 * tag string to resource id, and convertBrIdToString turns property ids into names. The static
 * tables behind these are filled once in static initializers and only read afterwards.
 */
package app.zenrenix.auth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.auth.databinding.FragmentCodeVerificationBindingImpl;
import app.zenrenix.auth.databinding.FragmentLoginBindingImpl;
import app.zenrenix.auth.databinding.FragmentOnBoardingBindingImpl;
import app.zenrenix.auth.databinding.FragmentPasswordForgotDialogBindingImpl;
import app.zenrenix.auth.databinding.FragmentSignupsBindingImpl;
import app.zenrenix.auth.databinding.FragmentSocialSignupCompletionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left to mean
   * a layout this module does not own.
   */
  private static final int LAYOUT_FRAGMENTCODEVERIFICATION = 1;

  private static final int LAYOUT_FRAGMENTLOGIN = 2;

  private static final int LAYOUT_FRAGMENTONBOARDING = 3;

  private static final int LAYOUT_FRAGMENTPASSWORDFORGOTDIALOG = 4;

  private static final int LAYOUT_FRAGMENTSIGNUPS = 5;

  private static final int LAYOUT_FRAGMENTSOCIALSIGNUPCOMPLETION = 6;

  /**
   * Keys are R.layout resource ids and values are the local codes above; capacity 6 matches the
   * six put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_code_verification, LAYOUT_FRAGMENTCODEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_forgot_dialog, LAYOUT_FRAGMENTPASSWORDFORGOTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signups, LAYOUT_FRAGMENTSIGNUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_signup_completion, LAYOUT_FRAGMENTSOCIALSIGNUPCOMPLETION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id not in the table yields 0, so the tag check is skipped and the method returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // An owned layout's view without a tag is rejected before the switch, so a null tag never
        // reaches the string comparisons.
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.fragment_login maps to code 2, the LAYOUT_FRAGMENTLOGIN case. A view
      // tagged "layout/fragment_login_0" then yields a FragmentLoginBindingImpl, while
      // "layout/fragment_login_1" throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCODEVERIFICATION: {
          // Each case accepts only the _0 tag of its own layout; any other tag, even one belonging
          // to another owned layout, throws rather than returning null.
          if ("layout/fragment_code_verification_0".equals(tag)) {
            return new FragmentCodeVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_code_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_on_boarding_0".equals(tag)) {
            return new FragmentOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDFORGOTDIALOG: {
          if ("layout/fragment_password_forgot_dialog_0".equals(tag)) {
            return new FragmentPasswordForgotDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_forgot_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPS: {
          if ("layout/fragment_signups_0".equals(tag)) {
            return new FragmentSignupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signups is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALSIGNUPCOMPLETION: {
          if ("layout/fragment_social_signup_completion_0".equals(tag)) {
            return new FragmentSocialSignupCompletionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_signup_completion is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // As in the single-view overload, a null or empty array returns null before any element is
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for owned layouts; even with a valid tag this
    // overload returns null, so no binding is built from an array of root views.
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
    // Unknown tags give 0, the same miss value as INTERNAL_LAYOUT_ID_LOOKUP. For example,
    // "layout/fragment_signups_0" gives R.layout.fragment_signups.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name for ids 0 to 27 and null for any other id, since SparseArray.get gives null
    // for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists base adapters and the base module but not the app module, whose own mapper lists this
    // one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
    /**
     * Each key is the same tag string that getDataBinder compares against. Adding a layout
     * therefore needs a put here, a put in INTERNAL_LAYOUT_ID_LOOKUP, a new LAYOUT_ constant and a
     * new switch case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_code_verification_0", R.layout.fragment_code_verification);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_on_boarding_0", R.layout.fragment_on_boarding);
      sKeys.put("layout/fragment_password_forgot_dialog_0", R.layout.fragment_password_forgot_dialog);
      sKeys.put("layout/fragment_signups_0", R.layout.fragment_signups);
      sKeys.put("layout/fragment_social_signup_completion_0", R.layout.fragment_social_signup_completion);
    }
  }
}
