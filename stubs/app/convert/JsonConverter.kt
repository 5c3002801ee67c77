// Stand-in for the Net library's converter base class (served only outside the reachable registries): the app's
// converter turns a response body into the asked type.
package app.convert

import java.lang.reflect.Type

abstract class JsonConverter {
    abstract fun <T> fromJson(json: String, type: Type): T?
}
