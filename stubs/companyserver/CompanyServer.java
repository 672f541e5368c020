// Stand-in for the company's server, which can't be had here: serves the app's four calls from stubs/data.json.
package companyserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Login opens a session, kept in the cookie "Session"; every other call needs a live one. Sessions
 * live in memory only, so a restart ends them all. Start: java -cp gson.jar CompanyServer.java [port] [data file]
 */
public class CompanyServer {

    public static final String INVALID_SESSION = "Invalid Session. Please try to login again.";

    private final HttpServer server;
    private final JsonObject users;
    private final Set<String> sessions = new HashSet<>();
    /** The boxes still pending, as GetPendingBoxes lists them. */
    public final JsonArray pendingBoxes;
    /** Each weighment received, as sent. */
    public final List<JsonObject> weighments = new ArrayList<>();

    public CompanyServer(int port, String dataFile) throws IOException {
        try (FileReader reader = new FileReader(dataFile, StandardCharsets.UTF_8)) {
            JsonObject data = new JsonParser().parse(reader).getAsJsonObject();
            users = data.getAsJsonObject("Users");
            pendingBoxes = data.getAsJsonArray("PendingBoxes");
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] nameValue = pair.split("=", 2);
            query.put(nameValue[0], nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
        }
        String session = null;
        for (String cookies : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String cookie : cookies.split(";")) {
                if (cookie.trim().startsWith("Session=")) {
                    session = cookie.trim().substring("Session=".length());
                }
            }
        }

        int status = 200;
        String message;
        JsonElement reply = null;
        if (path.equals("/api/LogIn/Login")) {
            String userCode = query.get("pstrUserCode");
            if (userCode != null && users.has(userCode) && users.get(userCode).getAsString().equals(query.get("pstrPassword"))) {
                session = UUID.randomUUID().toString();
                sessions.add(session);
                exchange.getResponseHeaders().add("Set-Cookie", "Session=" + session + "; Path=/");
                message = "Welcome " + userCode;
            } else {
                status = 401;
                message = "Invalid User Code or Password";
            }
        } else if (!sessions.contains(session)) {
            // 403, not 401: a 401 to a request with a body hides the error body from the JVM's HttpURLConnection.
            status = 403;
            message = INVALID_SESSION;
        } else if (path.equals("/api/RMDelivery/GetPendingBoxes")) {
            reply = pendingBoxes;
            message = null;
        } else if (path.equals("/api/RMDelivery/BoxEndPieceDetailSubmit")) {
            JsonObject body = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            String boxNo = body.has("BoxNo") ? body.get("BoxNo").getAsString() : "";
            String siteId = query.get("pIntSiteId");
            JsonElement pendingBox = null;
            for (JsonElement box : pendingBoxes) {
                if (box.getAsJsonObject().get("BoxNo").getAsString().equals(boxNo)
                        && box.getAsJsonObject().get("SiteId").getAsString().equals(siteId)) {
                    pendingBox = box;
                }
            }
            if (pendingBox == null) {
                status = 400;
                message = "Box " + boxNo + " is not pending at site " + siteId;
            } else {
                pendingBoxes.remove(pendingBox);
                weighments.add(body);
                message = "Box " + boxNo + " weighment saved";
            }
        } else if (path.equals("/api/LogIn/LogOut")) {
            sessions.remove(session);
            message = "Logged out";
        } else {
            status = 404;
            message = "No such call: " + path;
        }

        if (reply == null) {
            JsonObject messageReply = new JsonObject();
            messageReply.addProperty("Message", message);
            reply = messageReply;
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        CompanyServer server = new CompanyServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/data.json");
        System.out.println("Stand-in for the company's server on http://localhost:" + server.getPort());
    }
}
