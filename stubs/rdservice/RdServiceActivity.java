package rdservice;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for a fingerprint scanner's RD service app (a device), answering the UIDAI RD intents
 * as such an app does. INFO (in.gov.uidai.rdservice.fp.INFO) returns RD_SERVICE_INFO and
 * DEVICE_INFO, or DNC / DNR while the device is not connected / not registered. CAPTURE
 * (in.gov.uidai.rdservice.fp.CAPTURE) reads PID_OPTIONS and returns PID_DATA: the counts and types
 * asked for, a fresh session key, the PID block (timestamp, wadh, the finger position asked for and
 * a scanned template) encrypted with it, and its HMAC. A real device encrypts the session key for
 * UIDAI; this one has no UIDAI key and sends it as it is. The app it stands in for is the package
 * it is registered under.
 */
public class RdServiceActivity extends Activity {

    public static final String INFO = "in.gov.uidai.rdservice.fp.INFO";
    public static final String CAPTURE = "in.gov.uidai.rdservice.fp.CAPTURE";

    /** Whether the scanner is plugged in, and registered with UIDAI. */
    public static boolean connected = true;
    public static boolean registered = true;

    private static final SecureRandom random = new SecureRandom();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent answer = new Intent();
        if (INFO.equals(getIntent().getAction())) {
            if (!connected) {
                answer.putExtra("DNC", "Device not connected");
            } else if (!registered) {
                answer.putExtra("DNR", "Device not registered");
            }
            answer.putExtra("RD_SERVICE_INFO", "<RDService status=\"" + (connected && registered ? "READY" : "NOTREADY")
                    + "\" info=\"" + vendor() + " RD service\"><Interface id=\"DEVICEINFO\" path=\"" + INFO
                    + "\"/><Interface id=\"CAPTURE\" path=\"" + CAPTURE + "\"/></RDService>");
            if (connected) {
                answer.putExtra("DEVICE_INFO", deviceInfo());
            }
        } else if (CAPTURE.equals(getIntent().getAction())) {
            answer.putExtra("PID_DATA", capture(getIntent().getStringExtra("PID_OPTIONS")));
        }
        setResult(RESULT_OK, answer);
        finish();
    }

    private String capture(String pidOptions) {
        if (!connected || !registered) {
            return error("720", "Device not ready");
        }
        Element opts;
        try {
            opts = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(pidOptions.trim()))).getElementsByTagName("Opts").item(0);
        } catch (Exception e) {
            opts = null;
        }
        if (opts == null) {
            return error("710", "Invalid PID options");
        }
        int fingers = number(opts.getAttribute("fCount"));
        if (fingers < 1 || fingers > 10 || number(opts.getAttribute("timeout")) <= 0) {
            return error("710", "Invalid PID options");
        }
        try {
            String ts = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
            byte[] template = new byte[fingers * 256];
            random.nextBytes(template);
            String pid = "<Pid ts=\"" + ts + "\" ver=\"2.0\" wadh=\"" + opts.getAttribute("wadh") + "\"><Bios><Bio type=\"FMR\" posh=\""
                    + or(opts.getAttribute("posh"), "UNKNOWN") + "\">" + base64(template) + "</Bio></Bios></Pid>";
            byte[] sessionKey = new byte[32];
            random.nextBytes(sessionKey);
            byte[] data = encrypt(sessionKey, pid.getBytes(StandardCharsets.UTF_8));
            byte[] hmac = encrypt(sessionKey, MessageDigest.getInstance("SHA-256").digest(pid.getBytes(StandardCharsets.UTF_8)));
            return "<PidData><Resp errCode=\"0\" errInfo=\"Capture Success\" fCount=\"" + fingers + "\" fType=\""
                    + or(opts.getAttribute("fType"), "0") + "\" iCount=\"" + or(opts.getAttribute("iCount"), "0") + "\" pCount=\""
                    + or(opts.getAttribute("pCount"), "0") + "\" pType=\"" + opts.getAttribute("pType") + "\" nmPoints=\""
                    + (30 + random.nextInt(30)) + "\" qScore=\"" + (60 + random.nextInt(35)) + "\"/>" + deviceInfo()
                    + "<Skey ci=\"20291231\">" + base64(sessionKey) + "</Skey><Hmac>" + base64(hmac) + "</Hmac><Data type=\""
                    + ("1".equals(opts.getAttribute("format")) ? "P" : "X") + "\">" + base64(data) + "</Data></PidData>";
        } catch (Exception e) {
            return error("730", "Capture failed: " + e.getMessage());
        }
    }

    private String deviceInfo() {
        return "<DeviceInfo dpId=\"" + vendor().toUpperCase() + ".AND\" rdsId=\"" + packageName() + ".RDS\" rdsVer=\"1.0.4\" dc=\""
                + java.util.UUID.nameUUIDFromBytes(packageName().getBytes(StandardCharsets.UTF_8)) + "\" mi=\"" + vendor().toUpperCase()
                + "100\" mc=\"" + base64(packageName().getBytes(StandardCharsets.UTF_8))
                + "\"><additional_info><Param name=\"srno\" value=\"" + Math.abs(packageName().hashCode()) + "\"/></additional_info></DeviceInfo>";
    }

    private static String error(String code, String info) {
        return "<PidData><Resp errCode=\"" + code + "\" errInfo=\"" + info + "\" fCount=\"0\" fType=\"0\" iCount=\"0\" pCount=\"0\" pType=\"\" nmPoints=\"0\" qScore=\"0\"/></PidData>";
    }

    private static byte[] encrypt(byte[] key, byte[] plain) throws Exception {
        byte[] iv = new byte[12];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(plain);
        byte[] out = new byte[iv.length + sealed.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(sealed, 0, out, iv.length, sealed.length);
        return out;
    }

    /** The RD app this stands in for: the package of the component it was reached as. */
    private String packageName() {
        ComponentName component = getIntent().getComponent();
        return component != null ? component.getPackageName() : getPackageName();
    }

    private String vendor() {
        String[] parts = packageName().split("\\.");
        return parts.length > 1 ? parts[1] : parts[0];
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String or(String value, String otherwise) {
        return value == null || value.isEmpty() ? otherwise : value;
    }

    private static String base64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
