/*
 * Routes every request from both listeners through one handler that chooses a reply by Host header
 * and path, in a fixed order: registered media, then registered pages, then the JSON routes, else
 * a 404 page. loadData fills the static maps before either listener starts. The helpers media,
 * post and page register entries as a side effect while the reply objects are built, and Gson
 * turns those ordered maps into JSON text.
 */
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the servers the app calls: Instagram (post JSON by code, explore feed pages by
 * cursor, hashtag sections by tag and next_max_id), the video API at MediaHelper.tiktokApiUrl
 * (http://api.example), the tweet lookup (mediafetch.example), and the Facebook, Chingari, Josh,
 * Roposo and Mitron video pages. It answers from the data below, by request, and serves the media
 * it hands out under /media/ on the same host. HTTPS on 127.0.0.1:443 with the self-signed key in
 * target/stand-in/server.p12 (scripts/android-build.sh makes it), HTTP on 127.0.0.1:80. The JVM
 * reaches it through -Djdk.net.hosts.file=stubs/server/hosts and trusts it through
 * -Djavax.net.ssl.trustStore=target/stand-in/truststore.p12.
 */
public final class StandInServer {
    static final String IG = "www.instagram.com";
    private static long ids;
    private static final Gson gson = new Gson();
    private static final Map<String, Object> posts = new HashMap<>();
    private static final Map<String, Object> feedPages = new HashMap<>();
    private static final Map<String, Object> hashtagPages = new HashMap<>();
    private static final Map<String, Object> videos = new HashMap<>();
    private static final Map<String, Object> tweets = new HashMap<>();
    private static final Map<String, String> pages = new HashMap<>();
    private static final Map<String, String> media = new HashMap<>();

    public static void main(String[] args) throws Exception {
        start();
    }

    /**
     * Starts both listeners once per JVM; later calls do nothing. The mark is a system property
     * because each Robolectric sandbox loads this class anew.
     */
    public static synchronized void start() throws Exception {
        if (System.getProperty("standin.started") != null) return;
        loadData();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("target/stand-in/server.p12")) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", StandInServer::handle);
        https.start();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        http.createContext("/", StandInServer::handle);
        http.start();
        System.setProperty("standin.started", "true");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        // Only the Host header, path and query are read: the method, body and other headers never
        // change the reply, and a port suffix is dropped so both listeners share entries.
        String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        String path = uri.getPath().replaceFirst("(.)/$", "$1");
        Map<String, String> query = query(uri.getRawQuery());
        if (media.containsKey(host + path)) {
            // Media are placeholders, not real files: a generated one-colour JPEG for .jpg names
            // and a line of text for .mp4 names, sent as video/mp4 although it is not a playable
            // video.
            reply(exchange, 200, media.get(host + path), path.endsWith(".jpg") ? jpeg(path)
                    : ("stand-in media " + path).getBytes(StandardCharsets.UTF_8));
        } else if (pages.containsKey(host + path)) {
            reply(exchange, 200, "text/html; charset=utf-8", pages.get(host + path).getBytes(StandardCharsets.UTF_8));
        } else if (host.endsWith("instagram.com") && path.matches("/(p|reel|tv)/[^/]+") && query.containsKey("__a")) {
            Object post = posts.get(path.substring(path.lastIndexOf('/') + 1));
            json(exchange, post == null ? 404 : 200, post == null ? fail("Media not found or unavailable") : obj("items", List.of(post), "num_results", 1, "status", "ok"));
        } else if (host.equals(IG) && path.equals("/api/v1/discover/web/explore_grid")) {
            // Only the first page (no max_id) and max_id 2 exist; any other cursor gets 400.
            Object page = feedPages.get(query.getOrDefault("max_id", ""));
            json(exchange, page == null ? 400 : 200, page == null ? fail("Invalid max_id") : page);
        } else if (host.equals(IG) && path.equals("/api/v1/tags/web_info")) {
            // A failed search is answered with status 200 and a message, which the screen reads.
            String tag = query.getOrDefault("tag_name", "");
            Object page = hashtagPages.get(tag + "|" + query.getOrDefault("max_id", ""));
            json(exchange, 200, page == null ? fail("No posts found for #" + tag) : page);
        } else if (host.equals("api.example") && path.equals("/tiktokapi/api.php")) {
            Object video = videos.get(linkKey(query.getOrDefault("url", "")));
            json(exchange, 200, video == null ? obj("status", "404", "message", "Video not found") : video);
        } else if (host.equals("mediafetch.example") && path.equals("/api/lookup")) {
            Object items = tweets.getOrDefault(query.getOrDefault("id", ""), List.of());
            json(exchange, 200, obj("items", items));
        } else {
            reply(exchange, 404, "text/html; charset=utf-8", "<html><body>Not found</body></html>".getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- the data it holds ----

    private static void loadData() {
        post(video("CVid001", "A video post"));
        post(image("CImg001", "An image post"));
        post(album("CAlb001", "An album", image("CAlb001a", ""), video("CAlb001b", "")));

        feedPages.put("", obj("sectional_items", List.of(
                        section("media_grid", "medias", posts("CFeed", 1, 6, true)),
                        section("two_by_two_right", "fill_items", posts("CFeed", 7, 10, false))),
                "more_available", true, "next_max_id", "2", "status", "ok"));
        feedPages.put("2", obj("sectional_items", List.of(
                        section("two_by_two_left", "fill_items", posts("CFeed", 11, 14, true)),
                        section("media_grid", "medias", posts("CFeed", 15, 20, false))),
                "more_available", false, "next_max_id", null, "status", "ok"));

        Object catsTop = List.of(section("media_grid", "medias", posts("CCat", 1, 3, true)));
        hashtagPages.put("cats|", hashtag(catsTop, posts("CCat", 4, 12, false), true, "QVFCat2", 1));
        hashtagPages.put("cats|QVFCat2", hashtag(catsTop, posts("CCat", 13, 18, true), false, null, 2));
        hashtagPages.put("birds|", hashtag(List.of(section("media_grid", "medias", posts("CBird", 1, 2, true))), List.of(), false, null, 1));

        videos.put("www.tiktok.com/@maker/video/7001", apiVideo("tiktok_7001.mp4"));
        videos.put("mojapp.in/@maker/video/8001", apiVideo("moj_8001.mp4"));
        videos.put("www.mxtakatak.com/video/9001", apiVideo("mxtakatak_9001.mp4"));

        tweets.put("1400000000000000001", List.of(obj("type", "image", "url", media("mediafetch.example", "tw_1001.jpg"))));
        tweets.put("1400000000000000002", List.of(
                obj("type", "video", "url", media("mediafetch.example", "tw_1002_480.mp4")),
                obj("type", "video", "url", media("mediafetch.example", "tw_1002_720.mp4"))));

        page("www.facebook.com", "/maker/videos/1001", meta("og:video", media("www.facebook.com", "fb_1001.mp4")));
        page("chingari.io", "/post/5001", meta("og:video:secure_url", media("chingari.io", "chingari_5001.mp4")));
        page("www.roposo.com", "/story/3001", meta("og:video", media("www.roposo.com", "roposo_3001.mp4")));
        page("www.roposo.com", "/story/3002", meta("og:video", "") + meta("og:video:url", media("www.roposo.com", "roposo_3002.mp4")));
        page("share.myjosh.in", "/webview/apwa/6001", nextData(obj("props", obj("pageProps",
                obj("detail", obj("data", obj("mp4_url", media("share.myjosh.in", "josh_6001.mp4"))))))));
        page("web.mitron.tv", "/video/777", nextData(obj("props", obj("pageProps",
                obj("video", obj("videoUrl", media("web.mitron.tv", "mitron_777.mp4")))))));
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static Map<String, Object> fail(String message) {
        return obj("message", message, "status", "fail");
    }

    /** An address on host under /media/ that this server answers. */
    private static String media(String host, String name) {
        media.put(host + "/media/" + name, name.endsWith(".mp4") ? "video/mp4" : "image/jpeg");
        return (host.equals("api.example") ? "http://" : "https://") + host + "/media/" + name;
    }

    private static Map<String, Object> image(String code, String caption) {
        // Ids are made up from a counter over every image() call, including those inside video and
        // album, so the first is 2600000000000000001_17841400000 and each depends on call order in
        // loadData.
        return obj("id", (2_600_000_000_000_000_000L + ++ids) + "_17841400000", "code", code, "media_type", 1,
                "image_versions2", obj("candidates", List.of(obj("url", media(IG, code + ".jpg"), "width", 1080, "height", 1080))),
                "caption", obj("text", caption));
    }

    private static Map<String, Object> video(String code, String caption) {
        Map<String, Object> video = image(code, caption);
        video.put("media_type", 2);
        video.put("video_versions", List.of(obj("url", media(IG, code + ".mp4"), "type", 101)));
        return video;
    }

    private static Map<String, Object> album(String code, String caption, Object... pages) {
        Map<String, Object> album = image(code, caption);
        album.put("media_type", 8);
        album.put("carousel_media", Arrays.asList(pages));
        return album;
    }

    private static Map<String, Object> post(Map<String, Object> post) {
        posts.put((String) post.get("code"), post);
        return post;
    }

    /** Posts prefix01..prefixNN as section items ({"media": post}); every other one a video when videosFirst says so. */
    private static List<Object> posts(String prefix, int from, int to, boolean videosFirst) {
        List<Object> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            String code = String.format("%s%02d", prefix, i);
            items.add(obj("media", post((i % 2 == 1) == videosFirst ? video(code, "Post " + code) : image(code, "Post " + code))));
        }
        return items;
    }

    private static Map<String, Object> section(String layout, String key, List<Object> items) {
        return obj("layout_type", layout, "layout_content", obj(key, items));
    }

    private static Map<String, Object> hashtag(Object top, List<Object> recent, boolean more, String nextMaxId, int nextPage) {
        return obj("data", obj("top", obj("sections", top),
                "recent", obj("sections", recent.isEmpty() ? List.of() : List.of(section("media_grid", "medias", recent)),
                        "more_available", more, "next_max_id", nextMaxId, "next_page", nextPage)), "status", "ok");
    }

    private static Map<String, Object> apiVideo(String name) {
        return obj("status", "200", "video_url", media("api.example", name));
    }

    private static void page(String host, String path, String head) {
        pages.put(host + path, "<!DOCTYPE html><html><head><title>" + host + "</title>" + head + "</head><body></body></html>");
    }

    private static String meta(String property, String content) {
        return "<meta property=\"" + property + "\" content=\"" + content + "\">";
    }

    private static String nextData(Object json) {
        return "<script id=\"__NEXT_DATA__\" type=\"application/json\">" + gson.toJson(json) + "</script>";
    }

    // ---- HTTP ----

    /** The video API looks a link up by its host and path. */
    private static String linkKey(String link) {
        URI uri = URI.create(link.trim());
        return uri.getHost() + (uri.getPath() == null ? "" : uri.getPath().replaceFirst("/$", ""));
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void json(HttpExchange exchange, int status, Object body) throws IOException {
        reply(exchange, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** A small JPEG in one colour that comes from the file's name, so that posts can be told apart. */
    private static byte[] jpeg(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, Color.HSBtoRGB((path.hashCode() & 0xFFFF) / 65536f, 0.6f, 0.85f));
        image.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        exchange.close();
    }
}
