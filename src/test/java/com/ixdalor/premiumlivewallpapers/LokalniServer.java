/*
 * Test helper that starts an in-process HTTP server and returns it so the caller can stop it when
 * done.
 */
package com.ixdalor.premiumlivewallpapers;

import com.ixdalor.premiumlivewallpapers.dataprovider.pomocne.StaticMembers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * Serves one body on 127.0.0.1 and points StaticMembers.LINK_ZA_JSON at it, in place of the list's real host.
 */
public class LokalniServer {

    public static HttpServer posluzi(byte[] telo) throws IOException {
        // Port 0 lets the system pick a free port, which is read back below to build the link.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets status 200 and the same body, so the file name in the link is never
        // checked.
        server.createContext("/", razmena -> {
            razmena.sendResponseHeaders(200, telo.length);
            razmena.getResponseBody().write(telo);
            razmena.close();
        });
        server.start();
        StaticMembers.LINK_ZA_JSON = "http://127.0.0.1:" + server.getAddress().getPort() + "/wallpapers.json";
        return server;
    }
}
