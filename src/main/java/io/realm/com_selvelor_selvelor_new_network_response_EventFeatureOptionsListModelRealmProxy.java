/*
 * Maps EventFeatureOptionsListModel objects onto rows of a Realm table. The proxy subclass sends
 * every field read and write through ProxyState to the bound row, using column indices that the
 * nested ColumnInfo resolves from the schema. Static helpers build or update rows from several
 * sources: a JSONObject, a streaming JsonReader, or an unmanaged model object. Unmanaged objects
 * go either through managed proxies (copyOrUpdate, copy, update) or straight into native table
 * cells (insert, insertOrUpdate), and createDetachedCopy copies a row back out into a plain
 * instance. EventFeatureMasterID is the primary key: every lookup uses it, it is fixed when a row
 * is created, and a live proxy refuses to change it. A proxy must be constructed while
 * BaseRealm.objectContext holds its realm, row and column info, because realm$injectObjectContext
 * reads its binding from there.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.selvelor.selvelor_new.network.response.EventFeatureOptionsListModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of the model: it keeps no field values of its own, and every
 * realmGet$/realmSet$ call reads or writes the table row held in proxyState. Instances are created
 * only while a thread-local object context is set, as in createOrUpdateUsingJsonObject and
 * copyOrUpdate.
 */
public class com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxy extends EventFeatureOptionsListModel
        implements RealmObjectProxy, com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface {

    /**
     * Holds the resolved table column index of each of the nine persisted fields. The accessors
     * and the native insert paths address cells only through these indices, so they must match the
     * table the proxy is bound to.
     */
    static final class EventFeatureOptionsListModelColumnInfo extends ColumnInfo {
        /**
         * Each index comes from addColumnDetails by column name; a field that is never assigned
         * keeps Java's default of 0 and would address whatever column sits at index 0.
         */
        long ConferenceIdIndex;
        long EventFeatureMasterIDIndex;
        long FeatureIconIndex;
        long FeatureNameIndex;
        long FeatureOrderIndex;
        long FeatureTextIndex;
        long FontIconActiveIndex;
        long IsShowIndex;
        long isMenuFeatureIndex;

        /**
         * Resolves every index against the object schema named "EventFeatureOptionsListModel", the
         * same name used by the schema builder and getSimpleClassName; if that name changed in
         * only one place, the lookup would not find the columns.
         */
        EventFeatureOptionsListModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the column details for nine fields. Adding a persisted field needs this count
            // raised, the builder count raised, a new index field, a new addColumnDetails call and
            // a new line in copy(ColumnInfo, ColumnInfo).
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventFeatureOptionsListModel");
            this.ConferenceIdIndex = addColumnDetails("ConferenceId", "ConferenceId", objectSchemaInfo);
            this.EventFeatureMasterIDIndex = addColumnDetails("EventFeatureMasterID", "EventFeatureMasterID", objectSchemaInfo);
            this.FeatureIconIndex = addColumnDetails("FeatureIcon", "FeatureIcon", objectSchemaInfo);
            this.FeatureNameIndex = addColumnDetails("FeatureName", "FeatureName", objectSchemaInfo);
            this.FeatureOrderIndex = addColumnDetails("FeatureOrder", "FeatureOrder", objectSchemaInfo);
            this.FeatureTextIndex = addColumnDetails("FeatureText", "FeatureText", objectSchemaInfo);
            this.FontIconActiveIndex = addColumnDetails("FontIconActive", "FontIconActive", objectSchemaInfo);
            this.IsShowIndex = addColumnDetails("IsShow", "IsShow", objectSchemaInfo);
            this.isMenuFeatureIndex = addColumnDetails("isMenuFeature", "isMenuFeature", objectSchemaInfo);
        }

        /**
         * The super call copies the shared column details, then copy(src, this) fills the nine
         * typed index fields declared in this class, which the super call does not set.
         */
        EventFeatureOptionsListModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a copy through the copying constructor, handing on the requested mutability
         * flag unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new EventFeatureOptionsListModelColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be of this class, or the casts throw ClassCastException. Every index
         * field must be listed here; one left out would stay 0 in the copy and point at the wrong
         * column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EventFeatureOptionsListModelColumnInfo src = (EventFeatureOptionsListModelColumnInfo) rawSrc;
            final EventFeatureOptionsListModelColumnInfo dst = (EventFeatureOptionsListModelColumnInfo) rawDst;
            dst.ConferenceIdIndex = src.ConferenceIdIndex;
            dst.EventFeatureMasterIDIndex = src.EventFeatureMasterIDIndex;
            dst.FeatureIconIndex = src.FeatureIconIndex;
            dst.FeatureNameIndex = src.FeatureNameIndex;
            dst.FeatureOrderIndex = src.FeatureOrderIndex;
            dst.FeatureTextIndex = src.FeatureTextIndex;
            dst.FontIconActiveIndex = src.FontIconActiveIndex;
            dst.IsShowIndex = src.IsShowIndex;
            dst.isMenuFeatureIndex = src.isMenuFeatureIndex;
        }
    }

    /**
     * Built once when the class loads and shared by all callers through
     * getExpectedObjectSchemaInfo; it describes the table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext and null until then; every accessor depends on it.
     */
    private EventFeatureOptionsListModelColumnInfo columnInfo;
    /**
     * Carries the realm, the bound row, the acceptDefaultValue flag and the excluded fields for
     * this proxy; the setters test its construction state to choose their write path.
     */
    private ProxyState<EventFeatureOptionsListModel> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run during
     * construction, with BaseRealm.objectContext set as the creation sites in this class arrange.
     */
    com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the realm, row and column info held in the thread-local object context.
     * The early return makes a second call harmless, so a proxy never gets re-bound to another
     * row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads a per-thread context that callers fill just before constructing a proxy and clear
        // in a finally block afterward; if it were not cleared, a later construction could bind to
        // a stale row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EventFeatureOptionsListModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EventFeatureOptionsListModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made during construction reach the row; callers that wrap
        // an existing row pass false, so stored values survive the model's constructor.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the owning realm before reading, so a call on an unusable realm fails instead of
     * reading the row. The column is stored as a 64-bit long and cut to int here, so a stored
     * 4294967297 reads back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$ConferenceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ConferenceIdIndex);
    }

    /**
     * Has two write paths. While the proxy is still under construction, the value is written
     * straight to this row's table cell only if acceptDefaultValue is set; otherwise it is
     * dropped. After construction, the realm is checked and the value goes through the Row.
     */
    public void realmSet$ConferenceId(int value) {
        // Construction-time calls come from the model's own constructor or field initialisers
        // running inside the proxy constructor, before setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Dropping the value here keeps an existing row's stored ConferenceId from being
                // overwritten by the model's initial field value when the row is only being
                // wrapped.
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ConferenceIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ConferenceIdIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$EventFeatureMasterID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.EventFeatureMasterIDIndex);
    }

    /**
     * Setting the primary key is a no-op during construction and an error afterward. The key is
     * fixed when createObjectInternal creates the row with it, and a later change would break
     * lookups by key.
     */
    public void realmSet$EventFeatureMasterID(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The realm is checked first, so on an unusable realm that check fails before this
        // RealmException is thrown.
        throw new RealmException("Primary key field 'EventFeatureMasterID' cannot be changed after object was created.");
    }

    /**
     * FeatureIcon is a nullable string column (not required in the schema builder), so the result
     * may be null.
     */
    public String realmGet$FeatureIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.FeatureIconIndex);
    }

    /**
     * Same two-path scheme as the int setters, plus a null branch: null becomes a null cell
     * because this column is nullable, while any other string is written as is. A JSON
     * "FeatureIcon": null ends up in the setNull calls.
     */
    public void realmSet$FeatureIcon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.FeatureIconIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.FeatureIconIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.FeatureIconIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.FeatureIconIndex, value);
    }

    /**
     * Reads the nullable FeatureName column; null comes back as null.
     */
    public String realmGet$FeatureName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.FeatureNameIndex);
    }

    /**
     * Same construction/live split and null handling as realmSet$FeatureIcon, applied to the
     * FeatureName column.
     */
    public void realmSet$FeatureName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.FeatureNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.FeatureNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.FeatureNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.FeatureNameIndex, value);
    }

    /**
     * FeatureOrder is a required integer column, cut to int on read just like ConferenceId.
     */
    @SuppressWarnings("cast")
    public int realmGet$FeatureOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.FeatureOrderIndex);
    }

    /**
     * Same two-path scheme as realmSet$ConferenceId; an int cannot be null, so there is no null
     * branch.
     */
    public void realmSet$FeatureOrder(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.FeatureOrderIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.FeatureOrderIndex, value);
    }

    /**
     * Reads the nullable FeatureText column.
     */
    public String realmGet$FeatureText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.FeatureTextIndex);
    }

    /**
     * Same construction/live split and null handling as realmSet$FeatureIcon, for FeatureText.
     */
    public void realmSet$FeatureText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.FeatureTextIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.FeatureTextIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.FeatureTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.FeatureTextIndex, value);
    }

    /**
     * Reads the nullable FontIconActive column.
     */
    public String realmGet$FontIconActive() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.FontIconActiveIndex);
    }

    /**
     * Same construction/live split and null handling as realmSet$FeatureIcon, for FontIconActive.
     */
    public void realmSet$FontIconActive(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.FontIconActiveIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.FontIconActiveIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.FontIconActiveIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.FontIconActiveIndex, value);
    }

    /**
     * IsShow is a required boolean column; the getter checks validity and then reads the cell.
     */
    public boolean realmGet$IsShow() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.IsShowIndex);
    }

    /**
     * Same two-path scheme as the int setters, writing a boolean cell.
     */
    public void realmSet$IsShow(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.IsShowIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.IsShowIndex, value);
    }

    /**
     * Reads the required boolean column isMenuFeature.
     */
    public boolean realmGet$isMenuFeature() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMenuFeatureIndex);
    }

    /**
     * Same two-path scheme as realmSet$IsShow, for isMenuFeature.
     */
    public void realmSet$isMenuFeature(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMenuFeatureIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMenuFeatureIndex, value);
    }

    /**
     * Builds the layout this proxy expects: nine persisted properties and no computed ones. The
     * three flags on each property mark primary key, indexed and required, in that order.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventFeatureOptionsListModel", 9, 0);
        builder.addPersistedProperty("ConferenceId", RealmFieldType.INTEGER, false, false, true);
        // EventFeatureMasterID is the only property flagged as primary key, indexed and required;
        // every lookup by key in this class searches this column.
        builder.addPersistedProperty("EventFeatureMasterID", RealmFieldType.INTEGER, true, true, true);
        // The string columns are the only ones that are not required, which is why their setters
        // and the JSON paths accept null while int and boolean fields reject it.
        builder.addPersistedProperty("FeatureIcon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("FeatureName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("FeatureOrder", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("FeatureText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("FontIconActive", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("IsShow", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isMenuFeature", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared layout built at class load; no new object is built per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves real column indices against the schema of an open realm; the result is what the
     * accessors later read from proxyState's column info.
     */
    public static EventFeatureOptionsListModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventFeatureOptionsListModelColumnInfo(schemaInfo);
    }

    /**
     * Applies one JSON object to the table. With update set, an existing row with the same key is
     * wrapped and changed in place; otherwise a new row is created with the JSON key. Then every
     * field present in the JSON is written, and absent keys leave that column as it was. Explicit
     * null for ConferenceId, FeatureOrder, IsShow or isMenuFeature throws
     * IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static EventFeatureOptionsListModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(EventFeatureOptionsListModel.class);
            EventFeatureOptionsListModelColumnInfo columnInfo = (EventFeatureOptionsListModelColumnInfo) realm.getSchema().getColumnInfo(EventFeatureOptionsListModel.class);
            long pkColumnIndex = columnInfo.EventFeatureMasterIDIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a JSON null and for a missing key, so either case
            // skips the lookup and falls through to the create branch below.
            if (!json.isNull("EventFeatureMasterID")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("EventFeatureMasterID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Wraps the found row with acceptDefaultValue false, so field initialisers in
                    // the model constructor do not overwrite stored values; the finally block
                    // clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(EventFeatureOptionsListModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Reached when update is false or no row has this key. A missing key throws, while an
        // explicit JSON null key goes on to createObjectInternal with a null key.
        if (obj == null) {
            if (!json.has("EventFeatureMasterID")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'EventFeatureMasterID'.");
            }
            if (json.isNull("EventFeatureMasterID")) {
                // Here acceptDefaultValue is true, so the new row first takes the model's initial
                // field values, and the JSON fields below then overwrite the ones present.
                obj = (io.realm.com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxy) realm.createObjectInternal(EventFeatureOptionsListModel.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxy) realm.createObjectInternal(EventFeatureOptionsListModel.class, json.getInt("EventFeatureMasterID"), true, excludeFields);
            }
        }

        // Each field block only runs if the key exists. For example, updating with
        // {"EventFeatureMasterID":5,"FeatureOrder":2} changes only FeatureOrder on the row with
        // key 5 and leaves ConferenceId and the others untouched.
        if (json.has("ConferenceId")) {
            if (json.isNull("ConferenceId")) {
                // ConferenceId is a required int column, so an explicit JSON null is refused
                // instead of being stored.
                throw new IllegalArgumentException("Trying to set non-nullable field 'ConferenceId' to null.");
            } else {
                ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) obj).realmSet$ConferenceId((int) json.getInt("ConferenceId"));
            }
        }
        // String fields take JSON null as a null cell through the setter's null branch.
        if (json.has("FeatureIcon")) {
            if (json.isNull("FeatureIcon")) {
                ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) obj).realmSet$FeatureIcon(null);
            } else {
                ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) obj).realmSet$FeatureIcon((String) json.getString("FeatureIcon"));
            }
        }
        if (json.has("FeatureName")) {
            if (json.isNull("FeatureName")) {
                ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) obj).realmSet$FeatureName(null);
            } else {
                ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) obj).realmSet$FeatureName((String) json.getString("FeatureName"));
            }
        }
        // FeatureOrder is required, so a null value throws just as for ConferenceId.
        if (json.has("FeatureOrder")) {
            if (json.isNull("FeatureOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'FeatureOrder' to null.");
            } else {
                ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) obj).realmSet$FeatureOrder((int) json.getInt("FeatureOrder"));
            }
        }
        if (json.has("FeatureText")) {
            if (json.isNull("FeatureText")) {
                ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) obj).realmSet$FeatureText(null);
            } else {
                ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) obj).realmSet$FeatureText((String) json.getString("FeatureText"));
            }
        }
        if (json.has("FontIconActive")) {
            if (json.isNull("FontIconActive")) {
                ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) obj).realmSet$FontIconActive(null);
            } else {
                ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) obj).realmSet$FontIconActive((String) json.getString("FontIconActive"));
            }
        }
        // Both boolean fields are required; an explicit null throws before any write.
        if (json.has("IsShow")) {
            if (json.isNull("IsShow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IsShow' to null.");
            } else {
                ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) obj).realmSet$IsShow((boolean) json.getBoolean("IsShow"));
            }
        }
        if (json.has("isMenuFeature")) {
            if (json.isNull("isMenuFeature")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMenuFeature' to null.");
            } else {
                ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) obj).realmSet$isMenuFeature((boolean) json.getBoolean("isMenuFeature"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged model, then copies it into the
     * realm with copyToRealm. Unlike the JSONObject path there is no update mode, so every call
     * creates a row. Unknown names are skipped, and the primary key must appear somewhere in the
     * object.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static EventFeatureOptionsListModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        EventFeatureOptionsListModel obj = new EventFeatureOptionsListModel();
        // The cast only succeeds if the model class implements the proxy interface; the setters
        // called through objProxy run on this plain object, not on a managed row.
        com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface objProxy = (com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) obj;
        reader.beginObject();
        // A stream cannot be examined again once read, so presence of the key is tracked while
        // reading and checked only after endObject.
        boolean hasEventFeatureMasterID = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ConferenceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing for each required field.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ConferenceId' to null.");
                } else {
                    objProxy.realmSet$ConferenceId((int) reader.nextInt());
                }
            } else if (name.equals("EventFeatureMasterID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'EventFeatureMasterID' to null.");
                } else {
                    // obj is a plain model instance, so this call does not reach the proxy's key
                    // setter that throws after construction.
                    objProxy.realmSet$EventFeatureMasterID((int) reader.nextInt());
                }
                hasEventFeatureMasterID = true;
            } else if (name.equals("FeatureIcon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$FeatureIcon(null);
                } else {
                    objProxy.realmSet$FeatureIcon((String) reader.nextString());
                }
            } else if (name.equals("FeatureName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$FeatureName(null);
                } else {
                    objProxy.realmSet$FeatureName((String) reader.nextString());
                }
            } else if (name.equals("FeatureOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'FeatureOrder' to null.");
                } else {
                    objProxy.realmSet$FeatureOrder((int) reader.nextInt());
                }
            } else if (name.equals("FeatureText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$FeatureText(null);
                } else {
                    objProxy.realmSet$FeatureText((String) reader.nextString());
                }
            } else if (name.equals("FontIconActive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$FontIconActive(null);
                } else {
                    objProxy.realmSet$FontIconActive((String) reader.nextString());
                }
            } else if (name.equals("IsShow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'IsShow' to null.");
                } else {
                    objProxy.realmSet$IsShow((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isMenuFeature")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMenuFeature' to null.");
                } else {
                    objProxy.realmSet$isMenuFeature((boolean) reader.nextBoolean());
                }
            } else {
                // Consuming the value of an unknown name keeps the reader aligned on the next
                // name, so extra JSON fields are ignored instead of breaking the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // For example, {"FeatureName":"x"} is read to the end and then rejected here, and no row
        // is created.
        if (!hasEventFeatureMasterID) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'EventFeatureMasterID'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given one. An object already managed by a realm at the same
     * path is returned unchanged, and one managed on another thread is refused. A source already
     * handled in this operation returns its cached proxy. Otherwise, with update set, an existing
     * row with the same key is overwritten through update; in every other case copy creates a new
     * row.
     */
    public static EventFeatureOptionsListModel copyOrUpdate(Realm realm, EventFeatureOptionsListModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this realm; a different path falls
                // through and the object is copied into this realm as a new or updated row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache maps each source object to the proxy made for it in this operation, so a
        // source reached twice yields one row instead of a second create.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventFeatureOptionsListModel) cachedRealmObject;
        }

        io.realm.com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(EventFeatureOptionsListModel.class);
            EventFeatureOptionsListModelColumnInfo columnInfo = (EventFeatureOptionsListModelColumnInfo) realm.getSchema().getColumnInfo(EventFeatureOptionsListModel.class);
            long pkColumnIndex = columnInfo.EventFeatureMasterIDIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) object).realmGet$EventFeatureMasterID());
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false keeps the model's initial field values from
                    // overwriting the existing row while the proxy is built; update then writes
                    // the source fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(EventFeatureOptionsListModel.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row holds this key, so the copy path below creates one even though an update
                // was requested.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's EventFeatureMasterID and copies the other eight
     * fields onto it through the managed setters. A cached source returns its earlier result
     * instead.
     */
    public static EventFeatureOptionsListModel copy(Realm realm, EventFeatureOptionsListModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EventFeatureOptionsListModel) cachedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        EventFeatureOptionsListModel realmObject = realm.createObjectInternal(EventFeatureOptionsListModel.class, ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) newObject).realmGet$EventFeatureMasterID(), false, Collections.<String>emptyList());
        // Registering the result before copying fields means a second appearance of the same
        // source in this operation returns this row rather than trying to create another with the
        // same key.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface realmObjectSource = (com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) newObject;
        com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface realmObjectCopy = (com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) realmObject;
        // The primary key is not copied here; it was fixed by createObjectInternal, and the
        // managed key setter would throw.
        realmObjectCopy.realmSet$ConferenceId(realmObjectSource.realmGet$ConferenceId());
        realmObjectCopy.realmSet$FeatureIcon(realmObjectSource.realmGet$FeatureIcon());
        realmObjectCopy.realmSet$FeatureName(realmObjectSource.realmGet$FeatureName());
        realmObjectCopy.realmSet$FeatureOrder(realmObjectSource.realmGet$FeatureOrder());
        realmObjectCopy.realmSet$FeatureText(realmObjectSource.realmGet$FeatureText());
        realmObjectCopy.realmSet$FontIconActive(realmObjectSource.realmGet$FontIconActive());
        realmObjectCopy.realmSet$IsShow(realmObjectSource.realmGet$IsShow());
        realmObjectCopy.realmSet$isMenuFeature(realmObjectSource.realmGet$isMenuFeature());
        return realmObject;
    }

    /**
     * Writes one object straight into native table cells without creating a proxy, and returns its
     * row index. An object already managed by a realm at this path returns its own row index and
     * nothing is written. A key that already exists triggers the duplicate-key exception instead
     * of an overwrite.
     */
    public static long insert(Realm realm, EventFeatureOptionsListModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(EventFeatureOptionsListModel.class);
        long tableNativePtr = table.getNativePtr();
        EventFeatureOptionsListModelColumnInfo columnInfo = (EventFeatureOptionsListModelColumnInfo) realm.getSchema().getColumnInfo(EventFeatureOptionsListModel.class);
        long pkColumnIndex = columnInfo.EventFeatureMasterIDIndex;
        // NO_MATCH means no row has been found yet; the lookup below replaces it with the row
        // index if the key already exists.
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) object).realmGet$EventFeatureMasterID();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) object).realmGet$EventFeatureMasterID());
        }
        // A new row is created with the key already set, so the key column is never written
        // separately.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) object).realmGet$EventFeatureMasterID());
        } else {
            // Throws instead of overwriting an existing row; insertOrUpdate takes the other path
            // here.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records source to row index so callers handling a batch can see that this object is
        // already written.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.ConferenceIdIndex, rowIndex, ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$ConferenceId(), false);
        String realmGet$FeatureIcon = ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$FeatureIcon();
        // A null string is not written at all, so a freshly created row keeps the column's
        // starting value; this differs from insertOrUpdate, which writes an explicit null.
        if (realmGet$FeatureIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.FeatureIconIndex, rowIndex, realmGet$FeatureIcon, false);
        }
        String realmGet$FeatureName = ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$FeatureName();
        if (realmGet$FeatureName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.FeatureNameIndex, rowIndex, realmGet$FeatureName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.FeatureOrderIndex, rowIndex, ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$FeatureOrder(), false);
        String realmGet$FeatureText = ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$FeatureText();
        if (realmGet$FeatureText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.FeatureTextIndex, rowIndex, realmGet$FeatureText, false);
        }
        String realmGet$FontIconActive = ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$FontIconActive();
        if (realmGet$FontIconActive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.FontIconActiveIndex, rowIndex, realmGet$FontIconActive, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsShowIndex, rowIndex, ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$IsShow(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMenuFeatureIndex, rowIndex, ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$isMenuFeature(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are resolved once before the
     * loop. Objects already in the cache are skipped, so an object that appears twice in the
     * iterator is written once. An object managed by this realm is only recorded with its row
     * index, and a duplicate key in any other object throws the duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EventFeatureOptionsListModel.class);
        long tableNativePtr = table.getNativePtr();
        EventFeatureOptionsListModelColumnInfo columnInfo = (EventFeatureOptionsListModelColumnInfo) realm.getSchema().getColumnInfo(EventFeatureOptionsListModel.class);
        long pkColumnIndex = columnInfo.EventFeatureMasterIDIndex;
        EventFeatureOptionsListModel object = null;
        while (objects.hasNext()) {
            object = (EventFeatureOptionsListModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects of this realm are recorded and skipped, since their data
                        // is already in the table.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) object).realmGet$EventFeatureMasterID();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) object).realmGet$EventFeatureMasterID());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) object).realmGet$EventFeatureMasterID());
                } else {
                    // Objects written before this point in the loop stay written; the exception
                    // stops the rest of the batch.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.ConferenceIdIndex, rowIndex, ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$ConferenceId(), false);
                String realmGet$FeatureIcon = ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$FeatureIcon();
                if (realmGet$FeatureIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.FeatureIconIndex, rowIndex, realmGet$FeatureIcon, false);
                }
                String realmGet$FeatureName = ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$FeatureName();
                if (realmGet$FeatureName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.FeatureNameIndex, rowIndex, realmGet$FeatureName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.FeatureOrderIndex, rowIndex, ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$FeatureOrder(), false);
                String realmGet$FeatureText = ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$FeatureText();
                if (realmGet$FeatureText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.FeatureTextIndex, rowIndex, realmGet$FeatureText, false);
                }
                String realmGet$FontIconActive = ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$FontIconActive();
                if (realmGet$FontIconActive != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.FontIconActiveIndex, rowIndex, realmGet$FontIconActive, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsShowIndex, rowIndex, ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$IsShow(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMenuFeatureIndex, rowIndex, ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$isMenuFeature(), false);
            }
        }
    }

    /**
     * Like insert, but a row that already has the key is reused and every column is overwritten
     * instead of raising an exception. Strings that are null are written as explicit nulls,
     * because a reused row may hold an older value.
     */
    public static long insertOrUpdate(Realm realm, EventFeatureOptionsListModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(EventFeatureOptionsListModel.class);
        long tableNativePtr = table.getNativePtr();
        EventFeatureOptionsListModelColumnInfo columnInfo = (EventFeatureOptionsListModelColumnInfo) realm.getSchema().getColumnInfo(EventFeatureOptionsListModel.class);
        long pkColumnIndex = columnInfo.EventFeatureMasterIDIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) object).realmGet$EventFeatureMasterID();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) object).realmGet$EventFeatureMasterID());
        }
        // Only a missing key creates a row; a found row index is reused as is.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) object).realmGet$EventFeatureMasterID());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.ConferenceIdIndex, rowIndex, ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$ConferenceId(), false);
        String realmGet$FeatureIcon = ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$FeatureIcon();
        if (realmGet$FeatureIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.FeatureIconIndex, rowIndex, realmGet$FeatureIcon, false);
        } else {
            // For example, if the row with key 7 holds FeatureIcon "a" and the incoming object
            // with key 7 has FeatureIcon null, this call clears that cell to null.
            Table.nativeSetNull(tableNativePtr, columnInfo.FeatureIconIndex, rowIndex, false);
        }
        String realmGet$FeatureName = ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$FeatureName();
        if (realmGet$FeatureName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.FeatureNameIndex, rowIndex, realmGet$FeatureName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.FeatureNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.FeatureOrderIndex, rowIndex, ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$FeatureOrder(), false);
        String realmGet$FeatureText = ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$FeatureText();
        if (realmGet$FeatureText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.FeatureTextIndex, rowIndex, realmGet$FeatureText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.FeatureTextIndex, rowIndex, false);
        }
        String realmGet$FontIconActive = ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$FontIconActive();
        if (realmGet$FontIconActive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.FontIconActiveIndex, rowIndex, realmGet$FontIconActive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.FontIconActiveIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsShowIndex, rowIndex, ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$IsShow(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMenuFeatureIndex, rowIndex, ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$isMenuFeature(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert: cached objects
     * are passed over, and objects managed by this realm are recorded with their row index.
     * Existing keys are overwritten and never raise an error, so when two objects in one batch
     * share a key, the later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EventFeatureOptionsListModel.class);
        long tableNativePtr = table.getNativePtr();
        EventFeatureOptionsListModelColumnInfo columnInfo = (EventFeatureOptionsListModelColumnInfo) realm.getSchema().getColumnInfo(EventFeatureOptionsListModel.class);
        long pkColumnIndex = columnInfo.EventFeatureMasterIDIndex;
        EventFeatureOptionsListModel object = null;
        while (objects.hasNext()) {
            object = (EventFeatureOptionsListModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) object).realmGet$EventFeatureMasterID();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) object).realmGet$EventFeatureMasterID());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) object).realmGet$EventFeatureMasterID());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.ConferenceIdIndex, rowIndex, ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$ConferenceId(), false);
                String realmGet$FeatureIcon = ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$FeatureIcon();
                if (realmGet$FeatureIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.FeatureIconIndex, rowIndex, realmGet$FeatureIcon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.FeatureIconIndex, rowIndex, false);
                }
                String realmGet$FeatureName = ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$FeatureName();
                if (realmGet$FeatureName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.FeatureNameIndex, rowIndex, realmGet$FeatureName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.FeatureNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.FeatureOrderIndex, rowIndex, ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$FeatureOrder(), false);
                String realmGet$FeatureText = ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$FeatureText();
                if (realmGet$FeatureText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.FeatureTextIndex, rowIndex, realmGet$FeatureText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.FeatureTextIndex, rowIndex, false);
                }
                String realmGet$FontIconActive = ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$FontIconActive();
                if (realmGet$FontIconActive != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.FontIconActiveIndex, rowIndex, realmGet$FontIconActive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.FontIconActiveIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsShowIndex, rowIndex, ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$IsShow(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMenuFeatureIndex, rowIndex, ((com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface)object).realmGet$isMenuFeature(), false);
            }
        }
    }

    /**
     * Copies a managed row into a new unmanaged model instance, honouring a depth limit and a
     * cache shared across one detach call. Past maxDepth or for a null input it returns null; for
     * example currentDepth 3 with maxDepth 2 yields null.
     */
    public static EventFeatureOptionsListModel createDetachedCopy(EventFeatureOptionsListModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventFeatureOptionsListModel unmanagedObject;
        // First visit: the empty unmanaged object is cached with its depth before the fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new EventFeatureOptionsListModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (EventFeatureOptionsListModel)cachedObject.object;
            }
            unmanagedObject = (EventFeatureOptionsListModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface unmanagedCopy = (com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) unmanagedObject;
        com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface realmSource = (com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$ConferenceId(realmSource.realmGet$ConferenceId());
        // The key is copied too, since the target is a plain model instance rather than a managed
        // proxy whose key setter would throw.
        unmanagedCopy.realmSet$EventFeatureMasterID(realmSource.realmGet$EventFeatureMasterID());
        unmanagedCopy.realmSet$FeatureIcon(realmSource.realmGet$FeatureIcon());
        unmanagedCopy.realmSet$FeatureName(realmSource.realmGet$FeatureName());
        unmanagedCopy.realmSet$FeatureOrder(realmSource.realmGet$FeatureOrder());
        unmanagedCopy.realmSet$FeatureText(realmSource.realmGet$FeatureText());
        unmanagedCopy.realmSet$FontIconActive(realmSource.realmGet$FontIconActive());
        unmanagedCopy.realmSet$IsShow(realmSource.realmGet$IsShow());
        unmanagedCopy.realmSet$isMenuFeature(realmSource.realmGet$isMenuFeature());
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed row with the source's values, including nulls
     * for strings, and returns the same managed object. The key is left alone because both objects
     * already share it and the managed key setter would throw.
     */
    static EventFeatureOptionsListModel update(Realm realm, EventFeatureOptionsListModel realmObject, EventFeatureOptionsListModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface realmObjectTarget = (com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) realmObject;
        com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface realmObjectSource = (com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$ConferenceId(realmObjectSource.realmGet$ConferenceId());
        realmObjectTarget.realmSet$FeatureIcon(realmObjectSource.realmGet$FeatureIcon());
        realmObjectTarget.realmSet$FeatureName(realmObjectSource.realmGet$FeatureName());
        realmObjectTarget.realmSet$FeatureOrder(realmObjectSource.realmGet$FeatureOrder());
        realmObjectTarget.realmSet$FeatureText(realmObjectSource.realmGet$FeatureText());
        realmObjectTarget.realmSet$FontIconActive(realmObjectSource.realmGet$FontIconActive());
        realmObjectTarget.realmSet$IsShow(realmObjectSource.realmGet$IsShow());
        realmObjectTarget.realmSet$isMenuFeature(realmObjectSource.realmGet$isMenuFeature());
        return realmObject;
    }

    /**
     * Builds a readable dump of all nine fields, for example EventFeatureOptionsListModel =
     * proxy[{ConferenceId:1},{EventFeatureMasterID:5},{FeatureIcon:null},...]. An invalid object
     * gives "Invalid object" without touching the row, and null strings print as "null".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EventFeatureOptionsListModel = proxy[");
        stringBuilder.append("{ConferenceId:");
        stringBuilder.append(realmGet$ConferenceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{EventFeatureMasterID:");
        stringBuilder.append(realmGet$EventFeatureMasterID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FeatureIcon:");
        stringBuilder.append(realmGet$FeatureIcon() != null ? realmGet$FeatureIcon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FeatureName:");
        stringBuilder.append(realmGet$FeatureName() != null ? realmGet$FeatureName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FeatureOrder:");
        stringBuilder.append(realmGet$FeatureOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FeatureText:");
        stringBuilder.append(realmGet$FeatureText() != null ? realmGet$FeatureText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FontIconActive:");
        stringBuilder.append(realmGet$FontIconActive() != null ? realmGet$FontIconActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsShow:");
        stringBuilder.append(realmGet$IsShow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMenuFeature:");
        stringBuilder.append(realmGet$isMenuFeature());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash depends on where the row lives (realm path, table name, row index), not on field
     * values, so editing a field leaves the hash unchanged. It agrees with equals, which compares
     * the same three parts.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high and low halves; for example index
        // 4294967298 (high half 1, low half 2) contributes 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point to the same row: same realm
     * path, same table name and same row index. An unmanaged model instance is never equal to a
     * proxy, because the class check fails.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxy aEventFeatureOptionsListModel = (com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aEventFeatureOptionsListModel.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEventFeatureOptionsListModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aEventFeatureOptionsListModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the same table class name used by the column info lookup and the schema builder; all
     * of these must stay in step.
     */
    public static String getSimpleClassName() {
        return "EventFeatureOptionsListModel";
    }

    /**
     * Exposes that same internal class name as a constant, so it must be kept equal to the name
     * used by the schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "EventFeatureOptionsListModel";
    }
}
