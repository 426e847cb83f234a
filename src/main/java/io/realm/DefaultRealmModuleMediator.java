/*
 * Routes each storage operation for the app's 29 stored model classes to the matching per-class
 * RealmProxy. A fixed, immutable set of those classes is built once in a static block, and
 * getModelClasses returns it. Most other methods take a model Class or object, find which of the
 * 29 it is with a chain of equals checks in one shared order, and forward to that class's proxy (a
 * static method or the no-arg constructor); they throw getMissingProxyClassException when nothing
 * matches. Methods given an object work out its model class themselves, because a managed object
 * is a proxy subclass whose superclass is the model. Instances hold no state of their own;
 * newInstance borrows the object context from BaseRealm only for the length of one call.
 */
package io.realm;

import android.util.JsonReader;

import com.selvelor.selvelor_new.network.response.AboutHighLevelModel;
import com.selvelor.selvelor_new.network.response.AgendaDatesEventModel;
import com.selvelor.selvelor_new.network.response.AgendaEventModel;
import com.selvelor.selvelor_new.network.response.AppInfoModel;
import com.selvelor.selvelor_new.network.response.DirectoryEventLevelFilterModel;
import com.selvelor.selvelor_new.network.response.DirectoryEventLevelModel;
import com.selvelor.selvelor_new.network.response.DirectoryFilterModel;
import com.selvelor.selvelor_new.network.response.DirectoryModel;
import com.selvelor.selvelor_new.network.response.DirectoryViewModel;
import com.selvelor.selvelor_new.network.response.EventFeatureOptionsListModel;
import com.selvelor.selvelor_new.network.response.EventInfoModel;
import com.selvelor.selvelor_new.network.response.EventNewsFeedLikesDetailModel;
import com.selvelor.selvelor_new.network.response.GetAcademicProfileModel;
import com.selvelor.selvelor_new.network.response.GetBusinessProfileModel;
import com.selvelor.selvelor_new.network.response.HomeMenuItemsModel;
import com.selvelor.selvelor_new.network.response.LeaderBoardSettingsBean;
import com.selvelor.selvelor_new.network.response.LeaderboardIndividualPointsModel;
import com.selvelor.selvelor_new.network.response.LoginModel;
import com.selvelor.selvelor_new.network.response.NewsFeedLikeDetailsModel;
import com.selvelor.selvelor_new.network.response.NewsFeedLikesModel;
import com.selvelor.selvelor_new.network.response.NewsFeedListModel;
import com.selvelor.selvelor_new.network.response.NewsfeedModel;
import com.selvelor.selvelor_new.network.response.NotificationListModel;
import com.selvelor.selvelor_new.network.response.PastEventsModel;
import com.selvelor.selvelor_new.network.response.SpeakerDetailsBean;
import com.selvelor.selvelor_new.network.response.SpeakersBean;
import com.selvelor.selvelor_new.network.response.SubSessionsBean;
import com.selvelor.selvelor_new.network.response.WhiteLabelItems;
import com.selvelor.selvelor_new.pojos.UpComingEventsModel;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {


    /**
     * Holds the 29 model classes this mediator serves. It is built once when the class loads and
     * returned by getModelClasses as this same object, so every caller shares one instance. Each
     * dispatch chain below must cover exactly these classes; a member of this set that lacks a
     * branch in some method would reach getMissingProxyClassException there.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        // The 29 is only a sizing hint. HashMap rounds it up to a 32-slot table, which holds 24
        // entries under the default 0.75 load factor, so the table grows once while the 29 classes
        // are added; the contents are the same either way.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(29);
        // The order of these add calls has no effect on HashSet iteration order. It only mirrors
        // the order the equals chains below test classes in, which makes it easier to check that
        // every list names the same 29 classes.
        modelClasses.add(GetAcademicProfileModel.class);
        modelClasses.add(SpeakerDetailsBean.class);
        modelClasses.add(DirectoryModel.class);
        modelClasses.add(SpeakersBean.class);
        modelClasses.add(EventNewsFeedLikesDetailModel.class);
        modelClasses.add(AppInfoModel.class);
        modelClasses.add(HomeMenuItemsModel.class);
        modelClasses.add(EventFeatureOptionsListModel.class);
        modelClasses.add(LeaderBoardSettingsBean.class);
        modelClasses.add(NewsFeedLikeDetailsModel.class);
        modelClasses.add(GetBusinessProfileModel.class);
        modelClasses.add(WhiteLabelItems.class);
        modelClasses.add(EventInfoModel.class);
        modelClasses.add(PastEventsModel.class);
        modelClasses.add(DirectoryEventLevelModel.class);
        modelClasses.add(DirectoryViewModel.class);
        modelClasses.add(DirectoryFilterModel.class);
        // NewsfeedModel, NewsFeedListModel and NewsFeedLikesModel are three distinct classes that
        // differ partly by letter case; each one needs its own entry here and its own branch in
        // every chain.
        modelClasses.add(NewsfeedModel.class);
        modelClasses.add(SubSessionsBean.class);
        modelClasses.add(DirectoryEventLevelFilterModel.class);
        modelClasses.add(NewsFeedListModel.class);
        modelClasses.add(NotificationListModel.class);
        modelClasses.add(LoginModel.class);
        modelClasses.add(AgendaEventModel.class);
        modelClasses.add(AgendaDatesEventModel.class);
        modelClasses.add(LeaderboardIndividualPointsModel.class);
        modelClasses.add(AboutHighLevelModel.class);
        modelClasses.add(NewsFeedLikesModel.class);
        // This is the only class imported from the pojos package rather than network.response. Its
        // proxy name therefore carries a different package segment, which every branch for it must
        // spell the same way.
        modelClasses.add(UpComingEventsModel.class);
        // The unmodifiable wrapper makes add or remove through the shared set throw
        // UnsupportedOperationException. The modifiable modelClasses local goes out of scope when
        // the block ends, so nothing else holds a reference that could change the contents.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map from each model class to the schema its proxy expects, by asking every
     * proxy's static getExpectedObjectSchemaInfo. A new HashMap is created on every call and
     * nothing is cached, so a caller may change the returned map without affecting later calls or
     * MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The keys are the same 29 classes as MODEL_CLASSES, each put exactly once. Because the
        // keys are distinct Class objects, no put replaces an earlier one, and the map ends with
        // 29 entries.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(29);
        // Each proxy class is named after the model's fully qualified name, with every dot turned
        // into an underscore and RealmProxy appended. Here GetAcademicProfileModel in the
        // network.response package gives a name ending in
        // network_response_GetAcademicProfileModelRealmProxy.
        infoMap.put(GetAcademicProfileModel.class, io.realm.com_selvelor_selvelor_new_network_response_GetAcademicProfileModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SpeakerDetailsBean.class, io.realm.com_selvelor_selvelor_new_network_response_SpeakerDetailsBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DirectoryModel.class, io.realm.com_selvelor_selvelor_new_network_response_DirectoryModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SpeakersBean.class, io.realm.com_selvelor_selvelor_new_network_response_SpeakersBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EventNewsFeedLikesDetailModel.class, io.realm.com_selvelor_selvelor_new_network_response_EventNewsFeedLikesDetailModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppInfoModel.class, io.realm.com_selvelor_selvelor_new_network_response_AppInfoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HomeMenuItemsModel.class, io.realm.com_selvelor_selvelor_new_network_response_HomeMenuItemsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EventFeatureOptionsListModel.class, io.realm.com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LeaderBoardSettingsBean.class, io.realm.com_selvelor_selvelor_new_network_response_LeaderBoardSettingsBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NewsFeedLikeDetailsModel.class, io.realm.com_selvelor_selvelor_new_network_response_NewsFeedLikeDetailsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GetBusinessProfileModel.class, io.realm.com_selvelor_selvelor_new_network_response_GetBusinessProfileModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WhiteLabelItems.class, io.realm.com_selvelor_selvelor_new_network_response_WhiteLabelItemsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EventInfoModel.class, io.realm.com_selvelor_selvelor_new_network_response_EventInfoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PastEventsModel.class, io.realm.com_selvelor_selvelor_new_network_response_PastEventsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DirectoryEventLevelModel.class, io.realm.com_selvelor_selvelor_new_network_response_DirectoryEventLevelModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DirectoryViewModel.class, io.realm.com_selvelor_selvelor_new_network_response_DirectoryViewModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DirectoryFilterModel.class, io.realm.com_selvelor_selvelor_new_network_response_DirectoryFilterModelRealmProxy.getExpectedObjectSchemaInfo());
        // A model missing from this map would have no expected schema entry, even though it could
        // still be listed in MODEL_CLASSES and routed by the chains. Adding a model therefore
        // means adding it both here and to the static set.
        infoMap.put(NewsfeedModel.class, io.realm.com_selvelor_selvelor_new_network_response_NewsfeedModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubSessionsBean.class, io.realm.com_selvelor_selvelor_new_network_response_SubSessionsBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DirectoryEventLevelFilterModel.class, io.realm.com_selvelor_selvelor_new_network_response_DirectoryEventLevelFilterModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NewsFeedListModel.class, io.realm.com_selvelor_selvelor_new_network_response_NewsFeedListModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NotificationListModel.class, io.realm.com_selvelor_selvelor_new_network_response_NotificationListModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoginModel.class, io.realm.com_selvelor_selvelor_new_network_response_LoginModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AgendaEventModel.class, io.realm.com_selvelor_selvelor_new_network_response_AgendaEventModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AgendaDatesEventModel.class, io.realm.com_selvelor_selvelor_new_network_response_AgendaDatesEventModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LeaderboardIndividualPointsModel.class, io.realm.com_selvelor_selvelor_new_network_response_LeaderboardIndividualPointsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AboutHighLevelModel.class, io.realm.com_selvelor_selvelor_new_network_response_AboutHighLevelModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NewsFeedLikesModel.class, io.realm.com_selvelor_selvelor_new_network_response_NewsFeedLikesModelRealmProxy.getExpectedObjectSchemaInfo());
        // The UpComingEventsModel proxy name ends in pojos_UpComingEventsModelRealmProxy because
        // it follows its model's package; copying a network_response name for it would point at a
        // class that is not there.
        infoMap.put(UpComingEventsModel.class, io.realm.com_selvelor_selvelor_new_pojos_UpComingEventsModelRealmProxy.getExpectedObjectSchemaInfo());
        // The returned map is mutable and owned by the caller. Its key set should equal
        // getModelClasses(); if the two fell out of step, schema checks and class routing would
        // disagree about which models exist.
        return infoMap;
    }

    /**
     * Gets the ColumnInfo for one model class by passing schemaInfo to that class's proxy static
     * createColumnInfo. This method adds only the class check and the routing; the proxy reads the
     * field-to-column layout out of schemaInfo. The result is returned directly and is never null
     * on a normal return, because no branch returns null and an unmatched class throws.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base-class check runs before any equals call, for its effects alone; nothing it
        // returns is read here. A class that gets past it still needs a branch below, or the
        // method ends in the thrown exception.
        checkClass(clazz);

        // Class.equals is an identity comparison, so only the exact model class matches. Passing a
        // proxy Class such as the GetAcademicProfileModel proxy's class matches no branch and
        // falls to the throw, which means callers must give the model class itself.
        if (clazz.equals(GetAcademicProfileModel.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_GetAcademicProfileModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SpeakerDetailsBean.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_SpeakerDetailsBeanRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DirectoryModel.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_DirectoryModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SpeakersBean.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_SpeakersBeanRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EventNewsFeedLikesDetailModel.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_EventNewsFeedLikesDetailModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AppInfoModel.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_AppInfoModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HomeMenuItemsModel.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_HomeMenuItemsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EventFeatureOptionsListModel.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // LeaderBoardSettingsBean and LeaderboardIndividualPointsModel spell Board with different
        // case; each has its own branch, and equals never treats one as the other.
        if (clazz.equals(LeaderBoardSettingsBean.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_LeaderBoardSettingsBeanRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NewsFeedLikeDetailsModel.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_NewsFeedLikeDetailsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GetBusinessProfileModel.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_GetBusinessProfileModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(WhiteLabelItems.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_WhiteLabelItemsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EventInfoModel.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_EventInfoModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // Branch order affects only how many comparisons run, never which branch wins, because
        // each Class equals only itself. PastEventsModel, for example, is found on the 14th check,
        // after 13 failed ones.
        if (clazz.equals(PastEventsModel.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_PastEventsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DirectoryEventLevelModel.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_DirectoryEventLevelModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DirectoryViewModel.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_DirectoryViewModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DirectoryFilterModel.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_DirectoryFilterModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NewsfeedModel.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_NewsfeedModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SubSessionsBean.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_SubSessionsBeanRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DirectoryEventLevelFilterModel.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_DirectoryEventLevelFilterModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NewsFeedListModel.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_NewsFeedListModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NotificationListModel.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_NotificationListModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LoginModel.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_LoginModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AgendaEventModel.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_AgendaEventModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AgendaDatesEventModel.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_AgendaDatesEventModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LeaderboardIndividualPointsModel.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_LeaderboardIndividualPointsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AboutHighLevelModel.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_AboutHighLevelModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NewsFeedLikesModel.class)) {
            return io.realm.com_selvelor_selvelor_new_network_response_NewsFeedLikesModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // UpComingEventsModel is the last of the 29 checks, so a lookup for it runs 28 failed
        // equals comparisons before this one succeeds.
        if (clazz.equals(UpComingEventsModel.class)) {
            return io.realm.com_selvelor_selvelor_new_pojos_UpComingEventsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only for a class outside the 29. getMissingProxyClassException builds the
        // exception and this line throws it, so the method never returns null for an unknown
        // class.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the stored name for a model class as a fixed string literal, one per class. The
     * names are written out rather than taken from clazz.getSimpleName(), so renaming the Java
     * class leaves the returned name unchanged unless the literal is edited too.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The same base-class check as in createColumnInfo runs first; only a class that gets past
        // it reaches the literal lookup.
        checkClass(clazz);

        if (clazz.equals(GetAcademicProfileModel.class)) {
            // Each literal matches its class's simple name character for character, so
            // GetAcademicProfileModel.class yields exactly "GetAcademicProfileModel".
            return "GetAcademicProfileModel";
        }
        if (clazz.equals(SpeakerDetailsBean.class)) {
            return "SpeakerDetailsBean";
        }
        if (clazz.equals(DirectoryModel.class)) {
            return "DirectoryModel";
        }
        if (clazz.equals(SpeakersBean.class)) {
            return "SpeakersBean";
        }
        if (clazz.equals(EventNewsFeedLikesDetailModel.class)) {
            return "EventNewsFeedLikesDetailModel";
        }
        if (clazz.equals(AppInfoModel.class)) {
            return "AppInfoModel";
        }
        if (clazz.equals(HomeMenuItemsModel.class)) {
            return "HomeMenuItemsModel";
        }
        if (clazz.equals(EventFeatureOptionsListModel.class)) {
            return "EventFeatureOptionsListModel";
        }
        if (clazz.equals(LeaderBoardSettingsBean.class)) {
            // Letter case is kept exactly: "LeaderBoardSettingsBean" has a capital B, while the
            // later "LeaderboardIndividualPointsModel" has a lower-case b. Changing the case of a
            // literal produces a different name.
            return "LeaderBoardSettingsBean";
        }
        if (clazz.equals(NewsFeedLikeDetailsModel.class)) {
            return "NewsFeedLikeDetailsModel";
        }
        if (clazz.equals(GetBusinessProfileModel.class)) {
            return "GetBusinessProfileModel";
        }
        if (clazz.equals(WhiteLabelItems.class)) {
            return "WhiteLabelItems";
        }
        if (clazz.equals(EventInfoModel.class)) {
            return "EventInfoModel";
        }
        if (clazz.equals(PastEventsModel.class)) {
            return "PastEventsModel";
        }
        if (clazz.equals(DirectoryEventLevelModel.class)) {
            return "DirectoryEventLevelModel";
        }
        if (clazz.equals(DirectoryViewModel.class)) {
            return "DirectoryViewModel";
        }
        if (clazz.equals(DirectoryFilterModel.class)) {
            return "DirectoryFilterModel";
        }
        if (clazz.equals(NewsfeedModel.class)) {
            // "NewsfeedModel" has a lower-case f, unlike "NewsFeedListModel" and
            // "NewsFeedLikesModel"; the three literals have to stay distinct and exact.
            return "NewsfeedModel";
        }
        if (clazz.equals(SubSessionsBean.class)) {
            return "SubSessionsBean";
        }
        if (clazz.equals(DirectoryEventLevelFilterModel.class)) {
            return "DirectoryEventLevelFilterModel";
        }
        if (clazz.equals(NewsFeedListModel.class)) {
            return "NewsFeedListModel";
        }
        if (clazz.equals(NotificationListModel.class)) {
            return "NotificationListModel";
        }
        if (clazz.equals(LoginModel.class)) {
            return "LoginModel";
        }
        if (clazz.equals(AgendaEventModel.class)) {
            return "AgendaEventModel";
        }
        if (clazz.equals(AgendaDatesEventModel.class)) {
            return "AgendaDatesEventModel";
        }
        if (clazz.equals(LeaderboardIndividualPointsModel.class)) {
            return "LeaderboardIndividualPointsModel";
        }
        if (clazz.equals(AboutHighLevelModel.class)) {
            return "AboutHighLevelModel";
        }
        if (clazz.equals(NewsFeedLikesModel.class)) {
            return "NewsFeedLikesModel";
        }
        if (clazz.equals(UpComingEventsModel.class)) {
            // The UpComingEventsModel name holds no package segment, so models from the pojos
            // package and the network.response package share one flat name space here; two models
            // with the same simple name would collide.
            return "UpComingEventsModel";
        }
        // Thrown for any class outside the 29; no fallback name, such as a getSimpleName() result,
        // is ever returned.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds a new proxy instance of clazz that is bound to the given row of the given realm. The
     * realm, row, columnInfo, acceptDefaultValue and excludeFields are not handed to the proxy
     * constructor. They are placed in the object context, and then the no-arg proxy constructor
     * runs, so the context has to be filled before construction and emptied afterwards.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetches the context object held by BaseRealm.objectContext. Its set and clear calls
        // below bracket the construction of exactly one proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try/finally makes sure the context is cleared on every exit: a normal return, a
        // failed cast, a failed checkClass, or the missing-proxy throw.
        try {
            // The context is filled before checkClass and before any constructor runs. The realm
            // parameter is typed Object and cast to BaseRealm here; if the cast fails, the
            // ClassCastException still passes through the finally block.
            objectContext.set((BaseRealm) realm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass sits inside the try, after the context is set, so even a class that fails
            // the check leads to the context being cleared again.
            checkClass(clazz);

            if (clazz.equals(GetAcademicProfileModel.class)) {
                // The proxy is created with its no-arg constructor and cast to clazz. The cast
                // succeeds because each proxy is a subclass of its model, so a new
                // GetAcademicProfileModel proxy is also a GetAcademicProfileModel.
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_GetAcademicProfileModelRealmProxy());
            }
            if (clazz.equals(SpeakerDetailsBean.class)) {
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_SpeakerDetailsBeanRealmProxy());
            }
            if (clazz.equals(DirectoryModel.class)) {
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_DirectoryModelRealmProxy());
            }
            if (clazz.equals(SpeakersBean.class)) {
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_SpeakersBeanRealmProxy());
            }
            if (clazz.equals(EventNewsFeedLikesDetailModel.class)) {
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_EventNewsFeedLikesDetailModelRealmProxy());
            }
            if (clazz.equals(AppInfoModel.class)) {
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_AppInfoModelRealmProxy());
            }
            if (clazz.equals(HomeMenuItemsModel.class)) {
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_HomeMenuItemsModelRealmProxy());
            }
            if (clazz.equals(EventFeatureOptionsListModel.class)) {
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxy());
            }
            if (clazz.equals(LeaderBoardSettingsBean.class)) {
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_LeaderBoardSettingsBeanRealmProxy());
            }
            if (clazz.equals(NewsFeedLikeDetailsModel.class)) {
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_NewsFeedLikeDetailsModelRealmProxy());
            }
            if (clazz.equals(GetBusinessProfileModel.class)) {
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_GetBusinessProfileModelRealmProxy());
            }
            if (clazz.equals(WhiteLabelItems.class)) {
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_WhiteLabelItemsRealmProxy());
            }
            if (clazz.equals(EventInfoModel.class)) {
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_EventInfoModelRealmProxy());
            }
            if (clazz.equals(PastEventsModel.class)) {
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_PastEventsModelRealmProxy());
            }
            if (clazz.equals(DirectoryEventLevelModel.class)) {
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_DirectoryEventLevelModelRealmProxy());
            }
            // DirectoryModel, DirectoryViewModel, DirectoryFilterModel, DirectoryEventLevelModel
            // and DirectoryEventLevelFilterModel each have their own branch. equals does no prefix
            // or subtype matching, so one branch never serves another.
            if (clazz.equals(DirectoryViewModel.class)) {
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_DirectoryViewModelRealmProxy());
            }
            if (clazz.equals(DirectoryFilterModel.class)) {
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_DirectoryFilterModelRealmProxy());
            }
            if (clazz.equals(NewsfeedModel.class)) {
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_NewsfeedModelRealmProxy());
            }
            if (clazz.equals(SubSessionsBean.class)) {
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_SubSessionsBeanRealmProxy());
            }
            if (clazz.equals(DirectoryEventLevelFilterModel.class)) {
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_DirectoryEventLevelFilterModelRealmProxy());
            }
            if (clazz.equals(NewsFeedListModel.class)) {
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_NewsFeedListModelRealmProxy());
            }
            if (clazz.equals(NotificationListModel.class)) {
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_NotificationListModelRealmProxy());
            }
            if (clazz.equals(LoginModel.class)) {
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_LoginModelRealmProxy());
            }
            if (clazz.equals(AgendaEventModel.class)) {
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_AgendaEventModelRealmProxy());
            }
            if (clazz.equals(AgendaDatesEventModel.class)) {
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_AgendaDatesEventModelRealmProxy());
            }
            if (clazz.equals(LeaderboardIndividualPointsModel.class)) {
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_LeaderboardIndividualPointsModelRealmProxy());
            }
            if (clazz.equals(AboutHighLevelModel.class)) {
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_AboutHighLevelModelRealmProxy());
            }
            if (clazz.equals(NewsFeedLikesModel.class)) {
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_network_response_NewsFeedLikesModelRealmProxy());
            }
            if (clazz.equals(UpComingEventsModel.class)) {
                // The last branch builds the pojos-package proxy. Like every other branch, it
                // returns from inside the try, and the finally block still runs before the caller
                // gets the object.
                return clazz.cast(new io.realm.com_selvelor_selvelor_new_pojos_UpComingEventsModelRealmProxy());
            }
            // Throwing from inside the try still runs the finally block, so an unknown class
            // leaves the context cleared as well.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Runs on return and on throw alike, so the realm, row and column info set above never
            // outlive this one call.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared immutable set from the static block. Every call yields the same object,
     * and callers cannot add or remove classes through it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into the realm, or updates the existing copy when update is true, by forwarding
     * to the matching proxy's static copyOrUpdate. Unlike the Class-based methods, it works out
     * the model class from the object and does not call checkClass. The cache map is passed
     * through unchanged so that the proxy can reuse work across linked objects within one call,
     * and the proxy's result is cast back to the model type.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // If obj is a managed proxy, its runtime class is the proxy subclass, and getSuperclass()
        // gives the model. For example, a managed DirectoryModel has the DirectoryModel proxy as
        // its class, and its superclass DirectoryModel matches a branch below. A plain unmanaged
        // DirectoryModel is already the model class, so getClass() is used as is.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // From here, the 29 branches test the derived class in the same order as MODEL_CLASSES.
        // Exactly one branch matches a listed model, and each returns straight away.
        if (clazz.equals(GetAcademicProfileModel.class)) {
            // The cast to GetAcademicProfileModel cannot fail once clazz has matched, because obj
            // is either that model or its proxy subclass. clazz.cast then checks the proxy's
            // result against the same model type.
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_GetAcademicProfileModelRealmProxy.copyOrUpdate(realm, (GetAcademicProfileModel) obj, update, cache));
        }
        if (clazz.equals(SpeakerDetailsBean.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_SpeakerDetailsBeanRealmProxy.copyOrUpdate(realm, (SpeakerDetailsBean) obj, update, cache));
        }
        if (clazz.equals(DirectoryModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_DirectoryModelRealmProxy.copyOrUpdate(realm, (DirectoryModel) obj, update, cache));
        }
        if (clazz.equals(SpeakersBean.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_SpeakersBeanRealmProxy.copyOrUpdate(realm, (SpeakersBean) obj, update, cache));
        }
        if (clazz.equals(EventNewsFeedLikesDetailModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_EventNewsFeedLikesDetailModelRealmProxy.copyOrUpdate(realm, (EventNewsFeedLikesDetailModel) obj, update, cache));
        }
        if (clazz.equals(AppInfoModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_AppInfoModelRealmProxy.copyOrUpdate(realm, (AppInfoModel) obj, update, cache));
        }
        if (clazz.equals(HomeMenuItemsModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_HomeMenuItemsModelRealmProxy.copyOrUpdate(realm, (HomeMenuItemsModel) obj, update, cache));
        }
        if (clazz.equals(EventFeatureOptionsListModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxy.copyOrUpdate(realm, (EventFeatureOptionsListModel) obj, update, cache));
        }
        if (clazz.equals(LeaderBoardSettingsBean.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_LeaderBoardSettingsBeanRealmProxy.copyOrUpdate(realm, (LeaderBoardSettingsBean) obj, update, cache));
        }
        if (clazz.equals(NewsFeedLikeDetailsModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_NewsFeedLikeDetailsModelRealmProxy.copyOrUpdate(realm, (NewsFeedLikeDetailsModel) obj, update, cache));
        }
        if (clazz.equals(GetBusinessProfileModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_GetBusinessProfileModelRealmProxy.copyOrUpdate(realm, (GetBusinessProfileModel) obj, update, cache));
        }
        if (clazz.equals(WhiteLabelItems.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_WhiteLabelItemsRealmProxy.copyOrUpdate(realm, (WhiteLabelItems) obj, update, cache));
        }
        if (clazz.equals(EventInfoModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_EventInfoModelRealmProxy.copyOrUpdate(realm, (EventInfoModel) obj, update, cache));
        }
        if (clazz.equals(PastEventsModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_PastEventsModelRealmProxy.copyOrUpdate(realm, (PastEventsModel) obj, update, cache));
        }
        if (clazz.equals(DirectoryEventLevelModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_DirectoryEventLevelModelRealmProxy.copyOrUpdate(realm, (DirectoryEventLevelModel) obj, update, cache));
        }
        if (clazz.equals(DirectoryViewModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_DirectoryViewModelRealmProxy.copyOrUpdate(realm, (DirectoryViewModel) obj, update, cache));
        }
        if (clazz.equals(DirectoryFilterModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_DirectoryFilterModelRealmProxy.copyOrUpdate(realm, (DirectoryFilterModel) obj, update, cache));
        }
        if (clazz.equals(NewsfeedModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_NewsfeedModelRealmProxy.copyOrUpdate(realm, (NewsfeedModel) obj, update, cache));
        }
        if (clazz.equals(SubSessionsBean.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_SubSessionsBeanRealmProxy.copyOrUpdate(realm, (SubSessionsBean) obj, update, cache));
        }
        if (clazz.equals(DirectoryEventLevelFilterModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_DirectoryEventLevelFilterModelRealmProxy.copyOrUpdate(realm, (DirectoryEventLevelFilterModel) obj, update, cache));
        }
        if (clazz.equals(NewsFeedListModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_NewsFeedListModelRealmProxy.copyOrUpdate(realm, (NewsFeedListModel) obj, update, cache));
        }
        if (clazz.equals(NotificationListModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_NotificationListModelRealmProxy.copyOrUpdate(realm, (NotificationListModel) obj, update, cache));
        }
        if (clazz.equals(LoginModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_LoginModelRealmProxy.copyOrUpdate(realm, (LoginModel) obj, update, cache));
        }
        if (clazz.equals(AgendaEventModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_AgendaEventModelRealmProxy.copyOrUpdate(realm, (AgendaEventModel) obj, update, cache));
        }
        if (clazz.equals(AgendaDatesEventModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_AgendaDatesEventModelRealmProxy.copyOrUpdate(realm, (AgendaDatesEventModel) obj, update, cache));
        }
        if (clazz.equals(LeaderboardIndividualPointsModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_LeaderboardIndividualPointsModelRealmProxy.copyOrUpdate(realm, (LeaderboardIndividualPointsModel) obj, update, cache));
        }
        if (clazz.equals(AboutHighLevelModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_AboutHighLevelModelRealmProxy.copyOrUpdate(realm, (AboutHighLevelModel) obj, update, cache));
        }
        if (clazz.equals(NewsFeedLikesModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_NewsFeedLikesModelRealmProxy.copyOrUpdate(realm, (NewsFeedLikesModel) obj, update, cache));
        }
        // A managed UpComingEventsModel is unwrapped to UpComingEventsModel by the superclass step
        // above, so managed and unmanaged objects of this class both reach this branch.
        if (clazz.equals(UpComingEventsModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_pojos_UpComingEventsModelRealmProxy.copyOrUpdate(realm, (UpComingEventsModel) obj, update, cache));
        }
        // Reached when the derived class is none of the 29, for example an object whose class, or
        // proxy superclass, is not one of this module's models.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inserts one object through its proxy's static insert and returns nothing. cache is handed to
     * the proxy unchanged, so a caller inserting several related objects can share one map across
     * calls, and the proxy decides what to record in it.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This uses the same proxy-to-model unwrapping as copyOrUpdate. An already-managed
        // SpeakersBean proxy maps to SpeakersBean, and an unmanaged SpeakersBean keeps its own
        // class, so both take the same branch.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // This method uses an if/else-if chain instead of early returns, because it returns void.
        // Exactly one branch runs for a listed class; otherwise the final else throws.
        if (clazz.equals(GetAcademicProfileModel.class)) {
            // The object is cast to the matched model type, which is either the model itself or
            // its proxy subclass, so the cast holds for both managed and unmanaged input.
            io.realm.com_selvelor_selvelor_new_network_response_GetAcademicProfileModelRealmProxy.insert(realm, (GetAcademicProfileModel) object, cache);
        } else if (clazz.equals(SpeakerDetailsBean.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_SpeakerDetailsBeanRealmProxy.insert(realm, (SpeakerDetailsBean) object, cache);
        } else if (clazz.equals(DirectoryModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_DirectoryModelRealmProxy.insert(realm, (DirectoryModel) object, cache);
        } else if (clazz.equals(SpeakersBean.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_SpeakersBeanRealmProxy.insert(realm, (SpeakersBean) object, cache);
        } else if (clazz.equals(EventNewsFeedLikesDetailModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_EventNewsFeedLikesDetailModelRealmProxy.insert(realm, (EventNewsFeedLikesDetailModel) object, cache);
        } else if (clazz.equals(AppInfoModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_AppInfoModelRealmProxy.insert(realm, (AppInfoModel) object, cache);
        } else if (clazz.equals(HomeMenuItemsModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_HomeMenuItemsModelRealmProxy.insert(realm, (HomeMenuItemsModel) object, cache);
        } else if (clazz.equals(EventFeatureOptionsListModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxy.insert(realm, (EventFeatureOptionsListModel) object, cache);
        } else if (clazz.equals(LeaderBoardSettingsBean.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_LeaderBoardSettingsBeanRealmProxy.insert(realm, (LeaderBoardSettingsBean) object, cache);
        } else if (clazz.equals(NewsFeedLikeDetailsModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_NewsFeedLikeDetailsModelRealmProxy.insert(realm, (NewsFeedLikeDetailsModel) object, cache);
        } else if (clazz.equals(GetBusinessProfileModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_GetBusinessProfileModelRealmProxy.insert(realm, (GetBusinessProfileModel) object, cache);
        } else if (clazz.equals(WhiteLabelItems.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_WhiteLabelItemsRealmProxy.insert(realm, (WhiteLabelItems) object, cache);
        } else if (clazz.equals(EventInfoModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_EventInfoModelRealmProxy.insert(realm, (EventInfoModel) object, cache);
        } else if (clazz.equals(PastEventsModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_PastEventsModelRealmProxy.insert(realm, (PastEventsModel) object, cache);
        } else if (clazz.equals(DirectoryEventLevelModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_DirectoryEventLevelModelRealmProxy.insert(realm, (DirectoryEventLevelModel) object, cache);
        } else if (clazz.equals(DirectoryViewModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_DirectoryViewModelRealmProxy.insert(realm, (DirectoryViewModel) object, cache);
        } else if (clazz.equals(DirectoryFilterModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_DirectoryFilterModelRealmProxy.insert(realm, (DirectoryFilterModel) object, cache);
        } else if (clazz.equals(NewsfeedModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_NewsfeedModelRealmProxy.insert(realm, (NewsfeedModel) object, cache);
        } else if (clazz.equals(SubSessionsBean.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_SubSessionsBeanRealmProxy.insert(realm, (SubSessionsBean) object, cache);
        } else if (clazz.equals(DirectoryEventLevelFilterModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_DirectoryEventLevelFilterModelRealmProxy.insert(realm, (DirectoryEventLevelFilterModel) object, cache);
        } else if (clazz.equals(NewsFeedListModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_NewsFeedListModelRealmProxy.insert(realm, (NewsFeedListModel) object, cache);
        } else if (clazz.equals(NotificationListModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_NotificationListModelRealmProxy.insert(realm, (NotificationListModel) object, cache);
        } else if (clazz.equals(LoginModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_LoginModelRealmProxy.insert(realm, (LoginModel) object, cache);
        } else if (clazz.equals(AgendaEventModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_AgendaEventModelRealmProxy.insert(realm, (AgendaEventModel) object, cache);
        } else if (clazz.equals(AgendaDatesEventModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_AgendaDatesEventModelRealmProxy.insert(realm, (AgendaDatesEventModel) object, cache);
        } else if (clazz.equals(LeaderboardIndividualPointsModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_LeaderboardIndividualPointsModelRealmProxy.insert(realm, (LeaderboardIndividualPointsModel) object, cache);
        } else if (clazz.equals(AboutHighLevelModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_AboutHighLevelModelRealmProxy.insert(realm, (AboutHighLevelModel) object, cache);
        } else if (clazz.equals(NewsFeedLikesModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_NewsFeedLikesModelRealmProxy.insert(realm, (NewsFeedLikesModel) object, cache);
        } else if (clazz.equals(UpComingEventsModel.class)) {
            // This is the pojos-package model's branch; as in the other methods, it is the last
            // one tested.
            io.realm.com_selvelor_selvelor_new_pojos_UpComingEventsModelRealmProxy.insert(realm, (UpComingEventsModel) object, cache);
        } else {
            // Thrown before anything is inserted, since no proxy insert has been called for an
            // unmatched class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection and returns nothing. The first element decides which proxy
     * handles all of them: it is inserted on its own, and the same iterator, now past it, goes to
     * that proxy's iterator-taking insert for the rest. All elements are expected to be of one
     * model class, because the class is not worked out again for later elements.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // A single iterator is used for both stages, so the first element is consumed here and the
        // rest are read later from the same position; nothing is visited twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // This is a placeholder only; it is replaced by the first element inside the if before any
        // use.
        RealmModel object = null;
        // A single cache map is shared by the first insert and by the bulk insert of the rest, and
        // it is sized to the collection's size. For an empty collection the map is created with
        // capacity 0 and then simply never used.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: nothing is inserted, no class is resolved, and no
        // exception is thrown.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element is routed through the same 29-branch chain as the single-object
            // insert, but here it shares the cache with the rest of the collection.
            if (clazz.equals(GetAcademicProfileModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_GetAcademicProfileModelRealmProxy.insert(realm, (GetAcademicProfileModel) object, cache);
            } else if (clazz.equals(SpeakerDetailsBean.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_SpeakerDetailsBeanRealmProxy.insert(realm, (SpeakerDetailsBean) object, cache);
            } else if (clazz.equals(DirectoryModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_DirectoryModelRealmProxy.insert(realm, (DirectoryModel) object, cache);
            } else if (clazz.equals(SpeakersBean.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_SpeakersBeanRealmProxy.insert(realm, (SpeakersBean) object, cache);
            } else if (clazz.equals(EventNewsFeedLikesDetailModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_EventNewsFeedLikesDetailModelRealmProxy.insert(realm, (EventNewsFeedLikesDetailModel) object, cache);
            } else if (clazz.equals(AppInfoModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_AppInfoModelRealmProxy.insert(realm, (AppInfoModel) object, cache);
            } else if (clazz.equals(HomeMenuItemsModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_HomeMenuItemsModelRealmProxy.insert(realm, (HomeMenuItemsModel) object, cache);
            } else if (clazz.equals(EventFeatureOptionsListModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxy.insert(realm, (EventFeatureOptionsListModel) object, cache);
            } else if (clazz.equals(LeaderBoardSettingsBean.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_LeaderBoardSettingsBeanRealmProxy.insert(realm, (LeaderBoardSettingsBean) object, cache);
            } else if (clazz.equals(NewsFeedLikeDetailsModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_NewsFeedLikeDetailsModelRealmProxy.insert(realm, (NewsFeedLikeDetailsModel) object, cache);
            } else if (clazz.equals(GetBusinessProfileModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_GetBusinessProfileModelRealmProxy.insert(realm, (GetBusinessProfileModel) object, cache);
            } else if (clazz.equals(WhiteLabelItems.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_WhiteLabelItemsRealmProxy.insert(realm, (WhiteLabelItems) object, cache);
            } else if (clazz.equals(EventInfoModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_EventInfoModelRealmProxy.insert(realm, (EventInfoModel) object, cache);
            } else if (clazz.equals(PastEventsModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_PastEventsModelRealmProxy.insert(realm, (PastEventsModel) object, cache);
            } else if (clazz.equals(DirectoryEventLevelModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_DirectoryEventLevelModelRealmProxy.insert(realm, (DirectoryEventLevelModel) object, cache);
            } else if (clazz.equals(DirectoryViewModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_DirectoryViewModelRealmProxy.insert(realm, (DirectoryViewModel) object, cache);
            } else if (clazz.equals(DirectoryFilterModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_DirectoryFilterModelRealmProxy.insert(realm, (DirectoryFilterModel) object, cache);
            } else if (clazz.equals(NewsfeedModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_NewsfeedModelRealmProxy.insert(realm, (NewsfeedModel) object, cache);
            } else if (clazz.equals(SubSessionsBean.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_SubSessionsBeanRealmProxy.insert(realm, (SubSessionsBean) object, cache);
            } else if (clazz.equals(DirectoryEventLevelFilterModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_DirectoryEventLevelFilterModelRealmProxy.insert(realm, (DirectoryEventLevelFilterModel) object, cache);
            } else if (clazz.equals(NewsFeedListModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_NewsFeedListModelRealmProxy.insert(realm, (NewsFeedListModel) object, cache);
            } else if (clazz.equals(NotificationListModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_NotificationListModelRealmProxy.insert(realm, (NotificationListModel) object, cache);
            } else if (clazz.equals(LoginModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_LoginModelRealmProxy.insert(realm, (LoginModel) object, cache);
            } else if (clazz.equals(AgendaEventModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_AgendaEventModelRealmProxy.insert(realm, (AgendaEventModel) object, cache);
            } else if (clazz.equals(AgendaDatesEventModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_AgendaDatesEventModelRealmProxy.insert(realm, (AgendaDatesEventModel) object, cache);
            } else if (clazz.equals(LeaderboardIndividualPointsModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_LeaderboardIndividualPointsModelRealmProxy.insert(realm, (LeaderboardIndividualPointsModel) object, cache);
            } else if (clazz.equals(AboutHighLevelModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_AboutHighLevelModelRealmProxy.insert(realm, (AboutHighLevelModel) object, cache);
            } else if (clazz.equals(NewsFeedLikesModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_NewsFeedLikesModelRealmProxy.insert(realm, (NewsFeedLikesModel) object, cache);
            } else if (clazz.equals(UpComingEventsModel.class)) {
                io.realm.com_selvelor_selvelor_new_pojos_UpComingEventsModelRealmProxy.insert(realm, (UpComingEventsModel) object, cache);
            } else {
                // An unrecognised first element throws before anything is written, and the
                // remaining elements are never read from the iterator.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here, because that element has already been inserted.
            // Otherwise the remaining elements go on in bulk; with three LoginModel objects, the
            // first was inserted above, and the iterator now yields the second and third.
            if (iterator.hasNext()) {
                // This is only another name for the same iterator, still positioned after the
                // first element, so the proxy starts reading at the second one.
                Iterator<? extends RealmModel> it = iterator;
                // Routing reuses the clazz taken from the first element; later elements are not
                // checked against it here. A mixed collection would therefore send its other
                // elements to the first element's proxy.
                if (clazz.equals(GetAcademicProfileModel.class)) {
                    // The proxy receives the iterator and the shared cache, and reads every
                    // remaining element itself; this method does not loop over them.
                    io.realm.com_selvelor_selvelor_new_network_response_GetAcademicProfileModelRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(SpeakerDetailsBean.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_SpeakerDetailsBeanRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(DirectoryModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_DirectoryModelRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(SpeakersBean.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_SpeakersBeanRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(EventNewsFeedLikesDetailModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_EventNewsFeedLikesDetailModelRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(AppInfoModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_AppInfoModelRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(HomeMenuItemsModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_HomeMenuItemsModelRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(EventFeatureOptionsListModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(LeaderBoardSettingsBean.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_LeaderBoardSettingsBeanRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(NewsFeedLikeDetailsModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_NewsFeedLikeDetailsModelRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(GetBusinessProfileModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_GetBusinessProfileModelRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(WhiteLabelItems.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_WhiteLabelItemsRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(EventInfoModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_EventInfoModelRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(PastEventsModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_PastEventsModelRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(DirectoryEventLevelModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_DirectoryEventLevelModelRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(DirectoryViewModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_DirectoryViewModelRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(DirectoryFilterModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_DirectoryFilterModelRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(NewsfeedModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_NewsfeedModelRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(SubSessionsBean.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_SubSessionsBeanRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(DirectoryEventLevelFilterModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_DirectoryEventLevelFilterModelRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(NewsFeedListModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_NewsFeedListModelRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(NotificationListModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_NotificationListModelRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(LoginModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_LoginModelRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(AgendaEventModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_AgendaEventModelRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(AgendaDatesEventModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_AgendaDatesEventModelRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(LeaderboardIndividualPointsModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_LeaderboardIndividualPointsModelRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(AboutHighLevelModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_AboutHighLevelModelRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(NewsFeedLikesModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_NewsFeedLikesModelRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(UpComingEventsModel.class)) {
                    // With three UpComingEventsModel objects, the first was inserted by the
                    // single-object branch above, and this call reads the second and third from
                    // the iterator.
                    io.realm.com_selvelor_selvelor_new_pojos_UpComingEventsModelRealmProxy.insert(realm, it, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Works like the single-object insert but forwards to each proxy's static insertOrUpdate.
     * Whether a row is added or an existing one is updated is decided inside the proxy; this
     * method only unwraps the class and routes the call, passing cache along.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // The class is derived exactly as in insert: the superclass for a managed proxy object,
        // and the object's own class otherwise.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The branch order and the 29 classes match the other chains, so a model is routed to the
        // same proxy here as for insert.
        if (clazz.equals(GetAcademicProfileModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_GetAcademicProfileModelRealmProxy.insertOrUpdate(realm, (GetAcademicProfileModel) obj, cache);
        } else if (clazz.equals(SpeakerDetailsBean.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_SpeakerDetailsBeanRealmProxy.insertOrUpdate(realm, (SpeakerDetailsBean) obj, cache);
        } else if (clazz.equals(DirectoryModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_DirectoryModelRealmProxy.insertOrUpdate(realm, (DirectoryModel) obj, cache);
        } else if (clazz.equals(SpeakersBean.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_SpeakersBeanRealmProxy.insertOrUpdate(realm, (SpeakersBean) obj, cache);
        } else if (clazz.equals(EventNewsFeedLikesDetailModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_EventNewsFeedLikesDetailModelRealmProxy.insertOrUpdate(realm, (EventNewsFeedLikesDetailModel) obj, cache);
        } else if (clazz.equals(AppInfoModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_AppInfoModelRealmProxy.insertOrUpdate(realm, (AppInfoModel) obj, cache);
        } else if (clazz.equals(HomeMenuItemsModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_HomeMenuItemsModelRealmProxy.insertOrUpdate(realm, (HomeMenuItemsModel) obj, cache);
        } else if (clazz.equals(EventFeatureOptionsListModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxy.insertOrUpdate(realm, (EventFeatureOptionsListModel) obj, cache);
        } else if (clazz.equals(LeaderBoardSettingsBean.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_LeaderBoardSettingsBeanRealmProxy.insertOrUpdate(realm, (LeaderBoardSettingsBean) obj, cache);
        } else if (clazz.equals(NewsFeedLikeDetailsModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_NewsFeedLikeDetailsModelRealmProxy.insertOrUpdate(realm, (NewsFeedLikeDetailsModel) obj, cache);
        } else if (clazz.equals(GetBusinessProfileModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_GetBusinessProfileModelRealmProxy.insertOrUpdate(realm, (GetBusinessProfileModel) obj, cache);
        } else if (clazz.equals(WhiteLabelItems.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_WhiteLabelItemsRealmProxy.insertOrUpdate(realm, (WhiteLabelItems) obj, cache);
        } else if (clazz.equals(EventInfoModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_EventInfoModelRealmProxy.insertOrUpdate(realm, (EventInfoModel) obj, cache);
        } else if (clazz.equals(PastEventsModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_PastEventsModelRealmProxy.insertOrUpdate(realm, (PastEventsModel) obj, cache);
        } else if (clazz.equals(DirectoryEventLevelModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_DirectoryEventLevelModelRealmProxy.insertOrUpdate(realm, (DirectoryEventLevelModel) obj, cache);
        } else if (clazz.equals(DirectoryViewModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_DirectoryViewModelRealmProxy.insertOrUpdate(realm, (DirectoryViewModel) obj, cache);
        } else if (clazz.equals(DirectoryFilterModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_DirectoryFilterModelRealmProxy.insertOrUpdate(realm, (DirectoryFilterModel) obj, cache);
        } else if (clazz.equals(NewsfeedModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_NewsfeedModelRealmProxy.insertOrUpdate(realm, (NewsfeedModel) obj, cache);
        } else if (clazz.equals(SubSessionsBean.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_SubSessionsBeanRealmProxy.insertOrUpdate(realm, (SubSessionsBean) obj, cache);
        } else if (clazz.equals(DirectoryEventLevelFilterModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_DirectoryEventLevelFilterModelRealmProxy.insertOrUpdate(realm, (DirectoryEventLevelFilterModel) obj, cache);
        } else if (clazz.equals(NewsFeedListModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_NewsFeedListModelRealmProxy.insertOrUpdate(realm, (NewsFeedListModel) obj, cache);
        } else if (clazz.equals(NotificationListModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_NotificationListModelRealmProxy.insertOrUpdate(realm, (NotificationListModel) obj, cache);
        } else if (clazz.equals(LoginModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_LoginModelRealmProxy.insertOrUpdate(realm, (LoginModel) obj, cache);
        } else if (clazz.equals(AgendaEventModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_AgendaEventModelRealmProxy.insertOrUpdate(realm, (AgendaEventModel) obj, cache);
        } else if (clazz.equals(AgendaDatesEventModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_AgendaDatesEventModelRealmProxy.insertOrUpdate(realm, (AgendaDatesEventModel) obj, cache);
        } else if (clazz.equals(LeaderboardIndividualPointsModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_LeaderboardIndividualPointsModelRealmProxy.insertOrUpdate(realm, (LeaderboardIndividualPointsModel) obj, cache);
        } else if (clazz.equals(AboutHighLevelModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_AboutHighLevelModelRealmProxy.insertOrUpdate(realm, (AboutHighLevelModel) obj, cache);
        } else if (clazz.equals(NewsFeedLikesModel.class)) {
            io.realm.com_selvelor_selvelor_new_network_response_NewsFeedLikesModelRealmProxy.insertOrUpdate(realm, (NewsFeedLikesModel) obj, cache);
        } else if (clazz.equals(UpComingEventsModel.class)) {
            io.realm.com_selvelor_selvelor_new_pojos_UpComingEventsModelRealmProxy.insertOrUpdate(realm, (UpComingEventsModel) obj, cache);
        } else {
            // An object of an unlisted class throws here and nothing is written.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The collection form of insertOrUpdate, with the same two stages as the collection insert.
     * The first element's class picks the proxy, that element goes through the single-object
     * insertOrUpdate, and the iterator with the rest goes to the proxy's iterator-taking
     * insertOrUpdate, with both stages sharing one cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The one cache serves both stages, so entries the proxy records for the first element are
        // visible while it handles the remaining ones.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // As with insert, an empty collection does nothing and raises nothing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element alone is routed by its own class; that class then governs how the
            // whole rest of the collection is handled.
            if (clazz.equals(GetAcademicProfileModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_GetAcademicProfileModelRealmProxy.insertOrUpdate(realm, (GetAcademicProfileModel) object, cache);
            } else if (clazz.equals(SpeakerDetailsBean.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_SpeakerDetailsBeanRealmProxy.insertOrUpdate(realm, (SpeakerDetailsBean) object, cache);
            } else if (clazz.equals(DirectoryModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_DirectoryModelRealmProxy.insertOrUpdate(realm, (DirectoryModel) object, cache);
            } else if (clazz.equals(SpeakersBean.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_SpeakersBeanRealmProxy.insertOrUpdate(realm, (SpeakersBean) object, cache);
            } else if (clazz.equals(EventNewsFeedLikesDetailModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_EventNewsFeedLikesDetailModelRealmProxy.insertOrUpdate(realm, (EventNewsFeedLikesDetailModel) object, cache);
            } else if (clazz.equals(AppInfoModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_AppInfoModelRealmProxy.insertOrUpdate(realm, (AppInfoModel) object, cache);
            } else if (clazz.equals(HomeMenuItemsModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_HomeMenuItemsModelRealmProxy.insertOrUpdate(realm, (HomeMenuItemsModel) object, cache);
            } else if (clazz.equals(EventFeatureOptionsListModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxy.insertOrUpdate(realm, (EventFeatureOptionsListModel) object, cache);
            } else if (clazz.equals(LeaderBoardSettingsBean.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_LeaderBoardSettingsBeanRealmProxy.insertOrUpdate(realm, (LeaderBoardSettingsBean) object, cache);
            } else if (clazz.equals(NewsFeedLikeDetailsModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_NewsFeedLikeDetailsModelRealmProxy.insertOrUpdate(realm, (NewsFeedLikeDetailsModel) object, cache);
            } else if (clazz.equals(GetBusinessProfileModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_GetBusinessProfileModelRealmProxy.insertOrUpdate(realm, (GetBusinessProfileModel) object, cache);
            } else if (clazz.equals(WhiteLabelItems.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_WhiteLabelItemsRealmProxy.insertOrUpdate(realm, (WhiteLabelItems) object, cache);
            } else if (clazz.equals(EventInfoModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_EventInfoModelRealmProxy.insertOrUpdate(realm, (EventInfoModel) object, cache);
            } else if (clazz.equals(PastEventsModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_PastEventsModelRealmProxy.insertOrUpdate(realm, (PastEventsModel) object, cache);
            } else if (clazz.equals(DirectoryEventLevelModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_DirectoryEventLevelModelRealmProxy.insertOrUpdate(realm, (DirectoryEventLevelModel) object, cache);
            } else if (clazz.equals(DirectoryViewModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_DirectoryViewModelRealmProxy.insertOrUpdate(realm, (DirectoryViewModel) object, cache);
            } else if (clazz.equals(DirectoryFilterModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_DirectoryFilterModelRealmProxy.insertOrUpdate(realm, (DirectoryFilterModel) object, cache);
            } else if (clazz.equals(NewsfeedModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_NewsfeedModelRealmProxy.insertOrUpdate(realm, (NewsfeedModel) object, cache);
            } else if (clazz.equals(SubSessionsBean.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_SubSessionsBeanRealmProxy.insertOrUpdate(realm, (SubSessionsBean) object, cache);
            } else if (clazz.equals(DirectoryEventLevelFilterModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_DirectoryEventLevelFilterModelRealmProxy.insertOrUpdate(realm, (DirectoryEventLevelFilterModel) object, cache);
            } else if (clazz.equals(NewsFeedListModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_NewsFeedListModelRealmProxy.insertOrUpdate(realm, (NewsFeedListModel) object, cache);
            } else if (clazz.equals(NotificationListModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_NotificationListModelRealmProxy.insertOrUpdate(realm, (NotificationListModel) object, cache);
            } else if (clazz.equals(LoginModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_LoginModelRealmProxy.insertOrUpdate(realm, (LoginModel) object, cache);
            } else if (clazz.equals(AgendaEventModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_AgendaEventModelRealmProxy.insertOrUpdate(realm, (AgendaEventModel) object, cache);
            } else if (clazz.equals(AgendaDatesEventModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_AgendaDatesEventModelRealmProxy.insertOrUpdate(realm, (AgendaDatesEventModel) object, cache);
            } else if (clazz.equals(LeaderboardIndividualPointsModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_LeaderboardIndividualPointsModelRealmProxy.insertOrUpdate(realm, (LeaderboardIndividualPointsModel) object, cache);
            } else if (clazz.equals(AboutHighLevelModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_AboutHighLevelModelRealmProxy.insertOrUpdate(realm, (AboutHighLevelModel) object, cache);
            } else if (clazz.equals(NewsFeedLikesModel.class)) {
                io.realm.com_selvelor_selvelor_new_network_response_NewsFeedLikesModelRealmProxy.insertOrUpdate(realm, (NewsFeedLikesModel) object, cache);
            } else if (clazz.equals(UpComingEventsModel.class)) {
                io.realm.com_selvelor_selvelor_new_pojos_UpComingEventsModelRealmProxy.insertOrUpdate(realm, (UpComingEventsModel) object, cache);
            } else {
                // An unknown first element throws here, before any row is written and before the
                // rest of the iterator is read.
                throw getMissingProxyClassException(clazz);
            }
            // For a single-element collection the work ends after the first element; otherwise the
            // remaining elements are handed over in one call.
            if (iterator.hasNext()) {
                Iterator<? extends RealmModel> it = iterator;
                // The same clazz from the first element chooses the bulk proxy, so elements of
                // another class placed later in the collection are not routed separately.
                if (clazz.equals(GetAcademicProfileModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_GetAcademicProfileModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(SpeakerDetailsBean.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_SpeakerDetailsBeanRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(DirectoryModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_DirectoryModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(SpeakersBean.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_SpeakersBeanRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(EventNewsFeedLikesDetailModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_EventNewsFeedLikesDetailModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(AppInfoModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_AppInfoModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(HomeMenuItemsModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_HomeMenuItemsModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(EventFeatureOptionsListModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(LeaderBoardSettingsBean.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_LeaderBoardSettingsBeanRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(NewsFeedLikeDetailsModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_NewsFeedLikeDetailsModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(GetBusinessProfileModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_GetBusinessProfileModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(WhiteLabelItems.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_WhiteLabelItemsRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(EventInfoModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_EventInfoModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(PastEventsModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_PastEventsModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(DirectoryEventLevelModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_DirectoryEventLevelModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(DirectoryViewModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_DirectoryViewModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(DirectoryFilterModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_DirectoryFilterModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(NewsfeedModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_NewsfeedModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(SubSessionsBean.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_SubSessionsBeanRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(DirectoryEventLevelFilterModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_DirectoryEventLevelFilterModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(NewsFeedListModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_NewsFeedListModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(NotificationListModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_NotificationListModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(LoginModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_LoginModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(AgendaEventModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_AgendaEventModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(AgendaDatesEventModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_AgendaDatesEventModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(LeaderboardIndividualPointsModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_LeaderboardIndividualPointsModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(AboutHighLevelModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_AboutHighLevelModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(NewsFeedLikesModel.class)) {
                    io.realm.com_selvelor_selvelor_new_network_response_NewsFeedLikesModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(UpComingEventsModel.class)) {
                    io.realm.com_selvelor_selvelor_new_pojos_UpComingEventsModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates an object from a JSONObject, or updates an existing one when update is true, by
     * forwarding both to the proxy's static createOrUpdateUsingJsonObject. The JSON is parsed
     * inside the proxy; any JSONException it raises propagates to the caller unchanged, since
     * nothing here catches it.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The class is checked before any JSON is touched, so a failing check or an unlisted class
        // leaves json unread.
        checkClass(clazz);

        // json and update are passed through unchanged to the matched proxy, and its result is
        // cast back to clazz.
        if (clazz.equals(GetAcademicProfileModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_GetAcademicProfileModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(SpeakerDetailsBean.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_SpeakerDetailsBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DirectoryModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_DirectoryModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(SpeakersBean.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_SpeakersBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EventNewsFeedLikesDetailModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_EventNewsFeedLikesDetailModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AppInfoModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_AppInfoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(HomeMenuItemsModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_HomeMenuItemsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EventFeatureOptionsListModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(LeaderBoardSettingsBean.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_LeaderBoardSettingsBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(NewsFeedLikeDetailsModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_NewsFeedLikeDetailsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(GetBusinessProfileModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_GetBusinessProfileModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(WhiteLabelItems.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_WhiteLabelItemsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EventInfoModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_EventInfoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PastEventsModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_PastEventsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DirectoryEventLevelModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_DirectoryEventLevelModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DirectoryViewModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_DirectoryViewModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DirectoryFilterModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_DirectoryFilterModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(NewsfeedModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_NewsfeedModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(SubSessionsBean.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_SubSessionsBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DirectoryEventLevelFilterModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_DirectoryEventLevelFilterModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(NewsFeedListModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_NewsFeedListModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(NotificationListModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_NotificationListModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(LoginModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_LoginModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AgendaEventModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_AgendaEventModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AgendaDatesEventModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_AgendaDatesEventModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(LeaderboardIndividualPointsModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_LeaderboardIndividualPointsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AboutHighLevelModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_AboutHighLevelModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(NewsFeedLikesModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_NewsFeedLikesModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(UpComingEventsModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_pojos_UpComingEventsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Thrown for a class outside the 29 without reading json, so no partial object is created.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates an object by reading it from an Android JsonReader through the proxy's static
     * createUsingJsonStream. This method neither opens nor closes the reader, which stays owned by
     * the caller, and an IOException raised while reading propagates unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws IOException {
        // The check runs before the reader is touched, so a rejected class leaves the stream where
        // it was.
        checkClass(clazz);

        // Unlike the JSONObject form, there is no update flag, and only realm and reader are
        // passed to the proxy.
        if (clazz.equals(GetAcademicProfileModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_GetAcademicProfileModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(SpeakerDetailsBean.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_SpeakerDetailsBeanRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(DirectoryModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_DirectoryModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(SpeakersBean.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_SpeakersBeanRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(EventNewsFeedLikesDetailModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_EventNewsFeedLikesDetailModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(AppInfoModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_AppInfoModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(HomeMenuItemsModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_HomeMenuItemsModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(EventFeatureOptionsListModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(LeaderBoardSettingsBean.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_LeaderBoardSettingsBeanRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(NewsFeedLikeDetailsModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_NewsFeedLikeDetailsModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(GetBusinessProfileModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_GetBusinessProfileModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(WhiteLabelItems.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_WhiteLabelItemsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(EventInfoModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_EventInfoModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PastEventsModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_PastEventsModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(DirectoryEventLevelModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_DirectoryEventLevelModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(DirectoryViewModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_DirectoryViewModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(DirectoryFilterModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_DirectoryFilterModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(NewsfeedModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_NewsfeedModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(SubSessionsBean.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_SubSessionsBeanRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(DirectoryEventLevelFilterModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_DirectoryEventLevelFilterModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(NewsFeedListModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_NewsFeedListModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(NotificationListModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_NotificationListModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(LoginModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_LoginModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(AgendaEventModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_AgendaEventModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(AgendaDatesEventModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_AgendaDatesEventModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(LeaderboardIndividualPointsModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_LeaderboardIndividualPointsModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(AboutHighLevelModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_AboutHighLevelModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(NewsFeedLikesModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_NewsFeedLikesModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(UpComingEventsModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_pojos_UpComingEventsModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        // An unlisted class throws here without consuming any input from the reader.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Makes a detached copy of a managed object through its proxy's static createDetachedCopy. It
     * passes 0 as the starting depth along with maxDepth, and a cache of CacheData keyed by model
     * object that the proxy shares across the objects it copies. The copy's class is always taken
     * from the superclass, so realmObject is expected to be a managed proxy.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(GetAcademicProfileModel.class)) {
            // 0 is the depth of the top object and maxDepth the limit; the proxy compares the two
            // as it goes down into linked objects, so maxDepth is counted from this object.
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_GetAcademicProfileModelRealmProxy.createDetachedCopy((GetAcademicProfileModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SpeakerDetailsBean.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_SpeakerDetailsBeanRealmProxy.createDetachedCopy((SpeakerDetailsBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DirectoryModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_DirectoryModelRealmProxy.createDetachedCopy((DirectoryModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SpeakersBean.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_SpeakersBeanRealmProxy.createDetachedCopy((SpeakersBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(EventNewsFeedLikesDetailModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_EventNewsFeedLikesDetailModelRealmProxy.createDetachedCopy((EventNewsFeedLikesDetailModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AppInfoModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_AppInfoModelRealmProxy.createDetachedCopy((AppInfoModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(HomeMenuItemsModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_HomeMenuItemsModelRealmProxy.createDetachedCopy((HomeMenuItemsModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(EventFeatureOptionsListModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxy.createDetachedCopy((EventFeatureOptionsListModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LeaderBoardSettingsBean.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_LeaderBoardSettingsBeanRealmProxy.createDetachedCopy((LeaderBoardSettingsBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(NewsFeedLikeDetailsModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_NewsFeedLikeDetailsModelRealmProxy.createDetachedCopy((NewsFeedLikeDetailsModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(GetBusinessProfileModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_GetBusinessProfileModelRealmProxy.createDetachedCopy((GetBusinessProfileModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(WhiteLabelItems.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_WhiteLabelItemsRealmProxy.createDetachedCopy((WhiteLabelItems) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(EventInfoModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_EventInfoModelRealmProxy.createDetachedCopy((EventInfoModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PastEventsModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_PastEventsModelRealmProxy.createDetachedCopy((PastEventsModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DirectoryEventLevelModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_DirectoryEventLevelModelRealmProxy.createDetachedCopy((DirectoryEventLevelModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DirectoryViewModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_DirectoryViewModelRealmProxy.createDetachedCopy((DirectoryViewModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DirectoryFilterModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_DirectoryFilterModelRealmProxy.createDetachedCopy((DirectoryFilterModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(NewsfeedModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_NewsfeedModelRealmProxy.createDetachedCopy((NewsfeedModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SubSessionsBean.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_SubSessionsBeanRealmProxy.createDetachedCopy((SubSessionsBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DirectoryEventLevelFilterModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_DirectoryEventLevelFilterModelRealmProxy.createDetachedCopy((DirectoryEventLevelFilterModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(NewsFeedListModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_NewsFeedListModelRealmProxy.createDetachedCopy((NewsFeedListModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(NotificationListModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_NotificationListModelRealmProxy.createDetachedCopy((NotificationListModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LoginModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_LoginModelRealmProxy.createDetachedCopy((LoginModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AgendaEventModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_AgendaEventModelRealmProxy.createDetachedCopy((AgendaEventModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AgendaDatesEventModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_AgendaDatesEventModelRealmProxy.createDetachedCopy((AgendaDatesEventModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LeaderboardIndividualPointsModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_LeaderboardIndividualPointsModelRealmProxy.createDetachedCopy((LeaderboardIndividualPointsModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AboutHighLevelModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_AboutHighLevelModelRealmProxy.createDetachedCopy((AboutHighLevelModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(NewsFeedLikesModel.class)) {
            return clazz.cast(io.realm.com_selvelor_selvelor_new_network_response_NewsFeedLikesModelRealmProxy.createDetachedCopy((NewsFeedLikesModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UpComingEventsModel.class)) {
            // The pojos-package model is copied the same way: its proxy class is unwrapped to
            // UpComingEventsModel and the call starts at depth 0.
            return clazz.cast(io.realm.com_selvelor_selvelor_new_pojos_UpComingEventsModelRealmProxy.createDetachedCopy((UpComingEventsModel) realmObject, 0, maxDepth, cache));
        }
        // Reached when the superclass is not one of the 29, which includes the case of an
        // unmanaged object described above.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Always returns true, whatever the arguments or state; the base mediator is told the same
     * answer on every call.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
