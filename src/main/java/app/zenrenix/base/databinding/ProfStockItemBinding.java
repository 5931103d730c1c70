/*
 * Holds final references to the six views of the prof_stock_item layout and declares no bindable
 * variables. The static inflate methods inflate that layout through the library, and the bind
 * methods wrap an already inflated view, each casting the result to this type. The shorter
 * overloads fill in the default binding component from DataBindingUtil.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;

public abstract class ProfStockItemBinding extends ViewDataBinding {

    public final TextView date;

    public final AppCompatImageView imgServiceProfile;

    public final TextView price;

    public final TextView purchaseQuantity;

    public final AppCompatTextView serviceName;

    public final TextView status;

    /**
     * Stores each view once in a final field; _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ProfStockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView date,
                                   AppCompatImageView imgServiceProfile, TextView price,
                                   TextView purchaseQuantity,
                                   AppCompatTextView serviceName,
                                   TextView status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.imgServiceProfile = imgServiceProfile;
        this.price = price;
        this.purchaseQuantity = purchaseQuantity;
        this.serviceName = serviceName;
        this.status = status;
    }

    public static ProfStockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfStockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The attachToRoot flag decides whether the inflated row is also added to root.
        return ViewDataBinding.<ProfStockItemBinding>inflateInternal(inflater, R.layout.prof_stock_item, root, attachToRoot, component);
    }

    public static ProfStockItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfStockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attachToRoot inflate the row standalone, without parent layout
        // params.
        return ViewDataBinding.<ProfStockItemBinding>inflateInternal(inflater, R.layout.prof_stock_item, null, false, component);
    }

    public static ProfStockItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfStockItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library returns for this view and layout id.
        return (ProfStockItemBinding)bind(component, view, R.layout.prof_stock_item);
    }
}
