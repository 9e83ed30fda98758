/*
 * Sets MainActivity's splashRepo field from a provider, taking one value from it on each
 * injectMembers call.
 */
package com.belladex.ui.base;

import com.belladex.data.remote.repo.SplashRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<SplashRepo> splashRepoProvider;

    public MainActivity_MembersInjector(Provider<SplashRepo> splashRepoProvider) {
        this.splashRepoProvider = splashRepoProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<SplashRepo> splashRepoProvider) {
        return new MainActivity_MembersInjector(splashRepoProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        injectSplashRepo(instance, splashRepoProvider.get());
    }

    public static void injectSplashRepo(MainActivity instance, SplashRepo splashRepo) {
        // Assigns the field directly with no null check, so whatever the provider returns is
        // stored as it is. The constructor and the static create method only keep the provider.
        instance.splashRepo = splashRepo;
    }
}
