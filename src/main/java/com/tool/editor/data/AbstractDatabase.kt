package com.tool.editor.data

import dao.ConfigHolder
import db.invalidation.BaseDatabase

abstract class AbstractDatabase : BaseDatabase() {

    /**
     * Implemented by AbstractDatabase_Impl, which builds one ConfigHolder lazily.
     */
    abstract val workDao: ConfigHolder

}
