/*
 * Binds the RMCDailyPresence model to a Realm table row keyed by an integer primary key,
 * dayOfWeek, with a required long timeStamp and two link lists of RMCBeaconPresenceData and
 * RMCLocationPresenceData. Instances read and write that row through accessor methods once
 * realm$injectObjectContext has attached a column-index map and a ProxyState. The static methods
 * move data into the realm from JSON objects, JSON streams or unmanaged objects, and out again as
 * depth-limited unmanaged copies. Callers that wrap an existing row set the shared object context,
 * construct the proxy and clear the context in a finally block. Recursive copies and inserts pass
 * one identity map through every child call, so a source object reached twice is written once and
 * reference cycles stop.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.DRAVORA.BDCloud.RealmDB.Model.RMCBeaconPresenceData;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCDailyPresence;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCLocationPresenceData;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxy extends RMCDailyPresence
        implements RealmObjectProxy, com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface {

    /**
     * Holds the column indices of the four RMCDailyPresence properties as resolved against a
     * concrete schema, so accessors can address columns by index instead of by name.
     */
    static final class RMCDailyPresenceColumnInfo extends ColumnInfo {
        /**
         * Column of the integer primary key; also the column that every primary-key lookup in the
         * static helpers searches.
         */
        long dayOfWeekIndex;
        long timeStampIndex;
        long beaconsListIndex;
        long locationListIndex;

        /**
         * Resolves each property name against the "RMCDailyPresence" object schema; the capacity
         * of 4 matches the number of addColumnDetails calls that follow.
         */
        RMCDailyPresenceColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RMCDailyPresence");
            // The Java field name and the stored column name are the same for all four properties,
            // so each call passes the same string twice.
            this.dayOfWeekIndex = addColumnDetails("dayOfWeek", "dayOfWeek", objectSchemaInfo);
            this.timeStampIndex = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            this.beaconsListIndex = addColumnDetails("beaconsList", "beaconsList", objectSchemaInfo);
            this.locationListIndex = addColumnDetails("locationList", "locationList", objectSchemaInfo);
        }

        /**
         * Copy constructor: the superclass copies the shared column details, then copy(src, this)
         * copies the four index fields it does not know about.
         */
        RMCDailyPresenceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RMCDailyPresenceColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RMCDailyPresenceColumnInfo src = (RMCDailyPresenceColumnInfo) rawSrc;
            final RMCDailyPresenceColumnInfo dst = (RMCDailyPresenceColumnInfo) rawDst;
            dst.dayOfWeekIndex = src.dayOfWeekIndex;
            dst.timeStampIndex = src.timeStampIndex;
            dst.beaconsListIndex = src.beaconsListIndex;
            dst.locationListIndex = src.locationListIndex;
        }
    }

    /**
     * Built once when the class loads, describing the table layout this proxy expects;
     * getExpectedObjectSchemaInfo hands out this same instance on each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; null until then.
     */
    private RMCDailyPresenceColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the construction flag, whether default values may be written and
     * the excluded field names; the setters consult these while the object is under construction.
     */
    private ProxyState<RMCDailyPresence> proxyState;
    /**
     * Lazily created wrapper over the beaconsList link column, kept so repeated getter calls
     * return the same RealmList instance.
     */
    private RealmList<RMCBeaconPresenceData> beaconsListRealmList;
    /**
     * Lazily created wrapper over the locationList link column, cached the same way as
     * beaconsListRealmList.
     */
    private RealmList<RMCLocationPresenceData> locationListRealmList;

    /**
     * Calls setConstructionFinished on proxyState, so proxyState must already be set by
     * realm$injectObjectContext when this body runs; otherwise it throws NullPointerException.
     * Until that call, the setters treat writes as construction defaults.
     */
    com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Callers fill this context just before constructing a proxy and clear it afterwards, as
        // createOrUpdateUsingJsonObject and copyOrUpdate do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RMCDailyPresenceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RMCDailyPresence>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, setters called during construction skip their writes, so field initialisers
        // cannot overwrite data in an existing row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$dayOfWeek() {
        // Validity is checked on every read so a closed realm or a different thread fails here
        // instead of reading from the row.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; it is narrowed to int because the field is declared int, and
        // every write path in this class stores an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.dayOfWeekIndex);
    }

    /**
     * During construction the call is ignored because the key was already fixed when the row was
     * created; after construction it always throws once the realm check passes.
     */
    public void realmSet$dayOfWeek(int value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'dayOfWeek' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public long realmGet$timeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timeStampIndex);
    }

    public void realmSet$timeStamp(long value) {
        // During construction the value is a default from the model's initialiser; it is written
        // only if acceptDefaultValue is set, and with the default flag true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with the default flag set, unlike the plain row write used
            // after construction.
            row.getTable().setLong(columnInfo.timeStampIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Normal path: check the realm is usable, then overwrite the column in place.
        proxyState.getRow$realm().setLong(columnInfo.timeStampIndex, value);
    }

    /**
     * Returns a live managed list; the first call builds the wrapper over the row's link list and
     * later calls reuse it.
     */
    public RealmList<RMCBeaconPresenceData> realmGet$beaconsList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (beaconsListRealmList != null) {
            return beaconsListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.beaconsListIndex);
            beaconsListRealmList = new RealmList<RMCBeaconPresenceData>(RMCBeaconPresenceData.class, osList, proxyState.getRealm$realm());
            return beaconsListRealmList;
        }
    }

    /**
     * Replaces the contents of the beaconsList link column. A null value clears it, a list of the
     * same length overwrites position by position, and any other length clears and appends.
     */
    public void realmSet$beaconsList(RealmList<RMCBeaconPresenceData> value) {
        // Construction-time writes are skipped unless defaults are accepted, and also when
        // beaconsList is in the excluded fields because the caller will fill it afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("beaconsList")) {
                // An unmanaged list cannot be linked directly, so a new list is built in which
                // unmanaged items are replaced by their copies in this realm; null and managed
                // items are kept as they are.
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<RMCBeaconPresenceData> original = value;
                    value = new RealmList<RMCBeaconPresenceData>();
                    for (RMCBeaconPresenceData item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            // copyToRealm writes the item as a new managed object; the returned
                            // managed instance is what gets linked.
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.beaconsListIndex);
        // For lists of equal lengths, each element is set directly.
        int objects = (value == null) ? 0 : value.size();
        // Example: the column holds 3 links and value has 3 elements, so the three slots are
        // overwritten with setRow; if value has 2 elements, the else branch clears all 3 and adds
        // 2 rows.
        if (value != null && value.size() == osList.size()) {
            for (int i = 0; i < objects; i++) {
                RMCBeaconPresenceData linkedObject = value.get(i);
                // Each element is checked with checkValidObject before its row index is read
                // through the RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // The list is cleared before the null test, so passing null leaves the column empty
            // rather than unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RMCBeaconPresenceData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy wrapper scheme as realmGet$beaconsList, over the locationList column.
     */
    public RealmList<RMCLocationPresenceData> realmGet$locationList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (locationListRealmList != null) {
            return locationListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.locationListIndex);
            locationListRealmList = new RealmList<RMCLocationPresenceData>(RMCLocationPresenceData.class, osList, proxyState.getRealm$realm());
            return locationListRealmList;
        }
    }

    /**
     * Mirrors realmSet$beaconsList for the locationList column: null clears, equal length
     * overwrites in place, and any other length clears and appends.
     */
    public void realmSet$locationList(RealmList<RMCLocationPresenceData> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when locationList is excluded, which createOrUpdateUsingJsonObject does when
            // the JSON carries that key.
            if (!proxyState.getExcludeFields$realm().contains("locationList")) {
                // Unmanaged items are copied into the realm first; managed and null items pass
                // through unchanged.
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<RMCLocationPresenceData> original = value;
                    value = new RealmList<RMCLocationPresenceData>();
                    for (RMCLocationPresenceData item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.locationListIndex);
        // For lists of equal lengths, each element is set directly.
        int objects = (value == null) ? 0 : value.size();
        // Equal lengths let each slot be rewritten with setRow; otherwise every existing link is
        // removed and the new ones are appended in order.
        if (value != null && value.size() == osList.size()) {
            for (int i = 0; i < objects; i++) {
                RMCLocationPresenceData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing happens even for null, which is how a null value empties the list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RMCLocationPresenceData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "RMCDailyPresence" class with 4 persisted properties and 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RMCDailyPresence", 4, 0);
        // Flags are primary key, indexed and required: dayOfWeek is all three, while timeStamp
        // below is only required.
        builder.addPersistedProperty("dayOfWeek", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("timeStamp", RealmFieldType.INTEGER, false, false, true);
        // Link lists name their target class by its internal name, which must match the table
        // names used by the RMCBeaconPresenceData and RMCLocationPresenceData proxies.
        builder.addPersistedLinkProperty("beaconsList", RealmFieldType.LIST, "RMCBeaconPresenceData");
        builder.addPersistedLinkProperty("locationList", RealmFieldType.LIST, "RMCLocationPresenceData");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column-index map from a live schema; the map reflects that schema's column
     * positions.
     */
    public static RMCDailyPresenceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RMCDailyPresenceColumnInfo(schemaInfo);
    }

    /**
     * With update true, an existing row whose key equals the JSON dayOfWeek is reused; otherwise a
     * new row is created with that key. Only keys present in the JSON are written, so absent
     * fields keep their stored or default values.
     */
    public static RMCDailyPresence createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Collects the list fields the JSON will fill, so construction defaults for them are not
        // written first.
        final List<String> excludeFields = new ArrayList<String>(2);
        RMCDailyPresence obj = null;
        if (update) {
            Table table = realm.getTable(RMCDailyPresence.class);
            RMCDailyPresenceColumnInfo columnInfo = (RMCDailyPresenceColumnInfo) realm.getSchema().getColumnInfo(RMCDailyPresence.class);
            long pkColumnIndex = columnInfo.dayOfWeekIndex;
            long rowIndex = Table.NO_MATCH;
            // A null or absent key skips the lookup, so no existing row is matched and the create
            // branch below runs.
            if (!json.isNull("dayOfWeek")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("dayOfWeek"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so field initialisers run by the
                    // constructor leave the existing row's data untouched.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RMCDailyPresence.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxy();
                } finally {
                    // The context is cleared in finally so a later construction on this thread
                    // cannot pick up this row.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Listing these fields makes realmSet$beaconsList and realmSet$locationList skip their
            // construction defaults; the JSON arrays are applied further down instead.
            if (json.has("beaconsList")) {
                excludeFields.add("beaconsList");
            }
            if (json.has("locationList")) {
                excludeFields.add("locationList");
            }
            if (json.has("dayOfWeek")) {
                if (json.isNull("dayOfWeek")) {
                    // A JSON null key is passed to createObjectInternal as null; a missing key
                    // throws below instead.
                    obj = (io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxy) realm.createObjectInternal(RMCDailyPresence.class, null, true, excludeFields);
                } else {
                    // The key is read with getInt here, while the update lookup above uses
                    // getLong.
                    obj = (io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxy) realm.createObjectInternal(RMCDailyPresence.class, json.getInt("dayOfWeek"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dayOfWeek'.");
            }
        }
        final com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface objProxy = (com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) obj;
        if (json.has("timeStamp")) {
            if (json.isNull("timeStamp")) {
                // timeStamp is required, so an explicit JSON null throws, while an absent key is
                // simply skipped.
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeStamp' to null.");
            } else {
                objProxy.realmSet$timeStamp((long) json.getLong("timeStamp"));
            }
        }
        if (json.has("beaconsList")) {
            if (json.isNull("beaconsList")) {
                // Null goes through the setter, which empties the link list.
                objProxy.realmSet$beaconsList(null);
            } else {
                // The array replaces the list: it is cleared first, then each element is created
                // or updated by the child proxy with the same update flag and appended. Example:
                // [{...},{...}] ends with exactly two links.
                objProxy.realmGet$beaconsList().clear();
                JSONArray array = json.getJSONArray("beaconsList");
                for (int i = 0; i < array.length(); i++) {
                    RMCBeaconPresenceData item = com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$beaconsList().add(item);
                }
            }
        }
        if (json.has("locationList")) {
            if (json.isNull("locationList")) {
                objProxy.realmSet$locationList(null);
            } else {
                // Same replace-by-array handling as beaconsList, delegating each element to the
                // RMCLocationPresenceData proxy.
                objProxy.realmGet$locationList().clear();
                JSONArray array = json.getJSONArray("locationList");
                for (int i = 0; i < array.length(); i++) {
                    RMCLocationPresenceData item = com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$locationList().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static RMCDailyPresence createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        RMCDailyPresence obj = new RMCDailyPresence();
        final com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface objProxy = (com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) obj;
        // Set only when a non-null dayOfWeek is read; checked after the whole object has been
        // consumed.
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("dayOfWeek")) {
                if (reader.peek() != JsonToken.NULL) {
                    // This is the unmanaged model's setter, so the primary-key restriction of the
                    // proxy setter does not apply here.
                    objProxy.realmSet$dayOfWeek((int) reader.nextInt());
                    foundPrimaryKey = true;
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dayOfWeek' to null.");
                }
            } else if (name.equals("timeStamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timeStamp((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeStamp' to null.");
                }
            } else if (name.equals("beaconsList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$beaconsList(null);
                } else {
                    // A fresh unmanaged list is set first, so each parsed element is appended to
                    // it; an empty JSON array leaves an empty list rather than null.
                    objProxy.realmSet$beaconsList(new RealmList<RMCBeaconPresenceData>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Child elements are parsed from the same reader, each consuming exactly
                        // one nested object before the loop checks hasNext again.
                        RMCBeaconPresenceData item = com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$beaconsList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("locationList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$locationList(null);
                } else {
                    objProxy.realmSet$locationList(new RealmList<RMCLocationPresenceData>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RMCLocationPresenceData item = com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$locationList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys that match no property are consumed and ignored, so extra JSON fields do
                // not fail the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing key is only reported after parsing, so every nested child has already been
        // parsed by then.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dayOfWeek'.");
        }
        // copyToRealm performs the managed copy, including the nested list elements parsed above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given one. An object already managed by this realm's path
     * is returned as is, a matching key with update true overwrites the stored row, and anything
     * else is copied as a new row.
     */
    public static RMCDailyPresence copyOrUpdate(Realm realm, RMCDailyPresence object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects cannot cross threads, so an object from a realm on another thread is
            // rejected before any write.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path and same thread means the object already lives here, so no copy is
            // made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results for the whole recursive call, so an
        // object reached twice in one graph is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RMCDailyPresence) cachedRealmObject;
        } else {
            RMCDailyPresence realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RMCDailyPresence.class);
                long pkColumnIndex = ((RMCDailyPresenceColumnInfo) realm.getSchema().getColumnInfo(RMCDailyPresence.class)).dayOfWeekIndex;
                // The lookup uses the source object's dayOfWeek; no matching row turns canUpdate
                // off so the object is inserted as new.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) object).realmGet$dayOfWeek());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RMCDailyPresence.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxy();
                        // The wrapper is cached before update runs, so a child that links back to
                        // this object resolves to this row instead of recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // Example: update true and a row with dayOfWeek 3 exists, so that row's other fields
            // are overwritten; with no such row, or update false, copy creates a new row keyed 3.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's dayOfWeek and copies timeStamp and both lists into
     * it. Child objects go through their proxies' copyOrUpdate with the same update flag and
     * cache.
     */
    public static RMCDailyPresence copy(Realm realm, RMCDailyPresence newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RMCDailyPresence) cachedRealmObject;
        } else {
            // The key is passed at creation because the proxy setter refuses to change it later;
            // acceptDefaultValue false keeps initialiser defaults from being written.
            RMCDailyPresence realmObject = realm.createObjectInternal(RMCDailyPresence.class, ((com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) newObject).realmGet$dayOfWeek(), false, Collections.<String>emptyList());
            // Cached before the lists are copied so cyclic references back to newObject link to
            // this new row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface realmObjectSource = (com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) newObject;
            com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface realmObjectCopy = (com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$timeStamp(realmObjectSource.realmGet$timeStamp());
            RealmList<RMCBeaconPresenceData> beaconsListList = realmObjectSource.realmGet$beaconsList();
            // A null source list leaves the new row's list as created; a non-null one is cleared
            // and rebuilt element by element.
            if (beaconsListList != null) {
                RealmList<RMCBeaconPresenceData> beaconsListRealmList = realmObjectCopy.realmGet$beaconsList();
                beaconsListRealmList.clear();
                for (int i = 0; i < beaconsListList.size(); i++) {
                    RMCBeaconPresenceData beaconsListItem = beaconsListList.get(i);
                    // Elements already copied earlier in this call are reused instead of being
                    // copied again.
                    RMCBeaconPresenceData cachebeaconsList = (RMCBeaconPresenceData) cache.get(beaconsListItem);
                    if (cachebeaconsList != null) {
                        beaconsListRealmList.add(cachebeaconsList);
                    } else {
                        beaconsListRealmList.add(com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxy.copyOrUpdate(realm, beaconsListItem, update, cache));
                    }
                }
            }
            RealmList<RMCLocationPresenceData> locationListList = realmObjectSource.realmGet$locationList();
            if (locationListList != null) {
                RealmList<RMCLocationPresenceData> locationListRealmList = realmObjectCopy.realmGet$locationList();
                locationListRealmList.clear();
                for (int i = 0; i < locationListList.size(); i++) {
                    RMCLocationPresenceData locationListItem = locationListList.get(i);
                    RMCLocationPresenceData cachelocationList = (RMCLocationPresenceData) cache.get(locationListItem);
                    if (cachelocationList != null) {
                        locationListRealmList.add(cachelocationList);
                    } else {
                        locationListRealmList.add(com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxy.copyOrUpdate(realm, locationListItem, update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes one object as a new row and returns its row index. An object already managed by this
     * realm only has its index returned, and a stored row with the same key makes it throw rather
     * than overwrite.
     */
    public static long insert(Realm realm, RMCDailyPresence object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RMCDailyPresence.class);
        // The native pointer is used for direct table writes, bypassing proxy accessors and their
        // checks.
        long tableNativePtr = table.getNativePtr();
        RMCDailyPresenceColumnInfo columnInfo = (RMCDailyPresenceColumnInfo) realm.getSchema().getColumnInfo(RMCDailyPresence.class);
        long pkColumnIndex = columnInfo.dayOfWeekIndex;
        long rowIndex = Table.NO_MATCH;
        // The int key is boxed here, so primaryKeyValue is never null and the lookup below always
        // runs.
        Object primaryKeyValue = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) object).realmGet$dayOfWeek();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) object).realmGet$dayOfWeek());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) object).realmGet$dayOfWeek());
        } else {
            // Plain insert never overwrites: an existing row with this key throws a duplicate
            // primary key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is recorded before links are written so child objects that refer back here
        // resolve to this row.
        cache.put(object, rowIndex);
        // The last argument false means the value is written as an ordinary value, not as a
        // default.
        Table.nativeSetLong(tableNativePtr, columnInfo.timeStampIndex, rowIndex, ((com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) object).realmGet$timeStamp(), false);
        RealmList<RMCBeaconPresenceData> beaconsListList = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) object).realmGet$beaconsList();
        if (beaconsListList != null) {
            // Links are added by row index; each element is inserted recursively through its own
            // proxy unless the cache already holds its row.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.beaconsListIndex);
            for (RMCBeaconPresenceData beaconsListItem : beaconsListList) {
                Long cacheItemIndexbeaconsList = cache.get(beaconsListItem);
                if (cacheItemIndexbeaconsList == null) {
                    cacheItemIndexbeaconsList = com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxy.insert(realm, beaconsListItem, cache);
                }
                osList.addRow(cacheItemIndexbeaconsList);
            }
        }
        RealmList<RMCLocationPresenceData> locationListList = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) object).realmGet$locationList();
        if (locationListList != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.locationListIndex);
            for (RMCLocationPresenceData locationListItem : locationListList) {
                Long cacheItemIndexlocationList = cache.get(locationListItem);
                if (cacheItemIndexlocationList == null) {
                    cacheItemIndexlocationList = com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxy.insert(realm, locationListItem, cache);
                }
                osList.addRow(cacheItemIndexlocationList);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: per object, the same duplicate-key rule applies, and the table, column
     * map and native pointer are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RMCDailyPresence.class);
        long tableNativePtr = table.getNativePtr();
        RMCDailyPresenceColumnInfo columnInfo = (RMCDailyPresenceColumnInfo) realm.getSchema().getColumnInfo(RMCDailyPresence.class);
        long pkColumnIndex = columnInfo.dayOfWeekIndex;
        RMCDailyPresence object = null;
        while (objects.hasNext()) {
            object = (RMCDailyPresence) objects.next();
            // An object already in the cache was written earlier in this batch or by a recursive
            // child insert, so it is skipped; the same instance listed twice therefore does not
            // raise a duplicate-key error.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects managed by this realm are only recorded with their existing row
                    // index; nothing is written for them.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) object).realmGet$dayOfWeek();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) object).realmGet$dayOfWeek());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) object).realmGet$dayOfWeek());
                } else {
                    // A different object with a key already stored still throws, ending the batch
                    // part-way through.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeStampIndex, rowIndex, ((com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) object).realmGet$timeStamp(), false);
                RealmList<RMCBeaconPresenceData> beaconsListList = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) object).realmGet$beaconsList();
                if (beaconsListList != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.beaconsListIndex);
                    for (RMCBeaconPresenceData beaconsListItem : beaconsListList) {
                        Long cacheItemIndexbeaconsList = cache.get(beaconsListItem);
                        if (cacheItemIndexbeaconsList == null) {
                            cacheItemIndexbeaconsList = com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxy.insert(realm, beaconsListItem, cache);
                        }
                        osList.addRow(cacheItemIndexbeaconsList);
                    }
                }
                RealmList<RMCLocationPresenceData> locationListList = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) object).realmGet$locationList();
                if (locationListList != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.locationListIndex);
                    for (RMCLocationPresenceData locationListItem : locationListList) {
                        Long cacheItemIndexlocationList = cache.get(locationListItem);
                        if (cacheItemIndexlocationList == null) {
                            cacheItemIndexlocationList = com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxy.insert(realm, locationListItem, cache);
                        }
                        osList.addRow(cacheItemIndexlocationList);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused and overwritten instead of throwing.
     * Returns the row index that now holds the object's data.
     */
    public static long insertOrUpdate(Realm realm, RMCDailyPresence object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RMCDailyPresence.class);
        long tableNativePtr = table.getNativePtr();
        RMCDailyPresenceColumnInfo columnInfo = (RMCDailyPresenceColumnInfo) realm.getSchema().getColumnInfo(RMCDailyPresence.class);
        long pkColumnIndex = columnInfo.dayOfWeekIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) object).realmGet$dayOfWeek();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) object).realmGet$dayOfWeek());
        }
        // Only a missing key creates a row; otherwise the found row is rewritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) object).realmGet$dayOfWeek());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeStampIndex, rowIndex, ((com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) object).realmGet$timeStamp(), false);
        // Unlike insert, the list is always reconciled, because an existing row may already hold
        // links.
        OsList beaconsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.beaconsListIndex);
        RealmList<RMCBeaconPresenceData> beaconsListList = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) object).realmGet$beaconsList();
        // Example: the stored list has 2 links and the source has 2 elements, so both slots are
        // replaced via setRow; a source of 3 clears the list and appends 3 rows.
        if (beaconsListList != null && beaconsListList.size() == beaconsOsList.size()) {
            int objectsCount = beaconsListList.size();
            for (int i = 0; i < objectsCount; i++) {
                RMCBeaconPresenceData beaconsListItem = beaconsListList.get(i);
                Long cacheItemIndexbeaconsList = cache.get(beaconsListItem);
                if (cacheItemIndexbeaconsList == null) {
                    cacheItemIndexbeaconsList = com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxy.insertOrUpdate(realm, beaconsListItem, cache);
                }
                beaconsOsList.setRow(i, cacheItemIndexbeaconsList);
            }
        } else {
            // Reached for a null source list too, in which case the stored list is left empty.
            beaconsOsList.removeAll();
            if (beaconsListList != null) {
                for (RMCBeaconPresenceData beaconsListItem : beaconsListList) {
                    Long cacheItemIndexbeaconsList = cache.get(beaconsListItem);
                    if (cacheItemIndexbeaconsList == null) {
                        cacheItemIndexbeaconsList = com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxy.insertOrUpdate(realm, beaconsListItem, cache);
                    }
                    beaconsOsList.addRow(cacheItemIndexbeaconsList);
                }
            }
        }
        // The locationList column is reconciled the same way: equal size overwrites slots,
        // otherwise clear and append.
        OsList locationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.locationListIndex);
        RealmList<RMCLocationPresenceData> locationListList = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) object).realmGet$locationList();
        if (locationListList != null && locationListList.size() == locationOsList.size()) {
            int objectsCount = locationListList.size();
            for (int i = 0; i < objectsCount; i++) {
                RMCLocationPresenceData locationListItem = locationListList.get(i);
                Long cacheItemIndexlocationList = cache.get(locationListItem);
                if (cacheItemIndexlocationList == null) {
                    cacheItemIndexlocationList = com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxy.insertOrUpdate(realm, locationListItem, cache);
                }
                locationOsList.setRow(i, cacheItemIndexlocationList);
            }
        } else {
            locationOsList.removeAll();
            if (locationListList != null) {
                for (RMCLocationPresenceData locationListItem : locationListList) {
                    Long cacheItemIndexlocationList = cache.get(locationListItem);
                    if (cacheItemIndexlocationList == null) {
                        cacheItemIndexlocationList = com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxy.insertOrUpdate(realm, locationListItem, cache);
                    }
                    locationOsList.addRow(cacheItemIndexlocationList);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each object not yet cached is matched by key, rewritten or
     * created, and has both link lists reconciled.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RMCDailyPresence.class);
        long tableNativePtr = table.getNativePtr();
        RMCDailyPresenceColumnInfo columnInfo = (RMCDailyPresenceColumnInfo) realm.getSchema().getColumnInfo(RMCDailyPresence.class);
        long pkColumnIndex = columnInfo.dayOfWeekIndex;
        RMCDailyPresence object = null;
        while (objects.hasNext()) {
            object = (RMCDailyPresence) objects.next();
            // Objects already handled in this batch, directly or as children, are skipped so each
            // is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) object).realmGet$dayOfWeek();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) object).realmGet$dayOfWeek());
                }
                // Existing rows are reused, so a repeated key in the batch overwrites rather than
                // throwing.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) object).realmGet$dayOfWeek());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeStampIndex, rowIndex, ((com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) object).realmGet$timeStamp(), false);
                // Lists of an existing row are replaced in full; a null source list ends up empty.
                OsList beaconsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.beaconsListIndex);
                RealmList<RMCBeaconPresenceData> beaconsListList = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) object).realmGet$beaconsList();
                if (beaconsListList != null && beaconsListList.size() == beaconsOsList.size()) {
                    int objectsCount = beaconsListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RMCBeaconPresenceData beaconsListItem = beaconsListList.get(i);
                        Long cacheItemIndexbeaconsList = cache.get(beaconsListItem);
                        if (cacheItemIndexbeaconsList == null) {
                            cacheItemIndexbeaconsList = com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxy.insertOrUpdate(realm, beaconsListItem, cache);
                        }
                        beaconsOsList.setRow(i, cacheItemIndexbeaconsList);
                    }
                } else {
                    beaconsOsList.removeAll();
                    if (beaconsListList != null) {
                        for (RMCBeaconPresenceData beaconsListItem : beaconsListList) {
                            Long cacheItemIndexbeaconsList = cache.get(beaconsListItem);
                            if (cacheItemIndexbeaconsList == null) {
                                cacheItemIndexbeaconsList = com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxy.insertOrUpdate(realm, beaconsListItem, cache);
                            }
                            beaconsOsList.addRow(cacheItemIndexbeaconsList);
                        }
                    }
                }
                OsList locationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.locationListIndex);
                RealmList<RMCLocationPresenceData> locationListList = ((com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) object).realmGet$locationList();
                if (locationListList != null && locationListList.size() == locationOsList.size()) {
                    int objectsCount = locationListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RMCLocationPresenceData locationListItem = locationListList.get(i);
                        Long cacheItemIndexlocationList = cache.get(locationListItem);
                        if (cacheItemIndexlocationList == null) {
                            cacheItemIndexlocationList = com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxy.insertOrUpdate(realm, locationListItem, cache);
                        }
                        locationOsList.setRow(i, cacheItemIndexlocationList);
                    }
                } else {
                    locationOsList.removeAll();
                    if (locationListList != null) {
                        for (RMCLocationPresenceData locationListItem : locationListList) {
                            Long cacheItemIndexlocationList = cache.get(locationListItem);
                            if (cacheItemIndexlocationList == null) {
                                cacheItemIndexlocationList = com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxy.insertOrUpdate(realm, locationListItem, cache);
                            }
                            locationOsList.addRow(cacheItemIndexlocationList);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth link levels; lists at the
     * depth limit are null instead of copied. Returns null for a null object or when currentDepth
     * exceeds maxDepth.
     */
    public static RMCDailyPresence createDetachedCopy(RMCDailyPresence realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // CacheData records the shallowest depth at which each object was copied, so shared
        // objects in the graph map to one unmanaged instance.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RMCDailyPresence unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RMCDailyPresence();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is reused unchanged; it
            // already has at least as many levels below it as this call would give.
            if (currentDepth >= cachedObject.minDepth) {
                return (RMCDailyPresence) cachedObject.object;
            }
            // Reached at a shallower depth than before: the same instance is refilled so its lists
            // reach deeper. Example: first met at depth 2 with maxDepth 2 (lists null), then at
            // depth 0, it gets real lists.
            unmanagedObject = (RMCDailyPresence) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface unmanagedCopy = (com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) unmanagedObject;
        com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface realmSource = (com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) realmObject;
        // Scalars are copied at every depth; this calls the unmanaged model's setter, not the
        // proxy's primary-key guard.
        unmanagedCopy.realmSet$dayOfWeek(realmSource.realmGet$dayOfWeek());
        unmanagedCopy.realmSet$timeStamp(realmSource.realmGet$timeStamp());

        // Deep copy of beaconsList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$beaconsList(null);
        } else {
            RealmList<RMCBeaconPresenceData> managedbeaconsListList = realmSource.realmGet$beaconsList();
            RealmList<RMCBeaconPresenceData> unmanagedbeaconsListList = new RealmList<RMCBeaconPresenceData>();
            unmanagedCopy.realmSet$beaconsList(unmanagedbeaconsListList);
            // Children are copied one level deeper with the same cache, so they themselves stop at
            // maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedbeaconsListList.size();
            for (int i = 0; i < size; i++) {
                RMCBeaconPresenceData item = com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxy.createDetachedCopy(managedbeaconsListList.get(i), nextDepth, maxDepth, cache);
                unmanagedbeaconsListList.add(item);
            }
        }

        // Deep copy of locationList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$locationList(null);
        } else {
            RealmList<RMCLocationPresenceData> managedlocationListList = realmSource.realmGet$locationList();
            RealmList<RMCLocationPresenceData> unmanagedlocationListList = new RealmList<RMCLocationPresenceData>();
            unmanagedCopy.realmSet$locationList(unmanagedlocationListList);
            int nextDepth = currentDepth + 1;
            int size = managedlocationListList.size();
            for (int i = 0; i < size; i++) {
                RMCLocationPresenceData item = com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxy.createDetachedCopy(managedlocationListList.get(i), nextDepth, maxDepth, cache);
                unmanagedlocationListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the non-key fields of an existing managed object with the values of newObject;
     * the primary key is left as is. Child objects are always passed through copyOrUpdate with
     * update true, whatever flag the caller started with.
     */
    static RMCDailyPresence update(Realm realm, RMCDailyPresence realmObject, RMCDailyPresence newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface realmObjectTarget = (com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) realmObject;
        com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface realmObjectSource = (com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$timeStamp(realmObjectSource.realmGet$timeStamp());
        RealmList<RMCBeaconPresenceData> beaconsListList = realmObjectSource.realmGet$beaconsList();
        RealmList<RMCBeaconPresenceData> beaconsListRealmList = realmObjectTarget.realmGet$beaconsList();
        // Example: both lists have 4 elements, so each slot is replaced by set(i, ...); if
        // newObject has 5, the managed list is cleared and 5 elements appended.
        if (beaconsListList != null && beaconsListList.size() == beaconsListRealmList.size()) {
            // For lists of equal lengths, each element is set directly.
            int objectCount = beaconsListList.size();
            for (int i = 0; i < objectCount; i++) {
                RMCBeaconPresenceData beaconsListItem = beaconsListList.get(i);
                RMCBeaconPresenceData cacheitem = (RMCBeaconPresenceData) cache.get(beaconsListItem);
                if (cacheitem != null) {
                    beaconsListRealmList.set(i, cacheitem);
                } else {
                    // Elements not cached yet are copied or updated by key in their own table.
                    beaconsListRealmList.set(i, com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxy.copyOrUpdate(realm, beaconsListItem, true, cache));
                }
            }
        } else {
            // Also taken when the source list is null, which leaves the stored list empty.
            beaconsListRealmList.clear();
            if (beaconsListList != null) {
                for (int i = 0; i < beaconsListList.size(); i++) {
                    RMCBeaconPresenceData beaconsListItem = beaconsListList.get(i);
                    RMCBeaconPresenceData cacheitem = (RMCBeaconPresenceData) cache.get(beaconsListItem);
                    if (cacheitem != null) {
                        beaconsListRealmList.add(cacheitem);
                    } else {
                        beaconsListRealmList.add(com_DRAVORA_BDCloud_RealmDB_Model_RMCBeaconPresenceDataRealmProxy.copyOrUpdate(realm, beaconsListItem, true, cache));
                    }
                }
            }
        }
        RealmList<RMCLocationPresenceData> locationListList = realmObjectSource.realmGet$locationList();
        RealmList<RMCLocationPresenceData> locationListRealmList = realmObjectTarget.realmGet$locationList();
        // Same-length lists are updated slot by slot; any other length, or a null source, clears
        // first.
        if (locationListList != null && locationListList.size() == locationListRealmList.size()) {
            // For lists of equal lengths, each element is set directly.
            int objectCount = locationListList.size();
            for (int i = 0; i < objectCount; i++) {
                RMCLocationPresenceData locationListItem = locationListList.get(i);
                RMCLocationPresenceData cacheitem = (RMCLocationPresenceData) cache.get(locationListItem);
                if (cacheitem != null) {
                    locationListRealmList.set(i, cacheitem);
                } else {
                    locationListRealmList.set(i, com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxy.copyOrUpdate(realm, locationListItem, true, cache));
                }
            }
        } else {
            locationListRealmList.clear();
            if (locationListList != null) {
                for (int i = 0; i < locationListList.size(); i++) {
                    RMCLocationPresenceData locationListItem = locationListList.get(i);
                    RMCLocationPresenceData cacheitem = (RMCLocationPresenceData) cache.get(locationListItem);
                    if (cacheitem != null) {
                        locationListRealmList.add(cacheitem);
                    } else {
                        locationListRealmList.add(com_DRAVORA_BDCloud_RealmDB_Model_RMCLocationPresenceDataRealmProxy.copyOrUpdate(realm, locationListItem, true, cache));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Internal class name of this model, the same string as the table's schema name.
     */
    public static String getSimpleClassName() {
        return "RMCDailyPresence";
    }

    /**
     * Exposes the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RMCDailyPresence";
    }

    @Override
    public String toString() {
        // A deleted object or a closed realm gives a fixed string instead of reading the row,
        // which would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RMCDailyPresence = proxy[");
        stringBuilder.append("{dayOfWeek:");
        stringBuilder.append(realmGet$dayOfWeek());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
        stringBuilder.append(realmGet$timeStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beaconsList:");
        stringBuilder.append("RealmList<RMCBeaconPresenceData>[").append(realmGet$beaconsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationList:");
        stringBuilder.append("RealmList<RMCLocationPresenceData>[").append(realmGet$locationList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its high and low halves; for index 5
        // the term is simply 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxy aRMCDailyPresence = (com_DRAVORA_BDCloud_RealmDB_Model_RMCDailyPresenceRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRMCDailyPresence.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: both null counts as equal, one null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRMCDailyPresence.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Row indices are compared last, once realm and table are known to match.
        return proxyState.getRow$realm().getIndex() == aRMCDailyPresence.proxyState.getRow$realm().getIndex();
    }

}
