/*
 * Maps RMCPlace objects onto rows of the RMCPlace table in a Realm. Each property getter and
 * setter reads or writes one column of the row held in proxyState, using column indices resolved
 * once into RMCPlaceColumnInfo. A proxy gets its realm, row, column info and default-value flags
 * from a thread-local object context, which callers set just before constructing it and clear
 * right after. Static helpers build or update rows from JSON objects and streams, copy object
 * graphs in (copyOrUpdate, copy, update), write them straight to native tables (insert,
 * insertOrUpdate), and copy managed objects back out as unmanaged ones (createDetachedCopy).
 * Linked RMCLocation and Users objects go through their own proxies, and a per-call cache ties
 * each source object to a single row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.DRAVORA.BDCloud.RealmDB.Model.RMCLocation;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCPlace;
import com.DRAVORA.BDCloud.RealmDB.Model.Users;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for {@link RMCPlace}, reading and writing its properties through the underlying table row.
 *
 * @see RMCPlace
 */
@SuppressWarnings("all")
public class com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxy extends RMCPlace
        implements RealmObjectProxy,
        com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface {

    /**
     * Binds this proxy to its row by reading the thread-local context that
     * createOrUpdateUsingJsonObject and copyOrUpdate fill with objectContext.set just before they
     * call the constructor. The early return stops a second call from replacing state that is
     * already bound.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        // The context is per thread, so this reads exactly what the constructing caller set on
        // this thread before calling new.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context holding RMCPlace column info, which both callers in this
        // class supply through getColumnInfo(RMCPlace.class).
        columnInfo = (RMCPlaceColumnInfo) context.getColumnInfo();

        proxyState = new ProxyState<RMCPlace>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether the setters below store values assigned while the
        // object is still being constructed. excludeFields names the link fields those setters
        // must leave alone during that phase.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Describes the table shape this class expects. That shape is a nullable, indexed String
     * primary key placeId, two nullable dates, three nullable strings, a single link to
     * RMCLocation and a list of links to Users. The 8 sizes the builder for the eight properties
     * added below. On each plain property the three booleans are primary key, indexed and
     * required, in that order.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RMCPlace", 8, 0);
        builder.addPersistedProperty("placeId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("addedOn", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("updatedOn", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("placeAddress", RealmFieldType.STRING, false, false, false);
        // Link properties name their target class: location holds at most one RMCLocation, and
        // usersList holds an ordered list of Users.
        builder.addPersistedLinkProperty("location", RealmFieldType.OBJECT, "RMCLocation");
        builder.addPersistedProperty("placeDetails", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("usersList", RealmFieldType.LIST, "Users");
        builder.addPersistedProperty("associationIds", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for this proxy's table, taken from the object context. Every getter and
     * setter reads its index from here instead of looking up a column by name.
     */
    private RMCPlaceColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags for this instance. It stays null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<RMCPlace> proxyState;
    /**
     * Lazily created wrapper over the native usersList column. It is kept so that repeated
     * realmGet$usersList calls return the same RealmList instance.
     */
    private RealmList<Users> usersListRealmList;

    /**
     * Resolves each property by name to its column index in the schema the realm opened, so
     * nothing here relies on fixed column positions.
     */
    static final class RMCPlaceColumnInfo extends ColumnInfo {
        long placeIdIndex;
        long addedOnIndex;
        long updatedOnIndex;
        long placeAddressIndex;
        long locationIndex;
        long placeDetailsIndex;
        long usersListIndex;
        long associationIdsIndex;

        RMCPlaceColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 reserves room for the eight columns registered below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RMCPlace");
            // Each property is registered under the same Java and stored name, and the returned
            // column index is kept in the matching field.
            this.placeIdIndex = addColumnDetails("placeId", "placeId", objectSchemaInfo);
            this.addedOnIndex = addColumnDetails("addedOn", "addedOn", objectSchemaInfo);
            this.updatedOnIndex = addColumnDetails("updatedOn", "updatedOn", objectSchemaInfo);
            this.placeAddressIndex = addColumnDetails("placeAddress", "placeAddress", objectSchemaInfo);
            this.locationIndex = addColumnDetails("location", "location", objectSchemaInfo);
            this.placeDetailsIndex = addColumnDetails("placeDetails", "placeDetails", objectSchemaInfo);
            this.usersListIndex = addColumnDetails("usersList", "usersList", objectSchemaInfo);
            this.associationIdsIndex = addColumnDetails("associationIds", "associationIds", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The mutable flag goes to the base class, and
         * then copy(src, this) transfers the indices field by field.
         */
        RMCPlaceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RMCPlaceColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts hold because both arguments come from this class: copy(boolean) passes
            // this instance as the source of a new RMCPlaceColumnInfo.
            final RMCPlaceColumnInfo src = (RMCPlaceColumnInfo) rawSrc;
            final RMCPlaceColumnInfo dst = (RMCPlaceColumnInfo) rawDst;
            // Each index field must be copied here; a field left out would keep its default of 0
            // in the copy and point at the wrong column.
            dst.placeIdIndex = src.placeIdIndex;
            dst.addedOnIndex = src.addedOnIndex;
            dst.updatedOnIndex = src.updatedOnIndex;
            dst.placeAddressIndex = src.placeAddressIndex;
            dst.locationIndex = src.locationIndex;
            dst.placeDetailsIndex = src.placeDetailsIndex;
            dst.usersListIndex = src.usersListIndex;
            dst.associationIdsIndex = src.associationIdsIndex;
        }
    }

    public static final class ClassNameHelper {
        /**
         * The same class name used to build the expected schema and to look up this object's
         * schema info in the constructor above.
         */
        public static final String INTERNAL_CLASS_NAME = "RMCPlace";
    }

    /**
     * Package-private, so only code in io.realm can construct proxies. proxyState must already
     * have been set by realm$injectObjectContext when this body runs.
     */
    com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxy() {
        // Ends the construction phase. From here on, the setters stop treating values as defaults
        // and write straight to the row after a validity check.
        proxyState.setConstructionFinished();
    }

    @Override
    public String realmGet$placeId() {
        // checkIfValid throws when the realm is closed or used from another thread, before the row
        // is touched; a null key comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.placeIdIndex);
    }

    /**
     * The primary key is fixed when the row is created by createObjectInternal or
     * createRowWithPrimaryKey, so this setter never writes to the row.
     */
    @Override
    public void realmSet$placeId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after the object has been added to a Realm.
        proxyState.getRealm$realm().checkIfValid();
        // Reached on every call after construction, even one that passes the key the row already
        // holds.
        throw new RealmException("Primary key field 'placeId' cannot be changed after object was created.");
    }

    /**
     * Checks for a null cell first and returns null for it; only otherwise is the stored date
     * read.
     */
    @Override
    public Date realmGet$addedOn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.addedOnIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.addedOnIndex);
    }

    /**
     * Has two write paths. While the object is under construction, values count as defaults and
     * are written only if the context accepts defaults. After construction, the realm is checked
     * and the value is written straight to the row.
     */
    @Override
    public void realmSet$addedOn(Date value) {
        if (proxyState.isUnderConstruction()) {
            // copy creates its objects with defaults refused, so values coming from RMCPlace field
            // initializers are dropped here. createOrUpdateUsingJsonObject creates them with
            // defaults accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The table-level setters take the row index plus a final true, which marks the
                // write as a default value.
                row.getTable().setNull(columnInfo.addedOnIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.addedOnIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction, every write first checks that the realm is open and on its own
        // thread.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addedOnIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.addedOnIndex, value);
        }
    }

    /**
     * Same null handling as realmGet$addedOn, applied to the updatedOn column.
     */
    @Override
    public Date realmGet$updatedOn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedOnIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.updatedOnIndex);
    }

    /**
     * Same two-phase logic as realmSet$addedOn: default writes during construction, checked direct
     * writes afterwards.
     */
    @Override
    public void realmSet$updatedOn(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedOnIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.updatedOnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedOnIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.updatedOnIndex, value);
        }
    }

    @Override
    public String realmGet$placeAddress() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell comes back as null, so no separate isNull check is needed for strings.
        return proxyState.getRow$realm().getString(columnInfo.placeAddressIndex);
    }

    /**
     * A null value clears the column; an empty string is stored as an empty string and is not
     * treated as null.
     */
    @Override
    public void realmSet$placeAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.placeAddressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.placeAddressIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.placeAddressIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.placeAddressIndex, value);
        }
    }

    /**
     * Returns null for an unset link. Otherwise the realm builds an RMCLocation for the linked
     * row, with default values off and no excluded fields.
     */
    @Override
    public RMCLocation realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationIndex)) {
            return null;
        }
        // A new RMCLocation object is made on every call; unlike usersList, the result is not
        // cached in a field.
        return proxyState.getRealm$realm().get(RMCLocation.class, proxyState.getRow$realm().getLink(columnInfo.locationIndex), false, Collections.<String>emptyList());
    }

    /**
     * A link must point at a row in this realm. So an unmanaged RMCLocation is first copied in,
     * and a managed one is checked with checkValidObject before its row index is stored.
     */
    @Override
    public void realmSet$location(RMCLocation value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds location to excludeFields when the JSON carries
            // it. That skips the default here, so only the JSON value, set afterwards, is written.
            if (!proxyState.getExcludeFields$realm().contains("location")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    // copyToRealm returns a managed copy, and that copy is what gets linked; the
                    // caller's own instance stays unmanaged.
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }

                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    // Under construction, a null default removes any link from the new row.
                    row.nullifyLink(columnInfo.locationIndex);
                } else {
                    // checkValidObject rejects an object that is not a valid managed object of
                    // this realm before its row index is read.
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.locationIndex, row.getIndex(),
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Removes the link only; the RMCLocation row itself stays in its table.
            proxyState.getRow$realm().nullifyLink(columnInfo.locationIndex);
        } else {
            proxyState.checkValidObject(value);
            // The link stores the target's row index, taken from the target's own proxy state.
            proxyState.getRow$realm().setLink(columnInfo.locationIndex,
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public String realmGet$placeDetails() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.placeDetailsIndex);
    }

    @Override
    public void realmSet$placeDetails(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.placeDetailsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.placeDetailsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.placeDetailsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.placeDetailsIndex, value);
        }
    }

    /**
     * Returns a RealmList that wraps the row's native list, so reads and writes through it reach
     * the stored list directly.
     */
    @Override
    public RealmList<Users> realmGet$usersList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (usersListRealmList != null) {
            return usersListRealmList;
        } else {
            // Built only on first access; later calls return the same wrapper, even after
            // realmSet$usersList rewrites the native list beneath it.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.usersListIndex);
            usersListRealmList = new RealmList<Users>(Users.class, osList, proxyState.getRealm$realm());
            return usersListRealmList;
        }
    }

    /**
     * Under construction, the incoming list is first rebuilt so it holds only managed items.
     * Unlike the other setters, that branch has no return, so in either phase the list is then
     * written by the code below.
     */
    @Override
    public void realmSet$usersList(RealmList<Users> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("usersList")) {
                // Only an unmanaged list is rebuilt; a managed list passes through unchanged.
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<Users> original = value;
                    value = new RealmList<Users>();
                    for (Users item : original) {
                        // Null entries and already-managed items are kept as they are, and each
                        // unmanaged Users item is replaced by its copyToRealm result, in the same
                        // order.
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            }
        }

        // Writes the list by row index. With equal sizes each slot is overwritten in place;
        // otherwise the native list is emptied and refilled. Example: a stored list of 3 and a new
        // list of 3 gives three setRow calls, while a new list of 2 gives removeAll and then two
        // addRow calls.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.usersListIndex);
        if (value != null && value.size() == modelList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item must be a valid managed object of this realm, because its row index is
                // what gets stored.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value clears the list and stops here, so setting null leaves an empty list
            // rather than a null column.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public String realmGet$associationIds() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell comes back as null, the same as the other string getters.
        return proxyState.getRow$realm().getString(columnInfo.associationIdsIndex);
    }

    @Override
    public void realmSet$associationIds(String value) {
        // Same two-phase logic as the other string setters, applied to the associationIds column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.associationIdsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.associationIdsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.associationIdsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.associationIdsIndex, value);
        }
    }

    /**
     * Returns the schema description built once when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema; each call returns a new
     * RMCPlaceColumnInfo.
     */
    public static RMCPlaceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RMCPlaceColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Builds or updates a managed RMCPlace from a JSONObject. With update, an existing row with
     * the same placeId is reused; otherwise a new row is created with that key. Each property
     * present in the JSON is then set, and keys missing from the JSON leave their columns
     * untouched.
     */
    @SuppressWarnings("cast")
    public static RMCPlace createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields present in the JSON so their defaults are not written when the
        // row is created; the capacity of 2 fits the two link fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        RMCPlace obj = null;
        if (update) {
            Table table = realm.getTable(RMCPlace.class);
            RMCPlaceColumnInfo columnInfo = (RMCPlaceColumnInfo) realm.getSchema().getColumnInfo(RMCPlace.class);
            long pkColumnIndex = columnInfo.placeIdIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing. So with update, a JSON
            // without placeId looks for the row whose key is null.
            if (json.isNull("placeId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("placeId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only for the constructor call and cleared in finally, so an
                // exception cannot leave this row in the thread's context for a later
                // construction.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false means the proxy is bound to an existing row, so constructing it
                    // writes no defaults over the stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RMCPlace.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached without update, or with update when no row matched the key.
        if (obj == null) {
            if (json.has("location")) {
                excludeFields.add("location");
            }
            if (json.has("usersList")) {
                excludeFields.add("usersList");
            }
            // Unlike the update lookup above, a missing placeId key is an error here, while an
            // explicit null key creates a row with a null primary key.
            if (json.has("placeId")) {
                if (json.isNull("placeId")) {
                    // The true accepts defaults, so RMCPlace field initializers are written into
                    // the new row, except for the excluded link fields.
                    obj = (io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxy) realm.createObjectInternal(RMCPlace.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxy) realm.createObjectInternal(RMCPlace.class, json.getString("placeId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'placeId'.");
            }
        }

        // Only keys present in the JSON are applied, and an explicit JSON null clears the column.
        final com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface objProxy = (com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) obj;
        if (json.has("addedOn")) {
            if (json.isNull("addedOn")) {
                objProxy.realmSet$addedOn(null);
            } else {
                // A String timestamp is parsed by JsonUtils.stringToDate. Any other value is read
                // with getLong as milliseconds since the epoch; for example, 86400000 gives one
                // day after the epoch.
                Object timestamp = json.get("addedOn");
                if (timestamp instanceof String) {
                    objProxy.realmSet$addedOn(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$addedOn(new Date(json.getLong("addedOn")));
                }
            }
        }
        if (json.has("updatedOn")) {
            if (json.isNull("updatedOn")) {
                objProxy.realmSet$updatedOn(null);
            } else {
                Object timestamp = json.get("updatedOn");
                if (timestamp instanceof String) {
                    objProxy.realmSet$updatedOn(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$updatedOn(new Date(json.getLong("updatedOn")));
                }
            }
        }
        if (json.has("placeAddress")) {
            if (json.isNull("placeAddress")) {
                objProxy.realmSet$placeAddress(null);
            } else {
                objProxy.realmSet$placeAddress((String) json.getString("placeAddress"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                objProxy.realmSet$location(null);
            } else {
                // The nested object goes through the RMCLocation proxy with the same update flag,
                // and the managed result is linked.
                RMCLocation locationObj = com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("location"), update);
                objProxy.realmSet$location(locationObj);
            }
        }
        if (json.has("placeDetails")) {
            if (json.isNull("placeDetails")) {
                objProxy.realmSet$placeDetails(null);
            } else {
                objProxy.realmSet$placeDetails((String) json.getString("placeDetails"));
            }
        }
        if (json.has("usersList")) {
            // A null usersList empties the stored list, because the setter clears it and then
            // returns.
            if (json.isNull("usersList")) {
                objProxy.realmSet$usersList(null);
            } else {
                // The stored list is cleared first, so the JSON array replaces it entirely; an
                // empty array leaves the list empty.
                objProxy.realmGet$usersList().clear();
                JSONArray array = json.getJSONArray("usersList");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSONObject, otherwise getJSONObject throws
                    // JSONException. Each element is created or updated through the Users proxy
                    // with the same update flag.
                    Users item = com_DRAVORA_BDCloud_RealmDB_Model_UsersRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // realmGet$usersList returns the cached RealmList, so every pass of the loop
                    // appends to the same list.
                    objProxy.realmGet$usersList().add(item);
                }
            }
        }
        if (json.has("associationIds")) {
            if (json.isNull("associationIds")) {
                objProxy.realmSet$associationIds(null);
            } else {
                objProxy.realmSet$associationIds((String) json.getString("associationIds"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged RMCPlace, then copies it into the
     * realm in one step at the end. Nested objects are read from the same reader by their own
     * proxies. TargetApi(11) matches the Android API level where JsonReader is available.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static RMCPlace createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracked on its own because a null placeId still counts as present; only a missing key is
        // rejected.
        boolean jsonHasPrimaryKey = false;
        // obj is a plain unmanaged RMCPlace, so nothing is written to the realm until the
        // copyToRealm call at the end.
        final RMCPlace obj = new RMCPlace();
        final com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface objProxy = (com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("placeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$placeId((String) reader.nextString());
                } else {
                    // skipValue consumes the null token, so the reader is on the next name when
                    // the loop continues.
                    reader.skipValue();
                    objProxy.realmSet$placeId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("addedOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$addedOn(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$addedOn(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$addedOn(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("updatedOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$updatedOn(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$updatedOn(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$updatedOn(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("placeAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$placeAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$placeAddress(null);
                }
            } else if (name.equals("location")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$location(null);
                } else {
                    // The RMCLocation proxy reads the nested object from the same reader, leaving
                    // the reader after that object's closing brace.
                    RMCLocation locationObj = com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$location(locationObj);
                }
            } else if (name.equals("placeDetails")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$placeDetails((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$placeDetails(null);
                }
            } else if (name.equals("usersList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$usersList(null);
                } else {
                    // A fresh list replaces any earlier one. Then each array element is read as a
                    // Users object and appended in order.
                    objProxy.realmSet$usersList(new RealmList<Users>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Users item = com_DRAVORA_BDCloud_RealmDB_Model_UsersRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$usersList().add(item);
                    }
                    // endArray must match the beginArray above, or the reader is left inside the
                    // array.
                    reader.endArray();
                }
            } else if (name.equals("associationIds")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$associationIds((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$associationIds(null);
                }
            } else {
                // An unknown name is skipped together with its whole value, so extra JSON keys do
                // not break the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object has been consumed from the reader even when
        // the key is missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'placeId'.");
        }
        // copyToRealm copies the unmanaged object, and the nested objects it links, into the realm
        // and returns the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed RMCPlace for the given object, choosing in this order. It returns the
     * object itself when a realm at the same path already manages it, or the cached result when
     * this call tree has seen it. Otherwise it updates the existing row when update is true and
     * the placeId matches, or makes a new copy.
     */
    public static RMCPlace copyOrUpdate(Realm realm, RMCPlace object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // An object from another thread's realm is rejected before the path check.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives here, so nothing is copied. A
                // managed object from a realm at another path falls through and is copied like an
                // unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for one call tree, so an object
        // reached twice through links is written once.
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (RMCPlace) realmObject;
        }

        io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RMCPlace.class);
            RMCPlaceColumnInfo columnInfo = (RMCPlaceColumnInfo) realm.getSchema().getColumnInfo(RMCPlace.class);
            long pkColumnIndex = columnInfo.placeIdIndex;
            String value = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$placeId();
            long rowIndex = Table.NO_MATCH;
            // A null key is looked up as the row whose primary key is null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RMCPlace.class), false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxy();
                    // Cached before update runs, so links back to this object during update
                    // resolve to this proxy instead of copying it again.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row matched, so control falls back to copy, which creates the row.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObjectCopy, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's placeId and copies every other property into it.
     * Nested links are taken from the cache or passed to copyOrUpdate with the same update flag.
     */
    public static RMCPlace copy(Realm realm, RMCPlace newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmModel realmObject = (RealmModel) cache.get(newObject);
        if (realmObject != null) {
            return (RMCPlace) realmObject;
        }

        com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface realmObjectSource = (com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) newObject;

        // The false refuses defaults, so the new row ends up holding only the values copied from
        // the source.
        RMCPlace realmObject1 = realm.createObjectInternal(RMCPlace.class, realmObjectSource.realmGet$placeId(), false, Collections.<String>emptyList());
        // Cached right after creation and before links are followed, so a cycle back to newObject
        // links to this row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject1);

        com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface realmObjectCopy = (com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) realmObject1;

        realmObjectCopy.realmSet$addedOn(realmObjectSource.realmGet$addedOn());
        realmObjectCopy.realmSet$updatedOn(realmObjectSource.realmGet$updatedOn());
        realmObjectCopy.realmSet$placeAddress(realmObjectSource.realmGet$placeAddress());

        RMCLocation locationObj = realmObjectSource.realmGet$location();
        if (locationObj == null) {
            realmObjectCopy.realmSet$location(null);
        } else {
            // A location already handled in this call tree is linked again without being copied a
            // second time.
            RMCLocation cachelocation = (RMCLocation) cache.get(locationObj);
            if (cachelocation != null) {
                realmObjectCopy.realmSet$location(cachelocation);
            } else {
                realmObjectCopy.realmSet$location(com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationRealmProxy.copyOrUpdate(realm, locationObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$placeDetails(realmObjectSource.realmGet$placeDetails());

        RealmList<Users> usersListList = realmObjectSource.realmGet$usersList();
        // When the source list is null, the new row's list is left as it is.
        if (usersListList != null) {
            RealmList<Users> usersListRealmList = realmObjectCopy.realmGet$usersList();
            usersListRealmList.clear();
            // Items are appended in source order, each one taken from the cache or copied through
            // the Users proxy.
            for (int i = 0; i < usersListList.size(); i++) {
                Users usersListItem = usersListList.get(i);
                Users cacheusersList = (Users) cache.get(usersListItem);
                if (cacheusersList != null) {
                    usersListRealmList.add(cacheusersList);
                } else {
                    usersListRealmList.add(com_DRAVORA_BDCloud_RealmDB_Model_UsersRealmProxy.copyOrUpdate(realm, (Users) usersListItem, update, cache));
                }
            }
        }

        realmObjectCopy.realmSet$associationIds(realmObjectSource.realmGet$associationIds());
        return realmObject1;
    }

    /**
     * Writes one object straight to the native table, bypassing proxies, and returns its row
     * index. An object already managed by a realm at the same path is not rewritten; its existing
     * row index is returned instead.
     */
    public static long insert(Realm realm, RMCPlace object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RMCPlace.class);
        long tableNativePtr = table.getNativePtr();
        RMCPlaceColumnInfo columnInfo = (RMCPlaceColumnInfo) realm.getSchema().getColumnInfo(RMCPlace.class);
        long pkColumnIndex = columnInfo.placeIdIndex;
        String primaryKeyValue = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$placeId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // insert never overwrites: a row that already has the same key makes
        // throwDuplicatePrimaryKeyException throw.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before links are written, so a link cycle back to this object
        // finds it and does not insert it twice.
        cache.put(object, rowIndex);
        Date realmGet$addedOn = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$addedOn();
        // Null values are skipped, leaving the new row's column as it was created. The final false
        // marks the write as not being a default.
        if (realmGet$addedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.addedOnIndex, rowIndex, realmGet$addedOn.getTime(), false);
        }
        Date realmGet$updatedOn = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$updatedOn();
        if (realmGet$updatedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedOnIndex, rowIndex, realmGet$updatedOn.getTime(), false);
        }
        String realmGet$placeAddress = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$placeAddress();
        if (realmGet$placeAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeAddressIndex, rowIndex, realmGet$placeAddress, false);
        }

        RMCLocation locationObj = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$location();
        if (locationObj != null) {
            // A location already inserted in this call tree is found by its cached row index and
            // linked without being inserted again.
            Long cachelocation = cache.get(locationObj);
            if (cachelocation == null) {
                cachelocation = com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationRealmProxy.insert(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationIndex, rowIndex, cachelocation, false);
        }
        String realmGet$placeDetails = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$placeDetails();
        if (realmGet$placeDetails != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeDetailsIndex, rowIndex, realmGet$placeDetails, false);
        }

        RealmList<Users> usersListList = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$usersList();
        if (usersListList != null) {
            // The OsList works on the new row's usersList column; items are appended in order, and
            // any item not yet cached is inserted first.
            OsList usersListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.usersListIndex);
            for (Users usersListItem : usersListList) {
                Long cacheitem = cache.get(usersListItem);
                if (cacheitem == null) {
                    cacheitem = com_DRAVORA_BDCloud_RealmDB_Model_UsersRealmProxy.insert(realm, usersListItem, cache);
                }
                usersListOsList.addRow(cacheitem);
            }
        }

        String realmGet$associationIds = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$associationIds();
        if (realmGet$associationIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.associationIdsIndex, rowIndex, realmGet$associationIds, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table and column info are fetched once for the whole iterator, and
     * each object not yet cached is then written as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RMCPlace.class);
        long tableNativePtr = table.getNativePtr();
        RMCPlaceColumnInfo columnInfo = (RMCPlaceColumnInfo) realm.getSchema().getColumnInfo(RMCPlace.class);
        long pkColumnIndex = columnInfo.placeIdIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RMCPlace) objects.next();
            // An object already in the cache, for example one inserted as a link of an earlier
            // object, is skipped.
            if(!cache.containsKey(object)) {
                // A managed object from the same realm only records its row index, so later links
                // can refer to it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$placeId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in single-object insert, a second object with a key already in the table
                    // makes the whole bulk call throw partway through the iterator.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Date realmGet$addedOn = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$addedOn();
                if (realmGet$addedOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.addedOnIndex, rowIndex, realmGet$addedOn.getTime(), false);
                }
                Date realmGet$updatedOn = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$updatedOn();
                if (realmGet$updatedOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedOnIndex, rowIndex, realmGet$updatedOn.getTime(), false);
                }
                String realmGet$placeAddress = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$placeAddress();
                if (realmGet$placeAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placeAddressIndex, rowIndex, realmGet$placeAddress, false);
                }

                RMCLocation locationObj = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$location();
                if (locationObj != null) {
                    Long cachelocation = cache.get(locationObj);
                    if (cachelocation == null) {
                        cachelocation = com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationRealmProxy.insert(realm, locationObj, cache);
                    }
                    table.setLink(columnInfo.locationIndex, rowIndex, cachelocation, false);
                }
                String realmGet$placeDetails = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$placeDetails();
                if (realmGet$placeDetails != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placeDetailsIndex, rowIndex, realmGet$placeDetails, false);
                }

                RealmList<Users> usersListList = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$usersList();
                if (usersListList != null) {
                    OsList usersListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.usersListIndex);
                    for (Users usersListItem : usersListList) {
                        Long cacheitem = cache.get(usersListItem);
                        if (cacheitem == null) {
                            cacheitem = com_DRAVORA_BDCloud_RealmDB_Model_UsersRealmProxy.insert(realm, usersListItem, cache);
                        }
                        usersListOsList.addRow(cacheitem);
                    }
                }

                String realmGet$associationIds = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$associationIds();
                if (realmGet$associationIds != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.associationIdsIndex, rowIndex, realmGet$associationIds, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same placeId is updated instead of rejected. For
     * that reason every column is written, nulls included, and the row index is returned.
     */
    public static long insertOrUpdate(Realm realm, RMCPlace object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RMCPlace.class);
        long tableNativePtr = table.getNativePtr();
        RMCPlaceColumnInfo columnInfo = (RMCPlaceColumnInfo) realm.getSchema().getColumnInfo(RMCPlace.class);
        long pkColumnIndex = columnInfo.placeIdIndex;
        String primaryKeyValue = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$placeId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A matching row is reused; a new row is created only when the key is missing.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Date realmGet$addedOn = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$addedOn();
        if (realmGet$addedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.addedOnIndex, rowIndex, realmGet$addedOn.getTime(), false);
        } else {
            // An explicit null write is needed because a reused row may still hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.addedOnIndex, rowIndex, false);
        }
        Date realmGet$updatedOn = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$updatedOn();
        if (realmGet$updatedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedOnIndex, rowIndex, realmGet$updatedOn.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedOnIndex, rowIndex, false);
        }
        String realmGet$placeAddress = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$placeAddress();
        if (realmGet$placeAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeAddressIndex, rowIndex, realmGet$placeAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeAddressIndex, rowIndex, false);
        }

        RMCLocation locationObj = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$location();
        if (locationObj != null) {
            Long cachelocation = cache.get(locationObj);
            if (cachelocation == null) {
                cachelocation = com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationRealmProxy.insertOrUpdate(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationIndex, rowIndex, cachelocation, false);
        } else {
            // A null location removes any link left on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.locationIndex, rowIndex);
        }
        String realmGet$placeDetails = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$placeDetails();
        if (realmGet$placeDetails != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeDetailsIndex, rowIndex, realmGet$placeDetails, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeDetailsIndex, rowIndex, false);
        }

        OsList usersListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.usersListIndex);
        RealmList<Users> usersListList = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$usersList();
        // Equal sizes overwrite slots in place; for example, a stored list of 2 and a new list of
        // 2 gives setRow(0, a) and setRow(1, b). Any other size, or a null list, empties the
        // stored list and appends the new items, so a null list leaves the list empty.
        if (usersListList != null && usersListList.size() == usersListOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = usersListList.size();
            for (int i = 0; i < objects; i++) {
                Users usersListItem = usersListList.get(i);
                Long cacheItemIndex = cache.get(usersListItem);
                if (cacheItemIndex == null) {
                    // Items not yet handled in this call tree are inserted or updated through the
                    // Users proxy, and their row indices are cached.
                    cacheItemIndex = com_DRAVORA_BDCloud_RealmDB_Model_UsersRealmProxy.insertOrUpdate(realm, usersListItem, cache);
                }
                usersListOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // Otherwise we first clear out the receiving list and then populate it with all the elements again
            usersListOsList.removeAll();
            if (usersListList != null) {
                for (Users usersListItem : usersListList) {
                    Long cacheItemIndex = cache.get(usersListItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_DRAVORA_BDCloud_RealmDB_Model_UsersRealmProxy.insertOrUpdate(realm, usersListItem, cache);
                    }
                    usersListOsList.addRow(cacheItemIndex);
                }
            }
        }

        String realmGet$associationIds = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$associationIds();
        if (realmGet$associationIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.associationIdsIndex, rowIndex, realmGet$associationIds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.associationIdsIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object steps. Cached objects are skipped, and
     * same-realm managed objects only record their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RMCPlace.class);
        long tableNativePtr = table.getNativePtr();
        RMCPlaceColumnInfo columnInfo = (RMCPlaceColumnInfo) realm.getSchema().getColumnInfo(RMCPlace.class);
        long pkColumnIndex = columnInfo.placeIdIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RMCPlace) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$placeId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Date realmGet$addedOn = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$addedOn();
                if (realmGet$addedOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.addedOnIndex, rowIndex, realmGet$addedOn.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addedOnIndex, rowIndex, false);
                }
                Date realmGet$updatedOn = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$updatedOn();
                if (realmGet$updatedOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedOnIndex, rowIndex, realmGet$updatedOn.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedOnIndex, rowIndex, false);
                }
                String realmGet$placeAddress = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$placeAddress();
                if (realmGet$placeAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placeAddressIndex, rowIndex, realmGet$placeAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.placeAddressIndex, rowIndex, false);
                }

                RMCLocation locationObj = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$location();
                if (locationObj != null) {
                    Long cachelocation = cache.get(locationObj);
                    if (cachelocation == null) {
                        cachelocation = com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationRealmProxy.insertOrUpdate(realm, locationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.locationIndex, rowIndex, cachelocation, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.locationIndex, rowIndex);
                }
                String realmGet$placeDetails = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$placeDetails();
                if (realmGet$placeDetails != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placeDetailsIndex, rowIndex, realmGet$placeDetails, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.placeDetailsIndex, rowIndex, false);
                }

                OsList usersListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.usersListIndex);
                RealmList<Users> usersListList = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$usersList();
                if (usersListList != null && usersListList.size() == usersListOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int objectCount = usersListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Users usersListItem = usersListList.get(i);
                        Long cacheItemIndex = cache.get(usersListItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_DRAVORA_BDCloud_RealmDB_Model_UsersRealmProxy.insertOrUpdate(realm, usersListItem, cache);
                        }
                        usersListOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    // Otherwise we first clear out the receiving list and then populate it with all the elements again
                    usersListOsList.removeAll();
                    if (usersListList != null) {
                        for (Users usersListItem : usersListList) {
                            Long cacheItemIndex = cache.get(usersListItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_DRAVORA_BDCloud_RealmDB_Model_UsersRealmProxy.insertOrUpdate(realm, usersListItem, cache);
                            }
                            usersListOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                String realmGet$associationIds = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) object).realmGet$associationIds();
                if (realmGet$associationIds != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.associationIdsIndex, rowIndex, realmGet$associationIds, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.associationIdsIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed RMCPlace, and the objects it links, into unmanaged objects, following links
     * up to maxDepth levels below the start. It returns null for a null object or when
     * currentDepth is greater than maxDepth.
     */
    public static RMCPlace createDetachedCopy(RMCPlace realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RMCPlace unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RMCPlace) cachedObject.object;
            } else {
                // When an object is met at a shallower depth than before, the same instance is
                // reused and its fields are copied again below, so its links reach further.
                // Example: an object first met at depth 2 and now at 1.
                unmanagedObject = (RMCPlace) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RMCPlace();
            // Insert unmanaged object into cache before we start to deep copy fields so
            // we do not get into infinite recursions for objects with circular references.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface unmanagedCopy = (com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) unmanagedObject;
        com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface realmSource = (com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) realmObject;
        // The primary key is copied too, because an unmanaged object is not under construction and
        // stores the value.
        unmanagedCopy.realmSet$placeId(realmSource.realmGet$placeId());
        unmanagedCopy.realmSet$addedOn(realmSource.realmGet$addedOn());
        unmanagedCopy.realmSet$updatedOn(realmSource.realmGet$updatedOn());
        unmanagedCopy.realmSet$placeAddress(realmSource.realmGet$placeAddress());

        // Deep copy of location
        unmanagedCopy.realmSet$location(com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationRealmProxy.createDetachedCopy(realmSource.realmGet$location(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$placeDetails(realmSource.realmGet$placeDetails());

        // Deep copy of usersList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$usersList(null);
        } else {
            RealmList<Users> managedusersListList = realmSource.realmGet$usersList();
            RealmList<Users> unmanagedusersListList = new RealmList<Users>();
            // The list is attached before it is filled, and items are added to that same instance.
            unmanagedCopy.realmSet$usersList(unmanagedusersListList);
            int nextDepth = currentDepth + 1;
            int size = managedusersListList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper and shares the same cache map as this call.
                Users item = com_DRAVORA_BDCloud_RealmDB_Model_UsersRealmProxy.createDetachedCopy(managedusersListList.get(i), nextDepth, maxDepth, cache);
                unmanagedusersListList.add(item);
            }
        }

        unmanagedCopy.realmSet$associationIds(realmSource.realmGet$associationIds());

        return unmanagedObject;
    }

    /**
     * Copies every property except the primary key from newObject onto the managed realmObject,
     * whose key already matches. Nested objects go through copyOrUpdate with update forced to
     * true, so existing linked rows are updated as well.
     */
    static RMCPlace update(Realm realm, RMCPlace realmObject, RMCPlace newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface realmObjectTarget = (com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) realmObject;
        com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface realmObjectSource = (com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$addedOn(realmObjectSource.realmGet$addedOn());
        realmObjectTarget.realmSet$updatedOn(realmObjectSource.realmGet$updatedOn());
        realmObjectTarget.realmSet$placeAddress(realmObjectSource.realmGet$placeAddress());
        RMCLocation locationObj = realmObjectSource.realmGet$location();
        if (locationObj == null) {
            realmObjectTarget.realmSet$location(null);
        } else {
            // A location already handled in this call tree is linked from the cache instead of
            // being updated again.
            RMCLocation cachelocation = (RMCLocation) cache.get(locationObj);
            if (cachelocation != null) {
                realmObjectTarget.realmSet$location(cachelocation);
            } else {
                realmObjectTarget.realmSet$location(com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationRealmProxy.copyOrUpdate(realm, locationObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$placeDetails(realmObjectSource.realmGet$placeDetails());
        RealmList<Users> usersListList = realmObjectSource.realmGet$usersList();
        RealmList<Users> usersListRealmList = realmObjectTarget.realmGet$usersList();
        // Equal sizes replace each slot with set; for example, 3 stored items and 3 new ones give
        // three set calls. Otherwise the list is cleared and refilled by appending, so a null
        // source list leaves it empty.
        if (usersListList != null && usersListList.size() == usersListRealmList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = usersListList.size();
            for (int i = 0; i < objects; i++) {
                Users usersListItem = usersListList.get(i);
                Users cacheusersList = (Users) cache.get(usersListItem);
                if (cacheusersList != null) {
                    usersListRealmList.set(i, cacheusersList);
                } else {
                    usersListRealmList.set(i, com_DRAVORA_BDCloud_RealmDB_Model_UsersRealmProxy.copyOrUpdate(realm, (Users) usersListItem, true, cache));
                }
            }
        } else {
            // Otherwise we first clear out the receiving list and then populate it with all the elements again
            usersListRealmList.clear();
            if (usersListList != null) {
                for (int i = 0; i < usersListList.size(); i++) {
                    Users usersListItem = usersListList.get(i);
                    Users cacheusersList = (Users) cache.get(usersListItem);
                    if (cacheusersList != null) {
                        usersListRealmList.add(cacheusersList);
                    } else {
                        usersListRealmList.add(com_DRAVORA_BDCloud_RealmDB_Model_UsersRealmProxy.copyOrUpdate(realm, (Users) usersListItem, true, cache));
                    }
                }
            }
        }
        // associationIds is written last here, but the order carries no meaning because each
        // setter writes its own column.
        realmObjectTarget.realmSet$associationIds(realmObjectSource.realmGet$associationIds());
        return realmObject;
    }

    /**
     * Lists every property as {name:value} pairs inside RMCPlace = proxy[...]. location shows only
     * its type name and usersList only its size, such as RealmList<Users>[2], so linked objects
     * are not walked.
     */
    @Override
    public String toString() {
        // An invalid object gets fixed text before any getter runs, because the getters call
        // checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RMCPlace = proxy[");
        stringBuilder.append("{placeId:");
        stringBuilder.append(realmGet$placeId() != null ? realmGet$placeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addedOn:");
        stringBuilder.append(realmGet$addedOn() != null ? realmGet$addedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedOn:");
        stringBuilder.append(realmGet$updatedOn() != null ? realmGet$updatedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{placeAddress:");
        stringBuilder.append(realmGet$placeAddress() != null ? realmGet$placeAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? "RMCLocation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{placeDetails:");
        stringBuilder.append(realmGet$placeDetails() != null ? realmGet$placeDetails() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usersList:");
        stringBuilder.append("RealmList<Users>[").append(realmGet$usersList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{associationIds:");
        stringBuilder.append(realmGet$associationIds() != null ? realmGet$associationIds() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this instance's state so the static helpers can read another proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike. The row index is folded to 32 bits: 5 gives 5, while 4294967297
     * gives 4294967297 ^ 1 = 4294967296, which casts to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts from 17 and multiplies by 31 before adding each part, so the order of the parts
        // changes the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row index of the
     * same table, in a realm at the same path, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison rejects every other type, including unmanaged RMCPlace objects.
        if (o == null || getClass() != o.getClass()) return false;

        com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxy aRMCPlace = (com_DRAVORA_BDCloud_RealmDB_Model_RMCPlaceRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRMCPlace.proxyState.getRealm$realm().getPath();
        // Null-safe: two null paths count as equal, and a null path never equals a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRMCPlace.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after the path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aRMCPlace.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
