/*
 * Parses RD service XML with the JDK DOM parser. root() parses the whole text and keeps its
 * document element only if the tag matches. The public methods read attributes from that element
 * and from the first matching descendants that child() finds. Blank text, a parse failure or
 * another root gives null rather than a parse exception.
 */
package app.aeps.util.xml

import com.lordafen.aepssdk.data.CaptureResponse
import com.lordafen.aepssdk.data.DeviceInfo
import org.w3c.dom.Element
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import org.xml.sax.InputSource

/**
 * Reads the XML an RD service answers: RD_SERVICE_INFO (RDService), DEVICE_INFO (DeviceInfo) and
 * the PID_DATA of a capture (PidData). Each returns null when the text is not that document.
 */
class PidXmlParser {

    /** The status of the RD service (READY, NOTREADY...). */
    fun parseRdServiceInfo(xml: String): String? = root(xml, "RDService")?.getAttribute("status")

    /**
     * The PID data type stays null, since only a capture's Data element supplies it.
     */
    fun parseDeviceInfo(xml: String?): DeviceInfo? = root(xml, "DeviceInfo")?.let { deviceInfo(it, null) }

    fun parseCapture(xml: String?): CaptureResponse? {
        val pidData = root(xml, "PidData") ?: return null
        val resp = child(pidData, "Resp") ?: return null
        val data = child(pidData, "Data")
        // Without a DeviceInfo element, the device fields come from DeviceInfo()'s defaults and
        // the Data type is dropped.
        val device = child(pidData, "DeviceInfo")?.let { deviceInfo(it, data?.getAttribute("type")) } ?: DeviceInfo()
        val skey = child(pidData, "Skey")
        // getAttribute gives an empty string for a missing attribute, so the Resp and device
        // values come back empty. The serial number, Skey text, ci, Hmac and Data are null when
        // their element is absent.
        return CaptureResponse(
            resp.getAttribute("errCode"), resp.getAttribute("errInfo"), resp.getAttribute("fCount"),
            resp.getAttribute("fType"), resp.getAttribute("iCount"), resp.getAttribute("pCount"),
            resp.getAttribute("pType"), resp.getAttribute("nmPoints"), resp.getAttribute("qScore"),
            device.dpId, device.rdsId, device.rdsVer, device.dc, device.mi, device.mc,
            child(pidData, "DeviceInfo")?.let { serialNumber(it) },
            skey?.textContent?.trim(), skey?.getAttribute("ci"), child(pidData, "Hmac")?.textContent?.trim(),
            device.pidDatatype, data?.textContent?.trim()
        )
    }

    private fun deviceInfo(element: Element, pidDatatype: String?) = DeviceInfo(
        element.getAttribute("dpId"), element.getAttribute("rdsId"), element.getAttribute("rdsVer"),
        element.getAttribute("dc"), element.getAttribute("mi"), element.getAttribute("mc"), pidDatatype
    )

    /** The value of the additional_info Param named srno. */
    private fun serialNumber(deviceInfo: Element): String? {
        // Looks at every Param below DeviceInfo, at any depth, and the first one named srno wins.
        val params = deviceInfo.getElementsByTagName("Param")
        for (i in 0 until params.length) {
            val param = params.item(i) as Element
            if (param.getAttribute("name") == "srno") return param.getAttribute("value")
        }
        return null
    }

    private fun child(parent: Element, name: String): Element? {
        val nodes = parent.getElementsByTagName(name)
        return if (nodes.length > 0) nodes.item(0) as Element else null
    }

    private fun root(xml: String?, name: String): Element? {
        if (xml.isNullOrBlank()) return null
        return try {
            val document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(InputSource(StringReader(xml.trim())))
            // A well-formed document with another root, such as DEVICE_INFO given to parseCapture,
            // is null here too.
            document.documentElement.takeIf { it.tagName == name }
        } catch (e: Exception) {
            null
        }
    }
}
