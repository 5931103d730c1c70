/*
 * Binds TicketViewModel state to the ticket list screen. It observes two LiveData values from the
 * view model, the ticket list and the loading flag; from them it sets the visibility of the
 * progress bar and of the empty-list text, and passes the list to bindTicket for the RecyclerView.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits under the lock and updates only what they call for. Bit 1
 * means the tickets LiveData changed, bit 2 the loading LiveData, bit 4 a new view model and bit 8
 * a full invalidation.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.zenrenix.base.BR;
import app.zenrenix.base.BindingAdaptersKt;
import app.zenrenix.base.R;
import app.zenrenix.base.network.Ticket;
import app.zenrenix.base.viewmodel.TicketViewModel;

import java.util.List;

public class FragmentTicketListBindingImpl extends FragmentTicketListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 4 to 8 of the bindings
        // array; slots 1 to 3 (progress, text, list) are not in this map and are found through
        // their binding tags, while slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.up_button, 5);
        sViewsWithIds.put(R.id.title_ticket, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.fab_create_ticket, 8);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 8, which still
     * forces a full first bind.
     */
    private long mDirtyFlags = -1L;

    public FragmentTicketListBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentTicketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: slot 0 for the tickets LiveData and slot 1 for the loading LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
                , (android.view.View) bindings[7]
                , (android.widget.ProgressBar) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.ImageView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These views were located through their binding tags; the tags are reset to null once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.ticketList.setTag(null);
        this.ticketText.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this same
        // instance.
        setRootTag(root);
        // Schedules the first bind, so visibilities are set even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment instead of OR: bit 8 alone is enough because every test in
            // executeBindings (0xf, 0xd) includes it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including a change to the loading flag alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TicketViewModel) variable);
        } else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 makes the next pass read both LiveData again from the new model and move the
            // observers onto them.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind defers the view update, so several setter calls in a row lead to one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // tickets, 1 for loading.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTickets((LiveData<java.util.List<app.zenrenix.base.network.Ticket>>) object, fieldId);
            case 1:
                return onChangeViewModelIsTicketListLoading((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTickets(LiveData<java.util.List<app.zenrenix.base.network.Ticket>> ViewModelTickets, int fieldId) {
        // A LiveData change is reported with BR._all; returning true tells the base class to
        // request a rebind, and the bit records what changed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsTicketListLoading(LiveData<java.lang.Boolean> ViewModelIsTicketListLoading, int fieldId) {
        // Same scheme as the tickets handler, using bit 2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<List<Ticket>> viewModelTickets = null;
        List<Ticket> viewModelTicketsValue = null;
        LiveData<Boolean> viewModelIsTicketListLoading = null;
        boolean viewModelIsTicketListLoadingBoolean = false;
        boolean notViewModelIsTicketListLoadingBoolean = false;
        boolean ticketListvalueisEmpty = false;
        int progressVisibility = 0;
        int ticketTextVisibility = 0;
        // May be null; then both LiveData stay null and updateLiveDataRegistration drops the old
        // observers.
        TicketViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 1, 4 and 8: a tickets change, a new model or a full invalidation, but
            // not a change to the loading flag alone.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelTickets = viewModel.getTickets();
                }
                // Observer slot 0 now follows the current tickets LiveData; LiveData updates reach
                // the binding only once a lifecycle owner has been set on it.
                updateLiveDataRegistration(0, viewModelTickets);
                if (viewModelTickets != null) {
                    viewModelTicketsValue = viewModelTickets.getValue();
                }
            }
            if (viewModel != null) {
                viewModelIsTicketListLoading = viewModel.isTicketListLoading();
            }
            // The loading flag is read on every pass that has any bit set, because both
            // visibilities depend on it.
            updateLiveDataRegistration(1, viewModelIsTicketListLoading);
            // safeUnbox turns a missing LiveData or a null value into false, so an unknown state
            // counts as not loading.
            viewModelIsTicketListLoadingBoolean = ViewDataBinding.safeUnbox(
                    viewModelIsTicketListLoading != null ? viewModelIsTicketListLoading.getValue() : null);
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelIsTicketListLoadingBoolean) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            notViewModelIsTicketListLoadingBoolean = !viewModelIsTicketListLoadingBoolean;
            if ((dirtyFlags & 0xfL) != 0) {
                if (notViewModelIsTicketListLoadingBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // On any pass that reaches here, exactly one of 0x800 (loading) or 0x20 (not loading) has
        // just been set. So the list is read again even after a change to the loading flag alone,
        // because both visibilities need isEmpty.
        if ((dirtyFlags & 0x820L) != 0) {
            if (viewModel != null) {
                viewModelTickets = viewModel.getTickets();
            }
            updateLiveDataRegistration(0, viewModelTickets);
            if (viewModelTickets != null) {
                viewModelTicketsValue = viewModelTickets.getValue();
            }
            // A null list leaves isEmpty false, so with no ticket value both the progress bar and
            // the empty text end up GONE.
            if (viewModelTicketsValue != null) {
                ticketListvalueisEmpty = viewModelTicketsValue.isEmpty();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // the empty text shows while idle with an empty list, the progress while loading into an empty list
            boolean showTicketText = notViewModelIsTicketListLoadingBoolean ? ticketListvalueisEmpty : false;
            boolean showProgress = viewModelIsTicketListLoadingBoolean ? ticketListvalueisEmpty : false;
            if ((dirtyFlags & 0xfL) != 0) {
                if (showTicketText) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (showProgress) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Example: loading with an empty list gives showProgress true and showTicketText
            // false, so progress is VISIBLE and the text GONE; loading with three tickets hides
            // both.
            ticketTextVisibility = showTicketText ? View.VISIBLE : View.GONE;
            progressVisibility = showProgress ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            this.progress.setVisibility(progressVisibility);
            this.ticketText.setVisibility(ticketTextVisibility);
        }
        // Only bits 1, 4 or 8 pass the list to bindTicket; a change to the loading flag alone
        // leaves the RecyclerView untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdaptersKt.bindTicket(this.ticketList, viewModelTicketsValue);
        }
    }
}
