/*
 * A Binder stub that handles three codes: 1 registers a named callback and returns a new client
 * id, 2 unregisters one, and 3 sends a table list to the other clients that share the sender's
 * name. In this class the service's c counter, d id-to-name map and e callback list change only
 * under a lock on e. Any other code falls through to Binder's default handling.
 */
package db.invalidation

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException

import androidx.room.MultiInstanceInvalidationService

import db.invalidation.f_2
import db.invalidation.g_2
import db.invalidation.h_2

class InvalidationServiceStub(
    val service: MultiInstanceInvalidationService
) : Binder(), h_2 {
    init {
        // attachInterface lets callers in the same process get this object back from
        // queryLocalInterface(h_2.g) without parceling.
        attachInterface(this, h_2.g)
    }

    override fun asBinder(): IBinder = this

    override fun onTransact(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean {
        // Codes 1 to 0xffffff are user transactions, so the interface token must match h_2.g
        // before any data is read. INTERFACE_TRANSACTION lies outside this range.
        if (code in 1..0xffffff) {
            data.enforceInterface(h_2.g)
        }
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(h_2.g)
            return true
        }
        when (code) {
            1 -> {
                val binder = data.readStrongBinder()
                // Use the local callback when in-process, otherwise wrap the remote binder
                val callback: g_2? = if (binder == null) {
                    null
                } else {
                    val local = binder.queryLocalInterface(g_2.f)
                    if (local is g_2) local else f_2().also { it.c = binder }
                }
                val name = data.readString()
                callback!!
                var result = 0
                // A null name skips registration and the reply is 0.
                if (name != null) {
                    var clientId = 0
                    synchronized(service.e) {
                        // The counter is raised before register, and it is rolled back with 0
                        // returned if register fails. Starting from c = 0, the first client gets
                        // id 1.
                        clientId = ++service.c
                        if (service.e.register(callback, clientId)) {
                            service.d[clientId] = name
                        } else {
                            --service.c
                            clientId = 0
                        }
                    }
                    result = clientId
                }
                reply.writeNoException()
                reply.writeInt(result)
                return true
            }

            2 -> {
                val binder = data.readStrongBinder()
                val callback: g_2? = if (binder == null) {
                    null
                } else {
                    val local = binder.queryLocalInterface(g_2.f)
                    if (local is g_2) local else f_2().also { it.c = binder }
                }
                val clientId = data.readInt()
                callback!!
                synchronized(service.e) {
                    // Both removals happen under one lock, so a broadcast here cannot run between
                    // them.
                    service.e.unregister(callback);
                    service.d.remove(clientId)
                }
                reply.writeNoException();
                return true;
            }

            3 -> {
                val clientId = data.readInt()
                val tables = data.createStringArray()!!
                synchronized(service.e) {
                    val name = service.d[clientId]
                    if (name != null) {
                        // beginBroadcast must be paired with finishBroadcast, which is why
                        // finishBroadcast sits in finally.
                        val callbackCount = service.e.beginBroadcast()
                        try {
                            (0 until callbackCount).forEach { i ->
                                val targetClientId = service.e.getBroadcastCookie(i) as Int
                                val targetName = service.d[targetClientId]
                                // This skips the sender and clients with another name. For
                                // example, if clients 1 and 2 are named a and client 3 is named b,
                                // a call from 1 reaches only 2.
                                if (clientId != targetClientId && name == targetName) {
                                    try {
                                        val callback = service.e.getBroadcastItem(i) as g_2
                                        callback.a(tables)
                                    } catch (ignored: RemoteException) {
                                        // Delivery failed; skip this callback
                                    }
                                }
                            }
                        } finally {
                            service.e.finishBroadcast()
                        }
                    }
                }
                return true
            }
        }
        return super.onTransact(code, data, reply, flags)
    }
}
