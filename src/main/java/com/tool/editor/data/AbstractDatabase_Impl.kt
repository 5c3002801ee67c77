package com.tool.editor.data

import dao.ConfigHolder
import db.invalidation.DatabaseConfig
import db.invalidation.OpenHelperCallback
import db.invalidation.VideoCaptureController
import helper.OpenHelperConfig
import listener.CancelClickListener
import sqlite.AlbumViewHolder
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

class AbstractDatabase_Impl : AbstractDatabase() {
  /**
   * One ConfigHolder per database instance, created on the first workDao read and then reused.
   */
  private val _workDao: Lazy<ConfigHolder> = lazy {
    ConfigHolder(this)
  }

  public override fun createOpenHelper(config: DatabaseConfig): AlbumViewHolder {
    val _openCallback: OpenHelperCallback = OpenHelperCallback(config, CancelClickListener(this), "25ada24e455e1575bd00ae72db2a093c", "0d46b8fe3be349bfee9dc19ed220a0a8")
    val _helperConfig: OpenHelperConfig = OpenHelperConfig(config.context, config.name, _openCallback, false)
    val _sqliteHelper: AlbumViewHolder = config.sqliteOpenHelperFactory.create(_helperConfig)
    return _sqliteHelper
  }

  public override fun createInvalidationTracker(): VideoCaptureController {
    // No shadow tables or views, so invalidation tracks only the WorkEntity table.
    val _shadowTablesMap: HashMap<String, Set<String>> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return VideoCaptureController(this, _shadowTablesMap, _viewTables, "WorkEntity")
  }

  public override fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<Any, Any>): MutableList<Any> {
    // No auto-migrations are registered, so the returned list is always empty.
    val _autoMigrations: MutableList<Any> = ArrayList()
    return _autoMigrations
  }

  public override fun getRequiredAutoMigrationSpecs(): MutableSet<Any> {
    // No auto-migration specs are required; the set is always empty.
    val _typeConvertersSet: MutableSet<Any> = HashSet()
    return _typeConvertersSet
  }

  public override fun getRequiredTypeConverters(): MutableMap<Class<*>, List<Any>> {
    val _daoEntry: MutableMap<Class<*>, List<Any>> = HashMap()
    // ConfigHolder is listed with an empty list because it needs no type converters.
    _daoEntry.put(ConfigHolder::class.java, Collections.emptyList())
    return _daoEntry
  }


  override val workDao: ConfigHolder
    get() = _workDao.value
}
