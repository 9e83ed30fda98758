/*
 * A settings screen shown as a full-screen dialog fragment that clears cached files, reports their
 * size, manages the notification permission switch, collects in-app ratings and opens the contact,
 * language and privacy screens. The view model calls the click handlers back through
 * SettingNavigator. setupUI starts the review flow, shows the cache size, asks for the contact
 * list, and registers and fires the notification permission request. setupObserver turns the
 * contact list and the add-rating results into UI updates. Fields carry state between asynchronous
 * steps: reviewInfo, contact_id, the rating dialog and its progress bar, and the flag that marks a
 * permission request as started by the user.
 */
package com.belladex.ui.setting;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.play.core.review.ReviewInfo;
import com.belladex.BR;
import com.belladex.R;
import com.belladex.data.local.model.AddRatingModel;
import com.belladex.data.local.model.AddRatingResponseModel;
import com.belladex.data.local.model.LanguageListResponse;
import com.belladex.data.local.my_preferences.MyPreferences;
import com.belladex.data.remote.Resource;
import com.belladex.data.remote.Status;
import com.belladex.databinding.FragmentSettingBinding;
import com.belladex.ui.all_categories.AllCategoryEventObserver;
import com.belladex.utils.ConstantsKt;
import com.belladex.utils.ExtensionKt;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.lifecycle.viewmodel.CreationExtras;


import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.text.StringsKt;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.google.android.gms.tasks.Task;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.LazyKt;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Implements SettingNavigator, so each click forwarded by SettingViewModel lands in one of the
 * on...Clicked methods below; the generic arguments tie the base class to this screen's binding
 * and view model types.
 */
public final class Setting extends Hilt_Setting<FragmentSettingBinding, SettingViewModel> implements SettingNavigator {
    /**
     * Built in the constructor and resolved only on the first getSettingViewModel call, so the
     * view model is created on first use rather than at construction.
     */
    private final Lazy settingViewModelDelegate;
    /**
     * Handed to the share dialog in onShareApplicationClicked; it is assigned from outside,
     * directly or through setMyPreferences.
     */
    public MyPreferences myPreferences;
    /**
     * Stays null until setupUI registers it, so loadPermissionRequestNotification must not run
     * before setupUI.
     */
    public ActivityResultLauncher notificationPermissionRequest;

    /**
     * True only while a permission request started by a press on the switch is pending; the result
     * handler then opens the system app settings. onResume and setupUI reset it to false so their
     * own requests only sync the switch.
     */
    private boolean isClickOnNotificationButton = false;

    private ReviewManager reviewManager;

    /**
     * Filled in asynchronously by storeReviewInfo when requestReviewFlow succeeds; it stays null
     * until then, or for good on failure, and is passed as-is to the rating dialog.
     */
    private ReviewInfo reviewInfo;

    /**
     * progressRating and dialogRating are captured from the rating dialog callback so the
     * add-rating observer can hide the progress bar and dismiss the dialog once the request ends.
     */
    ProgressBar progressRating;
    Dialog dialogRating;
    /**
     * Set by the contact-list observer and sent, turned into a non-null string, with every rating;
     * it stays null if no contact subject matches.
     */
    String contact_id;

    public Setting() {
        super();
        // The owner producer returns this fragment, so the view model is scoped to this fragment's
        // own ViewModelStore and not to the activity.
        Function0 ownerProducer = new Function0() {
            @Override
            public final Fragment invoke() {
                return Setting.this;
            }
        };
        Lazy ownerDelegate = LazyKt.lazy(new Function0() {
            @Override
            public final ViewModelStoreOwner invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        settingViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SettingViewModel.class),
                new Function0() {
                    @Override
                    public final ViewModelStore invoke() {
                        return ((ViewModelStoreOwner) ownerDelegate.getValue()).getViewModelStore();
                    }
                },
                new Function0() {
                    final Function0 extrasProducer = null;

                    @Override
                    public final CreationExtras invoke() {
                        CreationExtras creationExtras;
                        Function0 valueProvider = this.extrasProducer;
                        if (valueProvider != null && (creationExtras = (CreationExtras) valueProvider.invoke()) != null) {
                            return creationExtras;
                        }
                        // With extrasProducer null, the creation extras come from the owner's
                        // defaults when it offers them, else CreationExtras.Empty.
                        ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerDelegate.getValue());
                        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                        CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
                        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
                    }
                },
                new Function0() {
                    @Override
                    public final ViewModelProvider.Factory invoke() {
                        ViewModelProvider.Factory defaultViewModelProviderFactory;
                        // Uses the owner's default factory when available and otherwise falls back
                        // to this fragment's own default factory; the owner here is the fragment
                        // itself.
                        ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerDelegate.getValue());
                        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                        if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                            return defaultViewModelProviderFactory;
                        }
                        return Setting.this.getDefaultViewModelProviderFactory();
                    }
                });
    }

    @Override
    public int getBindingVariable() {
        return BR.settingViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public SettingViewModel getViewModel() {
        // The navigator is set again on each call, so clicks from the view model always reach this
        // fragment instance.
        SettingViewModel settingViewModel = getSettingViewModel();
        settingViewModel.setNavigator(this);
        return settingViewModel;
    }

    /**
     * Deletes depth-first, because File.delete cannot remove a directory that still has entries,
     * and stops at the first child that fails. A null path, or one that is neither a file nor a
     * directory (for example already deleted), returns false. Example: for dir/a.txt, a.txt is
     * deleted first, then dir.
     */
    private final boolean deleteDir(File file) {
        if (file == null || !file.isDirectory()) {
            if (file == null || !file.isFile()) {
                return false;
            }
        } else {
            for (String name : file.list()) {
                if (!deleteDir(new File(file, name))) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    /**
     * Adds up only regular file lengths, recursing into subdirectories, so directory entries count
     * as zero. Example: a 1,000-byte file plus a subfolder holding a 500-byte file gives 1,500.
     */
    private final long getDirSize(File file) {
        long size = 0;
        for (File child : file.listFiles()) {
            if (child != null && child.isDirectory()) {
                size += getDirSize(child);
            } else if (child != null && child.isFile()) {
                size += child.length();
            }
        }
        return size;
    }

    /**
     * Uses a strict > test and keeps up to two decimals of megabytes. For example, 5,242,880 bytes
     * is 5120 KB and shows "5 MB", 5,767,168 bytes "5.5 MB". Exactly 1024 KB stays "1024 KB", and
     * 512,000 bytes shows "500 KB".
     */
    private final String getFileSizeMegaBytes(long bytes) {
        // Integer division truncates first, so 1,535 bytes counts as 1 KB and anything under 1,024
        // bytes shows "0 KB".
        long kiloBytes = bytes / 1024;
        if (kiloBytes > 1024) {
            return new DecimalFormat("##.##").format(kiloBytes / 1024.0) + " MB";
        }
        return new DecimalFormat("##.##").format(kiloBytes) + " KB";
    }

    final SettingViewModel getSettingViewModel() {
        // The first call runs the factory and extras producers set up in the constructor; later
        // calls return the same instance.
        return (SettingViewModel) this.settingViewModelDelegate.getValue();
    }

    private final void loadPermissionRequestNotification() {
        // The outcome arrives in onNotificationPermissionResult through the callback registered in
        // setupUI.
        notificationPermissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * isPressed separates a real tap from the setChecked calls in the result handler. Without it,
     * each programmatic change would launch another request and loop.
     */
    private static final void onNotificationSwitchChanged(Setting setting, CompoundButton compoundButton, boolean isChecked) {
        if (compoundButton.isPressed()) {
            setting.isClickOnNotificationButton = true;
            setting.loadPermissionRequestNotification();
        }
    }

    /**
     * Both branches do the same two things: open the app settings page if the switch was tapped,
     * clearing the flag first, then set the switch to match the grant. The switch therefore always
     * mirrors the permission result, not the user's toggle.
     */
    private static final void onNotificationPermissionResult(Setting setting, Boolean bool) {
        if (bool.booleanValue()) {
            if (setting.isClickOnNotificationButton) {
                setting.isClickOnNotificationButton = false;
                Context context = setting.requireContext();
                setting.openAppNotificationSettings(context);
            }
            setting.getViewDataBinding().switchNotification.setChecked(true);
            return;
        }
        if (setting.isClickOnNotificationButton) {
            setting.isClickOnNotificationButton = false;
            Context context = setting.requireContext();
            setting.openAppNotificationSettings(context);
        }
        setting.getViewDataBinding().switchNotification.setChecked(false);
    }

    public final MyPreferences getMyPreferences() {
        return myPreferences;
    }

    public final ActivityResultLauncher getNotificationPermissionRequest() {
        return notificationPermissionRequest;
    }

    @Override
    public int getTheme() {
        // Returns the same style that onCreate passes to setStyle.
        return R.style.FullScreenDialog;
    }

    @Override
    public void onBackClicked() {
        dismiss();
    }

    @Override
    public void onCacheClearClicked() {
        // Each deleteDir call removes the cache root itself along with its contents; the return
        // values are ignored, so a failure only stops the rest of that one tree.
        File externalCacheDir = requireActivity().getExternalCacheDir();
        if (externalCacheDir != null) externalCacheDir.getAbsolutePath();
        File externalCacheDir2 = requireActivity().getExternalCacheDir();
        deleteDir(externalCacheDir2);
        // Entries of getExternalCacheDirs can be null when a storage volume is unavailable;
        // deleteDir returns false for null. A path already removed by an earlier call also just
        // returns false.
        if (requireContext().getExternalCacheDirs() != null) {
            int length = requireContext().getExternalCacheDirs().length;
            for (int i = 0; i < length; i++) {
                deleteDir(requireContext().getExternalCacheDirs()[i]);
            }
        }
        File cacheDir = requireActivity().getCacheDir();
        deleteDir(cacheDir);
        File codeCacheDir = requireActivity().getCodeCacheDir();
        deleteDir(codeCacheDir);
        Toast.makeText(getActivity(), getResources().getString(R.string.locally_cached_data), Toast.LENGTH_SHORT).show();
        // Writes a fixed zero size instead of calling cacheDataUpdate again, so the label does not
        // reflect files that failed to delete.
        getViewDataBinding().txtClearCacheValue.setText(getResources().getString(R.string.locally_cached_data_size_0_26_mb) + " 0.0 MB");
    }

    @Override
    public void onContactUsClicked() {
        NavHostFragment.findNavController(this).navigate(SettingDirections.Companion.actionSettingToContactUs());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // STYLE_NO_FRAME is applied together with the full-screen theme that
        // getTheme() also returns.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLanguageClicked() {
        // Passes ConstantsKt.getIS_FROM_MENU_SCREEN() as the navigation argument of the language
        // selection action.
        NavHostFragment.findNavController(this).navigate(SettingDirections.Companion.
                actionSettingToLanguageSelection(ConstantsKt.getIS_FROM_MENU_SCREEN()));
    }

    @Override
    public void onPrivacyPolicyClicked() {
        NavHostFragment.findNavController(this).navigate(SettingDirections.Companion.actionSettingToPrivacyPolicy());
    }

    /**
     * Two dialogs run in sequence. The rate-us dialog reports whether it was dismissed, and only
     * if it was not, the rating dialog opens with the review manager and whatever reviewInfo has
     * arrived so far. Its callback supplies the rating, subject, progress bar and dialog used to
     * submit the rating.
     */
    @Override
    public void onRateUsClicked() {
        ExtensionKt.showRateUsDialog(this, new Function1() {
            @Override
            public Object invoke(Object isDismissed) {
                invoke(((Boolean) isDismissed).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(boolean isDismissed) {
                if (!isDismissed) {
                    Setting setting = Setting.this;
                    ExtensionKt.showRatingDialog(setting, setting.reviewManager, Setting.this.reviewInfo,
                            new Function5() {
                                @Override
                                public Object invoke(Object isDismissed, Object rating, Object subject, Object progressBar, Object dialog) {
                                    invoke(((Boolean) isDismissed).booleanValue(), ((Number) rating).floatValue(),
                                            (String) subject, (ProgressBar) progressBar, (Dialog) dialog);
                                    return Unit.INSTANCE;
                                }

                                public final void invoke(boolean isDismissed, float rating, String subject, ProgressBar progressBar, Dialog dialog) {
                                    Log.e("showRatingDialog", "showRatingDialog " + isDismissed);
                                    if (!isDismissed) {
                                        // Stored so the lvAddRating observer can later hide this
                                        // progress bar and dismiss this dialog.
                                        Setting.this.progressRating = progressBar;
                                        Setting.this.dialogRating = dialog;
                                        String ratingLabel = "";
                                        // The rating is truncated, so 2.5 becomes 2 and gives "2
                                        // Star"; a rating of 0, 4 or 5 leaves the label empty.
                                        int stars = (int) rating;
                                        if (stars == 1) {
                                            ratingLabel = "1 Star";
                                        } else if (stars == 2) {
                                            ratingLabel = "2 Star";
                                        } else if (stars == 3) {
                                            ratingLabel = "3 Star";
                                        }
                                        SettingViewModel settingViewModel = Setting.this.getSettingViewModel();
                                        // The description is the subject, a space, then the
                                        // package name. Example: subject "Great" gives "Great "
                                        // followed by the package name.
                                        StringBuilder description = new StringBuilder(subject).append(' ');
                                        description.append(Setting.this.requireActivity().getPackageName());
                                        settingViewModel.executeAddRating("", ratingLabel, description.toString(), ExtensionKt.toNonNullString(Setting.this.contact_id));
                                    }
                                }
                            });
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("isClickOnNotificationButton", "isClickOnNotificationButton");
        // Clearing the flag before re-requesting means the result on each resume only syncs the
        // switch to the current grant and never opens system settings.
        isClickOnNotificationButton = false;
        loadPermissionRequestNotification();
    }

    @Override
    public void onShareApplicationClicked() {
        ExtensionKt.showApplicationDialog(this, getMyPreferences(), new Function1() {
            @Override
            public Object invoke(Object shared) {
                invoke(((Boolean) shared).booleanValue());
                return Unit.INSTANCE;
            }

            // The share dialog's result is ignored.
            public final void invoke(boolean shared) {
            }
        });
    }

    /**
     * Both branches open the same app details page for this package. From Android O the URI is
     * built with Uri.fromParts and EXTRA_APP_PACKAGE is added; older versions add the default
     * category and parse a "package:" URI.
     */
    public final void openAppNotificationSettings(Context context) {
        Intent intent = new Intent();
        int sdkInt = Build.VERSION.SDK_INT;
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        if (sdkInt >= Build.VERSION_CODES.O) {
            intent.setData(Uri.fromParts("package", requireActivity().getPackageName(), null));
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
        }
        context.startActivity(intent);
    }

    public final void setMyPreferences(MyPreferences myPreferences) {
        this.myPreferences = myPreferences;
    }

    public final void setNotificationPermissionRequest(ActivityResultLauncher activityResultLauncher) {
        this.notificationPermissionRequest = activityResultLauncher;
    }

    @Override
    public void setupObserver() {
        // The progress bar is hidden first and shown again only while LOADING, so any final status
        // leaves it hidden. A non-success status shows the message as a toast, with null turned
        // into a non-null string.
        getSettingViewModel().getLvGetContact().observe(this, new AllCategoryEventObserver(28, new Function1() {
            @Override
            public Object invoke(Object resource) {
                invoke((Resource<LanguageListResponse>) resource);
                return Unit.INSTANCE;
            }

            public final void invoke(Resource<LanguageListResponse> resource) {
                Setting.this.getViewDataBinding().progressCommonStatus.setVisibility(View.GONE);
                Status status = resource.getStatus();
                if (status == Status.LOADING) {
                    Setting.this.getViewDataBinding().progressCommonStatus.setVisibility(View.VISIBLE);
                } else if (status != Status.SUCCESS) {
                    Context context = Setting.this.requireContext();
                    ExtensionKt.showToast(context, ExtensionKt.toNonNullString(resource.getMessage()));
                } else if (resource.getData() != null && resource.getData().getLanguageList() != null) {
                    int size = resource.getData().getLanguageList().size();
                    // the contact entry whose subject mentions "rating" receives the submitted ratings
                    for (int i = 0; i < size; i++) {
                        if (StringsKt.contains(ExtensionKt.toNonNullString(resource.getData().getLanguageList().get(i).getSubject()), "rating", true)) {
                            Setting.this.contact_id = resource.getData().getLanguageList().get(i).getId();
                        }
                    }
                }
            }
        }));
        // Both progress indicators are hidden on every update; during LOADING only the common one
        // is shown again, so the rating dialog's own bar stays hidden. On success the server
        // message is shown as a toast and the stored rating dialog, if any, is dismissed.
        getSettingViewModel().getLvAddRating().observe(this, new AllCategoryEventObserver(29, new Function1() {
            @Override
            public Object invoke(Object resource) {
                invoke((Resource<AddRatingResponseModel>) resource);
                return Unit.INSTANCE;
            }

            public final void invoke(Resource<AddRatingResponseModel> resource) {
                if (Setting.this.progressRating != null) {
                    Setting.this.progressRating.setVisibility(View.GONE);
                }
                Setting.this.getViewDataBinding().progressCommonStatus.setVisibility(View.GONE);
                Status status = resource.getStatus();
                if (status == Status.LOADING) {
                    if (Setting.this.progressRating != null) {
                        Setting.this.progressRating.setVisibility(View.GONE);
                    }
                    Setting.this.getViewDataBinding().progressCommonStatus.setVisibility(View.VISIBLE);
                } else if (status != Status.SUCCESS) {
                    Context context = Setting.this.requireContext();
                    ExtensionKt.showToast(context, ExtensionKt.toNonNullString(resource.getMessage()));
                } else {
                    if (resource.getData() != null) {
                        Context requireContext = Setting.this.requireContext();
                        AddRatingResponseModel data = resource.getData();
                        AddRatingModel addRatingModel;
                        // Each step is null-checked, so a response without an AddRatingModel or
                        // message still shows a toast with the non-null string form of null.
                        ExtensionKt.showToast(requireContext, ExtensionKt.toNonNullString((data == null || (addRatingModel = data.getAddRatingModel()) == null) ? null : addRatingModel.getMsg()));
                        if (Setting.this.dialogRating == null) {
                            return;
                        }
                    } else if (Setting.this.dialogRating == null) {
                        return;
                    }
                    Dialog dialog = Setting.this.dialogRating;
                    dialog.dismiss();
                }
            }
        }));
    }

    @Override
    public void setupUI() {
        Context context = requireContext();
        Context applicationContext = context.getApplicationContext();
        // The review manager is created from the application context when there is one, so it does
        // not hold on to this fragment's context.
        ReviewManager reviewManagerImpl = ReviewManagerFactory.create(applicationContext != null ? applicationContext : context);
        this.reviewManager = reviewManagerImpl;
        Task<ReviewInfo> requestReviewFlow = reviewManagerImpl.requestReviewFlow();
        // The listener runs after this method returns, so a rating started before it completes
        // gets a null reviewInfo.
        requestReviewFlow.addOnCompleteListener(task -> storeReviewInfo(Setting.this, task));
        cacheDataUpdate();
        getSettingViewModel().executeGetContact();
        getViewDataBinding().switchNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                Setting.onNotificationSwitchChanged(Setting.this, compoundButton, isChecked);
            }
        });
        // The launcher is registered before it is first used just below; onResume relies on it
        // being set too.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                result -> onNotificationPermissionResult(Setting.this, (Boolean) result));
        setNotificationPermissionRequest(registerForActivityResult);
        // The request that follows is not a user tap, so its result only sets the switch and does
        // not open settings.
        isClickOnNotificationButton = false;
        loadPermissionRequestNotification();
    }

    /**
     * Adds up the internal cache, every external cache directory, the code cache and the primary
     * external cache. Example: 3 MB internal plus 2 MB external totals 5,242,880 bytes and shows
     * "5 MB".
     */
    private final void cacheDataUpdate() {
        File cacheDir = requireContext().getCacheDir();
        long dirSize = getDirSize(cacheDir);
        if (requireContext().getExternalCacheDirs() != null) {
            int length = requireContext().getExternalCacheDirs().length;
            for (int i = 0; i < length; i++) {
                // Null entries for unavailable volumes are skipped, because getDirSize lists the
                // directory without a null check.
                File file = requireContext().getExternalCacheDirs()[i];
                if (file != null) dirSize += getDirSize(file);
            }
        }
        if (requireContext().getCodeCacheDir() != null) {
            File codeCacheDir = requireContext().getCodeCacheDir();
            dirSize += getDirSize(codeCacheDir);
        }
        long externalCacheSize = requireContext().getExternalCacheDir() != null ? getDirSize(requireContext().getExternalCacheDir()) : 0;
        long totalSize = dirSize + externalCacheSize;
        getViewDataBinding().txtClearCacheValue.setText(getResources().getString(R.string.locally_cached_data_size_0_26_mb) + getFileSizeMegaBytes(totalSize));
    }

    // Static entry points called by the generated observer and callback classes.

    public static void dispatchRatingCallback(Function1 callback, Object value) {
        // Each of these public static methods only forwards to a private helper with the same
        // arguments, adding no logic.
        invokeRatingCallback(callback, value);
    }

    public static void applyNotificationPermission(Setting setting, Boolean isGranted) {
        onNotificationPermissionResult(setting, isGranted);
    }

    public static void dispatchContactCallback(Function1 callback, Object value) {
        invokeContactCallback(callback, value);
    }

    public static void deliverReviewInfo(Setting setting, Task task) {
        // Lets code outside the class store the review info through the same path as the listener
        // in setupUI.
        storeReviewInfo(setting, task);
    }

    /**
     * This method is used to get the InAppReviewInfo for ratingDialog.
     *
     * @param task ReviewInfoTask
     */
    private static final void storeReviewInfo(Setting setting, Task task) {
        // A failed task leaves reviewInfo unchanged, which on the first attempt means it stays
        // null.
        if (task.isSuccessful()) {
            setting.reviewInfo = (ReviewInfo) task.getResult();
        }
    }

    private static final void invokeContactCallback(Function1 callback, Object value) {
        // The value is passed through unchanged; the callback itself does any casting to its own
        // type.
        callback.invoke(value);
    }

    private static final void invokeRatingCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }
}
