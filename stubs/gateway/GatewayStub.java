// Stand-in for the gateway server, which can't be had here: answers the web tab's full-url request
// on loopback. GET /app/fullUrl?appId=&redirectUrl= with the user's cookie gives
// {"code":0,"data":fullUrl}; a blank cookie or appId gives {"code":401,"message":...}.
package gateway;

import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class GatewayStub {
    private final HttpServer server;
    public final AtomicInteger requests = new AtomicInteger();

    public GatewayStub() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app/fullUrl", this::fullUrl);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void fullUrl(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        Uri query = Uri.parse(exchange.getRequestURI().toString());
        String appId = query.getQueryParameter("appId");
        String redirectUrl = query.getQueryParameter("redirectUrl");
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        JSONObject answer = new JSONObject();
        if (cookie == null || cookie.isBlank() || appId == null || appId.isBlank()) {
            answer.put("code", 401);
            answer.put("message", "no cookie or appId");
        } else {
            String ticket = UUID.nameUUIDFromBytes((appId + '\n' + cookie).getBytes(StandardCharsets.UTF_8)).toString();
            answer.put("code", 0);
            answer.put("data", Uri.parse(redirectUrl == null ? "" : redirectUrl).buildUpon()
                .appendQueryParameter("appId", appId).appendQueryParameter("ticket", ticket).build().toString());
        }
        byte[] body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
