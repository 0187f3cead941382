/*
 * Stores Wi-Fi inventory rows and their per-network state in two SQLite tables through Room, and
 * reads them back as joined StoredWifi pairs. Writes go through two reusable insertion adapters
 * that bind an object's fields to positional INSERT OR REPLACE parameters. Each write runs in a
 * transaction, so a failed write rolls back. Every read runs the same LEFT JOIN from
 * wifi_inventory to wifis_state on id = inventory_id, with or without a WHERE filter, and maps
 * each cursor row into a WifiEntity and a WifiState; either one is null when all of its columns
 * are NULL. Reads borrow a pooled RoomSQLiteQuery, which is released after the cursor is closed.
 */
package com.seltetro.sdk;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete DAO bound to one RoomDatabase. The abstract WifiDao declares the overridden methods and
 * supplies the replaceAll body that this class wraps in a transaction.
 */
public class WifiDao_Impl extends WifiDao {
    /**
     * The database that every statement, cursor and transaction in this class goes through; it is
     * set once in the constructor and never reassigned.
     */
    private final RoomDatabase __db;
    /**
     * Built once and reused by insertAll. Its createQuery and bind pair, below, decides which
     * wifi_inventory columns are written and in what order.
     */
    private final EntityInsertionAdapter __insertionAdapterOfWifiEntity;
    /**
     * Built once and reused by insertState. It writes the wifis_state columns that the joined
     * reads later map back into WifiState.
     */
    private final EntityInsertionAdapter __insertionAdapterOfWifiState;

    public WifiDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Both adapters get the same database as __db, so their inserts take part in the
        // transactions begun on __db by the methods below.
        this.__insertionAdapterOfWifiEntity = new WifiEntityInsertionAdapter(database);
        this.__insertionAdapterOfWifiState = new WifiStateInsertionAdapter(database);
    }

    /**
     * Maps a WifiEntity to the eleven columns of wifi_inventory. Position n in bind must stay
     * aligned with the nth column named in createQuery; reordering one without the other writes
     * values into the wrong columns.
     */
    private class WifiEntityInsertionAdapter extends EntityInsertionAdapter<WifiEntity> {
        WifiEntityInsertionAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public String createQuery() {
            // OR REPLACE means a row that clashes with an existing row on a key or unique
            // constraint first removes that row and then inserts this one, so writing an entity
            // again overwrites it instead of failing.
            return "INSERT OR REPLACE INTO `wifi_inventory`(`id`,`name`,`latitude`,`longitude`,`dwell_millis`,`hover_millis`,`distance`,`ttl`,`created_at`,`ssid`,`mac`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement stmt, WifiEntity value) {
            // The id is bound without a null check, unlike the optional fields below. It is the
            // value that wifis_state.inventory_id must equal for the join in every read to pair
            // the two rows.
            stmt.bindLong(1, value.getInventoryId());
            // Strings and boxed numbers are tested first because bindString and bindLong take no
            // null; a null field is stored as SQL NULL instead.
            if (value.getName() == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, value.getName());
            }
            // Latitude, longitude and distance are written as doubles. Distance is later read back
            // with getFloat, so it returns at float precision; for example, 12.3456789 comes back
            // as about 12.345679.
            stmt.bindDouble(3, value.getLatitude());
            stmt.bindDouble(4, value.getLongitude());
            stmt.bindLong(5, value.getDwellMillis());
            stmt.bindLong(6, value.getHoverMillis());
            stmt.bindDouble(7, value.getDistance());
            // ttl is the only optional number in this entity. The readers test isNull before
            // getLong, so a stored NULL comes back as null and not as a number.
            if (value.getTtl() == null) {
                stmt.bindNull(8);
            } else {
                stmt.bindLong(8, value.getTtl());
            }
            // created_at, like dwell_millis and hover_millis, is written as a long with no null
            // branch.
            stmt.bindLong(9, value.getCreatedAt());
            if (value.getSsid() == null) {
                stmt.bindNull(10);
            } else {
                stmt.bindString(10, value.getSsid());
            }
            if (value.getMac() == null) {
                stmt.bindNull(11);
            } else {
                stmt.bindString(11, value.getMac());
            }
        }
    }

    /**
     * Maps a WifiState to the seventeen columns of wifis_state. As above, each bind position must
     * match the column order in createQuery, and inventory_id is the column that the reads join
     * on.
     */
    private class WifiStateInsertionAdapter extends EntityInsertionAdapter<WifiState> {
        WifiStateInsertionAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public String createQuery() {
            // With OR REPLACE, a state that clashes with an existing row on a key or unique
            // constraint replaces that row, so insertState acts as an upsert for such a key.
            return "INSERT OR REPLACE INTO `wifis_state`(`inventory_id`,`last_event`,`last_event_timestamp`,`connection_status`,`scanned_mac`,`level`,`frequency`,`center_freq0`,`center_freq1`,`venue_name`,`operator_friendly_name`,`capabilities`,`channel_width`,`proximity_status`,`proximity_timestamp`,`dwell_reported`,`hover_reported`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement stmt, WifiState value) {
            // The first four fields and the last four are primitives, bound without null checks.
            // Positions 5 to 13 hold the optional scan details, and each of them is written as
            // NULL when absent.
            stmt.bindLong(1, value.getInventoryId());
            stmt.bindLong(2, value.getLastEvent());
            stmt.bindLong(3, value.getLastEventTimestamp());
            stmt.bindLong(4, value.getConnectionStatus());
            if (value.getScannedMac() == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindString(5, value.getScannedMac());
            }
            if (value.getLevel() == null) {
                stmt.bindNull(6);
            } else {
                stmt.bindLong(6, value.getLevel());
            }
            if (value.getFrequency() == null) {
                stmt.bindNull(7);
            } else {
                stmt.bindLong(7, value.getFrequency());
            }
            if (value.getCenterFreq0() == null) {
                stmt.bindNull(8);
            } else {
                stmt.bindLong(8, value.getCenterFreq0());
            }
            if (value.getCenterFreq1() == null) {
                stmt.bindNull(9);
            } else {
                stmt.bindLong(9, value.getCenterFreq1());
            }
            if (value.getVenueName() == null) {
                stmt.bindNull(10);
            } else {
                stmt.bindString(10, value.getVenueName());
            }
            if (value.getOperatorFriendlyName() == null) {
                stmt.bindNull(11);
            } else {
                stmt.bindString(11, value.getOperatorFriendlyName());
            }
            if (value.getCapabilities() == null) {
                stmt.bindNull(12);
            } else {
                stmt.bindString(12, value.getCapabilities());
            }
            if (value.getChannelWidth() == null) {
                stmt.bindNull(13);
            } else {
                stmt.bindLong(13, value.getChannelWidth());
            }
            // Proximity status and its timestamp are always written; the proximity query matches
            // on this column.
            stmt.bindLong(14, value.getProximityStatus());
            stmt.bindLong(15, value.getProximityTimestamp());
            // SQLite has no boolean type, so the flags are stored as 1 or 0. The readers turn them
            // back with getInt != 0, so any non-zero value would read as true.
            stmt.bindLong(16, value.isDwellReported() ? 1 : 0);
            stmt.bindLong(17, value.isHoverReported() ? 1 : 0);
        }
    }

    /**
     * Writes one state row in its own transaction. If the insert throws, setTransactionSuccessful
     * is skipped and endTransaction rolls the write back.
     */
    @Override
    void insertState(WifiState state) {
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfWifiState.insert(state);
            // This stays the last statement inside try. Once the flag is set, endTransaction
            // commits, so anything that threw after this line would not undo the insert.
            this.__db.setTransactionSuccessful();
        } finally {
            // Placed in finally so that the transaction is ended on every path, including when the
            // insert throws; otherwise it would stay open on this thread.
            this.__db.endTransaction();
        }
    }

    /**
     * Inserts the whole list under one transaction. Either every entity is written, or, if any
     * bind or insert throws, none are; an empty list commits an empty transaction.
     */
    @Override
    void insertAll(List<WifiEntity> wifis) {
        this.__db.beginTransaction();
        try {
            // The adapter's list overload binds and runs the insert once per element, in list
            // order; a later duplicate key replaces an earlier one because of OR REPLACE.
            this.__insertionAdapterOfWifiEntity.insert(wifis);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Wraps the inherited replaceAll so that all writes it makes commit or roll back together.
     * Transactions begun by the methods it calls, such as insertAll, nest inside this one.
     */
    @Override
    void replaceAll(List<WifiEntity> wifis) {
        this.__db.beginTransaction();
        try {
            // This calls super and not this; this.replaceAll would call the override again and
            // recurse without end.
            super.replaceAll(wifis);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns each inventory row paired with its matching state row, or with a null state when
     * none matches. An inventory row that matches several state rows appears once per match.
     */
    @Override
    List<StoredWifi> findAll() {
        // The argument count is zero because this SQL has no placeholders. acquire takes the query
        // from Room's shared pool, which is why it is released in finally.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT wifi_inventory.*, wifis_state.* FROM wifi_inventory LEFT JOIN wifis_state ON(id = inventory_id)", 0);
        Cursor _cursor = this.__db.query(_statement);
        try {
            // Columns are looked up by name, not position. getColumnIndexOrThrow throws
            // IllegalArgumentException if a schema change drops or renames one. The two tables use
            // distinct names for every column read here, so each lookup finds exactly one column.
            int _cursorIndexOfInventoryId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
            int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
            int _cursorIndexOfDwellMillis = _cursor.getColumnIndexOrThrow("dwell_millis");
            int _cursorIndexOfHoverMillis = _cursor.getColumnIndexOrThrow("hover_millis");
            int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
            int _cursorIndexOfTtl = _cursor.getColumnIndexOrThrow("ttl");
            int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
            int _cursorIndexOfSsid = _cursor.getColumnIndexOrThrow("ssid");
            int _cursorIndexOfMac = _cursor.getColumnIndexOrThrow("mac");
            // The state key is read from inventory_id, apart from id. In a matched row both hold
            // the same value; in an unmatched row the LEFT JOIN leaves inventory_id NULL.
            int _cursorIndexOfStateInventoryId = _cursor.getColumnIndexOrThrow("inventory_id");
            int _cursorIndexOfLastEvent = _cursor.getColumnIndexOrThrow("last_event");
            int _cursorIndexOfLastEventTimestamp = _cursor.getColumnIndexOrThrow("last_event_timestamp");
            int _cursorIndexOfConnectionStatus = _cursor.getColumnIndexOrThrow("connection_status");
            int _cursorIndexOfScannedMac = _cursor.getColumnIndexOrThrow("scanned_mac");
            int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
            int _cursorIndexOfFrequency = _cursor.getColumnIndexOrThrow("frequency");
            int _cursorIndexOfCenterFreq0 = _cursor.getColumnIndexOrThrow("center_freq0");
            int _cursorIndexOfCenterFreq1 = _cursor.getColumnIndexOrThrow("center_freq1");
            int _cursorIndexOfVenueName = _cursor.getColumnIndexOrThrow("venue_name");
            int _cursorIndexOfOperatorFriendlyName = _cursor.getColumnIndexOrThrow("operator_friendly_name");
            int _cursorIndexOfCapabilities = _cursor.getColumnIndexOrThrow("capabilities");
            int _cursorIndexOfChannelWidth = _cursor.getColumnIndexOrThrow("channel_width");
            int _cursorIndexOfProximityStatus = _cursor.getColumnIndexOrThrow("proximity_status");
            int _cursorIndexOfProximityTimestamp = _cursor.getColumnIndexOrThrow("proximity_timestamp");
            int _cursorIndexOfDwellReported = _cursor.getColumnIndexOrThrow("dwell_reported");
            int _cursorIndexOfHoverReported = _cursor.getColumnIndexOrThrow("hover_reported");
            // getCount sizes the list up front. Each cursor row becomes exactly one StoredWifi, so
            // the list ends with that many items.
            List<StoredWifi> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // A side with only NULL columns has no row in the join
                WifiEntity _tmpEntity;
                // The entity is set to null only when all eleven inventory columns are NULL. A row
                // with any non-NULL value, even just the id, yields an object.
                if (_cursor.isNull(_cursorIndexOfInventoryId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfDwellMillis) && _cursor.isNull(_cursorIndexOfHoverMillis) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfTtl) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfSsid) && _cursor.isNull(_cursorIndexOfMac)) {
                    _tmpEntity = null;
                } else {
                    _tmpEntity = new WifiEntity();
                    // Primitive fields such as latitude and created_at are read without isNull;
                    // only the boxed fields and strings keep NULL as null.
                    _tmpEntity.setInventoryId(_cursor.getLong(_cursorIndexOfInventoryId));
                    _tmpEntity.setName(_cursor.getString(_cursorIndexOfName));
                    _tmpEntity.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                    _tmpEntity.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                    _tmpEntity.setDwellMillis(_cursor.getLong(_cursorIndexOfDwellMillis));
                    _tmpEntity.setHoverMillis(_cursor.getLong(_cursorIndexOfHoverMillis));
                    _tmpEntity.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
                    // The isNull test keeps a NULL ttl as null; getLong alone would not preserve
                    // the missing value.
                    _tmpEntity.setTtl(_cursor.isNull(_cursorIndexOfTtl) ? null : _cursor.getLong(_cursorIndexOfTtl));
                    _tmpEntity.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
                    _tmpEntity.setSsid(_cursor.getString(_cursorIndexOfSsid));
                    _tmpEntity.setMac(_cursor.getString(_cursorIndexOfMac));
                }
                WifiState _tmpState;
                // The test covers all seventeen state columns. When the LEFT JOIN finds no
                // wifis_state row, all of them are NULL, and that is what sets the state to null.
                if (_cursor.isNull(_cursorIndexOfStateInventoryId) && _cursor.isNull(_cursorIndexOfLastEvent) && _cursor.isNull(_cursorIndexOfLastEventTimestamp) && _cursor.isNull(_cursorIndexOfConnectionStatus) && _cursor.isNull(_cursorIndexOfScannedMac) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfCenterFreq0) && _cursor.isNull(_cursorIndexOfCenterFreq1) && _cursor.isNull(_cursorIndexOfVenueName) && _cursor.isNull(_cursorIndexOfOperatorFriendlyName) && _cursor.isNull(_cursorIndexOfCapabilities) && _cursor.isNull(_cursorIndexOfChannelWidth) && _cursor.isNull(_cursorIndexOfProximityStatus) && _cursor.isNull(_cursorIndexOfProximityTimestamp) && _cursor.isNull(_cursorIndexOfDwellReported) && _cursor.isNull(_cursorIndexOfHoverReported)) {
                    _tmpState = null;
                } else {
                    _tmpState = new WifiState();
                    _tmpState.setInventoryId(_cursor.getLong(_cursorIndexOfStateInventoryId));
                    _tmpState.setLastEvent(_cursor.getInt(_cursorIndexOfLastEvent));
                    _tmpState.setLastEventTimestamp(_cursor.getLong(_cursorIndexOfLastEventTimestamp));
                    _tmpState.setConnectionStatus(_cursor.getInt(_cursorIndexOfConnectionStatus));
                    _tmpState.setScannedMac(_cursor.getString(_cursorIndexOfScannedMac));
                    // Level, frequency, both center frequencies and channel width are optional.
                    // Each is tested with isNull so that a missing value stays null after the
                    // read.
                    _tmpState.setLevel(_cursor.isNull(_cursorIndexOfLevel) ? null : _cursor.getInt(_cursorIndexOfLevel));
                    _tmpState.setFrequency(_cursor.isNull(_cursorIndexOfFrequency) ? null : _cursor.getInt(_cursorIndexOfFrequency));
                    _tmpState.setCenterFreq0(_cursor.isNull(_cursorIndexOfCenterFreq0) ? null : _cursor.getInt(_cursorIndexOfCenterFreq0));
                    _tmpState.setCenterFreq1(_cursor.isNull(_cursorIndexOfCenterFreq1) ? null : _cursor.getInt(_cursorIndexOfCenterFreq1));
                    _tmpState.setVenueName(_cursor.getString(_cursorIndexOfVenueName));
                    _tmpState.setOperatorFriendlyName(_cursor.getString(_cursorIndexOfOperatorFriendlyName));
                    _tmpState.setCapabilities(_cursor.getString(_cursorIndexOfCapabilities));
                    _tmpState.setChannelWidth(_cursor.isNull(_cursorIndexOfChannelWidth) ? null : _cursor.getInt(_cursorIndexOfChannelWidth));
                    _tmpState.setProximityStatus(_cursor.getInt(_cursorIndexOfProximityStatus));
                    _tmpState.setProximityTimestamp(_cursor.getLong(_cursorIndexOfProximityTimestamp));
                    // Stored flags become booleans: a cell holding 1 gives true and 0 gives false.
                    _tmpState.setDwellReported(_cursor.getInt(_cursorIndexOfDwellReported) != 0);
                    _tmpState.setHoverReported(_cursor.getInt(_cursorIndexOfHoverReported) != 0);
                }
                // StoredWifi is filled through its public fields entity and state; either may be
                // null, according to the two checks above.
                StoredWifi _item = new StoredWifi();
                _item.entity = _tmpEntity;
                _item.state = _tmpState;
                _result.add(_item);
            }
            // The list is empty, not null, when the cursor has no rows.
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, and both happen even when
            // mapping throws.
            _cursor.close();
            // After release, the query object can go back into Room's pool for another caller, so
            // it must not be used again here.
            _statement.release();
        }
    }

    /**
     * Returns joined rows whose state has the given proximity_status and whose ssid is not in
     * excludeSsids. The filter tests a state column, so inventory rows with no state row fail the
     * WHERE and are left out despite the LEFT JOIN.
     */
    @Override
    List<StoredWifi> findByProximityExcludingSsids(Integer proximityStatus, List<String> excludeSsids) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The SQL is built at call time because the NOT IN list needs one placeholder per excluded
        // SSID.
        _stringBuilder.append("SELECT wifi_inventory.*, wifis_state.* FROM wifi_inventory LEFT JOIN wifis_state ON(id = inventory_id) WHERE proximity_status = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ssid NOT IN(");
        // size() is the first use of excludeSsids, so the list must not be null. Rows whose ssid
        // is NULL are also dropped whenever the list is non-empty, because NULL NOT IN(...) is not
        // true.
        int _inputSize = excludeSsids.size();
        // For three SSIDs this appends "?,?,?", which gives "... ssid NOT IN(?,?,?)". For an empty
        // list it appends nothing, and SQLite treats NOT IN() as true, so no SSID is excluded.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        // The argument count is one for proximity_status plus one per SSID; with three SSIDs it is
        // 4.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 1);
        // A null status binds NULL, and proximity_status = NULL is never true in SQL, so the
        // result is then an empty list.
        if (proximityStatus == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, proximityStatus);
        }
        // SSIDs start at index 2 because bind indexes are 1-based and index 1 already holds the
        // status.
        int _argIndex = 2;
        // SSIDs are bound in list order, matching the placeholders appended above. A null element
        // binds NULL, and a NULL inside NOT IN makes the test non-true for every row, so the query
        // then returns nothing.
        for (String _ssid : excludeSsids) {
            if (_ssid == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _ssid);
            }
            _argIndex++;
        }
        // From here on, the mapping is the same as in findAll, column for column; only the set of
        // rows differs.
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfInventoryId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
            int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
            int _cursorIndexOfDwellMillis = _cursor.getColumnIndexOrThrow("dwell_millis");
            int _cursorIndexOfHoverMillis = _cursor.getColumnIndexOrThrow("hover_millis");
            int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
            int _cursorIndexOfTtl = _cursor.getColumnIndexOrThrow("ttl");
            int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
            int _cursorIndexOfSsid = _cursor.getColumnIndexOrThrow("ssid");
            int _cursorIndexOfMac = _cursor.getColumnIndexOrThrow("mac");
            int _cursorIndexOfStateInventoryId = _cursor.getColumnIndexOrThrow("inventory_id");
            int _cursorIndexOfLastEvent = _cursor.getColumnIndexOrThrow("last_event");
            int _cursorIndexOfLastEventTimestamp = _cursor.getColumnIndexOrThrow("last_event_timestamp");
            int _cursorIndexOfConnectionStatus = _cursor.getColumnIndexOrThrow("connection_status");
            int _cursorIndexOfScannedMac = _cursor.getColumnIndexOrThrow("scanned_mac");
            int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
            int _cursorIndexOfFrequency = _cursor.getColumnIndexOrThrow("frequency");
            int _cursorIndexOfCenterFreq0 = _cursor.getColumnIndexOrThrow("center_freq0");
            int _cursorIndexOfCenterFreq1 = _cursor.getColumnIndexOrThrow("center_freq1");
            int _cursorIndexOfVenueName = _cursor.getColumnIndexOrThrow("venue_name");
            int _cursorIndexOfOperatorFriendlyName = _cursor.getColumnIndexOrThrow("operator_friendly_name");
            int _cursorIndexOfCapabilities = _cursor.getColumnIndexOrThrow("capabilities");
            int _cursorIndexOfChannelWidth = _cursor.getColumnIndexOrThrow("channel_width");
            int _cursorIndexOfProximityStatus = _cursor.getColumnIndexOrThrow("proximity_status");
            int _cursorIndexOfProximityTimestamp = _cursor.getColumnIndexOrThrow("proximity_timestamp");
            int _cursorIndexOfDwellReported = _cursor.getColumnIndexOrThrow("dwell_reported");
            int _cursorIndexOfHoverReported = _cursor.getColumnIndexOrThrow("hover_reported");
            List<StoredWifi> _result = new ArrayList<>(_cursor.getCount());
            // Every row reaching this loop matched proximity_status = ?, so that state column is
            // non-NULL.
            while (_cursor.moveToNext()) {
                WifiEntity _tmpEntity;
                if (_cursor.isNull(_cursorIndexOfInventoryId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfDwellMillis) && _cursor.isNull(_cursorIndexOfHoverMillis) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfTtl) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfSsid) && _cursor.isNull(_cursorIndexOfMac)) {
                    _tmpEntity = null;
                } else {
                    _tmpEntity = new WifiEntity();
                    _tmpEntity.setInventoryId(_cursor.getLong(_cursorIndexOfInventoryId));
                    _tmpEntity.setName(_cursor.getString(_cursorIndexOfName));
                    _tmpEntity.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                    _tmpEntity.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                    _tmpEntity.setDwellMillis(_cursor.getLong(_cursorIndexOfDwellMillis));
                    _tmpEntity.setHoverMillis(_cursor.getLong(_cursorIndexOfHoverMillis));
                    _tmpEntity.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
                    _tmpEntity.setTtl(_cursor.isNull(_cursorIndexOfTtl) ? null : _cursor.getLong(_cursorIndexOfTtl));
                    _tmpEntity.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
                    _tmpEntity.setSsid(_cursor.getString(_cursorIndexOfSsid));
                    _tmpEntity.setMac(_cursor.getString(_cursorIndexOfMac));
                }
                WifiState _tmpState;
                // Because proximity_status is non-NULL in every row here, this all-NULL test
                // cannot pass, and no item from this method has a null state.
                if (_cursor.isNull(_cursorIndexOfStateInventoryId) && _cursor.isNull(_cursorIndexOfLastEvent) && _cursor.isNull(_cursorIndexOfLastEventTimestamp) && _cursor.isNull(_cursorIndexOfConnectionStatus) && _cursor.isNull(_cursorIndexOfScannedMac) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfCenterFreq0) && _cursor.isNull(_cursorIndexOfCenterFreq1) && _cursor.isNull(_cursorIndexOfVenueName) && _cursor.isNull(_cursorIndexOfOperatorFriendlyName) && _cursor.isNull(_cursorIndexOfCapabilities) && _cursor.isNull(_cursorIndexOfChannelWidth) && _cursor.isNull(_cursorIndexOfProximityStatus) && _cursor.isNull(_cursorIndexOfProximityTimestamp) && _cursor.isNull(_cursorIndexOfDwellReported) && _cursor.isNull(_cursorIndexOfHoverReported)) {
                    _tmpState = null;
                } else {
                    _tmpState = new WifiState();
                    _tmpState.setInventoryId(_cursor.getLong(_cursorIndexOfStateInventoryId));
                    _tmpState.setLastEvent(_cursor.getInt(_cursorIndexOfLastEvent));
                    _tmpState.setLastEventTimestamp(_cursor.getLong(_cursorIndexOfLastEventTimestamp));
                    _tmpState.setConnectionStatus(_cursor.getInt(_cursorIndexOfConnectionStatus));
                    _tmpState.setScannedMac(_cursor.getString(_cursorIndexOfScannedMac));
                    _tmpState.setLevel(_cursor.isNull(_cursorIndexOfLevel) ? null : _cursor.getInt(_cursorIndexOfLevel));
                    _tmpState.setFrequency(_cursor.isNull(_cursorIndexOfFrequency) ? null : _cursor.getInt(_cursorIndexOfFrequency));
                    _tmpState.setCenterFreq0(_cursor.isNull(_cursorIndexOfCenterFreq0) ? null : _cursor.getInt(_cursorIndexOfCenterFreq0));
                    _tmpState.setCenterFreq1(_cursor.isNull(_cursorIndexOfCenterFreq1) ? null : _cursor.getInt(_cursorIndexOfCenterFreq1));
                    _tmpState.setVenueName(_cursor.getString(_cursorIndexOfVenueName));
                    _tmpState.setOperatorFriendlyName(_cursor.getString(_cursorIndexOfOperatorFriendlyName));
                    _tmpState.setCapabilities(_cursor.getString(_cursorIndexOfCapabilities));
                    _tmpState.setChannelWidth(_cursor.isNull(_cursorIndexOfChannelWidth) ? null : _cursor.getInt(_cursorIndexOfChannelWidth));
                    _tmpState.setProximityStatus(_cursor.getInt(_cursorIndexOfProximityStatus));
                    _tmpState.setProximityTimestamp(_cursor.getLong(_cursorIndexOfProximityTimestamp));
                    _tmpState.setDwellReported(_cursor.getInt(_cursorIndexOfDwellReported) != 0);
                    _tmpState.setHoverReported(_cursor.getInt(_cursorIndexOfHoverReported) != 0);
                }
                StoredWifi _item = new StoredWifi();
                _item.entity = _tmpEntity;
                _item.state = _tmpState;
                _result.add(_item);
            }
            // Rows come back in the order SQLite produced them; the SQL has no ORDER BY.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns joined rows whose inventory ssid equals the argument, whether or not a state row
     * matches.
     */
    @Override
    List<StoredWifi> findBySsid(String ssid) {
        // ssid belongs to wifi_inventory, so this filter acts on the left table, and unmatched
        // rows still arrive with a null state.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT wifi_inventory.*, wifis_state.* FROM wifi_inventory LEFT JOIN wifis_state ON(id = inventory_id) WHERE ssid = ?", 1);
        // A null argument binds NULL, and ssid = NULL matches no row, so null yields an empty
        // list; it does not find rows whose ssid is NULL.
        if (ssid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ssid);
        }
        // The mapping below is identical to findAll's.
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfInventoryId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
            int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
            int _cursorIndexOfDwellMillis = _cursor.getColumnIndexOrThrow("dwell_millis");
            int _cursorIndexOfHoverMillis = _cursor.getColumnIndexOrThrow("hover_millis");
            int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
            int _cursorIndexOfTtl = _cursor.getColumnIndexOrThrow("ttl");
            int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
            int _cursorIndexOfSsid = _cursor.getColumnIndexOrThrow("ssid");
            int _cursorIndexOfMac = _cursor.getColumnIndexOrThrow("mac");
            int _cursorIndexOfStateInventoryId = _cursor.getColumnIndexOrThrow("inventory_id");
            int _cursorIndexOfLastEvent = _cursor.getColumnIndexOrThrow("last_event");
            int _cursorIndexOfLastEventTimestamp = _cursor.getColumnIndexOrThrow("last_event_timestamp");
            int _cursorIndexOfConnectionStatus = _cursor.getColumnIndexOrThrow("connection_status");
            int _cursorIndexOfScannedMac = _cursor.getColumnIndexOrThrow("scanned_mac");
            int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
            int _cursorIndexOfFrequency = _cursor.getColumnIndexOrThrow("frequency");
            int _cursorIndexOfCenterFreq0 = _cursor.getColumnIndexOrThrow("center_freq0");
            int _cursorIndexOfCenterFreq1 = _cursor.getColumnIndexOrThrow("center_freq1");
            int _cursorIndexOfVenueName = _cursor.getColumnIndexOrThrow("venue_name");
            int _cursorIndexOfOperatorFriendlyName = _cursor.getColumnIndexOrThrow("operator_friendly_name");
            int _cursorIndexOfCapabilities = _cursor.getColumnIndexOrThrow("capabilities");
            int _cursorIndexOfChannelWidth = _cursor.getColumnIndexOrThrow("channel_width");
            int _cursorIndexOfProximityStatus = _cursor.getColumnIndexOrThrow("proximity_status");
            int _cursorIndexOfProximityTimestamp = _cursor.getColumnIndexOrThrow("proximity_timestamp");
            int _cursorIndexOfDwellReported = _cursor.getColumnIndexOrThrow("dwell_reported");
            int _cursorIndexOfHoverReported = _cursor.getColumnIndexOrThrow("hover_reported");
            List<StoredWifi> _result = new ArrayList<>(_cursor.getCount());
            // Several inventory rows can share one SSID, so the list can hold more than one item.
            while (_cursor.moveToNext()) {
                WifiEntity _tmpEntity;
                if (_cursor.isNull(_cursorIndexOfInventoryId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfDwellMillis) && _cursor.isNull(_cursorIndexOfHoverMillis) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfTtl) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfSsid) && _cursor.isNull(_cursorIndexOfMac)) {
                    _tmpEntity = null;
                } else {
                    _tmpEntity = new WifiEntity();
                    _tmpEntity.setInventoryId(_cursor.getLong(_cursorIndexOfInventoryId));
                    _tmpEntity.setName(_cursor.getString(_cursorIndexOfName));
                    _tmpEntity.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                    _tmpEntity.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                    _tmpEntity.setDwellMillis(_cursor.getLong(_cursorIndexOfDwellMillis));
                    _tmpEntity.setHoverMillis(_cursor.getLong(_cursorIndexOfHoverMillis));
                    _tmpEntity.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
                    _tmpEntity.setTtl(_cursor.isNull(_cursorIndexOfTtl) ? null : _cursor.getLong(_cursorIndexOfTtl));
                    _tmpEntity.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
                    _tmpEntity.setSsid(_cursor.getString(_cursorIndexOfSsid));
                    _tmpEntity.setMac(_cursor.getString(_cursorIndexOfMac));
                }
                WifiState _tmpState;
                if (_cursor.isNull(_cursorIndexOfStateInventoryId) && _cursor.isNull(_cursorIndexOfLastEvent) && _cursor.isNull(_cursorIndexOfLastEventTimestamp) && _cursor.isNull(_cursorIndexOfConnectionStatus) && _cursor.isNull(_cursorIndexOfScannedMac) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfCenterFreq0) && _cursor.isNull(_cursorIndexOfCenterFreq1) && _cursor.isNull(_cursorIndexOfVenueName) && _cursor.isNull(_cursorIndexOfOperatorFriendlyName) && _cursor.isNull(_cursorIndexOfCapabilities) && _cursor.isNull(_cursorIndexOfChannelWidth) && _cursor.isNull(_cursorIndexOfProximityStatus) && _cursor.isNull(_cursorIndexOfProximityTimestamp) && _cursor.isNull(_cursorIndexOfDwellReported) && _cursor.isNull(_cursorIndexOfHoverReported)) {
                    _tmpState = null;
                } else {
                    _tmpState = new WifiState();
                    _tmpState.setInventoryId(_cursor.getLong(_cursorIndexOfStateInventoryId));
                    _tmpState.setLastEvent(_cursor.getInt(_cursorIndexOfLastEvent));
                    _tmpState.setLastEventTimestamp(_cursor.getLong(_cursorIndexOfLastEventTimestamp));
                    _tmpState.setConnectionStatus(_cursor.getInt(_cursorIndexOfConnectionStatus));
                    _tmpState.setScannedMac(_cursor.getString(_cursorIndexOfScannedMac));
                    _tmpState.setLevel(_cursor.isNull(_cursorIndexOfLevel) ? null : _cursor.getInt(_cursorIndexOfLevel));
                    _tmpState.setFrequency(_cursor.isNull(_cursorIndexOfFrequency) ? null : _cursor.getInt(_cursorIndexOfFrequency));
                    _tmpState.setCenterFreq0(_cursor.isNull(_cursorIndexOfCenterFreq0) ? null : _cursor.getInt(_cursorIndexOfCenterFreq0));
                    _tmpState.setCenterFreq1(_cursor.isNull(_cursorIndexOfCenterFreq1) ? null : _cursor.getInt(_cursorIndexOfCenterFreq1));
                    _tmpState.setVenueName(_cursor.getString(_cursorIndexOfVenueName));
                    _tmpState.setOperatorFriendlyName(_cursor.getString(_cursorIndexOfOperatorFriendlyName));
                    _tmpState.setCapabilities(_cursor.getString(_cursorIndexOfCapabilities));
                    _tmpState.setChannelWidth(_cursor.isNull(_cursorIndexOfChannelWidth) ? null : _cursor.getInt(_cursorIndexOfChannelWidth));
                    _tmpState.setProximityStatus(_cursor.getInt(_cursorIndexOfProximityStatus));
                    _tmpState.setProximityTimestamp(_cursor.getLong(_cursorIndexOfProximityTimestamp));
                    _tmpState.setDwellReported(_cursor.getInt(_cursorIndexOfDwellReported) != 0);
                    _tmpState.setHoverReported(_cursor.getInt(_cursorIndexOfHoverReported) != 0);
                }
                StoredWifi _item = new StoredWifi();
                _item.entity = _tmpEntity;
                _item.state = _tmpState;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns joined rows whose state has the given connection_status. As with the proximity
     * filter, inventory rows with no state row are excluded by the WHERE.
     */
    @Override
    List<StoredWifi> findByConnectionStatus(int connectionStatus) {
        // connection_status comes only from wifis_state, so only rows that have a matching state
        // row can satisfy this condition.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT wifi_inventory.*, wifis_state.* FROM wifi_inventory LEFT JOIN wifis_state ON(id = inventory_id) WHERE connection_status = ?", 1);
        // The parameter is a primitive int, so this method has no null branch, unlike the other
        // filtered reads.
        _statement.bindLong(1, connectionStatus);
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfInventoryId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
            int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
            int _cursorIndexOfDwellMillis = _cursor.getColumnIndexOrThrow("dwell_millis");
            int _cursorIndexOfHoverMillis = _cursor.getColumnIndexOrThrow("hover_millis");
            int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
            int _cursorIndexOfTtl = _cursor.getColumnIndexOrThrow("ttl");
            int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
            int _cursorIndexOfSsid = _cursor.getColumnIndexOrThrow("ssid");
            int _cursorIndexOfMac = _cursor.getColumnIndexOrThrow("mac");
            int _cursorIndexOfStateInventoryId = _cursor.getColumnIndexOrThrow("inventory_id");
            int _cursorIndexOfLastEvent = _cursor.getColumnIndexOrThrow("last_event");
            int _cursorIndexOfLastEventTimestamp = _cursor.getColumnIndexOrThrow("last_event_timestamp");
            int _cursorIndexOfConnectionStatus = _cursor.getColumnIndexOrThrow("connection_status");
            int _cursorIndexOfScannedMac = _cursor.getColumnIndexOrThrow("scanned_mac");
            int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
            int _cursorIndexOfFrequency = _cursor.getColumnIndexOrThrow("frequency");
            int _cursorIndexOfCenterFreq0 = _cursor.getColumnIndexOrThrow("center_freq0");
            int _cursorIndexOfCenterFreq1 = _cursor.getColumnIndexOrThrow("center_freq1");
            int _cursorIndexOfVenueName = _cursor.getColumnIndexOrThrow("venue_name");
            int _cursorIndexOfOperatorFriendlyName = _cursor.getColumnIndexOrThrow("operator_friendly_name");
            int _cursorIndexOfCapabilities = _cursor.getColumnIndexOrThrow("capabilities");
            int _cursorIndexOfChannelWidth = _cursor.getColumnIndexOrThrow("channel_width");
            int _cursorIndexOfProximityStatus = _cursor.getColumnIndexOrThrow("proximity_status");
            int _cursorIndexOfProximityTimestamp = _cursor.getColumnIndexOrThrow("proximity_timestamp");
            int _cursorIndexOfDwellReported = _cursor.getColumnIndexOrThrow("dwell_reported");
            int _cursorIndexOfHoverReported = _cursor.getColumnIndexOrThrow("hover_reported");
            List<StoredWifi> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                WifiEntity _tmpEntity;
                if (_cursor.isNull(_cursorIndexOfInventoryId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfDwellMillis) && _cursor.isNull(_cursorIndexOfHoverMillis) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfTtl) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfSsid) && _cursor.isNull(_cursorIndexOfMac)) {
                    _tmpEntity = null;
                } else {
                    _tmpEntity = new WifiEntity();
                    _tmpEntity.setInventoryId(_cursor.getLong(_cursorIndexOfInventoryId));
                    _tmpEntity.setName(_cursor.getString(_cursorIndexOfName));
                    _tmpEntity.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                    _tmpEntity.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                    _tmpEntity.setDwellMillis(_cursor.getLong(_cursorIndexOfDwellMillis));
                    _tmpEntity.setHoverMillis(_cursor.getLong(_cursorIndexOfHoverMillis));
                    _tmpEntity.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
                    _tmpEntity.setTtl(_cursor.isNull(_cursorIndexOfTtl) ? null : _cursor.getLong(_cursorIndexOfTtl));
                    _tmpEntity.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
                    _tmpEntity.setSsid(_cursor.getString(_cursorIndexOfSsid));
                    _tmpEntity.setMac(_cursor.getString(_cursorIndexOfMac));
                }
                WifiState _tmpState;
                // connection_status matched a non-NULL value in every row here, so this test never
                // passes and the state is never null in this method's results.
                if (_cursor.isNull(_cursorIndexOfStateInventoryId) && _cursor.isNull(_cursorIndexOfLastEvent) && _cursor.isNull(_cursorIndexOfLastEventTimestamp) && _cursor.isNull(_cursorIndexOfConnectionStatus) && _cursor.isNull(_cursorIndexOfScannedMac) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfCenterFreq0) && _cursor.isNull(_cursorIndexOfCenterFreq1) && _cursor.isNull(_cursorIndexOfVenueName) && _cursor.isNull(_cursorIndexOfOperatorFriendlyName) && _cursor.isNull(_cursorIndexOfCapabilities) && _cursor.isNull(_cursorIndexOfChannelWidth) && _cursor.isNull(_cursorIndexOfProximityStatus) && _cursor.isNull(_cursorIndexOfProximityTimestamp) && _cursor.isNull(_cursorIndexOfDwellReported) && _cursor.isNull(_cursorIndexOfHoverReported)) {
                    _tmpState = null;
                } else {
                    _tmpState = new WifiState();
                    _tmpState.setInventoryId(_cursor.getLong(_cursorIndexOfStateInventoryId));
                    _tmpState.setLastEvent(_cursor.getInt(_cursorIndexOfLastEvent));
                    _tmpState.setLastEventTimestamp(_cursor.getLong(_cursorIndexOfLastEventTimestamp));
                    _tmpState.setConnectionStatus(_cursor.getInt(_cursorIndexOfConnectionStatus));
                    _tmpState.setScannedMac(_cursor.getString(_cursorIndexOfScannedMac));
                    _tmpState.setLevel(_cursor.isNull(_cursorIndexOfLevel) ? null : _cursor.getInt(_cursorIndexOfLevel));
                    _tmpState.setFrequency(_cursor.isNull(_cursorIndexOfFrequency) ? null : _cursor.getInt(_cursorIndexOfFrequency));
                    _tmpState.setCenterFreq0(_cursor.isNull(_cursorIndexOfCenterFreq0) ? null : _cursor.getInt(_cursorIndexOfCenterFreq0));
                    _tmpState.setCenterFreq1(_cursor.isNull(_cursorIndexOfCenterFreq1) ? null : _cursor.getInt(_cursorIndexOfCenterFreq1));
                    _tmpState.setVenueName(_cursor.getString(_cursorIndexOfVenueName));
                    _tmpState.setOperatorFriendlyName(_cursor.getString(_cursorIndexOfOperatorFriendlyName));
                    _tmpState.setCapabilities(_cursor.getString(_cursorIndexOfCapabilities));
                    _tmpState.setChannelWidth(_cursor.isNull(_cursorIndexOfChannelWidth) ? null : _cursor.getInt(_cursorIndexOfChannelWidth));
                    _tmpState.setProximityStatus(_cursor.getInt(_cursorIndexOfProximityStatus));
                    _tmpState.setProximityTimestamp(_cursor.getLong(_cursorIndexOfProximityTimestamp));
                    _tmpState.setDwellReported(_cursor.getInt(_cursorIndexOfDwellReported) != 0);
                    _tmpState.setHoverReported(_cursor.getInt(_cursorIndexOfHoverReported) != 0);
                }
                StoredWifi _item = new StoredWifi();
                _item.entity = _tmpEntity;
                _item.state = _tmpState;
                _result.add(_item);
            }
            // The list is empty when no state row has this connection status.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deletes every inventory row whose id is not in inventoryIds, so the list names the rows to
     * keep. For [4, 7] it builds "DELETE FROM wifi_inventory WHERE id NOT IN(?,?)", binds 4 and
     * then 7, and removes every row with any other id.
     */
    @Override
    void deleteNotIn(List<Long> inventoryIds) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Only wifi_inventory is named; this statement issues no delete against wifis_state.
        _stringBuilder.append("DELETE FROM wifi_inventory WHERE id NOT IN(");
        // An empty list produces NOT IN(), which SQLite treats as true, so every inventory row is
        // deleted.
        StringUtil.appendPlaceholders(_stringBuilder, inventoryIds.size());
        _stringBuilder.append(")");
        // The statement is compiled directly on the database, not taken from the query pool, and
        // all values are bound before the transaction begins.
        SupportSQLiteStatement _stmt = this.__db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        // A null id binds NULL. A NULL inside NOT IN makes the condition non-true for every id
        // outside the list, so nothing is deleted in that case.
        for (Long _item : inventoryIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // The delete runs inside its own transaction; if it throws, the success flag is never set
        // and endTransaction rolls it back.
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, but the count is discarded
            // and the method returns nothing.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
