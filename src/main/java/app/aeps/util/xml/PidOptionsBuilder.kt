package app.aeps.util.xml

/**
 * Builds the PID_OPTIONS XML an RD service's capture takes: finger and iris counts and types, the
 * finger position, the timeout in ms, the environment and the wadh hash.
 */
class PidOptionsBuilder {
    var fCount: String = ""
    var fType: String = ""
    var iCount: String = ""
    var posh: String = ""
    var timeout: String = ""
    var wadh: String = ""
    var env: String = ""

    fun formCaptureRequestXML(): String =
        "<PidOptions ver=\"1.0\"><Opts fCount=\"$fCount\" fType=\"$fType\" iCount=\"$iCount\" pCount=\"0\" " +
            "format=\"0\" pidVer=\"2.0\" timeout=\"$timeout\" posh=\"$posh\" env=\"$env\" wadh=\"$wadh\"/></PidOptions>"
}
