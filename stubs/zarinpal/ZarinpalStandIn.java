// Stand-in for Zarinpal's payment web service, a payment server that can't be had here: PaymentRequest.json
// and PaymentVerification.json on 127.0.0.1. It answers unpaid; only a test's own MarkPaid call stands for
// the payer's step on the gateway page.
package zarinpal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ZarinpalStandIn {
    private final HttpServer server;
    private final Map<String, JSONObject> payments = new HashMap<>();
    private final Set<String> paid = new HashSet<>();
    private final Map<String, Long> refIds = new HashMap<>();
    private int lastNumber;

    private interface Service {
        JSONObject answer(JSONObject body) throws JSONException;
    }

    public ZarinpalStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/PaymentRequest.json", e -> serve(e, this::request));
        server.createContext("/PaymentVerification.json", e -> serve(e, this::verify));
        server.start();
    }

    public String url(String file) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + file;
    }

    /** The request body received for this Authority. */
    public synchronized JSONObject payment(String authority) {
        return payments.get(authority);
    }

    public synchronized void MarkPaid(String authority) {
        paid.add(authority);
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized JSONObject request(JSONObject body) throws JSONException {
        // Any non-empty MerchantID is accepted here, while Zarinpal's service checks it against
        // its registered merchants.
        if (body.optString("MerchantID").isEmpty()) return new JSONObject().put("Status", -1);
        if (body.optLong("Amount") < 100) return new JSONObject().put("Status", -3);
        String authority = String.format("%036d", ++lastNumber);
        payments.put(authority, body);
        return new JSONObject().put("Status", 100).put("Authority", authority);
    }

    private synchronized JSONObject verify(JSONObject body) throws JSONException {
        String authority = body.optString("Authority");
        JSONObject payment = payments.get(authority);
        if (payment == null) return new JSONObject().put("Status", -11);
        if (payment.optLong("Amount") != body.optLong("Amount")) return new JSONObject().put("Status", -33);
        if (!paid.contains(authority)) return new JSONObject().put("Status", -21);
        int status = refIds.containsKey(authority) ? 101 : 100;
        refIds.putIfAbsent(authority, 1000001L + refIds.size());
        return new JSONObject().put("Status", status).put("RefID", refIds.get(authority));
    }

    /** Only application/json bodies are taken; anything else is refused with 415. */
    private void serve(HttpExchange exchange, Service service) throws IOException {
        byte[] answer = new byte[0];
        int code = 415;
        if ("application/json".equals(exchange.getRequestHeaders().getFirst("Content-Type"))) {
            try {
                answer = service.answer(new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)))
                        .toString().getBytes(StandardCharsets.UTF_8);
                code = 200;
            } catch (JSONException e) {
                code = 400;
            }
        }
        exchange.sendResponseHeaders(code, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
