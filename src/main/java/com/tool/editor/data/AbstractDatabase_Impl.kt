/*
 * Implements the Room database for WorkEntity. createOpenHelper wraps a WorkDatabaseDelegate and
 * two fixed hash strings in an open callback, then asks the configured factory to build the SQLite
 * helper. createInvalidationTracker watches only the WorkEntity table. dao() returns one lazily
 * built ConfigHolder_Impl for the life of this instance. No auto-migrations, migration specs or
 * DAO type converters are declared. The internal attach and callbacks members give package code
 * access to RoomDatabase's protected database field, tracker setup and registered callbacks.
 */
package com.tool.editor.data

import dao.ConfigHolder
import dao.ConfigHolder_Impl
import androidx.room.DatabaseConfiguration as DatabaseConfig
import androidx.room.RoomOpenHelper as OpenHelperCallback
import androidx.room.InvalidationTracker as VideoCaptureController
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as OpenHelperConfig
import androidx.sqlite.db.SupportSQLiteOpenHelper as AlbumViewHolder
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

class AbstractDatabase_Impl : AbstractDatabase() {
  /**
   * One ConfigHolder per database instance, created on the first dao() call and then reused.
   */
  private val _workDao: Lazy<ConfigHolder> = lazy {
    ConfigHolder_Impl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfig): AlbumViewHolder {
    val _openCallback: OpenHelperCallback = OpenHelperCallback(config, WorkDatabaseDelegate(this), "25ada24e455e1575bd00ae72db2a093c", "0d46b8fe3be349bfee9dc19ed220a0a8")
    // The final false turns off the no-backup directory, so the file is created under the name
    // given by config.name.
    val _helperConfig: OpenHelperConfig = OpenHelperConfig(config.context, config.name, _openCallback, false)
    // The helper class that gets built depends on the sqliteOpenHelperFactory set on the builder.
    val _sqliteHelper: AlbumViewHolder = config.sqliteOpenHelperFactory.create(_helperConfig)
    return _sqliteHelper
  }

  public override fun createInvalidationTracker(): VideoCaptureController {
    // Both maps stay empty because there are no FTS shadow tables and no views. Observers are
    // therefore told only about writes to WorkEntity.
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return VideoCaptureController(this, _shadowTablesMap, _viewTables, "WorkEntity")
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    return _autoMigrations
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _typeConvertersSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _typeConvertersSet
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _daoEntry: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    // ConfigHolder is listed with an empty converter list, so Room has no converter instances to
    // require for it.
    _daoEntry.put(ConfigHolder::class.java, Collections.emptyList())
    return _daoEntry
  }


  override fun dao(): ConfigHolder = _workDao.value

  public override fun clearAllTables() {
    // Room throws here when this is called on the main thread, unless the builder allowed
    // main-thread queries.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    // endTransaction in finally commits only if setTransactionSuccessful was reached. If the
    // DELETE throws, the transaction rolls back and WorkEntity keeps its rows.
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `WorkEntity`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
    }
  }

  /** onOpen hands the opened database to RoomDatabase (mDatabase, invalidation tracker). */
  internal fun attach(db: androidx.sqlite.db.SupportSQLiteDatabase) {
    mDatabase = db
    internalInitInvalidationTracker(db)
  }

  /**
   * This is read again from mCallbacks on each access and is null when no callbacks were
   * registered.
   */
  internal val callbacks: List<Callback>?
    get() = mCallbacks
}
