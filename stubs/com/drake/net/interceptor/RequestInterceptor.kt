// Stand-in for the Net library's request interceptor (served only outside the reachable registries): NetConfig's
// interceptor sees every request before it is built and sent, and may add to it.
package com.drake.net.interceptor

import app.report.Report

interface RequestInterceptor {
    fun logReport(report: Report)
}
