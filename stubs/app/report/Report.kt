// Stand-in for the Net library's request record (served only outside the reachable registries): a request's data and
// the parameters added to it.
package app.report

class Report(val data: Any?) {
    val params = LinkedHashMap<String, String>()

    companion object {
        @JvmStatic
        fun put(report: Report, key: String, value: String) {
            report.params[key] = value
        }
    }
}
