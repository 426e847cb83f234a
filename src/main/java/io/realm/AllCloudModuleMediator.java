/*
 * Routes Realm persistence work for a fixed set of 23 model classes to the per-class proxy that
 * does it. Each method runs the same chain of exact Class.equals tests in the same order and calls
 * that proxy's static method for the same job: schema info, column info, instance creation, copy,
 * insert, JSON import or detached copy. A class that matches no test ends in
 * getMissingProxyClassException. Methods that take an object first map a proxy instance back to
 * its model class with getSuperclass, because exact equality would not match the proxy subclass.
 * The only shared state is the read-only MODEL_CLASSES set and the per-thread object context that
 * newInstance fills and clears around each construction.
 */
package io.realm;

import android.util.JsonReader;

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

/**
 * Extends RealmProxyMediator and overrides its operations below. The class has no instance fields;
 * per-call data travels only in parameters, in the thread-local object context used by
 * newInstance, and in the caches callers pass in. The RealmModule annotation marks the class as a
 * module, and the classes it covers are exactly those listed in MODEL_CLASSES and tested in every
 * dispatch chain. Adding or removing a model class means editing the set, the schema map and every
 * chain together.
 */
@io.realm.annotations.RealmModule
class AllCloudModuleMediator extends RealmProxyMediator {

    /**
     * Holds the 23 model classes this mediator accepts. It is filled once in the static block
     * below and handed out read-only by getModelClasses. Every dispatch chain in the class tests
     * exactly these classes. A class kept in the set but left out of one chain would reach
     * getMissingProxyClassException in that method only, while still being offered to callers as
     * part of the module.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 23 matches the number of add calls. The standard HashMap behind
        // HashSet rounds 23 up to 32 buckets, with a resize threshold of 24 at the default 0.75
        // load factor, so all 23 entries fit without a rehash. A duplicated add would be ignored
        // silently and leave the set one short of the number of add lines.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(23);
        // Entries are the model classes themselves, not their proxy subclasses, so they are the
        // same Class objects used in every equals test below.
        modelClasses.add(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUris.class);
        modelClasses.add(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocationPresenceData.class);
        modelClasses.add(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUrl.class);
        modelClasses.add(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignment.class);
        modelClasses.add(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageNames.class);
        modelClasses.add(com.DRAVORA.BDCloud.RealmDB.Model.StatusLog.class);
        modelClasses.add(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeaconPresenceData.class);
        modelClasses.add(com.DRAVORA.BDCloud.RealmDB.Model.VicinityBeacons.class);
        modelClasses.add(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignmentDraft.class);
        modelClasses.add(com.DRAVORA.BDCloud.RealmDB.Model.RMCDailyPresence.class);
        modelClasses.add(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrgBeacon.class);
        modelClasses.add(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssigner.class);
        modelClasses.add(com.DRAVORA.BDCloud.RealmDB.Model.RMCPhotos.class);
        modelClasses.add(com.DRAVORA.BDCloud.RealmDB.Model.RMCUser.class);
        modelClasses.add(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrganisationDObject.class);
        modelClasses.add(com.DRAVORA.BDCloud.RealmDB.Model.RMCPlace.class);
        modelClasses.add(com.DRAVORA.BDCloud.RealmDB.Model.RMCTeamMember.class);
        modelClasses.add(com.DRAVORA.BDCloud.RealmDB.Model.Users.class);
        modelClasses.add(com.DRAVORA.BDCloud.RealmDB.Model.RMCParentHierarchy.class);
        modelClasses.add(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignee.class);
        modelClasses.add(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeacon.class);
        modelClasses.add(com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin.class);
        modelClasses.add(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation.class);
        // Wrapping the set in Collections.unmodifiableSet makes any add or remove through
        // MODEL_CLASSES throw UnsupportedOperationException. The backing HashSet is only reachable
        // through the local variable in this static block. After class initialisation the contents
        // therefore cannot change, and every thread that uses the class sees the same 23 classes.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on each call, linking each model class to the schema description its own
     * proxy reports. The returned HashMap is not wrapped, so a caller may change it without
     * affecting later calls. No checkClass call is needed, because nothing is looked up; the map
     * just lists all 23 pairs. The keys must be the same classes as in MODEL_CLASSES, since a
     * class missing here would have no expected schema while getModelClasses still offered it.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized like MODEL_CLASSES: 23 rounds up to 32 buckets with a threshold of 24, so the 23
        // puts below never trigger a resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(23);
        // Each put pairs a model class with the static getExpectedObjectSchemaInfo of that class's
        // own proxy. Nothing in this method cross-checks the two, so pairing a class with another
        // class's proxy would silently describe the wrong columns for it.
        infoMap.put(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUris.class, io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageUrisRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocationPresenceData.class, io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUrl.class, io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageUrlRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignment.class, io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageNames.class, io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageNamesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.DRAVORA.BDCloud.RealmDB.Model.StatusLog.class, io.realm.com_DRAVORA_BDCloud_RealmDB_Model_StatusLogRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeaconPresenceData.class, io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.DRAVORA.BDCloud.RealmDB.Model.VicinityBeacons.class, io.realm.com_DRAVORA_BDCloud_RealmDB_Model_VicinityBeaconsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignmentDraft.class, io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignmentDraftRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.DRAVORA.BDCloud.RealmDB.Model.RMCDailyPresence.class, io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrgBeacon.class, io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCOrgBeaconRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssigner.class, io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.DRAVORA.BDCloud.RealmDB.Model.RMCPhotos.class, io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPhotosRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.DRAVORA.BDCloud.RealmDB.Model.RMCUser.class, io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrganisationDObject.class, io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCOrganisationDObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.DRAVORA.BDCloud.RealmDB.Model.RMCPlace.class, io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.DRAVORA.BDCloud.RealmDB.Model.RMCTeamMember.class, io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCTeamMemberRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.DRAVORA.BDCloud.RealmDB.Model.Users.class, io.realm.com_DRAVORA_BDCloud_RealmDB_Model_UsersRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.DRAVORA.BDCloud.RealmDB.Model.RMCParentHierarchy.class, io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCParentHierarchyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignee.class, io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssigneeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeacon.class, io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin.class, io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCCheckinRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation.class, io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the ColumnInfo for one model class by asking that class's proxy to read its column
     * layout out of schemaInfo. The lookup walks exact Class.equals tests. Example: clazz =
     * RMCPlace.class fails the first fifteen tests, matches at the sixteenth and returns
     * RMCPlaceRealmProxy.createColumnInfo(schemaInfo). A proxy class or any other subclass matches
     * nothing and falls through to the exception at the end, so the method never returns null.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass, inherited from RealmProxyMediator, validates the argument before the chain
        // dereferences it through clazz.equals.
        checkClass(clazz);

        // Branch order is the same in every dispatch method of this class and never changes the
        // result, because a class can equal at most one literal. The order only decides how many
        // comparisons run: one for RMCImageUris, up to 23 for RMCLocation.
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUris.class)) {
            return io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageUrisRealmProxy.createColumnInfo(schemaInfo);
        }
        // RMCLocationPresenceData and RMCLocation are separate classes with separate proxies.
        // Class.equals is identity, so a shared name prefix never lets one branch catch the other.
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocationPresenceData.class)) {
            return io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxy.createColumnInfo(schemaInfo);
        }
        // RMCImageUrl here, RMCImageUris above and RMCImageNames below are three distinct classes.
        // Each is routed to its own proxy despite the similar names.
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUrl.class)) {
            return io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageUrlRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignment.class)) {
            return io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignmentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageNames.class)) {
            return io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageNamesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.StatusLog.class)) {
            return io.realm.com_DRAVORA_BDCloud_RealmDB_Model_StatusLogRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeaconPresenceData.class)) {
            return io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.VicinityBeacons.class)) {
            return io.realm.com_DRAVORA_BDCloud_RealmDB_Model_VicinityBeaconsRealmProxy.createColumnInfo(schemaInfo);
        }
        // RMCAssignmentDraft has its own branch and proxy, separate from RMCAssignment. An object
        // of one is never handled by the column layout of the other.
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignmentDraft.class)) {
            return io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignmentDraftRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCDailyPresence.class)) {
            return io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrgBeacon.class)) {
            return io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCOrgBeaconRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssigner.class)) {
            return io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCPhotos.class)) {
            return io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPhotosRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCUser.class)) {
            return io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCUserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrganisationDObject.class)) {
            return io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCOrganisationDObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCPlace.class)) {
            return io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCTeamMember.class)) {
            return io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCTeamMemberRealmProxy.createColumnInfo(schemaInfo);
        }
        // Users and RMCUser, tested earlier, are unrelated entries in this chain. Each has its own
        // proxy and column layout.
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.Users.class)) {
            return io.realm.com_DRAVORA_BDCloud_RealmDB_Model_UsersRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCParentHierarchy.class)) {
            return io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCParentHierarchyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignee.class)) {
            return io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssigneeRealmProxy.createColumnInfo(schemaInfo);
        }
        // RMCBeacon, RMCOrgBeacon, RMCBeaconPresenceData and VicinityBeacons are four separate
        // entries. Matching is by exact class, not by any shared part of the name.
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeacon.class)) {
            return io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin.class)) {
            return io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCCheckinRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation.class)) {
            return io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationRealmProxy.createColumnInfo(schemaInfo);
        }
        // This is reached only when clazz passed checkClass and equals none of the 23 literals,
        // for example a model class from another module or a proxy class passed in place of its
        // model class. The exception comes from getMissingProxyClassException and is thrown here.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps a model class to a fixed name string, using the same 23-way chain as createColumnInfo.
     * Each literal equals the Java simple name of the class it is paired with. Example:
     * Users.class fails seventeen tests and yields "Users" at the eighteenth. The strings are
     * written into the code, not read by reflection, so renaming a model class without editing its
     * literal would leave the old name being returned.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // For RMCImageUris.class the very first comparison matches and "RMCImageUris" is returned
        // with no further tests. An unknown class goes through all 23 comparisons before reaching
        // the exception.
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUris.class)) {
            return "RMCImageUris";
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocationPresenceData.class)) {
            return "RMCLocationPresenceData";
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUrl.class)) {
            return "RMCImageUrl";
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignment.class)) {
            return "RMCAssignment";
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageNames.class)) {
            return "RMCImageNames";
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.StatusLog.class)) {
            return "StatusLog";
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeaconPresenceData.class)) {
            return "RMCBeaconPresenceData";
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.VicinityBeacons.class)) {
            return "VicinityBeacons";
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignmentDraft.class)) {
            return "RMCAssignmentDraft";
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCDailyPresence.class)) {
            return "RMCDailyPresence";
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrgBeacon.class)) {
            return "RMCOrgBeacon";
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssigner.class)) {
            return "RMCAssigner";
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCPhotos.class)) {
            return "RMCPhotos";
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCUser.class)) {
            return "RMCUser";
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrganisationDObject.class)) {
            return "RMCOrganisationDObject";
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCPlace.class)) {
            return "RMCPlace";
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCTeamMember.class)) {
            return "RMCTeamMember";
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.Users.class)) {
            return "Users";
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCParentHierarchy.class)) {
            return "RMCParentHierarchy";
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignee.class)) {
            return "RMCAssignee";
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeacon.class)) {
            return "RMCBeacon";
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin.class)) {
            return "RMCCheckin";
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation.class)) {
            return "RMCLocation";
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates a managed proxy object for one row. First the owning realm, the row, its ColumnInfo,
     * the default-value flag and the excluded fields are stored in the calling thread's object
     * context. Then the matching proxy is built with no arguments and takes them from that
     * context. baseRealm arrives as Object and is cast to BaseRealm inside the try, so a wrong
     * type fails with ClassCastException and the finally still clears the context.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // objectContext.get() returns the context that belongs to the current thread. Keeping it
        // in a local lets the finally block clear the same instance that was set, even if the try
        // body throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context has to be filled before any proxy constructor runs, because the proxy
            // takes its row and column info from here rather than from constructor parameters.
            // Building a proxy before this call would see whatever the context held at that
            // moment.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Here checkClass runs after set, unlike in the other methods. Because it sits inside
            // the try, a rejected class still reaches the finally and leaves the context cleared.
            checkClass(clazz);

            // Every branch constructs its proxy with no arguments. acceptDefaultValue and
            // excludeFields reach the proxy only through the context set above, never through this
            // call.
            if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUris.class)) {
                // clazz.cast checks at run time that the new proxy is an instance of E. The proxy
                // is a subclass of RMCImageUris, so the cast succeeds and hands the proxy back
                // typed as the model class.
                return clazz.cast(new io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageUrisRealmProxy());
            }
            if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocationPresenceData.class)) {
                return clazz.cast(new io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxy());
            }
            if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUrl.class)) {
                return clazz.cast(new io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageUrlRealmProxy());
            }
            if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignment.class)) {
                return clazz.cast(new io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignmentRealmProxy());
            }
            if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageNames.class)) {
                return clazz.cast(new io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageNamesRealmProxy());
            }
            if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.StatusLog.class)) {
                return clazz.cast(new io.realm.com_DRAVORA_BDCloud_RealmDB_Model_StatusLogRealmProxy());
            }
            if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeaconPresenceData.class)) {
                return clazz.cast(new io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxy());
            }
            if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.VicinityBeacons.class)) {
                return clazz.cast(new io.realm.com_DRAVORA_BDCloud_RealmDB_Model_VicinityBeaconsRealmProxy());
            }
            if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignmentDraft.class)) {
                return clazz.cast(new io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignmentDraftRealmProxy());
            }
            if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCDailyPresence.class)) {
                return clazz.cast(new io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxy());
            }
            if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrgBeacon.class)) {
                return clazz.cast(new io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCOrgBeaconRealmProxy());
            }
            if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssigner.class)) {
                return clazz.cast(new io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignerRealmProxy());
            }
            if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCPhotos.class)) {
                return clazz.cast(new io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPhotosRealmProxy());
            }
            if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCUser.class)) {
                return clazz.cast(new io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCUserRealmProxy());
            }
            if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrganisationDObject.class)) {
                return clazz.cast(new io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCOrganisationDObjectRealmProxy());
            }
            if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCPlace.class)) {
                return clazz.cast(new io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxy());
            }
            if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCTeamMember.class)) {
                return clazz.cast(new io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCTeamMemberRealmProxy());
            }
            // Example: a call with Users.class fails seventeen tests and builds a UsersRealmProxy
            // here. The finally below still runs after this return, so the context is already
            // cleared when the caller receives the object.
            if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.Users.class)) {
                return clazz.cast(new io.realm.com_DRAVORA_BDCloud_RealmDB_Model_UsersRealmProxy());
            }
            if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCParentHierarchy.class)) {
                return clazz.cast(new io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCParentHierarchyRealmProxy());
            }
            if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignee.class)) {
                return clazz.cast(new io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssigneeRealmProxy());
            }
            if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeacon.class)) {
                return clazz.cast(new io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconRealmProxy());
            }
            if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin.class)) {
                return clazz.cast(new io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCCheckinRealmProxy());
            }
            if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation.class)) {
                return clazz.cast(new io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationRealmProxy());
            }
            // An unknown class throws from inside the try, so the context set above is cleared by
            // the finally on this path as well.
            throw getMissingProxyClassException(clazz);
        } finally {
            // clear runs on every exit path: a normal return, a failed checkClass, a failed cast
            // or a missing proxy. A later newInstance on this thread therefore never starts with a
            // row, column info or options left over from this call.
            objectContext.clear();
        }
    }

    /**
     * Every call returns the same set instance built in the static block, without a per-call copy.
     * getExpectedObjectSchemaInfoMap, by contrast, builds a fresh map each time.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or with update = true updates an existing row, by handing
     * it to the proxy of its model class. The result is the managed object the proxy returns,
     * re-typed as E. The cache maps objects already handled to their managed proxies. It is passed
     * through unchanged, so one walk over an object graph can record and reuse what it has already
     * copied. No checkClass runs here, because the class is taken from obj itself.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // The class tested is the one derived above. An unmanaged RMCImageUris uses its own class;
        // for an RMCImageUris proxy instance, getSuperclass gives RMCImageUris.class. Both reach
        // this branch. A null obj fails earlier, at obj.getClass, with NullPointerException.
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUris.class)) {
            // The cast of obj to the model type cannot fail once the class test has passed.
            // clazz.cast then re-types the proxy's result as E for the generic return.
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageUrisRealmProxy.copyOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUris) obj, update, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocationPresenceData.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxy.copyOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCLocationPresenceData) obj, update, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUrl.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageUrlRealmProxy.copyOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUrl) obj, update, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignment.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignmentRealmProxy.copyOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignment) obj, update, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageNames.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageNamesRealmProxy.copyOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCImageNames) obj, update, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.StatusLog.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_StatusLogRealmProxy.copyOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.StatusLog) obj, update, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeaconPresenceData.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxy.copyOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCBeaconPresenceData) obj, update, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.VicinityBeacons.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_VicinityBeaconsRealmProxy.copyOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.VicinityBeacons) obj, update, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignmentDraft.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignmentDraftRealmProxy.copyOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignmentDraft) obj, update, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCDailyPresence.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxy.copyOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCDailyPresence) obj, update, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrgBeacon.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCOrgBeaconRealmProxy.copyOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCOrgBeacon) obj, update, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssigner.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignerRealmProxy.copyOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCAssigner) obj, update, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCPhotos.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPhotosRealmProxy.copyOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCPhotos) obj, update, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCUser.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCUserRealmProxy.copyOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCUser) obj, update, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrganisationDObject.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCOrganisationDObjectRealmProxy.copyOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCOrganisationDObject) obj, update, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCPlace.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxy.copyOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCPlace) obj, update, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCTeamMember.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCTeamMemberRealmProxy.copyOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCTeamMember) obj, update, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.Users.class)) {
            // Example: a managed Users object has class UsersRealmProxy. instanceof
            // RealmObjectProxy is true, getSuperclass yields Users.class, and this eighteenth test
            // routes it back to UsersRealmProxy.copyOrUpdate with the caller's update flag and
            // cache.
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_UsersRealmProxy.copyOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.Users) obj, update, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCParentHierarchy.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCParentHierarchyRealmProxy.copyOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCParentHierarchy) obj, update, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignee.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssigneeRealmProxy.copyOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignee) obj, update, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeacon.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconRealmProxy.copyOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCBeacon) obj, update, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCCheckinRealmProxy.copyOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin) obj, update, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationRealmProxy.copyOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation) obj, update, cache));
        }
        // Besides classes from outside the module, this is also reached for a subclass of a model
        // class that is not a proxy. The derived class is then that subclass itself, which equals
        // none of the literals.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes one object into the realm through its proxy's static insert. Unlike copyOrUpdate, no
     * managed object is returned to the caller. The cache is keyed by the objects already written,
     * with the Long values the proxies record for them. It goes to the proxy unchanged, so
     * references met later in the same call can be resolved against objects written earlier in it.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // Exactly one branch of this if/else-if chain runs. The final else throws, so an object
        // whose derived class is not one of the 23 is never silently skipped.
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUris.class)) {
            // Whatever the proxy's insert call produces is not used here. This method returns
            // nothing, and the object passed in is not handed back as a managed object.
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageUrisRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUris) object, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocationPresenceData.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCLocationPresenceData) object, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUrl.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageUrlRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUrl) object, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignment.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignmentRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignment) object, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageNames.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageNamesRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCImageNames) object, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.StatusLog.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_StatusLogRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.StatusLog) object, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeaconPresenceData.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCBeaconPresenceData) object, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.VicinityBeacons.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_VicinityBeaconsRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.VicinityBeacons) object, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignmentDraft.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignmentDraftRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignmentDraft) object, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCDailyPresence.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCDailyPresence) object, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrgBeacon.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCOrgBeaconRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCOrgBeacon) object, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssigner.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignerRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCAssigner) object, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCPhotos.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPhotosRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCPhotos) object, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCUser.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCUserRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCUser) object, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrganisationDObject.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCOrganisationDObjectRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCOrganisationDObject) object, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCPlace.class)) {
            // Example: an unmanaged RMCPlace fails fifteen tests and is written here. An RMCPlace
            // proxy instance takes the same branch, because its superclass is RMCPlace.
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCPlace) object, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCTeamMember.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCTeamMemberRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCTeamMember) object, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.Users.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_UsersRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.Users) object, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCParentHierarchy.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCParentHierarchyRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCParentHierarchy) object, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignee.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssigneeRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignee) object, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeacon.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCBeacon) object, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCCheckinRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin) object, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes a whole collection through the proxies and chooses the proxy from the first element
     * only. One cache, sized to the collection, is shared by the first single insert and the bulk
     * insert that follows, so later elements can be resolved against objects written before them.
     * An empty collection writes nothing: hasNext is false, no class is derived and nothing is
     * thrown, although the empty cache is still allocated.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both the first-element step and the bulk step. Taking it once here
        // lets the bulk insert continue from the second element instead of starting over.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The capacity is objects.size(), one slot per top-level element. The HashMap grows by
        // itself if more entries are put into it.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // A null first element fails at object.getClass with NullPointerException before any row
        // is written.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // The first element goes through the same single-object insert as the method above,
            // with the class derived from it alone. After next(), the iterator already points past
            // it.
            if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUris.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageUrisRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUris) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocationPresenceData.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCLocationPresenceData) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUrl.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageUrlRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUrl) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignment.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignmentRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignment) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageNames.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageNamesRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCImageNames) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.StatusLog.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_StatusLogRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.StatusLog) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeaconPresenceData.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCBeaconPresenceData) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.VicinityBeacons.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_VicinityBeaconsRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.VicinityBeacons) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignmentDraft.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignmentDraftRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignmentDraft) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCDailyPresence.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCDailyPresence) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrgBeacon.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCOrgBeaconRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCOrgBeacon) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssigner.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignerRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCAssigner) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCPhotos.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPhotosRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCPhotos) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCUser.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCUserRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCUser) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrganisationDObject.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCOrganisationDObjectRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCOrganisationDObject) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCPlace.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCPlace) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCTeamMember.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCTeamMemberRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCTeamMember) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.Users.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_UsersRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.Users) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCParentHierarchy.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCParentHierarchyRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCParentHierarchy) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignee.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssigneeRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignee) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeacon.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCBeacon) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCCheckinRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationRealmProxy.insert(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The bulk path is used only when a second element exists. Example: for a list of
            // three RMCBeacon objects, the first is written by the single insert above. The
            // iterator, now on the second element, is handed to the RMCBeacon proxy, which writes
            // the second and third. A one-element list stops after the first insert.
            if (iterator.hasNext()) {
                // Reuse the clazz from the first object.
                if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUris.class)) {
                    // The remaining elements are passed as the raw iterator and are not
                    // class-checked here. The collection is therefore expected to hold only
                    // objects of the first element's model class, because the route is never
                    // re-chosen per element.
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageUrisRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocationPresenceData.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUrl.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageUrlRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignment.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageNames.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageNamesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.StatusLog.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_StatusLogRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeaconPresenceData.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.VicinityBeacons.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_VicinityBeaconsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignmentDraft.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignmentDraftRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCDailyPresence.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrgBeacon.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCOrgBeaconRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssigner.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCPhotos.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPhotosRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCUser.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrganisationDObject.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCOrganisationDObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCPlace.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCTeamMember.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCTeamMemberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.Users.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_UsersRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCParentHierarchy.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCParentHierarchyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignee.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssigneeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeacon.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCCheckinRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single insert, but each proxy's insertOrUpdate is called. That proxy
     * decides whether to update a row it finds or add a new one. The cache plays the same role as
     * in insert and is forwarded untouched. Nothing is returned, and no checkClass runs, because
     * the class comes from obj.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        // Routing depends only on the derived model class, never on the object's contents. The
        // choice between updating and adding is left entirely to the proxy, so this chain has the
        // same shape as the one in insert.
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUris.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageUrisRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUris) obj, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocationPresenceData.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCLocationPresenceData) obj, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUrl.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageUrlRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUrl) obj, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignment.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignmentRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignment) obj, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageNames.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageNamesRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCImageNames) obj, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.StatusLog.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_StatusLogRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.StatusLog) obj, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeaconPresenceData.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCBeaconPresenceData) obj, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.VicinityBeacons.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_VicinityBeaconsRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.VicinityBeacons) obj, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignmentDraft.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignmentDraftRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignmentDraft) obj, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCDailyPresence.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCDailyPresence) obj, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrgBeacon.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCOrgBeaconRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCOrgBeacon) obj, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssigner.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignerRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCAssigner) obj, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCPhotos.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPhotosRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCPhotos) obj, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCUser.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCUserRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCUser) obj, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrganisationDObject.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCOrganisationDObjectRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCOrganisationDObject) obj, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCPlace.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCPlace) obj, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCTeamMember.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCTeamMemberRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCTeamMember) obj, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.Users.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_UsersRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.Users) obj, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCParentHierarchy.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCParentHierarchyRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCParentHierarchy) obj, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignee.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssigneeRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignee) obj, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeacon.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCBeacon) obj, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin.class)) {
            // Example: a managed RMCCheckin has class RMCCheckinRealmProxy. instanceof
            // RealmObjectProxy is true, getSuperclass yields RMCCheckin.class, and the chain
            // matches here at the twenty-second test.
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCCheckinRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin) obj, cache);
        } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation.class)) {
            io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk counterpart of the single insertOrUpdate, built the same way as the bulk insert. The
     * first element picks the proxy and is written alone, then the rest go through the same
     * iterator and the same cache. An empty collection writes nothing and throws nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // The first element is the only sample of the collection's class. If it is, say, a
            // VicinityBeacons proxy, every later element is also given to the VicinityBeacons
            // proxy's insertOrUpdate.
            if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUris.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageUrisRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUris) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocationPresenceData.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCLocationPresenceData) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUrl.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageUrlRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUrl) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignment.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignmentRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignment) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageNames.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageNamesRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCImageNames) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.StatusLog.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_StatusLogRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.StatusLog) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeaconPresenceData.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCBeaconPresenceData) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.VicinityBeacons.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_VicinityBeaconsRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.VicinityBeacons) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignmentDraft.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignmentDraftRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignmentDraft) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCDailyPresence.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCDailyPresence) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrgBeacon.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCOrgBeaconRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCOrgBeacon) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssigner.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignerRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCAssigner) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCPhotos.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPhotosRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCPhotos) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCUser.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCUserRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCUser) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrganisationDObject.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCOrganisationDObjectRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCOrganisationDObject) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCPlace.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCPlace) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCTeamMember.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCTeamMemberRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCTeamMember) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.Users.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_UsersRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.Users) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCParentHierarchy.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCParentHierarchyRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCParentHierarchy) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignee.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssigneeRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignee) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeacon.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCBeacon) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCCheckinRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin) object, cache);
            } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation.class)) {
                io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationRealmProxy.insertOrUpdate(realm, (com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // With exactly two elements, the first is handled by the chain above and the second by
            // the bulk call below, which receives the iterator positioned on it.
            if (iterator.hasNext()) {
                // Reuse the clazz from the first object.
                if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUris.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageUrisRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocationPresenceData.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUrl.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageUrlRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignment.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageNames.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageNamesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.StatusLog.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_StatusLogRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeaconPresenceData.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.VicinityBeacons.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_VicinityBeaconsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignmentDraft.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignmentDraftRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCDailyPresence.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrgBeacon.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCOrgBeaconRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssigner.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCPhotos.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPhotosRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCUser.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrganisationDObject.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCOrganisationDObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCPlace.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCTeamMember.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCTeamMemberRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.Users.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_UsersRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCParentHierarchy.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCParentHierarchyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignee.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssigneeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeacon.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCCheckinRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation.class)) {
                    io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds, or with update = true updates, an object of the requested class from a JSONObject.
     * The proxy does the field parsing, and the managed result is returned typed as E. The class
     * comes from the caller rather than from an object, so checkClass runs first. A JSONException
     * raised while a proxy reads the JSON passes straight through this method to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        // Which proxy parses the JSON depends only on clazz, never on the JSON content. A document
        // shaped for another class is still read by this class's proxy.
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUris.class)) {
            // clazz.cast re-checks at run time that the proxy's result is an instance of E. This
            // holds because the class test has already chosen the matching proxy.
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageUrisRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocationPresenceData.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUrl.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageUrlRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignment.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageNames.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageNamesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.StatusLog.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_StatusLogRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeaconPresenceData.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.VicinityBeacons.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_VicinityBeaconsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignmentDraft.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignmentDraftRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCDailyPresence.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrgBeacon.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCOrgBeaconRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssigner.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCPhotos.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPhotosRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCUser.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrganisationDObject.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCOrganisationDObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCPlace.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCTeamMember.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCTeamMemberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Example: createOrUpdateUsingJsonObject(Users.class, realm, json, false) fails seventeen
        // tests and is parsed by UsersRealmProxy here, with the update flag forwarded as given.
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.Users.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_UsersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCParentHierarchy.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCParentHierarchyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignee.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssigneeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeacon.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCCheckinRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // A JSON import for a class outside the 23 fails here before any proxy has read the JSON.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates an object of the requested class by letting its proxy read it from an Android
     * JsonReader stream. There is no update flag, so every call goes to the proxy's create path.
     * An IOException from reading the stream propagates unchanged. The reader is passed through
     * without being wrapped or closed here, so the caller keeps ownership of it.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        // The class test is the only decision made before the stream is touched. For an unknown
        // class, nothing is read from the reader before the exception at the end.
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUris.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageUrisRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocationPresenceData.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUrl.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageUrlRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignment.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignmentRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageNames.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageNamesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.StatusLog.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_StatusLogRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeaconPresenceData.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.VicinityBeacons.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_VicinityBeaconsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignmentDraft.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignmentDraftRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCDailyPresence.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrgBeacon.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCOrgBeaconRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssigner.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignerRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCPhotos.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPhotosRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCUser.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCUserRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrganisationDObject.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCOrganisationDObjectRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCPlace.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCTeamMember.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCTeamMemberRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.Users.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_UsersRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCParentHierarchy.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCParentHierarchyRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignee.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssigneeRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeacon.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCCheckinRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationRealmProxy.createUsingJsonStream(realm, reader));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Makes an unmanaged copy of a managed object by calling its proxy's createDetachedCopy. The
     * copy starts at depth 0 and is limited by maxDepth. The cache maps objects already copied to
     * their CacheData and is shared across the walk, so an object reached twice within one copy
     * can be taken from it. Nothing here checks maxDepth; it is only forwarded.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The class is always taken from getSuperclass, with no instanceof test as in
        // copyOrUpdate, so realmObject is expected to be a proxy instance. Example: an RMCUser
        // proxy gives RMCUser.class and matches the fourteenth branch. A plain RMCUser object
        // gives RMCUser's own superclass instead, which matches no branch unless that superclass
        // is itself one of the 23 model classes.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUris.class)) {
            // The literal 0 is the depth of the object passed in. maxDepth and the cache go to the
            // proxy unchanged, so any depth limit is applied there.
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageUrisRealmProxy.createDetachedCopy((com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUris) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocationPresenceData.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxy.createDetachedCopy((com.DRAVORA.BDCloud.RealmDB.Model.RMCLocationPresenceData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUrl.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageUrlRealmProxy.createDetachedCopy((com.DRAVORA.BDCloud.RealmDB.Model.RMCImageUrl) realmObject, 0, maxDepth, cache));
        }
        // Example: for an RMCAssignment proxy and maxDepth 2, this branch calls
        // RMCAssignmentRealmProxy.createDetachedCopy with the object cast to RMCAssignment, depth
        // 0, limit 2 and the caller's cache.
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignment.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignmentRealmProxy.createDetachedCopy((com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignment) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCImageNames.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageNamesRealmProxy.createDetachedCopy((com.DRAVORA.BDCloud.RealmDB.Model.RMCImageNames) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.StatusLog.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_StatusLogRealmProxy.createDetachedCopy((com.DRAVORA.BDCloud.RealmDB.Model.StatusLog) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeaconPresenceData.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxy.createDetachedCopy((com.DRAVORA.BDCloud.RealmDB.Model.RMCBeaconPresenceData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.VicinityBeacons.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_VicinityBeaconsRealmProxy.createDetachedCopy((com.DRAVORA.BDCloud.RealmDB.Model.VicinityBeacons) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignmentDraft.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignmentDraftRealmProxy.createDetachedCopy((com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignmentDraft) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCDailyPresence.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxy.createDetachedCopy((com.DRAVORA.BDCloud.RealmDB.Model.RMCDailyPresence) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrgBeacon.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCOrgBeaconRealmProxy.createDetachedCopy((com.DRAVORA.BDCloud.RealmDB.Model.RMCOrgBeacon) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssigner.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssignerRealmProxy.createDetachedCopy((com.DRAVORA.BDCloud.RealmDB.Model.RMCAssigner) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCPhotos.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPhotosRealmProxy.createDetachedCopy((com.DRAVORA.BDCloud.RealmDB.Model.RMCPhotos) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCUser.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCUserRealmProxy.createDetachedCopy((com.DRAVORA.BDCloud.RealmDB.Model.RMCUser) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCOrganisationDObject.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCOrganisationDObjectRealmProxy.createDetachedCopy((com.DRAVORA.BDCloud.RealmDB.Model.RMCOrganisationDObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCPlace.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxy.createDetachedCopy((com.DRAVORA.BDCloud.RealmDB.Model.RMCPlace) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCTeamMember.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCTeamMemberRealmProxy.createDetachedCopy((com.DRAVORA.BDCloud.RealmDB.Model.RMCTeamMember) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.Users.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_UsersRealmProxy.createDetachedCopy((com.DRAVORA.BDCloud.RealmDB.Model.Users) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCParentHierarchy.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCParentHierarchyRealmProxy.createDetachedCopy((com.DRAVORA.BDCloud.RealmDB.Model.RMCParentHierarchy) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignee.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCAssigneeRealmProxy.createDetachedCopy((com.DRAVORA.BDCloud.RealmDB.Model.RMCAssignee) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCBeacon.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconRealmProxy.createDetachedCopy((com.DRAVORA.BDCloud.RealmDB.Model.RMCBeacon) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCCheckinRealmProxy.createDetachedCopy((com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation.class)) {
            return clazz.cast(io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationRealmProxy.createDetachedCopy((com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation) realmObject, 0, maxDepth, cache));
        }
        // Also reached for a null-free but unmanaged object whose superclass is not one of the 23,
        // as described above. The method never returns null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reports a fixed true. No field or argument influences it, and it does not depend on which
     * model classes this mediator lists.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
