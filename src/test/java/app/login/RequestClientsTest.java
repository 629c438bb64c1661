/*
 * Drives each request client against the server that HostTest starts, and checks the status code
 * and message each one hands its listener. Each test builds its requests as
 * Consumer<ResponseListener> lambdas. call and both run those lambdas and pump the main looper
 * until the replies arrive. Clients come from getInstance singletons. setUp clears these
 * singletons and the server's state before every test, so a client or a server record from one
 * test never leaks into the next. One test also reads the logged Crashlytics throwables to check
 * what a failed request reports.
 */
package app.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.galderio.HostTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import app.listener.ResponseListener;
import app.remit.response.BalanceResponseHandler;
import app.remit.response.StatusResponseHandler;
import app.ui.attrs2.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class RequestClientsTest {

    /**
     * This is the Robolectric application for the current test. Every getInstance call below is
     * handed this context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * HostTest.reset starts the server, restores its seed state and nulls each client's cached
     * instance. Without it, a singleton built around an earlier test's application would be
     * reused.
     */
    @Before
    public void setUp() throws Exception {
        HostTest.reset();
    }

    /**
     * The listener writes into a two-slot array because a lambda cannot assign a local variable.
     * The wait ends once the code slot is set, whether or not a message came with it.
     * HostTest.await fails the test after ten seconds.
     */
    private static String[] call(Consumer<ResponseListener> request) {
        String[] result = new String[2];
        request.accept((code, message) -> {
            result[0] = code;
            result[1] = message;
        });
        HostTest.await(() -> result[0] != null);
        return result;
    }

    /** Sends both requests before either reply arrives; returns what each listener got. */
    private static String[][] both(Consumer<ResponseListener> first, Consumer<ResponseListener> second) {
        String[][] results = new String[2][];
        first.accept((code, message) -> results[0] = new String[] {code, message});
        second.accept((code, message) -> results[1] = new String[] {code, message});
        HostTest.await(() -> results[0] != null && results[1] != null);
        return results;
    }

    /**
     * The token goes under AppConfig.apiTokenKey, and the remaining arguments are read as key,
     * value pairs. For example, params("t", "amt", "0") gives {apiTokenKey=t, amt=0}. An odd count
     * of pairs makes pairs[i + 1] throw, and a repeated key keeps its last value.
     */
    private static Map<String, String> params(String token, String... pairs) {
        Map<String, String> params = new HashMap<>();
        params.put(AppConfig.apiTokenKey, token);
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        return params;
    }

    /** SimpleResultRequest and StatusCodeRequest hand on the server's status code and message. */
    @Test
    public void resultRequestsHandOnStatusCode() {
        // The two clients hit the same endpoint. A positive amount yields SUCCESS and a zero
        // amount yields FAILED, and each status passes through unchanged.
        assertArrayEquals(new String[] {"SUCCESS", "Payment request #503 submitted"}, call(l ->
                SimpleResultRequest.getInstance(context).sendRequest(l, AppConfig.paymentRequestUrl,
                        params("a1f4c2d9e7b3", "amt", "1500", "paymentmodeid", "3", "bankid", "1"))));
        assertArrayEquals(new String[] {"FAILED", "Invalid amount"}, call(l ->
                StatusCodeRequest.getInstance(context).sendRequest(l, AppConfig.paymentRequestUrl,
                        params("a1f4c2d9e7b3", "amt", "0", "paymentmodeid", "3", "bankid", "1"))));
    }

    /** StatusResponseHandler renames SUCCESS to SIPAY; StatusRequest answers a complaint's status as COMP. */
    @Test
    public void transactionStatusAndComplaint() {
        assertArrayEquals(new String[] {"SIPAY", "Airtel recharge of ₹ 10 successful"}, call(l ->
                StatusResponseHandler.getInstance(context).request(l, AppConfig.rechargeUrl,
                        params("a1f4c2d9e7b3", "mn", "9876543210", "op", "AT", "amt", "10"))));
        // The same complaint is sent twice within one test. The first call registers it and the
        // second finds it already registered, which depends on server state surviving between
        // calls until the next setUp.
        for (String answer : new String[] {"Complaint registered for RC1001", "A complaint for RC1001 is already registered"}) {
            assertArrayEquals(new String[] {"COMP", answer}, call(l -> StatusRequest.getInstance(context)
                    .sendRequest(l, AppConfig.complaintUrl, params("a1f4c2d9e7b3", "tranid", "RC1001"))));
        }
    }

    /** Any other status passes through with its remark; every failed request is the connection message. */
    @Test
    public void statusResponseHandlerOtherStatusAndErrors() {
        // The other token's account gets FAILED with the server's remark, so this status is not
        // renamed.
        assertArrayEquals(new String[] {"FAILED", "Insufficient balance"}, call(l ->
                StatusResponseHandler.getInstance(context).request(l, AppConfig.rechargeUrl,
                        params("c3d9a7e1b5f2", "mn", "9876543210", "op", "AT", "amt", "100"))));
        // For an unknown path this handler answers with its connection message rather than
        // AppConfig.notFoundMessage, unlike the clients in the next test.
        assertArrayEquals(new String[] {"ERROR", "Please Check The Internet Connection.. Internet Connection is slow."},
                call(l -> StatusResponseHandler.getInstance(context).request(l, AppConfig.apiBaseUrl + "/nosuchpath",
                        params("c3d9a7e1b5f2"))));
    }

    /** Two callers on one shared client before the first reply: each gets the reply to its own request. */
    @Test
    public void sharedClientsAnswerEachCaller() {
        String missing = AppConfig.apiBaseUrl + "/nosuchpath";
        String[] notFound = {"ERROR", AppConfig.notFoundMessage};
        // The first caller's failure and the second caller's not-found each reach the listener
        // that sent them, so a shared singleton must not route one reply to the other caller.
        assertArrayEquals(new String[][] {{"FAILED", "Invalid amount"}, notFound}, both(
                l -> StatusCodeRequest.getInstance(context).sendRequest(l, AppConfig.paymentRequestUrl,
                        params("a1f4c2d9e7b3", "amt", "0", "paymentmodeid", "3", "bankid", "1")),
                l -> StatusCodeRequest.getInstance(context).sendRequest(l, missing, params("a1f4c2d9e7b3"))));
        assertArrayEquals(new String[][] {{"FAILED", "Invalid amount"}, notFound}, both(
                l -> SimpleResultRequest.getInstance(context).sendRequest(l, AppConfig.paymentRequestUrl,
                        params("a1f4c2d9e7b3", "amt", "0", "paymentmodeid", "3", "bankid", "1")),
                l -> SimpleResultRequest.getInstance(context).sendRequest(l, missing, params("a1f4c2d9e7b3"))));
        assertArrayEquals(new String[][] {{"COMP", "No such transaction"}, notFound}, both(
                l -> StatusRequest.getInstance(context).sendRequest(l, AppConfig.complaintUrl,
                        params("a1f4c2d9e7b3", "tranid", "RC1001")),
                l -> StatusRequest.getInstance(context).sendRequest(l, missing, params("a1f4c2d9e7b3"))));
        assertArrayEquals(new String[][] {{"FAILED", "Insufficient balance"},
                {"ERROR", "Please Check The Internet Connection.. Internet Connection is slow."}}, both(
                l -> StatusResponseHandler.getInstance(context).request(l, AppConfig.rechargeUrl,
                        params("c3d9a7e1b5f2", "mn", "9876543210", "op", "AT", "amt", "100")),
                l -> StatusResponseHandler.getInstance(context).request(l, missing, params("c3d9a7e1b5f2"))));
        // BalanceResponseHandler's listener takes a third argument, which this adapter drops so
        // that the two-value result can be compared. A low balance arrives as RVB0.
        assertArrayEquals(new String[][] {{"RVB0", "Insufficient balance"}, notFound}, both(
                l -> BalanceResponseHandler.getInstance(context).request((code, message, result) -> l.onResult(code, message),
                        AppConfig.rechargeUrl, params("c3d9a7e1b5f2", "mn", "9876543210", "op", "AT", "amt", "100")),
                l -> BalanceResponseHandler.getInstance(context).request((code, message, result) -> l.onResult(code, message),
                        missing, params("c3d9a7e1b5f2"))));
    }

    /** No reply at all (nothing listens at the address): every client answers ERROR; crash reports hold no parameters. */
    @Test
    public void unreachableServerEndsInError() {
        // Nothing listens on port 1 of the loopback address, so the connection is refused rather
        // than answered.
        String down = "http://127.0.0.1:1/ws";
        List<Consumer<ResponseListener>> requests = Arrays.asList(
                l -> SimpleResultRequest.getInstance(context).sendRequest(l, down, params("a1f4c2d9e7b3")),
                l -> StatusCodeRequest.getInstance(context).sendRequest(l, down, params("a1f4c2d9e7b3")),
                l -> StatusRequest.getInstance(context).sendRequest(l, down, params("a1f4c2d9e7b3")),
                l -> HistoryRequest.getInstance(context).sendRequest(l, down, params("a1f4c2d9e7b3")),
                l -> BalanceDetailRequest.getInstance(context).sendRequest(l, down, params("a1f4c2d9e7b3")),
                l -> BalanceSummaryRequest.getInstance(context).sendRequest(l, down, params("a1f4c2d9e7b3")),
                l -> PaymentRequestsRequest.getInstance(context).sendRequest(l, down, params("a1f4c2d9e7b3")),
                l -> RequestSender.getInstance(context).sendRequest(l, down, params("a1f4c2d9e7b3")),
                l -> LoginHandler.getInstance(context).requestLogin(l, down, params("a1f4c2d9e7b3")),
                l -> UserProfileHandler.getInstance(context).requestLogin(l, "retailer", "pass123", true, down,
                        params("a1f4c2d9e7b3")),
                l -> BalanceResponseHandler.getInstance(context).request((code, message, result) -> l.onResult(code, message),
                        down, params("a1f4c2d9e7b3")));
        // The same ERROR and AppConfig.internalServerErrorText are expected from every client in
        // the list.
        for (Consumer<ResponseListener> request : requests) {
            assertArrayEquals(new String[] {"ERROR", AppConfig.internalServerErrorText}, call(request));
        }
        // Every throwable logged under the Crashlytics tag is turned into text. The reports must
        // name the failing address but must not contain the token that was sent as a parameter.
        String reports = ShadowLog.getLogsForTag("Crashlytics").stream()
                .map(item -> String.valueOf(item.throwable)).collect(Collectors.joining("\n"));
        assertTrue(reports.contains(down));
        assertFalse(reports.contains("a1f4c2d9e7b3"));
    }

    /** The sign-in endpoint's ERROR (blank user name and password) reaches LoginHandler's caller. */
    @Test
    public void loginHandlerHandsOnOtherStatus() {
        // The token, user name and password are all blank, and the sign-in endpoint's own ERROR
        // text reaches the caller unchanged.
        assertArrayEquals(new String[] {"ERROR", "User name and password are required"}, call(l ->
                LoginHandler.getInstance(context).requestLogin(l, AppConfig.loginUrl,
                        params("", AppConfig.uidKey, "", AppConfig.passwordKey, ""))));
    }
}
