package in.landeria.android.sdk.raybus;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import in.landeria.android.sdk.raybus.ui.HomeActivity;
import in.landeria.android.sdk.raybus.ui.splash.RayBusSplashActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import server.StandInServer;

/** Starts the bus part as the dashboard does and follows the screens it opens. */
final class BusTestSupport {

    /** The ids the dashboard's bus item hands on: the sign-in name and the API token. */
    static final String USER_ID = "retailer";
    static final String TOKEN = "a1f4c2d9e7b3";

    private BusTestSupport() {
    }

    static void startServer() throws Exception {
        StandInServer.start();
        StandInServer.resetState();
    }

    /** Idles the main looper until the condition holds (network answers arrive on other threads). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the splash from a host screen as the dashboard's bus item does. */
    static RayBusSplashActivity launchSplash(String userId, String token) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RayBusSplashActivity.Companion.launchActivity(host, userId, token);
        return start(host, RayBusSplashActivity.class);
    }

    /** Enters the part as the dashboard starts it, up to the home shell. */
    static HomeActivity enter() {
        return enter(USER_ID, TOKEN);
    }

    static HomeActivity enter(String userId, String token) {
        RayBusSplashActivity splash = launchSplash(userId, token);
        waitFor(splash::isFinishing);
        return start(splash, HomeActivity.class);
    }

    /** Builds the activity that {@code from} started last. */
    static <T extends Activity> T start(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Books a seat of the first bus between the cities on the date straight at the server, as another app would. */
    static String bookAs(String userId, String token, String date, String seat) throws Exception {
        JsonObject search = new JsonObject();
        search.addProperty("source_id", "101");
        search.addProperty("destination_id", "102");
        search.addProperty("doj", date);
        JsonObject block = new JsonObject();
        block.add("availableTripId", post("trips", search, userId, token).getAsJsonArray("data").get(0).getAsJsonObject().get("id"));
        block.addProperty("boardingPointId", 1);
        block.addProperty("droppingPointId", 4);
        JsonObject item = new JsonObject();
        item.addProperty("seatName", seat);
        block.add("inventoryItems", new JsonArray());
        block.getAsJsonArray("inventoryItems").add(item);
        return post("tickets/block", block, userId, token).get("status").getAsString();
    }

    private static JsonObject post(String path, JsonObject body, String userId, String token) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("server.url") + "/api/v1/busbooking/" + path).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.setRequestProperty("X-Api-Token", token);
        http.setRequestProperty("X-Server-Token", userId);
        http.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out and clicks its row. */
    static void clickRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }
}
