/*
 * Adds three key/value entries to each report it receives, with every key and value produced by
 * StringDecoder.decode.
 */
package app.ads

import app.camera.util2.StringDecoder
import app.report.Report
import com.drake.net.interceptor.RequestInterceptor
import java.util.Objects

class ReportLogger : RequestInterceptor {
    override fun logReport(report: Report) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Objects.toString(report.data)
        // Each Report.put writes one pair into the given report, and the three writes run in this
        // order for every report.
        Report.put(
            report,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        val key2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val value2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Report.put(
            report,
            key2,
            value2
        )
        val key3 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val value3 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Report.put(
            report,
            key3,
            value3
        )
    }
}
