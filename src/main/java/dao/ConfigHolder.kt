package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tool.editor.data.entity.WorkEntity

/** The works DAO: App sets it on CompatHelpers.dao; the savers, My Works and the work loader use it. */
@Dao
interface ConfigHolder {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(work: WorkEntity): Long

    @Delete
    suspend fun deleteSuspend(work: WorkEntity)

    @Query("SELECT * FROM WorkEntity ORDER BY updateTime DESC")
    fun getWorksByUpdateTime(): List<WorkEntity>

    @Query("SELECT * FROM WorkEntity WHERE id = :id")
    fun getWork(id: Int): WorkEntity?
}
