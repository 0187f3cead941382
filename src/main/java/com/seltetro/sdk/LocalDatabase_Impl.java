/*
 * Defines the SQLite schema behind LocalDatabase and hands out its data-access objects.
 * createOpenHelper wraps a RoomOpenHelper whose delegate does three jobs: it creates nine data
 * tables plus room_master_table for a new file, drops the nine for a destructive reset, and checks
 * each table's columns and indices after a migration, failing on the first mismatch. onOpen stores
 * the connection, starts the invalidation tracker over the same nine table names that
 * createInvalidationTracker lists, and then runs registered callbacks. The six DAO getters each
 * build their implementation on first call and reuse it afterwards, passing this database to the
 * DAO and locking on this instance.
 */
package com.seltetro.sdk;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * LocalDatabase supplies the abstract DAO getters and the hooks overridden here. The inherited
 * fields mCallbacks and mDatabase are read and written by the open callback below.
 */
@SuppressWarnings("unchecked")
public class LocalDatabase_Impl extends LocalDatabase {
  /**
   * Cached DAO instances stay null until the matching getter first runs. Each is volatile so the
   * unlocked null check in its getter sees either null or a fully constructed DAO published inside
   * the synchronized block. The other five fields follow the same rule.
   */
  private volatile GeofenceDao _geofenceDao;

  private volatile WifiDao _wifiDao;

  private volatile BeaconDao _beaconDao;

  private volatile HitDao _hitDao;

  private volatile AroundMeDao _aroundMeDao;

  private volatile BatchedLocationDao _batchedLocationDao;

  /**
   * Builds the open helper Room uses for connections. RoomOpenHelper decides which delegate method
   * runs: a new file gets createAllTables, a file at an older version goes through migrations and
   * then validateMigration, and every open ends in onOpen.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 9, so a file stored with a lower version is upgraded
    // before use. The hash passed as the second constructor argument must equal the one
    // createAllTables writes into room_master_table, because RoomOpenHelper compares the stored
    // value with it on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // Runs against an empty file. The table statements use IF NOT EXISTS, while each index
      // statement relies on its table having just been created by the statement before it. Every
      // table and index created here must be mirrored exactly in validateMigration, or a migrated
      // database and a fresh one will disagree.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Geofence inventory uses an integer id as its only primary key, a nullable name and ttl,
        // and NOT NULL coordinates, dwell and hover durations, distance, creation time and radius.
        // Its first nine columns recur with the same types and nullability in the wifi and beacon
        // inventory tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `geofence_inventory` (`id` INTEGER NOT NULL, `name` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `dwell_millis` INTEGER NOT NULL, `hover_millis` INTEGER NOT NULL, `distance` REAL NOT NULL, `ttl` INTEGER, `created_at` INTEGER NOT NULL, `radius` REAL NOT NULL, PRIMARY KEY(`id`))");
        // Wifi inventory shares the common inventory columns and adds a nullable ssid and mac in
        // place of radius.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wifi_inventory` (`id` INTEGER NOT NULL, `name` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `dwell_millis` INTEGER NOT NULL, `hover_millis` INTEGER NOT NULL, `distance` REAL NOT NULL, `ttl` INTEGER, `created_at` INTEGER NOT NULL, `ssid` TEXT, `mac` TEXT, PRIMARY KEY(`id`))");
        // Non-unique index on ssid. It must follow the CREATE TABLE above because SQLite cannot
        // index a table that does not exist yet.
        _db.execSQL("CREATE  INDEX `index_wifi_inventory_ssid` ON `wifi_inventory` (`ssid`)");
        // Beacon inventory adds the identifier columns uuid, namespace, major, minor, instance and
        // mac to the common columns. None of them carries NOT NULL, so any may be absent in a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `beacon_inventory` (`id` INTEGER NOT NULL, `name` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `dwell_millis` INTEGER NOT NULL, `hover_millis` INTEGER NOT NULL, `distance` REAL NOT NULL, `ttl` INTEGER, `created_at` INTEGER NOT NULL, `uuid` TEXT, `namespace` TEXT, `major` INTEGER, `minor` INTEGER, `instance` TEXT, `mac` TEXT, PRIMARY KEY(`id`))");
        // Non-unique index on uuid, so several beacon rows may share one uuid value.
        _db.execSQL("CREATE  INDEX `index_beacon_inventory_uuid` ON `beacon_inventory` (`uuid`)");
        // Geofence state holds one row per inventory_id, since that column is the primary key. No
        // foreign key ties it to geofence_inventory, so deleting an inventory row leaves its state
        // row in place at the database level.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `geofences_state` (`inventory_id` INTEGER NOT NULL, `last_event` INTEGER NOT NULL, `last_event_timestamp` INTEGER NOT NULL, `proximity_status` INTEGER NOT NULL, `proximity_timestamp` INTEGER NOT NULL, `dwell_reported` INTEGER NOT NULL, `hover_reported` INTEGER NOT NULL, PRIMARY KEY(`inventory_id`))");
        // Non-unique index on last_event; the wifi and beacon state tables get an index on the
        // same column.
        _db.execSQL("CREATE  INDEX `index_geofences_state_last_event` ON `geofences_state` (`last_event`)");
        // Wifi state keeps the event, proximity and reported-flag columns of geofences_state and
        // adds a NOT NULL connection_status. It also adds nullable scan details: mac, level,
        // frequencies, venue and operator names, capabilities and channel width.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wifis_state` (`inventory_id` INTEGER NOT NULL, `last_event` INTEGER NOT NULL, `last_event_timestamp` INTEGER NOT NULL, `connection_status` INTEGER NOT NULL, `scanned_mac` TEXT, `level` INTEGER, `frequency` INTEGER, `center_freq0` INTEGER, `center_freq1` INTEGER, `venue_name` TEXT, `operator_friendly_name` TEXT, `capabilities` TEXT, `channel_width` INTEGER, `proximity_status` INTEGER NOT NULL, `proximity_timestamp` INTEGER NOT NULL, `dwell_reported` INTEGER NOT NULL, `hover_reported` INTEGER NOT NULL, PRIMARY KEY(`inventory_id`))");
        // Non-unique index on last_event, as on the other two state tables.
        _db.execSQL("CREATE  INDEX `index_wifis_state_last_event` ON `wifis_state` (`last_event`)");
        // Second index on this table. validateMigration expects both, so a migration that creates
        // only one of them fails validation.
        _db.execSQL("CREATE  INDEX `index_wifis_state_connection_status` ON `wifis_state` (`connection_status`)");
        // Beacon state mirrors the shared state columns and adds scan readings. Among the added
        // columns, only found_in_previous_scan is declared NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `beacons_state` (`inventory_id` INTEGER NOT NULL, `last_event` INTEGER NOT NULL, `last_event_timestamp` INTEGER NOT NULL, `scanned_mac` TEXT, `proximity` REAL, `found_in_previous_scan` INTEGER NOT NULL, `beacon_type` TEXT, `rssi` INTEGER, `manufacturer` INTEGER, `bluetooth_name` TEXT, `tx_power` INTEGER, `proximity_status` INTEGER NOT NULL, `proximity_timestamp` INTEGER NOT NULL, `dwell_reported` INTEGER NOT NULL, `hover_reported` INTEGER NOT NULL, PRIMARY KEY(`inventory_id`))");
        // Only last_event is indexed here; unlike wifis_state, this table has no connection
        // column.
        _db.execSQL("CREATE  INDEX `index_beacons_state_last_event` ON `beacons_state` (`last_event`)");
        // Batched hits are keyed by a text event_id, so a second hit with an existing event_id
        // conflicts on the primary key. Only event_id and expiration are NOT NULL; every other
        // column, including sdk_timestamp, is nullable. Column names are grouped by the prefixes
        // device_, app_, geo_ and trigger_. No index is created, which matches the empty index set
        // validated later.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `batched_hits` (`event_id` TEXT NOT NULL, `sdk_timestamp` INTEGER, `custom_id` TEXT, `expiration` INTEGER NOT NULL, `device_device_id` TEXT, `device_lmt` INTEGER, `device_device_type` INTEGER, `device_make` TEXT, `device_model` TEXT, `device_screen_width` INTEGER, `device_screen_height` INTEGER, `device_sd_card_mounted` INTEGER, `device_locale` TEXT, `device_os` TEXT, `device_os_version` TEXT, `device_timezone` TEXT, `device_location` INTEGER, `device_ip` TEXT, `device_bluetooth` INTEGER, `device_wifi` INTEGER, `device_nfc` INTEGER, `device_pressure` REAL, `device_battery_level` INTEGER, `device_battery_health` INTEGER, `device_battery_saver` INTEGER, `device_battery_temperature` INTEGER, `device_battery_technology` TEXT, `device_battery_voltage` INTEGER, `device_charging_on` INTEGER, `device_charging_source` INTEGER, `device_carrier_country_code` TEXT, `device_carrier_name` TEXT, `app_app_id` TEXT, `app_bundle_id` TEXT, `app_app_name` TEXT, `app_normalized_app_name` TEXT, `app_app_version` TEXT, `app_sdk_version` TEXT, `app_foreground` INTEGER, `geo_provider` TEXT, `geo_latitude` REAL, `geo_longitude` REAL, `geo_accuracy` REAL, `geo_bearing` REAL, `geo_pressure` REAL, `geo_altitudevalue` REAL, `geo_altitudeaccuracy` REAL, `geo_speedvalue` REAL, `geo_speedaccuracy` REAL, `trigger_trigger_type` INTEGER, `trigger_inventory_id` INTEGER, `trigger_beacon_id` TEXT, `trigger_major` INTEGER, `trigger_minor` INTEGER, `trigger_namespace` TEXT, `trigger_instance` TEXT, `trigger_rssi` INTEGER, `trigger_bluetooth_name` TEXT, `trigger_manufactuer` INTEGER, `trigger_tx_power` INTEGER, `trigger_ssid` TEXT, `trigger_capabilities` TEXT, `trigger_mac` TEXT, `trigger_frequency` INTEGER, `trigger_center_freq_0` INTEGER, `trigger_center_freq_1` INTEGER, `trigger_venue_name` TEXT, `trigger_operator_name` TEXT, `trigger_channel_width` INTEGER, `trigger_trigger_code` TEXT, `trigger_trigger_variant` TEXT, `trigger_tag_id` TEXT, `trigger_tac` TEXT, `trigger_proximity` REAL, PRIMARY KEY(`event_id`))");
        // Around-me triggers use an AUTOINCREMENT rowid key declared without NOT NULL, so
        // inserting a null id lets SQLite assign the next value. sdk_timestamp is the only NOT
        // NULL column, unlike in batched_hits. The trigger_ and geo_ columns repeat the names and
        // types used in batched_hits.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `around_me_triggers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sdk_timestamp` INTEGER NOT NULL, `trigger_trigger_type` INTEGER, `trigger_inventory_id` INTEGER, `trigger_beacon_id` TEXT, `trigger_major` INTEGER, `trigger_minor` INTEGER, `trigger_namespace` TEXT, `trigger_instance` TEXT, `trigger_rssi` INTEGER, `trigger_bluetooth_name` TEXT, `trigger_manufactuer` INTEGER, `trigger_tx_power` INTEGER, `trigger_ssid` TEXT, `trigger_capabilities` TEXT, `trigger_mac` TEXT, `trigger_frequency` INTEGER, `trigger_center_freq_0` INTEGER, `trigger_center_freq_1` INTEGER, `trigger_venue_name` TEXT, `trigger_operator_name` TEXT, `trigger_channel_width` INTEGER, `trigger_trigger_code` TEXT, `trigger_trigger_variant` TEXT, `trigger_tag_id` TEXT, `trigger_tac` TEXT, `trigger_proximity` REAL, `geo_provider` TEXT, `geo_latitude` REAL, `geo_longitude` REAL, `geo_accuracy` REAL, `geo_bearing` REAL, `geo_pressure` REAL, `geo_altitudevalue` REAL, `geo_altitudeaccuracy` REAL, `geo_speedvalue` REAL, `geo_speedaccuracy` REAL)");
        // Batched locations also use an AUTOINCREMENT key, here declared NOT NULL. Latitude,
        // longitude, bearing, altitude and sdk_timestamp are required, while accuracy, speed, the
        // altitude and speed accuracies, and provider may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `batched_locations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `accuracy` REAL, `bearing` REAL NOT NULL, `altitude` REAL NOT NULL, `altitude_accuracy` REAL, `speed` REAL, `speed_accuracy` REAL, `sdk_timestamp` INTEGER NOT NULL, `provider` TEXT)");
        // Bookkeeping table for the identity hash. It is created here but appears neither in
        // dropAllTables nor in the invalidation tracker.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, overwriting any earlier hash instead
        // of adding a second row. The value must stay identical to the hash handed to
        // RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"470b6cdd76f5e420e3c56307319008f1\")");
      }

      // Destructive reset, used when no migration path applies and the configuration allows
      // dropping data; RoomOpenHelper follows it with createAllTables. IF EXISTS lets it run on a
      // file that lacks some of the tables, and SQLite removes each table's indices along with the
      // table.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drop order does not matter here, because no table declares a foreign key.
        _db.execSQL("DROP TABLE IF EXISTS `geofence_inventory`");
        _db.execSQL("DROP TABLE IF EXISTS `wifi_inventory`");
        _db.execSQL("DROP TABLE IF EXISTS `beacon_inventory`");
        _db.execSQL("DROP TABLE IF EXISTS `geofences_state`");
        _db.execSQL("DROP TABLE IF EXISTS `wifis_state`");
        _db.execSQL("DROP TABLE IF EXISTS `beacons_state`");
        _db.execSQL("DROP TABLE IF EXISTS `batched_hits`");
        _db.execSQL("DROP TABLE IF EXISTS `around_me_triggers`");
        // room_master_table is left in place; the createAllTables that follows overwrites its hash
        // row.
        _db.execSQL("DROP TABLE IF EXISTS `batched_locations`");
      }

      // Runs after createAllTables for a new file and forwards the event to each registered
      // callback in list order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null, in which case nothing is forwarded.
        if (mCallbacks != null) {
          // The size is captured before looping, so a callback appended to the list during this
          // pass is not invoked in it.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after RoomOpenHelper has checked the stored identity hash.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored in the inherited field first, so the tracker setup and the
        // callbacks below already see an open database through it.
        mDatabase = _db;
        // Initialises change tracking on this connection for the nine tables named in
        // createInvalidationTracker. Doing it before the callbacks means any writes they make
        // happen with tracking already in place.
        internalInitInvalidationTracker(_db);
        // User callbacks run last, each receiving the same connection, with the same null check
        // and captured size as in onCreate.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called after migrations bring an older file up to version 9. For each of the nine tables,
      // in a fixed order, it builds the expected TableInfo and compares it with what
      // TableInfo.read finds in the file. The first mismatch throws, so later tables go unchecked
      // in that run.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column takes a name, the declared type, a NOT NULL flag and a primary-key position.
        // The map is sized to the ten columns put into it.
        final HashMap<String, TableInfo.Column> _columnsGeofenceInventory = new HashMap<String, TableInfo.Column>(10);
        // Position 1 marks id as the first and only primary-key column; every other column passes
        // 0, meaning it is not part of the key.
        _columnsGeofenceInventory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsGeofenceInventory.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsGeofenceInventory.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsGeofenceInventory.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsGeofenceInventory.put("dwell_millis", new TableInfo.Column("dwell_millis", "INTEGER", true, 0));
        _columnsGeofenceInventory.put("hover_millis", new TableInfo.Column("hover_millis", "INTEGER", true, 0));
        _columnsGeofenceInventory.put("distance", new TableInfo.Column("distance", "REAL", true, 0));
        _columnsGeofenceInventory.put("ttl", new TableInfo.Column("ttl", "INTEGER", false, 0));
        _columnsGeofenceInventory.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0));
        // radius is REAL and NOT NULL here, exactly as in the CREATE TABLE. A migration that added
        // it as a nullable column would read back notNull false and fail the comparison below.
        _columnsGeofenceInventory.put("radius", new TableInfo.Column("radius", "REAL", true, 0));
        // No table declares a foreign key, so every foreign-key set in this method is empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeofenceInventory = new HashSet<TableInfo.ForeignKey>(0);
        // No index is expected on geofence_inventory, unlike the other two inventory tables.
        final HashSet<TableInfo.Index> _indicesGeofenceInventory = new HashSet<TableInfo.Index>(0);
        // The expected description combines the table name, the column map and the two sets.
        final TableInfo _infoGeofenceInventory = new TableInfo("geofence_inventory", _columnsGeofenceInventory, _foreignKeysGeofenceInventory, _indicesGeofenceInventory);
        // Reads the actual columns, keys and indices from the connection being migrated.
        final TableInfo _existingGeofenceInventory = TableInfo.read(_db, "geofence_inventory");
        // The comparison covers table name, columns (name, type, NOT NULL flag, key position),
        // foreign keys and indices. For example, a migrated geofence_inventory whose ttl column
        // was declared NOT NULL would differ only in that flag and still fail here.
        if (! _infoGeofenceInventory.equals(_existingGeofenceInventory)) {
          // The message carries both descriptions, so the differing column or index can be read
          // off directly. The exception aborts the open, so a migration that leaves the table in
          // another shape surfaces before any DAO touches it.
          throw new IllegalStateException("Migration didn't properly handle geofence_inventory(com.seltetro.sdk.GeofenceEntity).\n"
                  + " Expected:\n" + _infoGeofenceInventory + "\n"
                  + " Found:\n" + _existingGeofenceInventory);
        }
        // Wifi inventory has the common columns of geofence_inventory, with ssid and mac replacing
        // radius: eleven columns in all.
        final HashMap<String, TableInfo.Column> _columnsWifiInventory = new HashMap<String, TableInfo.Column>(11);
        _columnsWifiInventory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWifiInventory.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsWifiInventory.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsWifiInventory.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsWifiInventory.put("dwell_millis", new TableInfo.Column("dwell_millis", "INTEGER", true, 0));
        _columnsWifiInventory.put("hover_millis", new TableInfo.Column("hover_millis", "INTEGER", true, 0));
        _columnsWifiInventory.put("distance", new TableInfo.Column("distance", "REAL", true, 0));
        _columnsWifiInventory.put("ttl", new TableInfo.Column("ttl", "INTEGER", false, 0));
        _columnsWifiInventory.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0));
        _columnsWifiInventory.put("ssid", new TableInfo.Column("ssid", "TEXT", false, 0));
        _columnsWifiInventory.put("mac", new TableInfo.Column("mac", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWifiInventory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWifiInventory = new HashSet<TableInfo.Index>(1);
        // The expected index's name, non-unique flag and column list must all match the index
        // created with the table, including its exact name.
        _indicesWifiInventory.add(new TableInfo.Index("index_wifi_inventory_ssid", false, Arrays.asList("ssid")));
        final TableInfo _infoWifiInventory = new TableInfo("wifi_inventory", _columnsWifiInventory, _foreignKeysWifiInventory, _indicesWifiInventory);
        final TableInfo _existingWifiInventory = TableInfo.read(_db, "wifi_inventory");
        if (! _infoWifiInventory.equals(_existingWifiInventory)) {
          throw new IllegalStateException("Migration didn't properly handle wifi_inventory(com.seltetro.sdk.WifiEntity).\n"
                  + " Expected:\n" + _infoWifiInventory + "\n"
                  + " Found:\n" + _existingWifiInventory);
        }
        // Beacon inventory has fifteen columns; the identifier columns are all expected nullable,
        // as created.
        final HashMap<String, TableInfo.Column> _columnsBeaconInventory = new HashMap<String, TableInfo.Column>(15);
        _columnsBeaconInventory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBeaconInventory.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsBeaconInventory.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsBeaconInventory.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsBeaconInventory.put("dwell_millis", new TableInfo.Column("dwell_millis", "INTEGER", true, 0));
        _columnsBeaconInventory.put("hover_millis", new TableInfo.Column("hover_millis", "INTEGER", true, 0));
        _columnsBeaconInventory.put("distance", new TableInfo.Column("distance", "REAL", true, 0));
        _columnsBeaconInventory.put("ttl", new TableInfo.Column("ttl", "INTEGER", false, 0));
        _columnsBeaconInventory.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0));
        _columnsBeaconInventory.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        _columnsBeaconInventory.put("namespace", new TableInfo.Column("namespace", "TEXT", false, 0));
        _columnsBeaconInventory.put("major", new TableInfo.Column("major", "INTEGER", false, 0));
        _columnsBeaconInventory.put("minor", new TableInfo.Column("minor", "INTEGER", false, 0));
        _columnsBeaconInventory.put("instance", new TableInfo.Column("instance", "TEXT", false, 0));
        _columnsBeaconInventory.put("mac", new TableInfo.Column("mac", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeaconInventory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeaconInventory = new HashSet<TableInfo.Index>(1);
        // Only uuid is indexed, matching the single index created for this table.
        _indicesBeaconInventory.add(new TableInfo.Index("index_beacon_inventory_uuid", false, Arrays.asList("uuid")));
        final TableInfo _infoBeaconInventory = new TableInfo("beacon_inventory", _columnsBeaconInventory, _foreignKeysBeaconInventory, _indicesBeaconInventory);
        final TableInfo _existingBeaconInventory = TableInfo.read(_db, "beacon_inventory");
        if (! _infoBeaconInventory.equals(_existingBeaconInventory)) {
          throw new IllegalStateException("Migration didn't properly handle beacon_inventory(com.seltetro.sdk.BeaconEntity).\n"
                  + " Expected:\n" + _infoBeaconInventory + "\n"
                  + " Found:\n" + _existingBeaconInventory);
        }
        // State tables are keyed by inventory_id at position 1. Every one of the seven geofence
        // state columns is expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsGeofencesState = new HashMap<String, TableInfo.Column>(7);
        _columnsGeofencesState.put("inventory_id", new TableInfo.Column("inventory_id", "INTEGER", true, 1));
        _columnsGeofencesState.put("last_event", new TableInfo.Column("last_event", "INTEGER", true, 0));
        _columnsGeofencesState.put("last_event_timestamp", new TableInfo.Column("last_event_timestamp", "INTEGER", true, 0));
        _columnsGeofencesState.put("proximity_status", new TableInfo.Column("proximity_status", "INTEGER", true, 0));
        _columnsGeofencesState.put("proximity_timestamp", new TableInfo.Column("proximity_timestamp", "INTEGER", true, 0));
        _columnsGeofencesState.put("dwell_reported", new TableInfo.Column("dwell_reported", "INTEGER", true, 0));
        _columnsGeofencesState.put("hover_reported", new TableInfo.Column("hover_reported", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeofencesState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeofencesState = new HashSet<TableInfo.Index>(1);
        _indicesGeofencesState.add(new TableInfo.Index("index_geofences_state_last_event", false, Arrays.asList("last_event")));
        final TableInfo _infoGeofencesState = new TableInfo("geofences_state", _columnsGeofencesState, _foreignKeysGeofencesState, _indicesGeofencesState);
        final TableInfo _existingGeofencesState = TableInfo.read(_db, "geofences_state");
        if (! _infoGeofencesState.equals(_existingGeofencesState)) {
          throw new IllegalStateException("Migration didn't properly handle geofences_state(com.seltetro.sdk.GeofenceState).\n"
                  + " Expected:\n" + _infoGeofencesState + "\n"
                  + " Found:\n" + _existingGeofencesState);
        }
        // Wifi state has seventeen columns. The nullable ones are exactly the scan details, while
        // the event, connection, proximity and reported columns are required.
        final HashMap<String, TableInfo.Column> _columnsWifisState = new HashMap<String, TableInfo.Column>(17);
        _columnsWifisState.put("inventory_id", new TableInfo.Column("inventory_id", "INTEGER", true, 1));
        _columnsWifisState.put("last_event", new TableInfo.Column("last_event", "INTEGER", true, 0));
        _columnsWifisState.put("last_event_timestamp", new TableInfo.Column("last_event_timestamp", "INTEGER", true, 0));
        _columnsWifisState.put("connection_status", new TableInfo.Column("connection_status", "INTEGER", true, 0));
        _columnsWifisState.put("scanned_mac", new TableInfo.Column("scanned_mac", "TEXT", false, 0));
        _columnsWifisState.put("level", new TableInfo.Column("level", "INTEGER", false, 0));
        _columnsWifisState.put("frequency", new TableInfo.Column("frequency", "INTEGER", false, 0));
        _columnsWifisState.put("center_freq0", new TableInfo.Column("center_freq0", "INTEGER", false, 0));
        _columnsWifisState.put("center_freq1", new TableInfo.Column("center_freq1", "INTEGER", false, 0));
        _columnsWifisState.put("venue_name", new TableInfo.Column("venue_name", "TEXT", false, 0));
        _columnsWifisState.put("operator_friendly_name", new TableInfo.Column("operator_friendly_name", "TEXT", false, 0));
        _columnsWifisState.put("capabilities", new TableInfo.Column("capabilities", "TEXT", false, 0));
        _columnsWifisState.put("channel_width", new TableInfo.Column("channel_width", "INTEGER", false, 0));
        _columnsWifisState.put("proximity_status", new TableInfo.Column("proximity_status", "INTEGER", true, 0));
        _columnsWifisState.put("proximity_timestamp", new TableInfo.Column("proximity_timestamp", "INTEGER", true, 0));
        _columnsWifisState.put("dwell_reported", new TableInfo.Column("dwell_reported", "INTEGER", true, 0));
        _columnsWifisState.put("hover_reported", new TableInfo.Column("hover_reported", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWifisState = new HashSet<TableInfo.ForeignKey>(0);
        // Two indices are expected. The order in which they are added does not matter, because
        // they are held in a set.
        final HashSet<TableInfo.Index> _indicesWifisState = new HashSet<TableInfo.Index>(2);
        _indicesWifisState.add(new TableInfo.Index("index_wifis_state_last_event", false, Arrays.asList("last_event")));
        _indicesWifisState.add(new TableInfo.Index("index_wifis_state_connection_status", false, Arrays.asList("connection_status")));
        final TableInfo _infoWifisState = new TableInfo("wifis_state", _columnsWifisState, _foreignKeysWifisState, _indicesWifisState);
        final TableInfo _existingWifisState = TableInfo.read(_db, "wifis_state");
        if (! _infoWifisState.equals(_existingWifisState)) {
          throw new IllegalStateException("Migration didn't properly handle wifis_state(com.seltetro.sdk.WifiState).\n"
                  + " Expected:\n" + _infoWifisState + "\n"
                  + " Found:\n" + _existingWifisState);
        }
        // Beacon state has fifteen columns, sharing inventory_id, event, proximity and reported
        // columns with the other state tables.
        final HashMap<String, TableInfo.Column> _columnsBeaconsState = new HashMap<String, TableInfo.Column>(15);
        _columnsBeaconsState.put("inventory_id", new TableInfo.Column("inventory_id", "INTEGER", true, 1));
        _columnsBeaconsState.put("last_event", new TableInfo.Column("last_event", "INTEGER", true, 0));
        _columnsBeaconsState.put("last_event_timestamp", new TableInfo.Column("last_event_timestamp", "INTEGER", true, 0));
        _columnsBeaconsState.put("scanned_mac", new TableInfo.Column("scanned_mac", "TEXT", false, 0));
        _columnsBeaconsState.put("proximity", new TableInfo.Column("proximity", "REAL", false, 0));
        // found_in_previous_scan is required, mirroring its NOT NULL in the CREATE TABLE.
        _columnsBeaconsState.put("found_in_previous_scan", new TableInfo.Column("found_in_previous_scan", "INTEGER", true, 0));
        _columnsBeaconsState.put("beacon_type", new TableInfo.Column("beacon_type", "TEXT", false, 0));
        _columnsBeaconsState.put("rssi", new TableInfo.Column("rssi", "INTEGER", false, 0));
        _columnsBeaconsState.put("manufacturer", new TableInfo.Column("manufacturer", "INTEGER", false, 0));
        _columnsBeaconsState.put("bluetooth_name", new TableInfo.Column("bluetooth_name", "TEXT", false, 0));
        _columnsBeaconsState.put("tx_power", new TableInfo.Column("tx_power", "INTEGER", false, 0));
        _columnsBeaconsState.put("proximity_status", new TableInfo.Column("proximity_status", "INTEGER", true, 0));
        _columnsBeaconsState.put("proximity_timestamp", new TableInfo.Column("proximity_timestamp", "INTEGER", true, 0));
        _columnsBeaconsState.put("dwell_reported", new TableInfo.Column("dwell_reported", "INTEGER", true, 0));
        _columnsBeaconsState.put("hover_reported", new TableInfo.Column("hover_reported", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeaconsState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeaconsState = new HashSet<TableInfo.Index>(1);
        _indicesBeaconsState.add(new TableInfo.Index("index_beacons_state_last_event", false, Arrays.asList("last_event")));
        final TableInfo _infoBeaconsState = new TableInfo("beacons_state", _columnsBeaconsState, _foreignKeysBeaconsState, _indicesBeaconsState);
        final TableInfo _existingBeaconsState = TableInfo.read(_db, "beacons_state");
        if (! _infoBeaconsState.equals(_existingBeaconsState)) {
          throw new IllegalStateException("Migration didn't properly handle beacons_state(com.seltetro.sdk.BeaconState).\n"
                  + " Expected:\n" + _infoBeaconsState + "\n"
                  + " Found:\n" + _existingBeaconsState);
        }
        // The batched hits map is sized to its 74 columns, and only event_id and expiration are
        // expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsBatchedHits = new HashMap<String, TableInfo.Column>(74);
        // event_id is a TEXT primary key, so here key position 1 applies to a non-integer column.
        _columnsBatchedHits.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 1));
        // sdk_timestamp is nullable in this table but NOT NULL in around_me_triggers and
        // batched_locations; keep each table's flag as it was created.
        _columnsBatchedHits.put("sdk_timestamp", new TableInfo.Column("sdk_timestamp", "INTEGER", false, 0));
        _columnsBatchedHits.put("custom_id", new TableInfo.Column("custom_id", "TEXT", false, 0));
        _columnsBatchedHits.put("expiration", new TableInfo.Column("expiration", "INTEGER", true, 0));
        _columnsBatchedHits.put("device_device_id", new TableInfo.Column("device_device_id", "TEXT", false, 0));
        _columnsBatchedHits.put("device_lmt", new TableInfo.Column("device_lmt", "INTEGER", false, 0));
        _columnsBatchedHits.put("device_device_type", new TableInfo.Column("device_device_type", "INTEGER", false, 0));
        _columnsBatchedHits.put("device_make", new TableInfo.Column("device_make", "TEXT", false, 0));
        _columnsBatchedHits.put("device_model", new TableInfo.Column("device_model", "TEXT", false, 0));
        _columnsBatchedHits.put("device_screen_width", new TableInfo.Column("device_screen_width", "INTEGER", false, 0));
        _columnsBatchedHits.put("device_screen_height", new TableInfo.Column("device_screen_height", "INTEGER", false, 0));
        _columnsBatchedHits.put("device_sd_card_mounted", new TableInfo.Column("device_sd_card_mounted", "INTEGER", false, 0));
        _columnsBatchedHits.put("device_locale", new TableInfo.Column("device_locale", "TEXT", false, 0));
        _columnsBatchedHits.put("device_os", new TableInfo.Column("device_os", "TEXT", false, 0));
        _columnsBatchedHits.put("device_os_version", new TableInfo.Column("device_os_version", "TEXT", false, 0));
        _columnsBatchedHits.put("device_timezone", new TableInfo.Column("device_timezone", "TEXT", false, 0));
        _columnsBatchedHits.put("device_location", new TableInfo.Column("device_location", "INTEGER", false, 0));
        _columnsBatchedHits.put("device_ip", new TableInfo.Column("device_ip", "TEXT", false, 0));
        _columnsBatchedHits.put("device_bluetooth", new TableInfo.Column("device_bluetooth", "INTEGER", false, 0));
        _columnsBatchedHits.put("device_wifi", new TableInfo.Column("device_wifi", "INTEGER", false, 0));
        _columnsBatchedHits.put("device_nfc", new TableInfo.Column("device_nfc", "INTEGER", false, 0));
        _columnsBatchedHits.put("device_pressure", new TableInfo.Column("device_pressure", "REAL", false, 0));
        _columnsBatchedHits.put("device_battery_level", new TableInfo.Column("device_battery_level", "INTEGER", false, 0));
        _columnsBatchedHits.put("device_battery_health", new TableInfo.Column("device_battery_health", "INTEGER", false, 0));
        _columnsBatchedHits.put("device_battery_saver", new TableInfo.Column("device_battery_saver", "INTEGER", false, 0));
        _columnsBatchedHits.put("device_battery_temperature", new TableInfo.Column("device_battery_temperature", "INTEGER", false, 0));
        _columnsBatchedHits.put("device_battery_technology", new TableInfo.Column("device_battery_technology", "TEXT", false, 0));
        _columnsBatchedHits.put("device_battery_voltage", new TableInfo.Column("device_battery_voltage", "INTEGER", false, 0));
        _columnsBatchedHits.put("device_charging_on", new TableInfo.Column("device_charging_on", "INTEGER", false, 0));
        _columnsBatchedHits.put("device_charging_source", new TableInfo.Column("device_charging_source", "INTEGER", false, 0));
        _columnsBatchedHits.put("device_carrier_country_code", new TableInfo.Column("device_carrier_country_code", "TEXT", false, 0));
        _columnsBatchedHits.put("device_carrier_name", new TableInfo.Column("device_carrier_name", "TEXT", false, 0));
        _columnsBatchedHits.put("app_app_id", new TableInfo.Column("app_app_id", "TEXT", false, 0));
        _columnsBatchedHits.put("app_bundle_id", new TableInfo.Column("app_bundle_id", "TEXT", false, 0));
        _columnsBatchedHits.put("app_app_name", new TableInfo.Column("app_app_name", "TEXT", false, 0));
        _columnsBatchedHits.put("app_normalized_app_name", new TableInfo.Column("app_normalized_app_name", "TEXT", false, 0));
        _columnsBatchedHits.put("app_app_version", new TableInfo.Column("app_app_version", "TEXT", false, 0));
        _columnsBatchedHits.put("app_sdk_version", new TableInfo.Column("app_sdk_version", "TEXT", false, 0));
        _columnsBatchedHits.put("app_foreground", new TableInfo.Column("app_foreground", "INTEGER", false, 0));
        _columnsBatchedHits.put("geo_provider", new TableInfo.Column("geo_provider", "TEXT", false, 0));
        _columnsBatchedHits.put("geo_latitude", new TableInfo.Column("geo_latitude", "REAL", false, 0));
        _columnsBatchedHits.put("geo_longitude", new TableInfo.Column("geo_longitude", "REAL", false, 0));
        _columnsBatchedHits.put("geo_accuracy", new TableInfo.Column("geo_accuracy", "REAL", false, 0));
        _columnsBatchedHits.put("geo_bearing", new TableInfo.Column("geo_bearing", "REAL", false, 0));
        _columnsBatchedHits.put("geo_pressure", new TableInfo.Column("geo_pressure", "REAL", false, 0));
        _columnsBatchedHits.put("geo_altitudevalue", new TableInfo.Column("geo_altitudevalue", "REAL", false, 0));
        _columnsBatchedHits.put("geo_altitudeaccuracy", new TableInfo.Column("geo_altitudeaccuracy", "REAL", false, 0));
        _columnsBatchedHits.put("geo_speedvalue", new TableInfo.Column("geo_speedvalue", "REAL", false, 0));
        _columnsBatchedHits.put("geo_speedaccuracy", new TableInfo.Column("geo_speedaccuracy", "REAL", false, 0));
        _columnsBatchedHits.put("trigger_trigger_type", new TableInfo.Column("trigger_trigger_type", "INTEGER", false, 0));
        _columnsBatchedHits.put("trigger_inventory_id", new TableInfo.Column("trigger_inventory_id", "INTEGER", false, 0));
        _columnsBatchedHits.put("trigger_beacon_id", new TableInfo.Column("trigger_beacon_id", "TEXT", false, 0));
        _columnsBatchedHits.put("trigger_major", new TableInfo.Column("trigger_major", "INTEGER", false, 0));
        _columnsBatchedHits.put("trigger_minor", new TableInfo.Column("trigger_minor", "INTEGER", false, 0));
        _columnsBatchedHits.put("trigger_namespace", new TableInfo.Column("trigger_namespace", "TEXT", false, 0));
        _columnsBatchedHits.put("trigger_instance", new TableInfo.Column("trigger_instance", "TEXT", false, 0));
        _columnsBatchedHits.put("trigger_rssi", new TableInfo.Column("trigger_rssi", "INTEGER", false, 0));
        _columnsBatchedHits.put("trigger_bluetooth_name", new TableInfo.Column("trigger_bluetooth_name", "TEXT", false, 0));
        _columnsBatchedHits.put("trigger_manufactuer", new TableInfo.Column("trigger_manufactuer", "INTEGER", false, 0));
        _columnsBatchedHits.put("trigger_tx_power", new TableInfo.Column("trigger_tx_power", "INTEGER", false, 0));
        _columnsBatchedHits.put("trigger_ssid", new TableInfo.Column("trigger_ssid", "TEXT", false, 0));
        _columnsBatchedHits.put("trigger_capabilities", new TableInfo.Column("trigger_capabilities", "TEXT", false, 0));
        _columnsBatchedHits.put("trigger_mac", new TableInfo.Column("trigger_mac", "TEXT", false, 0));
        _columnsBatchedHits.put("trigger_frequency", new TableInfo.Column("trigger_frequency", "INTEGER", false, 0));
        _columnsBatchedHits.put("trigger_center_freq_0", new TableInfo.Column("trigger_center_freq_0", "INTEGER", false, 0));
        _columnsBatchedHits.put("trigger_center_freq_1", new TableInfo.Column("trigger_center_freq_1", "INTEGER", false, 0));
        _columnsBatchedHits.put("trigger_venue_name", new TableInfo.Column("trigger_venue_name", "TEXT", false, 0));
        _columnsBatchedHits.put("trigger_operator_name", new TableInfo.Column("trigger_operator_name", "TEXT", false, 0));
        _columnsBatchedHits.put("trigger_channel_width", new TableInfo.Column("trigger_channel_width", "INTEGER", false, 0));
        _columnsBatchedHits.put("trigger_trigger_code", new TableInfo.Column("trigger_trigger_code", "TEXT", false, 0));
        _columnsBatchedHits.put("trigger_trigger_variant", new TableInfo.Column("trigger_trigger_variant", "TEXT", false, 0));
        _columnsBatchedHits.put("trigger_tag_id", new TableInfo.Column("trigger_tag_id", "TEXT", false, 0));
        _columnsBatchedHits.put("trigger_tac", new TableInfo.Column("trigger_tac", "TEXT", false, 0));
        _columnsBatchedHits.put("trigger_proximity", new TableInfo.Column("trigger_proximity", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBatchedHits = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected, so an index added to batched_hits by a migration would make the
        // comparison fail.
        final HashSet<TableInfo.Index> _indicesBatchedHits = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBatchedHits = new TableInfo("batched_hits", _columnsBatchedHits, _foreignKeysBatchedHits, _indicesBatchedHits);
        final TableInfo _existingBatchedHits = TableInfo.read(_db, "batched_hits");
        if (! _infoBatchedHits.equals(_existingBatchedHits)) {
          throw new IllegalStateException("Migration didn't properly handle batched_hits(com.seltetro.sdk.TrackBody).\n"
                  + " Expected:\n" + _infoBatchedHits + "\n"
                  + " Found:\n" + _existingBatchedHits);
        }
        // Around-me triggers have 37 columns, with the trigger_ and geo_ groups carrying the same
        // names and types as in batched_hits.
        final HashMap<String, TableInfo.Column> _columnsAroundMeTriggers = new HashMap<String, TableInfo.Column>(37);
        // id is the primary key yet expected nullable, matching the CREATE TABLE that omits NOT
        // NULL on this AUTOINCREMENT column.
        _columnsAroundMeTriggers.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        // sdk_timestamp is the only column expected NOT NULL in this table.
        _columnsAroundMeTriggers.put("sdk_timestamp", new TableInfo.Column("sdk_timestamp", "INTEGER", true, 0));
        _columnsAroundMeTriggers.put("trigger_trigger_type", new TableInfo.Column("trigger_trigger_type", "INTEGER", false, 0));
        _columnsAroundMeTriggers.put("trigger_inventory_id", new TableInfo.Column("trigger_inventory_id", "INTEGER", false, 0));
        _columnsAroundMeTriggers.put("trigger_beacon_id", new TableInfo.Column("trigger_beacon_id", "TEXT", false, 0));
        _columnsAroundMeTriggers.put("trigger_major", new TableInfo.Column("trigger_major", "INTEGER", false, 0));
        _columnsAroundMeTriggers.put("trigger_minor", new TableInfo.Column("trigger_minor", "INTEGER", false, 0));
        _columnsAroundMeTriggers.put("trigger_namespace", new TableInfo.Column("trigger_namespace", "TEXT", false, 0));
        _columnsAroundMeTriggers.put("trigger_instance", new TableInfo.Column("trigger_instance", "TEXT", false, 0));
        _columnsAroundMeTriggers.put("trigger_rssi", new TableInfo.Column("trigger_rssi", "INTEGER", false, 0));
        _columnsAroundMeTriggers.put("trigger_bluetooth_name", new TableInfo.Column("trigger_bluetooth_name", "TEXT", false, 0));
        _columnsAroundMeTriggers.put("trigger_manufactuer", new TableInfo.Column("trigger_manufactuer", "INTEGER", false, 0));
        _columnsAroundMeTriggers.put("trigger_tx_power", new TableInfo.Column("trigger_tx_power", "INTEGER", false, 0));
        _columnsAroundMeTriggers.put("trigger_ssid", new TableInfo.Column("trigger_ssid", "TEXT", false, 0));
        _columnsAroundMeTriggers.put("trigger_capabilities", new TableInfo.Column("trigger_capabilities", "TEXT", false, 0));
        _columnsAroundMeTriggers.put("trigger_mac", new TableInfo.Column("trigger_mac", "TEXT", false, 0));
        _columnsAroundMeTriggers.put("trigger_frequency", new TableInfo.Column("trigger_frequency", "INTEGER", false, 0));
        _columnsAroundMeTriggers.put("trigger_center_freq_0", new TableInfo.Column("trigger_center_freq_0", "INTEGER", false, 0));
        _columnsAroundMeTriggers.put("trigger_center_freq_1", new TableInfo.Column("trigger_center_freq_1", "INTEGER", false, 0));
        _columnsAroundMeTriggers.put("trigger_venue_name", new TableInfo.Column("trigger_venue_name", "TEXT", false, 0));
        _columnsAroundMeTriggers.put("trigger_operator_name", new TableInfo.Column("trigger_operator_name", "TEXT", false, 0));
        _columnsAroundMeTriggers.put("trigger_channel_width", new TableInfo.Column("trigger_channel_width", "INTEGER", false, 0));
        _columnsAroundMeTriggers.put("trigger_trigger_code", new TableInfo.Column("trigger_trigger_code", "TEXT", false, 0));
        _columnsAroundMeTriggers.put("trigger_trigger_variant", new TableInfo.Column("trigger_trigger_variant", "TEXT", false, 0));
        _columnsAroundMeTriggers.put("trigger_tag_id", new TableInfo.Column("trigger_tag_id", "TEXT", false, 0));
        _columnsAroundMeTriggers.put("trigger_tac", new TableInfo.Column("trigger_tac", "TEXT", false, 0));
        _columnsAroundMeTriggers.put("trigger_proximity", new TableInfo.Column("trigger_proximity", "REAL", false, 0));
        _columnsAroundMeTriggers.put("geo_provider", new TableInfo.Column("geo_provider", "TEXT", false, 0));
        _columnsAroundMeTriggers.put("geo_latitude", new TableInfo.Column("geo_latitude", "REAL", false, 0));
        _columnsAroundMeTriggers.put("geo_longitude", new TableInfo.Column("geo_longitude", "REAL", false, 0));
        _columnsAroundMeTriggers.put("geo_accuracy", new TableInfo.Column("geo_accuracy", "REAL", false, 0));
        _columnsAroundMeTriggers.put("geo_bearing", new TableInfo.Column("geo_bearing", "REAL", false, 0));
        _columnsAroundMeTriggers.put("geo_pressure", new TableInfo.Column("geo_pressure", "REAL", false, 0));
        _columnsAroundMeTriggers.put("geo_altitudevalue", new TableInfo.Column("geo_altitudevalue", "REAL", false, 0));
        _columnsAroundMeTriggers.put("geo_altitudeaccuracy", new TableInfo.Column("geo_altitudeaccuracy", "REAL", false, 0));
        _columnsAroundMeTriggers.put("geo_speedvalue", new TableInfo.Column("geo_speedvalue", "REAL", false, 0));
        _columnsAroundMeTriggers.put("geo_speedaccuracy", new TableInfo.Column("geo_speedaccuracy", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAroundMeTriggers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAroundMeTriggers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAroundMeTriggers = new TableInfo("around_me_triggers", _columnsAroundMeTriggers, _foreignKeysAroundMeTriggers, _indicesAroundMeTriggers);
        final TableInfo _existingAroundMeTriggers = TableInfo.read(_db, "around_me_triggers");
        if (! _infoAroundMeTriggers.equals(_existingAroundMeTriggers)) {
          throw new IllegalStateException("Migration didn't properly handle around_me_triggers(com.seltetro.sdk.AroundMeTrigger).\n"
                  + " Expected:\n" + _infoAroundMeTriggers + "\n"
                  + " Found:\n" + _existingAroundMeTriggers);
        }
        // Batched locations have eleven columns.
        final HashMap<String, TableInfo.Column> _columnsBatchedLocations = new HashMap<String, TableInfo.Column>(11);
        // Here the AUTOINCREMENT id is expected NOT NULL, unlike in around_me_triggers.
        _columnsBatchedLocations.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBatchedLocations.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsBatchedLocations.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsBatchedLocations.put("accuracy", new TableInfo.Column("accuracy", "REAL", false, 0));
        _columnsBatchedLocations.put("bearing", new TableInfo.Column("bearing", "REAL", true, 0));
        _columnsBatchedLocations.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0));
        _columnsBatchedLocations.put("altitude_accuracy", new TableInfo.Column("altitude_accuracy", "REAL", false, 0));
        _columnsBatchedLocations.put("speed", new TableInfo.Column("speed", "REAL", false, 0));
        _columnsBatchedLocations.put("speed_accuracy", new TableInfo.Column("speed_accuracy", "REAL", false, 0));
        _columnsBatchedLocations.put("sdk_timestamp", new TableInfo.Column("sdk_timestamp", "INTEGER", true, 0));
        _columnsBatchedLocations.put("provider", new TableInfo.Column("provider", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBatchedLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBatchedLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBatchedLocations = new TableInfo("batched_locations", _columnsBatchedLocations, _foreignKeysBatchedLocations, _indicesBatchedLocations);
        final TableInfo _existingBatchedLocations = TableInfo.read(_db, "batched_locations");
        // Last check; reaching the end of the method without an exception means all nine tables
        // matched.
        if (! _infoBatchedLocations.equals(_existingBatchedLocations)) {
          throw new IllegalStateException("Migration didn't properly handle batched_locations(com.seltetro.sdk.BatchedLocation).\n"
                  + " Expected:\n" + _infoBatchedLocations + "\n"
                  + " Found:\n" + _existingBatchedLocations);
        }
      }
    }, "470b6cdd76f5e420e3c56307319008f1");
    // The low-level configuration carries only the context, the database name and the
    // RoomOpenHelper callback; all the schema logic lives in that callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    // The factory comes from the configuration, so the builder, not this method, chooses the
    // concrete helper type.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Names every data table whose changes are reported to observers. A table added to
   * createAllTables but left out of this list would not notify them, and room_master_table is not
   * tracked.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "geofence_inventory","wifi_inventory","beacon_inventory","geofences_state","wifis_state","beacons_state","batched_hits","around_me_triggers","batched_locations");
  }

  /**
   * Creates the geofence DAO lazily with double-checked locking. The first check reads the
   * volatile field without locking, and only a null result enters the synchronized block.
   */
  @Override
  public GeofenceDao geofenceDao() {
    if (_geofenceDao != null) {
      return _geofenceDao;
    } else {
      // Locks on the database instance, the same monitor used by the other five getters, so
      // concurrent first calls to different getters also wait on each other.
      synchronized(this) {
        // Rechecked under the lock, because another thread may have created the DAO between the
        // first check and acquiring the lock. Without it, two instances could be built and callers
        // could end up holding different ones.
        if(_geofenceDao == null) {
          _geofenceDao = new GeofenceDao_Impl(this);
        }
        // The field is read while the lock is still held, so the caller gets the instance stored
        // by this thread or an earlier one.
        return _geofenceDao;
      }
    }
  }

  /**
   * Same once-per-database creation as geofenceDao, for the wifi DAO.
   */
  @Override
  public WifiDao wifiDao() {
    if (_wifiDao != null) {
      return _wifiDao;
    } else {
      synchronized(this) {
        if(_wifiDao == null) {
          _wifiDao = new WifiDao_Impl(this);
        }
        return _wifiDao;
      }
    }
  }

  /**
   * Same pattern for the beacon DAO, sharing the database-wide lock.
   */
  @Override
  public BeaconDao beaconDao() {
    if (_beaconDao != null) {
      return _beaconDao;
    } else {
      synchronized(this) {
        if(_beaconDao == null) {
          _beaconDao = new BeaconDao_Impl(this);
        }
        return _beaconDao;
      }
    }
  }

  /**
   * Same pattern for the hit DAO, sharing the database-wide lock.
   */
  @Override
  public HitDao hitDao() {
    if (_hitDao != null) {
      return _hitDao;
    } else {
      synchronized(this) {
        if(_hitDao == null) {
          _hitDao = new HitDao_Impl(this);
        }
        return _hitDao;
      }
    }
  }

  /**
   * Same pattern for the around-me DAO, sharing the database-wide lock.
   */
  @Override
  public AroundMeDao aroundMeDao() {
    if (_aroundMeDao != null) {
      return _aroundMeDao;
    } else {
      synchronized(this) {
        if(_aroundMeDao == null) {
          _aroundMeDao = new AroundMeDao_Impl(this);
        }
        return _aroundMeDao;
      }
    }
  }

  /**
   * Last of the six getters, with the same pattern. Each DAO is constructed with this database
   * instance and then reused for its lifetime.
   */
  @Override
  public BatchedLocationDao batchedLocationDao() {
    if (_batchedLocationDao != null) {
      return _batchedLocationDao;
    } else {
      synchronized(this) {
        if(_batchedLocationDao == null) {
          _batchedLocationDao = new BatchedLocationDao_Impl(this);
        }
        return _batchedLocationDao;
      }
    }
  }
}
