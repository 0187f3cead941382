/*
 * Stores and reads beacon records in two SQLite tables through Room: beacon_inventory holds one
 * row per beacon, and beacons_state holds scan state linked to it by inventory_id. Writes go
 * through two insertion adapters that bind every field by position under INSERT OR REPLACE, a
 * shared UPDATE that clears the found-in-previous-scan flag on all state rows, and a delete whose
 * SQL is built per call; each runs in its own transaction on the one RoomDatabase. syncBeacons
 * runs the base class's logic between beginTransaction and endTransaction, committing only if it
 * returns normally. Every read runs the same LEFT JOIN of inventory to state and maps each cursor
 * row to a StoredBeacon holding a BeaconEntity and a BeaconState, either of which is left null
 * when all of its columns are NULL. Single lookups return the first match or null, and list
 * queries return a list that may be empty.
 */
package com.seltetro.sdk;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences the unchecked warnings from the raw-typed EntityInsertionAdapter fields below, which
 * are passed typed lists and objects.
 */
@SuppressWarnings("unchecked")
public class BeaconDao_Impl extends BeaconDao {
  /**
   * The database that every statement and query uses; each write method opens and ends its
   * transaction on it.
   */
  private final RoomDatabase __db;
  /**
   * Adapter for beacon_inventory rows, built once in the constructor and reused by insertAll. It
   * is declared raw, so the compiler does not check that its insert calls receive BeaconEntity
   * values.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBeaconEntity;
  /**
   * Adapter for beacons_state rows; within this class only insertState uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBeaconState;
  /**
   * Reusable compiled UPDATE with no parameters. Callers must pair each acquire with a release so
   * that the statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetFoundInPreviousScan ;

  /**
   * Stores the database and builds the three statement helpers that the write methods share for
   * the lifetime of this object.
   */
  public BeaconDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The SQL names fifteen columns with fifteen placeholders, and bind must fill positions 1 to
    // 15 in exactly that column order. Adding or reordering a column therefore means changing
    // createQuery and bind together.
    this.__insertionAdapterOfBeaconEntity = new EntityInsertionAdapter<BeaconEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing row on a primary key or unique
        // constraint deletes that row and inserts this one, instead of failing the whole batch.
        return "INSERT OR REPLACE INTO `beacon_inventory`(`id`,`name`,`latitude`,`longitude`,`dwell_millis`,`hover_millis`,`distance`,`ttl`,`created_at`,`uuid`,`namespace`,`major`,`minor`,`instance`,`mac`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per inserted object, filling the compiled statement before each execution.
      @Override
      public void bind(SupportSQLiteStatement stmt, BeaconEntity value) {
        // Position 1 is the id column, bound straight from the getter with no null check.
        stmt.bindLong(1, value.getInventoryId());
        // Optional strings and boxed numbers are bound as SQL NULL when absent, because unboxing a
        // null into bindLong would throw and bindString expects a value. Every optional field
        // below follows the same pattern.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Latitude, longitude and distance are bound as doubles. Every read method below fetches
        // distance with getFloat, so it comes back at float precision.
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        // Dwell and hover durations are bound as longs without a null check.
        stmt.bindLong(5, value.getDwellMillis());
        stmt.bindLong(6, value.getHoverMillis());
        stmt.bindDouble(7, value.getDistance());
        // ttl is the only optional number in the inventory row. A null here is stored as NULL and
        // read back as a null Long rather than 0.
        if (value.getTtl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTtl());
        }
        stmt.bindLong(9, value.getCreatedAt());
        if (value.getUuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUuid());
        }
        if (value.getNamespace() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNamespace());
        }
        // major and minor are Integers widened to long for binding. Together with uuid, they are
        // the three values findByUuidMajorMinor matches on.
        if (value.getMajor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getMajor());
        }
        if (value.getMinor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getMinor());
        }
        // instance and namespace are the pair that findByNamespaceInstance matches on.
        if (value.getInstance() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInstance());
        }
        if (value.getMac() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMac());
        }
      }
    };
    // Second adapter, with the same positional contract as the first but for the fifteen
    // beacons_state columns.
    this.__insertionAdapterOfBeaconState = new EntityInsertionAdapter<BeaconState>(__db) {
      @Override
      public String createQuery() {
        // The reads below join on id = inventory_id, so inventory_id decides which
        // beacon_inventory row this state row is attached to.
        return "INSERT OR REPLACE INTO `beacons_state`(`inventory_id`,`last_event`,`last_event_timestamp`,`scanned_mac`,`proximity`,`found_in_previous_scan`,`beacon_type`,`rssi`,`manufacturer`,`bluetooth_name`,`tx_power`,`proximity_status`,`proximity_timestamp`,`dwell_reported`,`hover_reported`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BeaconState value) {
        // inventory_id is bound as a plain long, so a state row written through this adapter
        // always carries a non-null link value.
        stmt.bindLong(1, value.getInventoryId());
        // The last event and its timestamp are bound without null checks.
        stmt.bindLong(2, value.getLastEvent());
        stmt.bindLong(3, value.getLastEventTimestamp());
        if (value.getScannedMac() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScannedMac());
        }
        if (value.getProximity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getProximity());
        }
        // The flag is stored as the integer 1 or 0. The readers turn any nonzero integer back into
        // true, so a stored 1 gives true and a stored 0 gives false.
        final int _tmp;
        _tmp = value.isFoundInPreviousScan() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getBeaconType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBeaconType());
        }
        // rssi, manufacturer and tx_power are optional Integers. A missing reading is stored as
        // NULL, so it stays distinct from a real reading of 0.
        if (value.getRssi() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getRssi());
        }
        if (value.getManufacturer() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getManufacturer());
        }
        if (value.getBluetoothName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBluetoothName());
        }
        if (value.getTxPower() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTxPower());
        }
        // proximity_status and proximity_timestamp are bound without null checks.
        // findByProximityStatus filters on the status column.
        stmt.bindLong(12, value.getProximityStatus());
        stmt.bindLong(13, value.getProximityTimestamp());
        // dwell_reported and hover_reported use the same 1 or 0 encoding as
        // found_in_previous_scan.
        final int _tmp_1;
        _tmp_1 = value.isDwellReported() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isHoverReported() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
      }
    };
    // The statement has no placeholders, so nothing needs to be bound between acquire and execute.
    this.__preparedStmtOfResetFoundInPreviousScan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, the update touches every row in beacons_state at once and leaves
        // beacon_inventory untouched.
        final String _query = "UPDATE beacons_state SET found_in_previous_scan = 'FALSE'";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so if any bind or insert throws, none of the
   * beacons are kept.
   */
  @Override
  void insertAll(List<BeaconEntity> beacons) {
    // Every write in this class follows the same pattern: begin, do the work, mark the transaction
    // successful, then end it in finally. endTransaction commits only if setTransactionSuccessful
    // ran; otherwise it rolls back.
    __db.beginTransaction();
    try {
      // The adapter loops over the list and runs its INSERT OR REPLACE once per element. An empty
      // list writes nothing but still opens and commits an empty transaction.
      __insertionAdapterOfBeaconEntity.insert(beacons);
      __db.setTransactionSuccessful();
    } finally {
      // Running this in finally ensures the transaction is closed even when the insert throws, so
      // the connection is not left inside an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Writes or replaces a single state row in its own transaction.
   */
  @Override
  void insertState(BeaconState beaconState) {
    __db.beginTransaction();
    try {
      // Because of OR REPLACE, writing a state whose values clash with an existing row's key
      // replaces that row rather than adding a second one.
      __insertionAdapterOfBeaconState.insert(beaconState);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the found flag on every state row, in one transaction.
   */
  @Override
  void resetFoundInPreviousScan() {
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it is returned for reuse even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetFoundInPreviousScan.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetFoundInPreviousScan.release(_stmt);
    }
  }

  @Override
  void syncBeacons(List<BeaconEntity> beacons) {
    // Runs the base implementation inside a single transaction
    __db.beginTransaction();
    try {
      // If the base implementation throws, setTransactionSuccessful is skipped and endTransaction
      // rolls back every change made inside this transaction.
      super.syncBeacons(beacons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every inventory row whose id is not in the given list. The SQL is built at call time
   * because the number of placeholders depends on the list size.
   */
  @Override
  void deleteNotIn(List<Long> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Example: ids [4, 9, 12] produce DELETE FROM beacon_inventory WHERE id NOT IN(?,?,?), with 4,
    // 9 and 12 bound to positions 1, 2 and 3.
    _stringBuilder.append("DELETE FROM beacon_inventory WHERE id NOT IN(");
    final int _inputSize = ids.size();
    // appendPlaceholders writes one question mark per element, separated by commas, so the count
    // matches the binding loop below one for one.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh on each call rather than shared, because its SQL text
    // changes with the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Placeholder positions in SQLite start at 1, not 0.
    int _argIndex = 1;
    for (Long _id : ids) {
      // A null element is bound as NULL. In SQL, a NOT IN list that contains NULL is never true,
      // so a call with any null id deletes no rows.
      if (_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _id);
      }
      _argIndex ++;
    }
    // Only the execution runs inside the transaction; building the SQL and binding the values
    // happen before it begins.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one StoredBeacon per joined row. Because the join is a LEFT JOIN from
   * beacon_inventory, a beacon with no state row still appears, with its state left null.
   */
  @Override
  List<StoredBeacon> getAll() {
    // SELECT * is read by column name, which works because the two tables share no column name. A
    // column added to both tables under the same name would make these lookups ambiguous.
    final String _sql = "SELECT * FROM beacon_inventory LEFT JOIN beacons_state ON(id = inventory_id)";
    // The 0 is the number of bound arguments; this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, so a schema
      // change that drops or renames any of these thirty columns fails here before any row is
      // read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfDwellMillis = _cursor.getColumnIndexOrThrow("dwell_millis");
      final int _cursorIndexOfHoverMillis = _cursor.getColumnIndexOrThrow("hover_millis");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfTtl = _cursor.getColumnIndexOrThrow("ttl");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
      final int _cursorIndexOfNamespace = _cursor.getColumnIndexOrThrow("namespace");
      final int _cursorIndexOfMajor = _cursor.getColumnIndexOrThrow("major");
      final int _cursorIndexOfMinor = _cursor.getColumnIndexOrThrow("minor");
      final int _cursorIndexOfInstance = _cursor.getColumnIndexOrThrow("instance");
      final int _cursorIndexOfMac = _cursor.getColumnIndexOrThrow("mac");
      // From here on, the indexes point at the fifteen beacons_state columns, which the null test
      // further down treats as one group.
      final int _cursorIndexOfInventoryId = _cursor.getColumnIndexOrThrow("inventory_id");
      final int _cursorIndexOfLastEvent = _cursor.getColumnIndexOrThrow("last_event");
      final int _cursorIndexOfLastEventTimestamp = _cursor.getColumnIndexOrThrow("last_event_timestamp");
      final int _cursorIndexOfScannedMac = _cursor.getColumnIndexOrThrow("scanned_mac");
      final int _cursorIndexOfProximity = _cursor.getColumnIndexOrThrow("proximity");
      final int _cursorIndexOfFoundInPreviousScan = _cursor.getColumnIndexOrThrow("found_in_previous_scan");
      final int _cursorIndexOfBeaconType = _cursor.getColumnIndexOrThrow("beacon_type");
      final int _cursorIndexOfRssi = _cursor.getColumnIndexOrThrow("rssi");
      final int _cursorIndexOfManufacturer = _cursor.getColumnIndexOrThrow("manufacturer");
      final int _cursorIndexOfBluetoothName = _cursor.getColumnIndexOrThrow("bluetooth_name");
      final int _cursorIndexOfTxPower = _cursor.getColumnIndexOrThrow("tx_power");
      final int _cursorIndexOfProximityStatus = _cursor.getColumnIndexOrThrow("proximity_status");
      final int _cursorIndexOfProximityTimestamp = _cursor.getColumnIndexOrThrow("proximity_timestamp");
      final int _cursorIndexOfDwellReported = _cursor.getColumnIndexOrThrow("dwell_reported");
      final int _cursorIndexOfHoverReported = _cursor.getColumnIndexOrThrow("hover_reported");
      // getCount sizes the list up front. An empty table yields an empty list, not null.
      final List<StoredBeacon> _result = new ArrayList<StoredBeacon>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row exactly once and
      // stops when the cursor is exhausted.
      while(_cursor.moveToNext()) {
        final StoredBeacon _item;
        final BeaconEntity _tmp;
        // A LEFT JOIN row with every inventory column null has no inventory side
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfDwellMillis) && _cursor.isNull(_cursorIndexOfHoverMillis) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfTtl) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfNamespace) && _cursor.isNull(_cursorIndexOfMajor) && _cursor.isNull(_cursorIndexOfMinor) && _cursor.isNull(_cursorIndexOfInstance) && _cursor.isNull(_cursorIndexOfMac)) {
          _tmp = null;
        } else {
          // Primitive columns such as latitude, dwell_millis and created_at are read without null
          // checks. ttl, major and minor are checked first, so a NULL becomes a null Long or
          // Integer instead of a number.
          _tmp = new BeaconEntity();
          _tmp.setInventoryId(_cursor.getLong(_cursorIndexOfId));
          _tmp.setName(_cursor.getString(_cursorIndexOfName));
          _tmp.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
          _tmp.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
          _tmp.setDwellMillis(_cursor.getLong(_cursorIndexOfDwellMillis));
          _tmp.setHoverMillis(_cursor.getLong(_cursorIndexOfHoverMillis));
          // distance comes back through getFloat even though it was bound as a double.
          _tmp.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfTtl)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfTtl);
          }
          _tmp.setTtl(_tmp_1);
          _tmp.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
          _tmp.setUuid(_cursor.getString(_cursorIndexOfUuid));
          _tmp.setNamespace(_cursor.getString(_cursorIndexOfNamespace));
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfMajor)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfMajor);
          }
          _tmp.setMajor(_tmp_2);
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfMinor)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfMinor);
          }
          _tmp.setMinor(_tmp_3);
          _tmp.setInstance(_cursor.getString(_cursorIndexOfInstance));
          _tmp.setMac(_cursor.getString(_cursorIndexOfMac));
        }
        // The state side counts as absent only when all fifteen beacons_state columns are NULL,
        // which is what the LEFT JOIN produces for a beacon without a state row. A single non-null
        // column is enough to build a BeaconState.
        final BeaconState _tmp_4;
        if (_cursor.isNull(_cursorIndexOfInventoryId) && _cursor.isNull(_cursorIndexOfLastEvent) && _cursor.isNull(_cursorIndexOfLastEventTimestamp) && _cursor.isNull(_cursorIndexOfScannedMac) && _cursor.isNull(_cursorIndexOfProximity) && _cursor.isNull(_cursorIndexOfFoundInPreviousScan) && _cursor.isNull(_cursorIndexOfBeaconType) && _cursor.isNull(_cursorIndexOfRssi) && _cursor.isNull(_cursorIndexOfManufacturer) && _cursor.isNull(_cursorIndexOfBluetoothName) && _cursor.isNull(_cursorIndexOfTxPower) && _cursor.isNull(_cursorIndexOfProximityStatus) && _cursor.isNull(_cursorIndexOfProximityTimestamp) && _cursor.isNull(_cursorIndexOfDwellReported) && _cursor.isNull(_cursorIndexOfHoverReported)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = new BeaconState();
          // Whenever a state is built, its inventory_id equals the entity's id on the same row,
          // because that is the join condition.
          _tmp_4.setInventoryId(_cursor.getLong(_cursorIndexOfInventoryId));
          _tmp_4.setLastEvent(_cursor.getInt(_cursorIndexOfLastEvent));
          _tmp_4.setLastEventTimestamp(_cursor.getLong(_cursorIndexOfLastEventTimestamp));
          _tmp_4.setScannedMac(_cursor.getString(_cursorIndexOfScannedMac));
          final Double _tmp_5;
          // proximity is the one optional floating value in the state row. NULL becomes a null
          // Double rather than 0.0.
          if (_cursor.isNull(_cursorIndexOfProximity)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getDouble(_cursorIndexOfProximity);
          }
          _tmp_4.setProximity(_tmp_5);
          final boolean _tmp_6;
          // A stored 1 reads as true and 0 reads as false; any other nonzero integer also reads as
          // true.
          _tmp_6 = _cursor.getInt(_cursorIndexOfFoundInPreviousScan) != 0;
          _tmp_4.setFoundInPreviousScan(_tmp_6);
          _tmp_4.setBeaconType(_cursor.getString(_cursorIndexOfBeaconType));
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfRssi)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfRssi);
          }
          _tmp_4.setRssi(_tmp_7);
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfManufacturer)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfManufacturer);
          }
          _tmp_4.setManufacturer(_tmp_8);
          _tmp_4.setBluetoothName(_cursor.getString(_cursorIndexOfBluetoothName));
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfTxPower)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfTxPower);
          }
          _tmp_4.setTxPower(_tmp_9);
          // proximity_status and proximity_timestamp are read as primitives with no null check,
          // matching how they are bound.
          _tmp_4.setProximityStatus(_cursor.getInt(_cursorIndexOfProximityStatus));
          _tmp_4.setProximityTimestamp(_cursor.getLong(_cursorIndexOfProximityTimestamp));
          final boolean _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfDwellReported) != 0;
          _tmp_4.setDwellReported(_tmp_10);
          final boolean _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfHoverReported) != 0;
          _tmp_4.setHoverReported(_tmp_11);
        }
        // StoredBeacon's fields are assigned directly, so entity and state may each be null, and
        // callers must check both.
        _item = new StoredBeacon();
        _item.entity = _tmp;
        _item.state = _tmp_4;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both are freed whether
      // the mapping finishes or a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one beacon by its uuid, major and minor, and returns null when nothing matches.
   */
  @Override
  StoredBeacon findByUuidMajorMinor(String uuid, Integer major, Integer minor) {
    // If several inventory rows share the same three values, LIMIT 1 keeps only the first row
    // SQLite returns, and there is no ORDER BY to decide which one that is.
    final String _sql = "SELECT * FROM beacon_inventory LEFT JOIN beacons_state ON(id = inventory_id) WHERE uuid = ? AND major = ? AND minor = ? LIMIT 1";
    // The 3 passed to acquire is the argument count and must match the three placeholders bound
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument is bound as NULL, and uuid = NULL is never true in SQL. So a call with any
    // null argument returns null, even when some row holds NULL in that column:
    // findByUuidMajorMinor(u, null, 5) finds nothing.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    if (major == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, major);
    }
    _argIndex = 3;
    if (minor == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, minor);
    }
    // The query runs against the bound statement; its arguments are fixed before the cursor
    // exists.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfDwellMillis = _cursor.getColumnIndexOrThrow("dwell_millis");
      final int _cursorIndexOfHoverMillis = _cursor.getColumnIndexOrThrow("hover_millis");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfTtl = _cursor.getColumnIndexOrThrow("ttl");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
      final int _cursorIndexOfNamespace = _cursor.getColumnIndexOrThrow("namespace");
      final int _cursorIndexOfMajor = _cursor.getColumnIndexOrThrow("major");
      final int _cursorIndexOfMinor = _cursor.getColumnIndexOrThrow("minor");
      final int _cursorIndexOfInstance = _cursor.getColumnIndexOrThrow("instance");
      final int _cursorIndexOfMac = _cursor.getColumnIndexOrThrow("mac");
      final int _cursorIndexOfInventoryId = _cursor.getColumnIndexOrThrow("inventory_id");
      final int _cursorIndexOfLastEvent = _cursor.getColumnIndexOrThrow("last_event");
      final int _cursorIndexOfLastEventTimestamp = _cursor.getColumnIndexOrThrow("last_event_timestamp");
      final int _cursorIndexOfScannedMac = _cursor.getColumnIndexOrThrow("scanned_mac");
      final int _cursorIndexOfProximity = _cursor.getColumnIndexOrThrow("proximity");
      final int _cursorIndexOfFoundInPreviousScan = _cursor.getColumnIndexOrThrow("found_in_previous_scan");
      final int _cursorIndexOfBeaconType = _cursor.getColumnIndexOrThrow("beacon_type");
      final int _cursorIndexOfRssi = _cursor.getColumnIndexOrThrow("rssi");
      final int _cursorIndexOfManufacturer = _cursor.getColumnIndexOrThrow("manufacturer");
      final int _cursorIndexOfBluetoothName = _cursor.getColumnIndexOrThrow("bluetooth_name");
      final int _cursorIndexOfTxPower = _cursor.getColumnIndexOrThrow("tx_power");
      final int _cursorIndexOfProximityStatus = _cursor.getColumnIndexOrThrow("proximity_status");
      final int _cursorIndexOfProximityTimestamp = _cursor.getColumnIndexOrThrow("proximity_timestamp");
      final int _cursorIndexOfDwellReported = _cursor.getColumnIndexOrThrow("dwell_reported");
      final int _cursorIndexOfHoverReported = _cursor.getColumnIndexOrThrow("hover_reported");
      final StoredBeacon _result;
      // moveToFirst returns false on an empty result, which sends the method to the null return
      // below.
      if(_cursor.moveToFirst()) {
        final BeaconEntity _tmp;
        // Any matched row passed uuid, major and minor comparisons against non-null values, so
        // those columns are non-null and this branch always builds an entity here.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfDwellMillis) && _cursor.isNull(_cursorIndexOfHoverMillis) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfTtl) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfNamespace) && _cursor.isNull(_cursorIndexOfMajor) && _cursor.isNull(_cursorIndexOfMinor) && _cursor.isNull(_cursorIndexOfInstance) && _cursor.isNull(_cursorIndexOfMac)) {
          _tmp = null;
        } else {
          _tmp = new BeaconEntity();
          _tmp.setInventoryId(_cursor.getLong(_cursorIndexOfId));
          _tmp.setName(_cursor.getString(_cursorIndexOfName));
          _tmp.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
          _tmp.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
          _tmp.setDwellMillis(_cursor.getLong(_cursorIndexOfDwellMillis));
          _tmp.setHoverMillis(_cursor.getLong(_cursorIndexOfHoverMillis));
          _tmp.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfTtl)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfTtl);
          }
          _tmp.setTtl(_tmp_1);
          _tmp.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
          _tmp.setUuid(_cursor.getString(_cursorIndexOfUuid));
          _tmp.setNamespace(_cursor.getString(_cursorIndexOfNamespace));
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfMajor)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfMajor);
          }
          _tmp.setMajor(_tmp_2);
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfMinor)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfMinor);
          }
          _tmp.setMinor(_tmp_3);
          _tmp.setInstance(_cursor.getString(_cursorIndexOfInstance));
          _tmp.setMac(_cursor.getString(_cursorIndexOfMac));
        }
        final BeaconState _tmp_4;
        // The state side can still be null here, when the matched beacon has no beacons_state row.
        if (_cursor.isNull(_cursorIndexOfInventoryId) && _cursor.isNull(_cursorIndexOfLastEvent) && _cursor.isNull(_cursorIndexOfLastEventTimestamp) && _cursor.isNull(_cursorIndexOfScannedMac) && _cursor.isNull(_cursorIndexOfProximity) && _cursor.isNull(_cursorIndexOfFoundInPreviousScan) && _cursor.isNull(_cursorIndexOfBeaconType) && _cursor.isNull(_cursorIndexOfRssi) && _cursor.isNull(_cursorIndexOfManufacturer) && _cursor.isNull(_cursorIndexOfBluetoothName) && _cursor.isNull(_cursorIndexOfTxPower) && _cursor.isNull(_cursorIndexOfProximityStatus) && _cursor.isNull(_cursorIndexOfProximityTimestamp) && _cursor.isNull(_cursorIndexOfDwellReported) && _cursor.isNull(_cursorIndexOfHoverReported)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = new BeaconState();
          _tmp_4.setInventoryId(_cursor.getLong(_cursorIndexOfInventoryId));
          _tmp_4.setLastEvent(_cursor.getInt(_cursorIndexOfLastEvent));
          _tmp_4.setLastEventTimestamp(_cursor.getLong(_cursorIndexOfLastEventTimestamp));
          _tmp_4.setScannedMac(_cursor.getString(_cursorIndexOfScannedMac));
          final Double _tmp_5;
          if (_cursor.isNull(_cursorIndexOfProximity)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getDouble(_cursorIndexOfProximity);
          }
          _tmp_4.setProximity(_tmp_5);
          final boolean _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfFoundInPreviousScan) != 0;
          _tmp_4.setFoundInPreviousScan(_tmp_6);
          _tmp_4.setBeaconType(_cursor.getString(_cursorIndexOfBeaconType));
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfRssi)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfRssi);
          }
          _tmp_4.setRssi(_tmp_7);
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfManufacturer)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfManufacturer);
          }
          _tmp_4.setManufacturer(_tmp_8);
          _tmp_4.setBluetoothName(_cursor.getString(_cursorIndexOfBluetoothName));
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfTxPower)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfTxPower);
          }
          _tmp_4.setTxPower(_tmp_9);
          _tmp_4.setProximityStatus(_cursor.getInt(_cursorIndexOfProximityStatus));
          _tmp_4.setProximityTimestamp(_cursor.getLong(_cursorIndexOfProximityTimestamp));
          final boolean _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfDwellReported) != 0;
          _tmp_4.setDwellReported(_tmp_10);
          final boolean _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfHoverReported) != 0;
          _tmp_4.setHoverReported(_tmp_11);
        }
        // A result object is created only when a row matched, and it holds at most one beacon.
        _result = new StoredBeacon();
        _result.entity = _tmp;
        _result.state = _tmp_4;
      } else {
        // No inventory row matched the three values.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one beacon by its namespace and instance, with the same mapping, LIMIT 1 and
   * null-return rules as findByUuidMajorMinor.
   */
  @Override
  StoredBeacon findByNamespaceInstance(String namespace, String instance) {
    // Only the WHERE clause differs from the uuid lookup. If two inventory rows share the pair,
    // whichever row SQLite returns first is mapped.
    final String _sql = "SELECT * FROM beacon_inventory LEFT JOIN beacons_state ON(id = inventory_id) WHERE namespace = ? AND instance = ? LIMIT 1";
    // The 2 passed to acquire must match the two placeholders in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in the uuid lookup, a null namespace or instance can never satisfy the equality, so the
    // method then returns null.
    if (namespace == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, namespace);
    }
    _argIndex = 2;
    if (instance == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, instance);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfDwellMillis = _cursor.getColumnIndexOrThrow("dwell_millis");
      final int _cursorIndexOfHoverMillis = _cursor.getColumnIndexOrThrow("hover_millis");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfTtl = _cursor.getColumnIndexOrThrow("ttl");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
      final int _cursorIndexOfNamespace = _cursor.getColumnIndexOrThrow("namespace");
      final int _cursorIndexOfMajor = _cursor.getColumnIndexOrThrow("major");
      final int _cursorIndexOfMinor = _cursor.getColumnIndexOrThrow("minor");
      final int _cursorIndexOfInstance = _cursor.getColumnIndexOrThrow("instance");
      final int _cursorIndexOfMac = _cursor.getColumnIndexOrThrow("mac");
      final int _cursorIndexOfInventoryId = _cursor.getColumnIndexOrThrow("inventory_id");
      final int _cursorIndexOfLastEvent = _cursor.getColumnIndexOrThrow("last_event");
      final int _cursorIndexOfLastEventTimestamp = _cursor.getColumnIndexOrThrow("last_event_timestamp");
      final int _cursorIndexOfScannedMac = _cursor.getColumnIndexOrThrow("scanned_mac");
      final int _cursorIndexOfProximity = _cursor.getColumnIndexOrThrow("proximity");
      final int _cursorIndexOfFoundInPreviousScan = _cursor.getColumnIndexOrThrow("found_in_previous_scan");
      final int _cursorIndexOfBeaconType = _cursor.getColumnIndexOrThrow("beacon_type");
      final int _cursorIndexOfRssi = _cursor.getColumnIndexOrThrow("rssi");
      final int _cursorIndexOfManufacturer = _cursor.getColumnIndexOrThrow("manufacturer");
      final int _cursorIndexOfBluetoothName = _cursor.getColumnIndexOrThrow("bluetooth_name");
      final int _cursorIndexOfTxPower = _cursor.getColumnIndexOrThrow("tx_power");
      final int _cursorIndexOfProximityStatus = _cursor.getColumnIndexOrThrow("proximity_status");
      final int _cursorIndexOfProximityTimestamp = _cursor.getColumnIndexOrThrow("proximity_timestamp");
      final int _cursorIndexOfDwellReported = _cursor.getColumnIndexOrThrow("dwell_reported");
      final int _cursorIndexOfHoverReported = _cursor.getColumnIndexOrThrow("hover_reported");
      final StoredBeacon _result;
      if(_cursor.moveToFirst()) {
        final BeaconEntity _tmp;
        // A matched row has non-null namespace and instance, so the inventory side is always built
        // in this method.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfDwellMillis) && _cursor.isNull(_cursorIndexOfHoverMillis) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfTtl) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfNamespace) && _cursor.isNull(_cursorIndexOfMajor) && _cursor.isNull(_cursorIndexOfMinor) && _cursor.isNull(_cursorIndexOfInstance) && _cursor.isNull(_cursorIndexOfMac)) {
          _tmp = null;
        } else {
          _tmp = new BeaconEntity();
          _tmp.setInventoryId(_cursor.getLong(_cursorIndexOfId));
          _tmp.setName(_cursor.getString(_cursorIndexOfName));
          _tmp.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
          _tmp.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
          _tmp.setDwellMillis(_cursor.getLong(_cursorIndexOfDwellMillis));
          _tmp.setHoverMillis(_cursor.getLong(_cursorIndexOfHoverMillis));
          _tmp.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfTtl)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfTtl);
          }
          _tmp.setTtl(_tmp_1);
          _tmp.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
          _tmp.setUuid(_cursor.getString(_cursorIndexOfUuid));
          _tmp.setNamespace(_cursor.getString(_cursorIndexOfNamespace));
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfMajor)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfMajor);
          }
          _tmp.setMajor(_tmp_2);
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfMinor)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfMinor);
          }
          _tmp.setMinor(_tmp_3);
          _tmp.setInstance(_cursor.getString(_cursorIndexOfInstance));
          _tmp.setMac(_cursor.getString(_cursorIndexOfMac));
        }
        final BeaconState _tmp_4;
        // A beacon found by namespace and instance may still lack a state row, in which case the
        // state stays null.
        if (_cursor.isNull(_cursorIndexOfInventoryId) && _cursor.isNull(_cursorIndexOfLastEvent) && _cursor.isNull(_cursorIndexOfLastEventTimestamp) && _cursor.isNull(_cursorIndexOfScannedMac) && _cursor.isNull(_cursorIndexOfProximity) && _cursor.isNull(_cursorIndexOfFoundInPreviousScan) && _cursor.isNull(_cursorIndexOfBeaconType) && _cursor.isNull(_cursorIndexOfRssi) && _cursor.isNull(_cursorIndexOfManufacturer) && _cursor.isNull(_cursorIndexOfBluetoothName) && _cursor.isNull(_cursorIndexOfTxPower) && _cursor.isNull(_cursorIndexOfProximityStatus) && _cursor.isNull(_cursorIndexOfProximityTimestamp) && _cursor.isNull(_cursorIndexOfDwellReported) && _cursor.isNull(_cursorIndexOfHoverReported)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = new BeaconState();
          _tmp_4.setInventoryId(_cursor.getLong(_cursorIndexOfInventoryId));
          _tmp_4.setLastEvent(_cursor.getInt(_cursorIndexOfLastEvent));
          _tmp_4.setLastEventTimestamp(_cursor.getLong(_cursorIndexOfLastEventTimestamp));
          _tmp_4.setScannedMac(_cursor.getString(_cursorIndexOfScannedMac));
          final Double _tmp_5;
          if (_cursor.isNull(_cursorIndexOfProximity)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getDouble(_cursorIndexOfProximity);
          }
          _tmp_4.setProximity(_tmp_5);
          final boolean _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfFoundInPreviousScan) != 0;
          _tmp_4.setFoundInPreviousScan(_tmp_6);
          _tmp_4.setBeaconType(_cursor.getString(_cursorIndexOfBeaconType));
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfRssi)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfRssi);
          }
          _tmp_4.setRssi(_tmp_7);
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfManufacturer)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfManufacturer);
          }
          _tmp_4.setManufacturer(_tmp_8);
          _tmp_4.setBluetoothName(_cursor.getString(_cursorIndexOfBluetoothName));
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfTxPower)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfTxPower);
          }
          _tmp_4.setTxPower(_tmp_9);
          _tmp_4.setProximityStatus(_cursor.getInt(_cursorIndexOfProximityStatus));
          _tmp_4.setProximityTimestamp(_cursor.getLong(_cursorIndexOfProximityTimestamp));
          final boolean _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfDwellReported) != 0;
          _tmp_4.setDwellReported(_tmp_10);
          final boolean _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfHoverReported) != 0;
          _tmp_4.setHoverReported(_tmp_11);
        }
        _result = new StoredBeacon();
        _result.entity = _tmp;
        _result.state = _tmp_4;
      } else {
        // Returned when the cursor has no rows.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the beacons whose state row holds the given proximity_status and whose
   * found_in_previous_scan value is false in SQL terms.
   */
  @Override
  List<StoredBeacon> findByProximityStatus(int status) {
    // Both conditions read beacons_state columns. A beacon with no state row has NULL in them,
    // fails the WHERE and is left out, so for this query the LEFT JOIN behaves like an inner join.
    final String _sql = "SELECT * FROM beacon_inventory LEFT JOIN beacons_state ON(id = inventory_id) WHERE proximity_status = ? AND NOT(found_in_previous_scan)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // status is a primitive int widened to long, so there is no null case to bind.
    _statement.bindLong(_argIndex, status);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfDwellMillis = _cursor.getColumnIndexOrThrow("dwell_millis");
      final int _cursorIndexOfHoverMillis = _cursor.getColumnIndexOrThrow("hover_millis");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfTtl = _cursor.getColumnIndexOrThrow("ttl");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
      final int _cursorIndexOfNamespace = _cursor.getColumnIndexOrThrow("namespace");
      final int _cursorIndexOfMajor = _cursor.getColumnIndexOrThrow("major");
      final int _cursorIndexOfMinor = _cursor.getColumnIndexOrThrow("minor");
      final int _cursorIndexOfInstance = _cursor.getColumnIndexOrThrow("instance");
      final int _cursorIndexOfMac = _cursor.getColumnIndexOrThrow("mac");
      final int _cursorIndexOfInventoryId = _cursor.getColumnIndexOrThrow("inventory_id");
      final int _cursorIndexOfLastEvent = _cursor.getColumnIndexOrThrow("last_event");
      final int _cursorIndexOfLastEventTimestamp = _cursor.getColumnIndexOrThrow("last_event_timestamp");
      final int _cursorIndexOfScannedMac = _cursor.getColumnIndexOrThrow("scanned_mac");
      final int _cursorIndexOfProximity = _cursor.getColumnIndexOrThrow("proximity");
      final int _cursorIndexOfFoundInPreviousScan = _cursor.getColumnIndexOrThrow("found_in_previous_scan");
      final int _cursorIndexOfBeaconType = _cursor.getColumnIndexOrThrow("beacon_type");
      final int _cursorIndexOfRssi = _cursor.getColumnIndexOrThrow("rssi");
      final int _cursorIndexOfManufacturer = _cursor.getColumnIndexOrThrow("manufacturer");
      final int _cursorIndexOfBluetoothName = _cursor.getColumnIndexOrThrow("bluetooth_name");
      final int _cursorIndexOfTxPower = _cursor.getColumnIndexOrThrow("tx_power");
      final int _cursorIndexOfProximityStatus = _cursor.getColumnIndexOrThrow("proximity_status");
      final int _cursorIndexOfProximityTimestamp = _cursor.getColumnIndexOrThrow("proximity_timestamp");
      final int _cursorIndexOfDwellReported = _cursor.getColumnIndexOrThrow("dwell_reported");
      final int _cursorIndexOfHoverReported = _cursor.getColumnIndexOrThrow("hover_reported");
      // The list is empty when no state row matches.
      final List<StoredBeacon> _result = new ArrayList<StoredBeacon>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StoredBeacon _item;
        final BeaconEntity _tmp;
        // The inventory side is tested as in the other reads. Here it is non-null for every row,
        // because each row comes from beacon_inventory on the left of the join.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfDwellMillis) && _cursor.isNull(_cursorIndexOfHoverMillis) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfTtl) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfNamespace) && _cursor.isNull(_cursorIndexOfMajor) && _cursor.isNull(_cursorIndexOfMinor) && _cursor.isNull(_cursorIndexOfInstance) && _cursor.isNull(_cursorIndexOfMac)) {
          _tmp = null;
        } else {
          _tmp = new BeaconEntity();
          _tmp.setInventoryId(_cursor.getLong(_cursorIndexOfId));
          _tmp.setName(_cursor.getString(_cursorIndexOfName));
          _tmp.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
          _tmp.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
          _tmp.setDwellMillis(_cursor.getLong(_cursorIndexOfDwellMillis));
          _tmp.setHoverMillis(_cursor.getLong(_cursorIndexOfHoverMillis));
          _tmp.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfTtl)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfTtl);
          }
          _tmp.setTtl(_tmp_1);
          _tmp.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
          _tmp.setUuid(_cursor.getString(_cursorIndexOfUuid));
          _tmp.setNamespace(_cursor.getString(_cursorIndexOfNamespace));
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfMajor)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfMajor);
          }
          _tmp.setMajor(_tmp_2);
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfMinor)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfMinor);
          }
          _tmp.setMinor(_tmp_3);
          _tmp.setInstance(_cursor.getString(_cursorIndexOfInstance));
          _tmp.setMac(_cursor.getString(_cursorIndexOfMac));
        }
        final BeaconState _tmp_4;
        // Every returned row satisfied proximity_status = ?, so that column is non-null and this
        // test never yields a null state in this method.
        if (_cursor.isNull(_cursorIndexOfInventoryId) && _cursor.isNull(_cursorIndexOfLastEvent) && _cursor.isNull(_cursorIndexOfLastEventTimestamp) && _cursor.isNull(_cursorIndexOfScannedMac) && _cursor.isNull(_cursorIndexOfProximity) && _cursor.isNull(_cursorIndexOfFoundInPreviousScan) && _cursor.isNull(_cursorIndexOfBeaconType) && _cursor.isNull(_cursorIndexOfRssi) && _cursor.isNull(_cursorIndexOfManufacturer) && _cursor.isNull(_cursorIndexOfBluetoothName) && _cursor.isNull(_cursorIndexOfTxPower) && _cursor.isNull(_cursorIndexOfProximityStatus) && _cursor.isNull(_cursorIndexOfProximityTimestamp) && _cursor.isNull(_cursorIndexOfDwellReported) && _cursor.isNull(_cursorIndexOfHoverReported)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = new BeaconState();
          _tmp_4.setInventoryId(_cursor.getLong(_cursorIndexOfInventoryId));
          _tmp_4.setLastEvent(_cursor.getInt(_cursorIndexOfLastEvent));
          _tmp_4.setLastEventTimestamp(_cursor.getLong(_cursorIndexOfLastEventTimestamp));
          _tmp_4.setScannedMac(_cursor.getString(_cursorIndexOfScannedMac));
          final Double _tmp_5;
          if (_cursor.isNull(_cursorIndexOfProximity)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getDouble(_cursorIndexOfProximity);
          }
          _tmp_4.setProximity(_tmp_5);
          final boolean _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfFoundInPreviousScan) != 0;
          _tmp_4.setFoundInPreviousScan(_tmp_6);
          _tmp_4.setBeaconType(_cursor.getString(_cursorIndexOfBeaconType));
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfRssi)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfRssi);
          }
          _tmp_4.setRssi(_tmp_7);
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfManufacturer)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfManufacturer);
          }
          _tmp_4.setManufacturer(_tmp_8);
          _tmp_4.setBluetoothName(_cursor.getString(_cursorIndexOfBluetoothName));
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfTxPower)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfTxPower);
          }
          _tmp_4.setTxPower(_tmp_9);
          // The status read back here equals the status argument for every row, because the WHERE
          // clause required it.
          _tmp_4.setProximityStatus(_cursor.getInt(_cursorIndexOfProximityStatus));
          _tmp_4.setProximityTimestamp(_cursor.getLong(_cursorIndexOfProximityTimestamp));
          final boolean _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfDwellReported) != 0;
          _tmp_4.setDwellReported(_tmp_10);
          final boolean _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfHoverReported) != 0;
          _tmp_4.setHoverReported(_tmp_11);
        }
        _item = new StoredBeacon();
        _item.entity = _tmp;
        _item.state = _tmp_4;
        _result.add(_item);
      }
      // With no ORDER BY, the list follows whatever order SQLite returns, and callers should not
      // rely on it.
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released only after the cursor is closed, matching the order used in
      // the other read methods.
      _statement.release();
    }
  }
}
