// Stand-in for the mod catalogue server (a WordPress site): serves the mod list and the mods' images and files from stubs/catalogue/data.
package catalogue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class CatalogueServer {
  /** The path the app's `content` string names; its `sort` string is the query. */
  static final String LIST_PATH = "/wp-json/wp/v2/posts";

  private static CatalogueServer running;

  private final HttpServer server;
  private final Path data;

  private CatalogueServer(Path data) throws IOException {
    this.data = data.toAbsolutePath().normalize();
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  /** Starts the server, or returns the one already running. Data folder: -Dcatalogue.data, else stubs/catalogue/data. */
  public static synchronized CatalogueServer start() {
    if (running == null) {
      try {
        running = new CatalogueServer(Paths.get(System.getProperty("catalogue.data", "stubs/catalogue/data")));
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
    return running;
  }

  public void stop() {
    synchronized (CatalogueServer.class) {
      if (running == this) {
        running = null;
      }
    }
    server.stop(0);
  }

  /** Serves until killed. */
  public static void main(String[] args) {
    start();
    System.out.println("Catalogue server on http://127.0.0.1:18080/");
  }

  private void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    Path file = data.resolve(path.substring(1)).normalize();
    byte[] body;
    String type;
    // The query is ignored, so every sort or page asked gets the same posts.json, unlike the
    // WordPress REST API, which orders and pages posts by it.
    if (path.equals(LIST_PATH)) {
      // The list's links are written relative to {base}, this server's own address.
      String host = exchange.getRequestHeaders().getFirst("Host");
      String base = "http://" + (host != null ? host : "127.0.0.1:18080") + "/";
      String list = new String(Files.readAllBytes(data.resolve("posts.json")), StandardCharsets.UTF_8);
      body = list.replace("{base}", base).getBytes(StandardCharsets.UTF_8);
      type = "application/json; charset=UTF-8";
    } else if (file.startsWith(data.resolve("files")) && Files.isRegularFile(file)) {
      body = Files.readAllBytes(file);
      type = URLConnection.guessContentTypeFromName(file.toString());
      if (type == null) {
        type = "application/octet-stream";
      }
    } else {
      exchange.sendResponseHeaders(404, -1);
      exchange.close();
      return;
    }
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }
}
