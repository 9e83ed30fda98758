/*
 * Turns the inflated home layout into typed view fields and routes taps on three header texts to
 * the home view model's navigator. The public constructor asks mapBindings for a 13-slot array,
 * and the private one casts each slot into a field, creates three numbered click callbacks and
 * calls invalidateAll. That sets the dirty bit that makes the next executeBindings attach the
 * callbacks; setting the view model only marks a different bit. On a tap, _internalCallbackOnClick
 * reads the current view model and its navigator and dispatches by callback number, doing nothing
 * when either is null.
 */
package com.belladex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belladex.BR;
import com.belladex.R;

/**
 * Binding for fragment_home: the header's language, downloads and search texts call the
 * navigator; the other views are id-mapped.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.belladex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 4 to 12 of the bindings array; slot 0 is the root, and slots 1
        // to 3 are absent here because mapBindings finds those three texts by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_home, 4);
        sViewsWithIds.put(R.id.swipe_home_refresh, 5);
        sViewsWithIds.put(R.id.coordi_main_view, 6);
        sViewsWithIds.put(R.id.rv_common_status, 7);
        sViewsWithIds.put(R.id.progress_common_status, 8);
        sViewsWithIds.put(R.id.img_no_data, 9);
        sViewsWithIds.put(R.id.txt_no_download_landscape, 10);
        sViewsWithIds.put(R.id.const_no_internet_connection, 11);
        sViewsWithIds.put(R.id.btn_refresh_home, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, slot 0 plus slots 1 to 12; it must exceed every index used in
        // sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange always returns
        // false. Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (bindings[4] != null) ? com.belladex.databinding.HomeHeaderLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags that mapBindings used to locate the root and the three header
        // texts; setRootTag then stores this binding on the root view, so a lookup from that view
        // finds it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtHomeDownload.setTag(null);
        this.txtHomeLanguage.setTag(null);
        this.txtHomeSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belladex.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.belladex.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.belladex.generated.callback.OnClickListener(this, 3);
        // Must run after the callbacks are assigned, because the rebind it schedules hands
        // mCallback1 to mCallback3 to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 replaces the all-ones starting value and any
                // pending 0x1, and it is the bit that makes the next executeBindings attach the
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any
            // setHomeViewModel or invalidateAll until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.homeViewModel is accepted; any other id leaves state unchanged and returns
        // false. A value of another type throws ClassCastException from the cast.
        if (BR.homeViewModel == variableId) {
            setHomeViewModel((com.belladex.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.belladex.ui.home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed, but executeBindings only acts on 0x2, so a
            // new view model does not re-attach listeners; the callbacks read mHomeViewModel at
            // tap time instead. Example: 0x2 after construction becomes 0x3, and the next pass
            // sees 0x2 and wires the views; a later set gives 0x1 alone, and that pass does
            // nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Listeners are attached only on a full invalidation (bit 0x2), once per invalidation,
        // because the same callback objects are reused every time.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // a new pass instead of having its bit wiped afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.txtHomeDownload.setOnClickListener(mCallback2);
            this.txtHomeLanguage.setOnClickListener(mCallback1);
            this.txtHomeSearch.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the field once into a local keeps the null check and the dispatch on the same
        // view model even if setHomeViewModel runs meanwhile.
        com.belladex.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
        // Taps made before a view model is set, or while it has no navigator, are dropped without
        // any action.
        if (homeViewModel == null || homeViewModel.getNavigator() == null) {
            return;
        }
        // Example: a tap on txtHomeDownload goes through mCallback2, arrives with sourceId 2 and
        // calls onDownloadButtonClicked; any unknown id does nothing.
        switch(sourceId) {
            case 1: {
                homeViewModel.getNavigator().onLanguageChangeButtonClicked();
                break;
            }
            case 2: {
                homeViewModel.getNavigator().onDownloadButtonClicked();
                break;
            }
            case 3: {
                homeViewModel.getNavigator().onSearchButtonClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
