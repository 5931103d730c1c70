/*
 * Holds direct references to the views of the fragment_video_holder layout: a PlayerView, a
 * FrameLayout container, a ConstraintLayout, several text views and image views. It declares no
 * data variables. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal and bind overloads attach to an existing view, with the shorter
 * forms supplying DataBindingUtil.getDefaultComponent(); the subclass fills the fields and does
 * the binding work.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Callers reach every listed view through these fields, which the subclass fills from the bindings
 * array.
 */
public abstract class FragmentVideoHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView by;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView countLikes;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final ConstraintLayout extraContainer;

  @NonNull
  public final TextView price;

  @NonNull
  public final AppCompatTextView profName;

  @NonNull
  public final ImageView thumbUp;

  @NonNull
  public final TextView title;

  @NonNull
  public final PlayerView videoView;

  /**
   * Each view argument is stored unchanged in its public final field; _localFieldCount is the
   * number of observable sources the subclass tracks.
   */
  protected FragmentVideoHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDownload, ImageView btnShare, TextView by, FrameLayout container,
      AppCompatTextView countLikes, AppCompatTextView date, ConstraintLayout extraContainer,
      TextView price, AppCompatTextView profName, ImageView thumbUp, TextView title,
      PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.by = by;
    this.container = container;
    this.countLikes = countLikes;
    this.date = date;
    this.extraContainer = extraContainer;
    this.price = price;
    this.profName = profName;
    this.thumbUp = thumbUp;
    this.title = title;
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentVideoHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout parameters and
    // the view is not added to it.
    return ViewDataBinding.<FragmentVideoHolderBinding>inflateInternal(inflater, R.layout.fragment_video_holder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned view is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<FragmentVideoHolderBinding>inflateInternal(inflater, R.layout.fragment_video_holder, null, false, component);
  }

  @NonNull
  public static FragmentVideoHolderBinding bind(@NonNull View view) {
    // Uses the default component, so any binding adapters come from DataBindingUtil's default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_video_holder.
    return (FragmentVideoHolderBinding)bind(component, view, R.layout.fragment_video_holder);
  }
}
