/*
 * Declares the views of one review row, plus the single bound Review and static factories for the
 * review_item layout. The views show the reviewer's name and image, a rating bar, the review text,
 * the service name and the date. Only the Review getter is concrete; setting the Review is left to
 * a subclass, which decides how the change reaches the views.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;
import app.zenrenix.base.network.Review;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView forService;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final TextView reviewsTextView;

  @NonNull
  public final TextView serviceName;

  /**
   * Written only by a subclass through setReview; getReview returns it unchanged, null included.
   */
  @Bindable
  protected Review mReview;

  /**
   * The parameter order fixes which view lands in each field; because five of the views are
   * TextViews, a swapped argument still compiles but fills the wrong view.
   */
  protected ReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView forService, CircleImageView image, TextView name,
      AppCompatRatingBar rating, TextView reviewsTextView, TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.forService = forService;
    this.image = image;
    this.name = name;
    this.rating = rating;
    this.reviewsTextView = reviewsTextView;
    this.serviceName = serviceName;
  }

  public abstract void setReview(@Nullable Review review);

  @Nullable
  public Review getReview() {
    return mReview;
  }

  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the row is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource decides the binding, and the type argument casts the result to this
    // class.
    return ViewDataBinding.<ReviewItemBinding>inflateInternal(inflater, R.layout.review_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created standalone, without a parent's layout parameters.
    return ViewDataBinding.<ReviewItemBinding>inflateInternal(inflater, R.layout.review_item, null, false, component);
  }

  public static ReviewItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from review_item instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReviewItemBinding)bind(component, view, R.layout.review_item);
  }
}
