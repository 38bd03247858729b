/*
 * Fetches a URL with HttpURLConnection, treats any code but 200 as an IOException, and decodes the
 * body as UTF-8 whatever charset the response declares.
 */
package com.pelnetra.afng2004.net.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A plain blocking HTTP GET that returns the body as text; call it off the main thread. */
public class HttpUtil {
    private static final int TIMEOUT_MS = 10000;

    public static String getJson(String url) throws IOException {
        // The URL is percent-encoded first, because the request line must not carry raw spaces or
        // non-ASCII text.
        HttpURLConnection connection = (HttpURLConnection) new URL(encode(url)).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs on every path, errors included, so the connection is released.
            connection.disconnect();
        }
    }

    /** Percent-encodes the bytes a URL may not hold as they are (non-ASCII text, spaces). */
    private static String encode(String url) {
        StringBuilder sb = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            // Java bytes are signed, so b < 0 marks every non-ASCII UTF-8 byte, and b & 0xff gives
            // its unsigned value: é (C3 A9) becomes %C3%A9 and a space becomes %20. A % already in
            // the URL is left as it is.
            sb.append(b < 0 || b == ' ' ? String.format("%%%02X", b & 0xff) : String.valueOf((char) b));
        }
        return sb.toString();
    }
}
