package database.query

import activity.ActivityRef
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.F_2
import ui.animation.CallableTask
import db.InvalidationDatabase
import app.dispatch.DispatchTask
import app.progress.ActionLambda
import sqlite.SqliteStatement
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

// The fields take different roles depending on the constructor used:
// a context, a main-thread handler and an executor; a database, a lock and a lazily
// compiled statement; or no owner with a float buffer and an int buffer.
public abstract class SharedSQLiteStatement {

    @JvmField
    public var database: Any? = null

    @JvmField
    public val lock: Any

    @JvmField
    public val statement: Any

    public constructor(context: Context) {
        this.database = context
        lock = Handler(Looper.getMainLooper())
        val service: ExecutorService = Executors.newFixedThreadPool(5)
        statement = service
    }

    public constructor(database: InvalidationDatabase) {
        this.database = database
        lock = AtomicBoolean(false)
        statement = lazy(ActionLambda(29, this))
    }

    public constructor(size: Int) {
        lock = FloatArray(size * 2)
        statement = IntArray(size)
    }

    public fun beginTransaction() {
        val t2 = F_2(18, this)
        if (Thread.currentThread() != (database as Context).mainLooper.thread) {
            (lock as Handler).post(t2)
        } else {
            t2.run()
        }

        (statement as ExecutorService).submit(DispatchTask(CallableTask(1, this), this, ActivityRef(27, this), 28))
    }

    // Hands out the cached statement while it is free, otherwise compiles a new one.
    public fun flush(): SqliteStatement {
        val db = database as InvalidationDatabase
        db.assertNotMainThread()
        if ((lock as AtomicBoolean).compareAndSet(false, true)) {
            return (statement as Lazy<*>).value as SqliteStatement
        }
        val sql = createQuery()
        db.assertNotMainThread()
        db.assertNotSuspendingTransaction()
        return db.getOpenHelper().getWritableDatabase().compileStatement(sql)
    }

    public fun acquire(statement: SqliteStatement) {
        if (statement === (this.statement as Lazy<*>).value) {
            (lock as AtomicBoolean).set(false)
        }
    }

    public abstract fun reset()

    public abstract fun createQuery(): String

    public abstract fun isEnabled(): Boolean?

    public abstract fun start()

    public abstract fun update(value: Any?)

    public abstract fun stop()

    public abstract fun attach(binding: Binding?)

    public abstract fun pause()

    public abstract fun resume()

    public abstract fun dispose()
}
