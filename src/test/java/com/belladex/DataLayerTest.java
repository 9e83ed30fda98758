/*
 * Runs the data layer against the replacement server. Each test starts the app as a returning user
 * and first checks that the splash's config fetch stored the server's URL plus "/api/" as the API
 * URL. The repos are then built by hand from AppModule's provider methods, so their requests go to
 * that stored URL. The tests cover the language list, two pages of landscape statuses, search
 * tags, a refused request that surfaces the server's error text, and a Room insert and read.
 */
package com.belladex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.belladex.data.DownloadStatus;
import com.belladex.data.local.AppDatabase;
import com.belladex.data.local.DownloadStatusDao;
import com.belladex.data.local.model.LanguageListResponse;
import com.belladex.data.local.model.SearchTagResponse;
import com.belladex.data.local.model.StatusListResponse;
import com.belladex.data.local.my_preferences.MyPreferences;
import com.belladex.data.remote.ApiHelper;
import com.belladex.data.remote.ApiHelperImpl;
import com.belladex.data.remote.Resource;
import com.belladex.data.remote.Status;
import com.belladex.data.remote.repo.HomeRepo;
import com.belladex.data.remote.repo.SearchRepo;
import com.belladex.di.AppModule;
import com.belladex.stubs.ApiServer;
import com.belladex.ui.base.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * The data layer against the API replacement server: the config fetch that points the app at the
 * server, the repos' calls, paging, an error answer, and the Room DAO.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest extends AppTestBase {
    private MainActivity activity;
    private MyPreferences preferences;

    /** A returning user, so the splash fetches the config and stays put. */
    @Before
    public void startApp() {
        preferences = new MyPreferences(ApplicationProvider.getApplicationContext());
        preferences.setFirstTime(false);
        activity = launch();
        // Only a single idle pass runs before the stored URL is checked, so the config answer must
        // already be handled by then.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(server.getBaseUrl() + "/api/", preferences.getApiUrl());
    }

    /**
     * Built from the inside out: the OkHttp client with tokens, Retrofit on the base URL, the API
     * service, then the helper. Every call builds a new chain.
     */
    private ApiHelper apiHelper() {
        AppModule module = AppModule.INSTANCE;
        return module.provideApiHelper(new ApiHelperImpl(module.provideApiService(
                module.provideRetrofit(module.provideOkHttpClientWithTokens(), module.provideBaseUrl()))));
    }

    /**
     * The DAO comes from a database built on the activity, so the repo uses the same app storage
     * as the running app.
     */
    private HomeRepo homeRepo() {
        AppModule module = AppModule.INSTANCE;
        return module.provideHomeRepository(apiHelper(), preferences,
                module.provideDownloadStatusDao(module.provideDatabase(activity)));
    }

    @Test
    public void languageListComesFromTheServer() {
        Resource<LanguageListResponse> answer = await(activity.splashRepo.callLanguageListApi());
        assertEquals(Status.SUCCESS, answer.getStatus());
        assertEquals(3, answer.getData().getLanguageList().size());
    }

    @Test
    public void landscapeStatusesPageThroughTheList() {
        HomeRepo repo = homeRepo();
        Resource<StatusListResponse> first = await(repo.callStatusApi(1, "", ""));
        // Each await waits for its own answer, so page 2 is requested only after page 1 has
        // arrived.
        Resource<StatusListResponse> second = await(repo.callStatusApi(2, "", ""));
        assertEquals(Status.SUCCESS, first.getStatus());
        // A full first page holds exactly PAGE_SIZE items. A different first id on page 2 shows
        // the server moves on by page instead of repeating page 1.
        assertEquals(ApiServer.PAGE_SIZE, first.getData().getStatusList().size());
        assertFalse(second.getData().getStatusList().isEmpty());
        assertNotEquals(first.getData().getStatusList().get(0).getId(),
                second.getData().getStatusList().get(0).getId());
    }

    @Test
    public void searchTagsComeAsSuggestionsAndTrending() {
        Resource<SearchTagResponse> answer = await(new SearchRepo(apiHelper(), preferences).callSearchTagListApi("Landscape"));
        assertEquals(Status.SUCCESS, answer.getStatus());
        assertFalse(answer.getData().getSearchTag().getSuggetion().isEmpty());
        assertFalse(answer.getData().getSearchTag().getTrending().isEmpty());
    }

    @Test
    public void aRefusedRequestBecomesAnErrorWithTheServersMessage() {
        // This overload takes one fewer string than in the paging test. The server refuses the
        // request, and the repo must turn the refusal into ERROR carrying the server's own message
        // text.
        Resource<StatusListResponse> answer = await(homeRepo().callStatusApi(1, ""));
        assertEquals(Status.ERROR, answer.getStatus());
        assertEquals("search_text is required", answer.getMessage());
    }

    @Test
    public void downloadStatusIsStoredAndRead() {
        DownloadStatusDao dao = AppDatabase.Companion.getDatabase(activity).downloadStatusDao();
        // The id "42" is the key the read below looks up.
        DownloadStatus status = new DownloadStatus("42", 100, 1, "Landscape", "video", "v.mp4", "v.mp4", "t.jpg", false);
        dao.insert(status);
        assertEquals("v.mp4", dao.getStatusByIdWithOutLiveData("42").getFile_name());
    }
}
