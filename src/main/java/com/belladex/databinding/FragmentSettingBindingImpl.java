/*
 * Turns the inflated settings layout into a binding that wires click handling. The constructor
 * maps tagged and id-marked views into an 11-slot array, hands slots 1–3 to the base class and
 * keeps slots 4–10 for itself. Setting the view model marks the binding dirty and requests a
 * rebind. executeBindings then replaces the click listener on each of the seven row views with one
 * that calls the model's navigator. mDirtyFlags, guarded by synchronized(this), is the only state
 * that the setter, invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.belladex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belladex.BR;
import com.belladex.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts in the private constructor: slots 1–3 become the
        // public views, 4–10 the click-only views, and slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_clear_cache_value, 1);
        sViewsWithIds.put(R.id.switch_notification, 2);
        sViewsWithIds.put(R.id.progress_common_status, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.txt_clear_cache, 5);
        sViewsWithIds.put(R.id.txt_language, 6);
        sViewsWithIds.put(R.id.txt_contact_us, 7);
        sViewsWithIds.put(R.id.txt_privacy_policy, 8);
        sViewsWithIds.put(R.id.txt_rate_us, 9);
        sViewsWithIds.put(R.id.txt_share_app, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 11 entries, indexes 0 to 10, matching the
        // slot numbers registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then stores this binding on the root
        // view so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView5 = (View) bindings[5];
        this.mboundView6 = (View) bindings[6];
        this.mboundView7 = (View) bindings[7];
        this.mboundView8 = (View) bindings[8];
        this.mboundView9 = (View) bindings[9];
        this.mboundView10 = (View) bindings[10];
        setRootTag(root);
        invalidateAll();
    }
    private final View mboundView4;
    private final View mboundView5;
    private final View mboundView6;
    private final View mboundView7;
    private final View mboundView8;
    private final View mboundView9;
    private final View mboundView10;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an invalidate replaces the all-ones starting value
                // with just bit 0x2. This class's executeBindings rebuilds every listener
                // whichever bit is set.
                mDirtyFlags = 0x2L;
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
        if (BR.settingViewModel == variableId) {
            setSettingViewModel((com.belladex.ui.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingViewModel(@Nullable com.belladex.ui.setting.SettingViewModel SettingViewModel) {
        // The model is stored before bit 0x1 is set, so the rebind that follows reads the new
        // instance. notifyPropertyChanged informs observers of this binding, and requestRebind
        // schedules executeBindings to rebuild the listeners.
        this.mSettingViewModel = SettingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.settingViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count passed up is 0, so there
        // is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the model is read, so a setter call during this pass sets a
            // bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        // Each lambda captures this one instance. A null model removes every listener, and a model
        // swap takes effect only when the next executeBindings replaces them.
        final com.belladex.ui.setting.SettingViewModel viewModel = mSettingViewModel;
        // each click calls the view model's navigator, if it has one at that time
        this.mboundView4.setOnClickListener(viewModel == null ? null : v -> { if (viewModel.getNavigator() != null) viewModel.getNavigator().onBackClicked(); });
        this.mboundView5.setOnClickListener(viewModel == null ? null : v -> { if (viewModel.getNavigator() != null) viewModel.getNavigator().onCacheClearClicked(); });
        this.mboundView6.setOnClickListener(viewModel == null ? null : v -> { if (viewModel.getNavigator() != null) viewModel.getNavigator().onLanguageClicked(); });
        this.mboundView7.setOnClickListener(viewModel == null ? null : v -> { if (viewModel.getNavigator() != null) viewModel.getNavigator().onContactUsClicked(); });
        this.mboundView8.setOnClickListener(viewModel == null ? null : v -> { if (viewModel.getNavigator() != null) viewModel.getNavigator().onPrivacyPolicyClicked(); });
        this.mboundView9.setOnClickListener(viewModel == null ? null : v -> { if (viewModel.getNavigator() != null) viewModel.getNavigator().onRateUsClicked(); });
        this.mboundView10.setOnClickListener(viewModel == null ? null : v -> { if (viewModel.getNavigator() != null) viewModel.getNavigator().onShareApplicationClicked(); });
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
