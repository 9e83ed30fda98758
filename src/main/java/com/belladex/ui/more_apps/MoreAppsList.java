/*
 * Shows a full-screen dialog that lists other apps from a JSON list kept in MyPreferences, and
 * opens an app's Play Store URL when its entry is tapped. The navigation arguments decide the
 * mode: when isFromExitApps is true, Cancel and Exit buttons appear and the title changes. Exit
 * ends the activity task and the process, while Cancel and Back only dismiss the dialog. The view
 * model is created lazily in this fragment's own ViewModelStore. myPreferences must be set by
 * MoreAppsList_MembersInjector before setupUI reads it.
 */
package com.belladex.ui.more_apps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.gson.reflect.TypeToken;
import com.belladex.BR;
import com.belladex.R;
import com.belladex.data.local.model.MyAppListModel;
import com.belladex.data.local.my_preferences.MyPreferences;
import com.belladex.databinding.FragmentMoreAppsListBinding;
import com.belladex.utils.ExtensionKt;

import androidx.navigation.NavArgsLazy;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.LazyKt;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class MoreAppsList extends Hilt_MoreAppsList<FragmentMoreAppsListBinding, MoreAppsListViewModel> implements MoreAppsListNavigator {

    /**
     * Set only by setupUI, and only when a non-empty app list link is stored; otherwise it stays
     * null and the RecyclerView gets no adapter.
     */
    private MoreAppsAdapter moreAppsAdapter;
    /**
     * Public so that MoreAppsList_MembersInjector can assign it directly; it is null until
     * injection has run.
     */
    public MyPreferences myPreferences;

    /**
     * Reads MoreAppsListArgs from the fragment's argument Bundle on first use and keeps the
     * result. The supplier throws IllegalStateException when the fragment has no arguments, so the
     * fragment must always be opened with its navigation arguments.
     */
    private final NavArgsLazy argsDelegate = new NavArgsLazy(
            Reflection.getOrCreateKotlinClass(MoreAppsListArgs.class), new Function0() {
        @Override
        public Bundle invoke() {
            Bundle b = MoreAppsList.this.getArguments();
            if (b == null) {
                throw new IllegalStateException("Fragment " + MoreAppsList.this + " has null arguments");
            }
            return b;
        }
    });

    private final Lazy moreAppsListViewModelDelegate;

    /**
     * Sets the navigator on every call, so the view model's callbacks reach this fragment; both
     * calls get the same cached view model instance.
     */
    @Override
    public MoreAppsListViewModel getViewModel() {
        getMoreAppsListViewModel().setNavigator(this);
        return getMoreAppsListViewModel();
    }

    public MoreAppsList() {
        super();
        // the view model is scoped to this fragment's own store and default factory
        final Function0 ownerProducer = new Function0() {
            @Override
            public Fragment invoke() {
                return MoreAppsList.this;
            }
        };
        // Resolving the owner lazily means the store is looked up only when the view model is
        // first requested, not while the fragment is being constructed.
        final Lazy ownerDelegate = LazyKt.lazy(new Function0() {
            @Override
            public ViewModelStoreOwner invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        // Because this is null, the extras supplier below always falls through to the owner's
        // default creation extras.
        final Function0 extrasProducer = null;
        moreAppsListViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MoreAppsListViewModel.class),
                new Function0() {
                    @Override
                    public ViewModelStore invoke() {
                        return ((ViewModelStoreOwner) ownerDelegate.getValue()).getViewModelStore();
                    }
                },
                new Function0() {
                    @Override
                    public CreationExtras invoke() {
                        CreationExtras extras;
                        if (extrasProducer != null) {
                            extras = (CreationExtras) extrasProducer.invoke();
                            if (extras != null) {
                                return extras;
                            }
                        }
                        // Uses the owner's default creation extras, falling back to
                        // CreationExtras.Empty when the owner supplies none or returns null.
                        ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerDelegate.getValue());
                        HasDefaultViewModelProviderFactory factoryOwner;
                        if (owner instanceof HasDefaultViewModelProviderFactory) {
                            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                        } else {
                            factoryOwner = null;
                        }
                        if (factoryOwner != null) {
                            extras = factoryOwner.getDefaultViewModelCreationExtras();
                        } else {
                            extras = null;
                        }
                        if (extras == null) {
                            extras = CreationExtras.Empty.INSTANCE;
                        }
                        return extras;
                    }
                },
                new Function0() {
                    @Override
                    public ViewModelProvider.Factory invoke() {
                        ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerDelegate.getValue());
                        HasDefaultViewModelProviderFactory factoryOwner;
                        if (owner instanceof HasDefaultViewModelProviderFactory) {
                            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                        } else {
                            factoryOwner = null;
                        }
                        ViewModelProvider.Factory defaultViewModelProviderFactory;
                        // Uses the owner's default factory if it has one, else this fragment's own
                        // default factory; since the owner is this fragment, both come from the
                        // same place.
                        if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                            defaultViewModelProviderFactory = MoreAppsList.this.getDefaultViewModelProviderFactory();
                        }
                        return defaultViewModelProviderFactory;
                    }
                });
    }

    private final MoreAppsListArgs getArgs() {
        return (MoreAppsListArgs) argsDelegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_apps_list;
    }

    @Override
    public int getBindingVariable() {
        return BR.moreAppsListViewModel;
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment applies the style when the dialog is created, so setStyle must run here
        // in onCreate, before that happens.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);
    }


    @Override
    public void setupObserver() {

    }

    @Override
    public void setupUI() {
        // Exit mode: shows the Cancel and Exit buttons and replaces the title with the "stay with
        // us" text.
        if (getArgs().isFromExitApps()) {
            getViewDataBinding().tvCancel.setVisibility(View.VISIBLE);
            getViewDataBinding().tvExit.setVisibility(View.VISIBLE);
            getViewDataBinding().txtTitle.setText(getString(R.string.stay_with_us));
        }

        // An absent or empty stored link skips all list setup, so the dialog shows only its title
        // and buttons.
        if (!"".equals(ExtensionKt.toNonNullString(getMyPreferences().getMoreAppLink())))  {
                Gson gson = new Gson();
                // The stored value must be a JSON array of MyAppListModel objects, e.g. a
                // two-object array yields two rows. Malformed JSON makes Gson throw, and that
                // exception is not caught here.
                ArrayList listModel = gson.fromJson(ExtensionKt.toNonNullString(getMyPreferences().getMoreAppLink()), new TypeToken<ArrayList<MyAppListModel>>() {
                }.getType());

            Context context = MoreAppsList.this.requireContext();
            moreAppsAdapter = new MoreAppsAdapter(context, listModel, new Function1() {
                // Kotlin Function1 bridge: it casts the item, hands it to the typed overload, and
                // returns Unit as a Kotlin lambda would.
                @Override
                public Object invoke(Object item) {
                    invoke((MyAppListModel) item);
                    return Unit.INSTANCE;
                }

                public void invoke(MyAppListModel it) {
                    // Any failure to start the view intent, for example ActivityNotFoundException
                    // when no app handles the URL, is swallowed, so the tap does nothing instead
                    // of crashing.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(ExtensionKt.toNonNullString(it.getPlayStoreUrl()))));
                    } catch (Exception e) {
                    }
                }
            });
                getViewDataBinding().rvMoreApp.setAdapter(moreAppsAdapter);
            }

    }

    /**
     * finishAffinity closes this activity and the ones below it in the task with the same
     * affinity; System.exit(0) then ends the process itself.
     */
    @Override
    public void onExitClicked() {
        requireActivity().finishAffinity();
        System.exit(0);
    }

    @Override
    public void onCancelClicked() {
        dismiss();
    }

    @Override
    public void onBackClicked() {
        dismiss();
    }

    public final MyPreferences getMyPreferences() {
        return this.myPreferences;
    }

    public final void setMyPreferences(MyPreferences myPreferences) {
        this.myPreferences = myPreferences;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
  /**
   * The first call creates the view model through the lazy delegate, and every later call returns
   * that same instance.
   */
  private final MoreAppsListViewModel getMoreAppsListViewModel()

  {
    return (MoreAppsListViewModel)moreAppsListViewModelDelegate.getValue();
  }

}
