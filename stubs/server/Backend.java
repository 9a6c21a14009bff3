package server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The backend stand-in: a small HTTPS server that answers every endpoint the app calls (the login
 * screens' app-version check, the factory password check, the customer login, the server
 * configuration and triage-code table fetched at login, the results and media uploads, the
 * attestation challenges, the Wi-Fi speed-test file and the image download), in the form the
 * app's response parsers read.
 *
 * <p>What it answers comes from the JSON files of the data folder (read again on each request, so
 * an edit applies at once); what it is sent is stored under the uploads folder. Checks stay in
 * force: an unknown login id, a version below the minimum, a wrong password hash or PIN are
 * refused. The API key is taken as sent: the stand-in cannot know the real service's keys.
 *
 * <p>Run (a Java 17 single-file program; stubs/server/start.sh does this):
 * {@code java stubs/server/Backend.java --port 443 --keystore target/server/server.p12
 * --storepass changeit --data stubs/server/data --uploads target/server/uploads}
 */
public final class Backend {

  private static final DateTimeFormatter STAMP =
      DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss-SSS").withZone(ZoneOffset.UTC);
  private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
  private static final Pattern DISPOSITION_PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");

  private final Path data;
  private final Path uploads;
  private final AtomicLong sequence = new AtomicLong();
  private final SecureRandom random = new SecureRandom();

  Backend(Path data, Path uploads) {
    this.data = data;
    this.uploads = uploads;
  }

  public static void main(String[] args) throws Exception {
    Map<String, String> options = new LinkedHashMap<>();
    options.put("--port", "443");
    options.put("--bind", "127.0.0.1");
    options.put("--storepass", "changeit");
    options.put("--data", "stubs/server/data");
    options.put("--uploads", "target/server/uploads");
    for (int i = 0; i < args.length; i++) {
      if (!options.containsKey(args[i]) && !args[i].equals("--keystore") || i + 1 == args.length) {
        System.err.println("usage: Backend --keystore FILE [--storepass PW] [--port N] [--bind ADDR]"
            + " [--data DIR] [--uploads DIR]");
        System.exit(2);
      }
      options.put(args[i], args[++i]);
    }
    if (!options.containsKey("--keystore")) {
      System.err.println("Backend: --keystore is required (start.sh makes one)");
      System.exit(2);
    }
    Path data = Paths.get(options.get("--data"));
    if (!Files.isDirectory(data)) {
      System.err.println("Backend: no data folder " + data);
      System.exit(2);
    }
    Path uploads = Paths.get(options.get("--uploads"));
    Files.createDirectories(uploads);

    char[] password = options.get("--storepass").toCharArray();
    KeyStore keyStore = KeyStore.getInstance("PKCS12");
    try (InputStream in = Files.newInputStream(Paths.get(options.get("--keystore")))) {
      keyStore.load(in, password);
    }
    KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    keyManagers.init(keyStore, password);
    SSLContext ssl = SSLContext.getInstance("TLS");
    ssl.init(keyManagers.getKeyManagers(), null, null);

    InetSocketAddress address =
        new InetSocketAddress(options.get("--bind"), Integer.parseInt(options.get("--port")));
    HttpsServer server = HttpsServer.create(address, 64);
    server.setHttpsConfigurator(new HttpsConfigurator(ssl));
    Backend backend = new Backend(data, uploads);
    server.createContext("/", backend::handle);
    server.setExecutor(Executors.newCachedThreadPool());
    server.start();
    System.out.println("READY https://" + options.get("--bind") + ":" + address.getPort()
        + " data=" + data.toAbsolutePath() + " uploads=" + uploads.toAbsolutePath());
    System.out.flush();
  }

  // ---------------------------------------------------------------------------------------------
  // Requests

  /** One request: what the handlers read. */
  static final class Request {
    final String method;
    final String host;
    final String path;
    final Map<String, String> query;
    final Headers headers;
    final byte[] body;

    Request(HttpExchange exchange, byte[] body) {
      this.method = exchange.getRequestMethod();
      String hostHeader = exchange.getRequestHeaders().getFirst("Host");
      this.host = hostHeader == null ? "" : hostHeader.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
      this.path = exchange.getRequestURI().getRawPath();
      this.query = parseQuery(exchange.getRequestURI().getRawQuery());
      this.headers = exchange.getRequestHeaders();
      this.body = body;
    }

    String header(String name) {
      return headers.getFirst(name);
    }

    /** The body as a JSON object; a body that is not one is refused with 400. */
    Map<String, Object> jsonBody() {
      Object parsed;
      try {
        parsed = Json.parse(new String(body, StandardCharsets.UTF_8));
      } catch (IllegalArgumentException e) {
        throw new Refusal(400, "INVALID_ARGUMENT", "The body is not JSON: " + e.getMessage());
      }
      if (!(parsed instanceof Map)) {
        throw new Refusal(400, "INVALID_ARGUMENT", "The body is not a JSON object");
      }
      @SuppressWarnings("unchecked")
      Map<String, Object> object = (Map<String, Object>) parsed;
      return object;
    }
  }

  /** A refused request: its status and the JSON error body the app's error listeners read. */
  static final class Refusal extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;
    final String reason;
    final Map<String, Object> extra = new LinkedHashMap<>();

    Refusal(int status, String reason, String message) {
      super(message);
      this.status = status;
      this.reason = reason;
    }

    Refusal with(String key, Object value) {
      extra.put(key, value);
      return this;
    }

    Map<String, Object> body() {
      Map<String, Object> error = new LinkedHashMap<>();
      error.put("code", status);
      error.put("message", getMessage());
      error.put("status", reason);
      Map<String, Object> body = new LinkedHashMap<>(extra);
      body.put("error", error);
      return body;
    }
  }

  /** An answer: a status, a content type and the bytes. */
  record Answer(int status, String contentType, byte[] body) {
    static Answer json(int status, Object value) {
      return new Answer(status, "application/json; charset=utf-8",
          Json.write(value).getBytes(StandardCharsets.UTF_8));
    }
  }

  void handle(HttpExchange exchange) throws IOException {
    Answer answer;
    Request request = null;
    try (InputStream in = exchange.getRequestBody()) {
      request = new Request(exchange, in.readAllBytes());
      answer = route(request);
    } catch (Refusal refusal) {
      answer = Answer.json(refusal.status, refusal.body());
    } catch (RuntimeException | IOException e) {
      e.printStackTrace();
      answer = Answer.json(500, new Refusal(500, "INTERNAL", String.valueOf(e)).body());
    }
    log(request, answer);
    exchange.getResponseHeaders().set("Content-Type", answer.contentType());
    boolean head = "HEAD".equals(exchange.getRequestMethod());
    exchange.sendResponseHeaders(answer.status(), head ? -1 : answer.body().length);
    try (OutputStream out = exchange.getResponseBody()) {
      if (!head) {
        out.write(answer.body());
      }
    }
  }

  private static synchronized void log(Request request, Answer answer) {
    String what = request == null ? "?" : request.method + " https://" + request.host + request.path;
    System.out.println(Instant.now() + " " + answer.status() + " " + what
        + (request == null ? "" : " (" + request.body.length + " bytes in)"));
    System.out.flush();
  }

  Answer route(Request request) throws IOException {
    String path = request.path;
    if (path.equals("/health")) {
      return Answer.json(200, Map.of("status", "ok"));
    }
    if (request.method.equals("GET") || request.method.equals("HEAD")) {
      if (path.equals("/api/v1/certificate")) {
        return certificate(request);
      }
      return file(request);
    }
    if (!request.method.equals("POST")) {
      throw new Refusal(405, "METHOD_NOT_ALLOWED", request.method + " is not served");
    }
    switch (path) {
      case "/api/v1/login":
      case "/api/v1/app_version":
        return appVersion(request);
      case "/api/v1/customer_login":
        return customerLogin(request);
      case "/api/v1/upload":
        return configuration(request);
      case "/api/v1/config/triage_codes_table":
        return triageCodesTable(request);
      case "/api/v2/results/upload":
        return results(request);
      case "/api/v2/generate_challenge":
        requireKey(request);
        return challenge();
      case "/v1:generate":
        return attestationChallenge(request);
      default:
        if (path.startsWith("/api/v2/upload/") || path.startsWith("/api/v1/upload/")) {
          return media(request);
        }
        throw new Refusal(404, "NOT_FOUND", "No endpoint " + path);
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Checks shared by the endpoints

  /**
   * The API key: the request's {@code key} parameter, taken as sent (blank included). The stand-in
   * cannot know the real service's keys, so it checks none; the checks of the real work stay.
   */
  String requireKey(Request request) {
    return request.query.getOrDefault("key", "");
  }

  /**
   * The minimum app version for a request: the first rule of data/versions.json whose fields
   * (diagnostic_mode, station, product_name) all match the request's, else the default minimum.
   */
  String minimumVersion(String mode, String station, String product) throws IOException {
    Map<String, Object> versions = read("versions.json");
    for (Object item : list(versions.get("rules"))) {
      Map<String, Object> rule = map(item);
      if (matches(rule.get("diagnostic_mode"), mode) && matches(rule.get("station"), station)
          && matches(rule.get("product_name"), product)) {
        return string(rule.get("minimum_version"));
      }
    }
    return string(versions.get("minimum_version"));
  }

  private static boolean matches(Object wanted, String actual) {
    return wanted == null || String.valueOf(wanted).equalsIgnoreCase(actual == null ? "" : actual);
  }

  /**
   * Compares dotted versions number by number ("1.10" is above "1.9"); a missing part counts as 0.
   * A version without any number is below every version.
   */
  static int compareVersions(String a, String b) {
    List<Long> left = versionNumbers(a);
    List<Long> right = versionNumbers(b);
    if (left.isEmpty() || right.isEmpty()) {
      return Boolean.compare(!left.isEmpty(), !right.isEmpty());
    }
    for (int i = 0; i < Math.max(left.size(), right.size()); i++) {
      long x = i < left.size() ? left.get(i) : 0;
      long y = i < right.size() ? right.get(i) : 0;
      if (x != y) {
        return Long.compare(x, y);
      }
    }
    return 0;
  }

  private static List<Long> versionNumbers(String version) {
    List<Long> numbers = new ArrayList<>();
    Matcher matcher = Pattern.compile("\\d+").matcher(version == null ? "" : version);
    while (matcher.find()) {
      numbers.add(Long.parseLong(matcher.group().length() > 18 ? "999999999999999999" : matcher.group()));
    }
    return numbers;
  }

  // ---------------------------------------------------------------------------------------------
  // Endpoints

  /**
   * The app-version check (LoginActivity posts it to login?key=, FactoryLoginActivity to
   * app_version?key=): {app_version, diagnostic_mode, station, product_name} in, {"need_upgrade",
   * "message"} out. A version below the minimum for the mode, station and product needs an upgrade.
   */
  Answer appVersion(Request request) throws IOException {
    requireKey(request);
    Map<String, Object> body = request.jsonBody();
    String version = string(body.get("app_version"));
    String minimum = minimumVersion(string(body.get("diagnostic_mode")), string(body.get("station")),
        string(body.get("product_name")));
    boolean needUpgrade = compareVersions(version, minimum) < 0;
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("need_upgrade", needUpgrade);
    answer.put("message", needUpgrade
        ? String.format(string(read("versions.json").get("upgrade_message")), version, minimum)
        : "");
    answer.put("minimum_version", minimum);
    return Answer.json(200, answer);
  }

  /**
   * The factory login's password check (GET certificate?key=K&hash=H): H must be the SHA-512 (hex)
   * of one of data/accounts.json's factory passwords followed by the key, as the app computes it.
   * {"result": "pass"} or {"result": "fail"}.
   */
  Answer certificate(Request request) throws IOException {
    String key = requireKey(request);
    String hash = request.query.getOrDefault("hash", "");
    boolean pass = false;
    for (Object password : list(read("accounts.json").get("factory_passwords"))) {
      if (!hash.isEmpty() && hash.equalsIgnoreCase(sha512Hex(string(password) + key))) {
        pass = true;
      }
    }
    return Answer.json(200, Map.of("result", pass ? "pass" : "fail"));
  }

  /**
   * The customer-facing login: {phone_number, pin_code, imei} in; the number must be one of
   * data/customers.json (national digits, or country code and national digits) and the PIN the
   * one issued to it. 200 {"result": "pass"}, or 401 {"result": "fail", "error": ...}.
   */
  Answer customerLogin(Request request) throws IOException {
    requireKey(request);
    Map<String, Object> body = request.jsonBody();
    String digits = string(body.get("phone_number")).replaceAll("\\D", "");
    String pin = string(body.get("pin_code")).trim();
    for (Object item : list(read("customers.json").get("customers"))) {
      Map<String, Object> customer = map(item);
      String national = string(customer.get("national_number")).replaceAll("\\D", "");
      String country = string(customer.get("country_code")).replaceAll("\\D", "");
      if (!digits.isEmpty() && (digits.equals(national) || digits.equals(country + national))) {
        if (pin.matches("\\d{6}") && pin.equals(string(customer.get("pin")))) {
          append("customer-logins.jsonl", Map.of("time", Instant.now().toString(), "phone_number",
              body.get("phone_number"), "result", "pass"));
          return Answer.json(200, Map.of("result", "pass"));
        }
        break;
      }
    }
    throw new Refusal(401, "UNAUTHENTICATED", "Unknown phone number or wrong PIN").with("result", "fail");
  }

  /**
   * The login's configuration fetch (BaseLoginActivity.startDiagnostics posts the device and login
   * details to upload?key=): the login id must be one of data/accounts.json, allowed for the
   * diagnostic mode sent, and the app version at least the minimum. The login is recorded in
   * logins.jsonl; the answer is data/configuration.json's "default" with the sections of
   * "modes"[mode] and "products"[product_name] laid over it.
   */
  Answer configuration(Request request) throws IOException {
    requireKey(request);
    Map<String, Object> body = request.jsonBody();
    String id = string(body.get("id"));
    String mode = string(body.get("diagnostic_mode"));
    String product = string(body.get("product_name"));
    Map<String, Object> account = null;
    for (Object item : list(read("accounts.json").get("accounts"))) {
      Map<String, Object> entry = map(item);
      if (id.equals(entry.get("id"))) {
        account = entry;
      }
    }
    if (account == null) {
      throw new Refusal(403, "PERMISSION_DENIED", "Unknown login id");
    }
    List<Object> modes = list(account.get("modes"));
    if (!modes.isEmpty() && !modes.contains(mode)) {
      throw new Refusal(403, "PERMISSION_DENIED",
          "The login id is not allowed in diagnostic mode \"" + mode + "\"");
    }
    String version = string(body.get("apk_version"));
    String minimum = minimumVersion(mode, "", product);
    if (compareVersions(version, minimum) < 0) {
      throw new Refusal(426, "FAILED_PRECONDITION",
          "App version \"" + version + "\" is below the minimum " + minimum);
    }
    Map<String, Object> record = new LinkedHashMap<>();
    record.put("time", Instant.now().toString());
    record.put("host", request.host);
    record.putAll(body);
    append("logins.jsonl", record);

    Map<String, Object> configuration = read("configuration.json");
    Map<String, Object> answer = deepCopy(map(configuration.get("default")));
    Object modeSection = map(configuration.getOrDefault("modes", Map.of())).get(mode);
    if (modeSection != null) {
      overlay(answer, map(modeSection));
    }
    Object productSection = map(configuration.getOrDefault("products", Map.of())).get(product);
    if (productSection != null) {
      overlay(answer, map(productSection));
    }
    return Answer.json(200, answer);
  }

  /**
   * The triage-code table (DiagnosticConfigurationProcessor posts {product_name, diagnostic_mode,
   * apk_version}): {"triage_codes_table": [...]} from data/triage_codes_table.json, or from
   * data/triage_codes_table/<product_name>.json where a product has its own.
   */
  Answer triageCodesTable(Request request) throws IOException {
    requireKey(request);
    Map<String, Object> body = request.jsonBody();
    String product = string(body.get("product_name"));
    Path table = data.resolve("triage_codes_table").resolve(safeName(product) + ".json");
    Object codes = Json.parse(Files.readString(
        Files.isRegularFile(table) && !product.isEmpty() ? table : data.resolve("triage_codes_table.json"),
        StandardCharsets.UTF_8));
    return Answer.json(200, Map.of("triage_codes_table", codes));
  }

  /**
   * The results upload (PostRequestTask posts the run's diagnostics JSON to results/upload?key=):
   * stored as results/<time>-<n>.json; answers {"result": "pass", "upload_id": ...}.
   */
  Answer results(Request request) throws IOException {
    requireKey(request);
    Map<String, Object> body = request.jsonBody();
    String uploadId = STAMP.format(Instant.now()) + "-" + sequence.incrementAndGet();
    Path file = uploads.resolve("results").resolve(uploadId + ".json");
    Files.createDirectories(file.getParent());
    Files.writeString(file, Json.write(body), StandardCharsets.UTF_8);
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("result", "pass");
    answer.put("upload_id", uploadId);
    return Answer.json(200, answer);
  }

  /**
   * The media uploads (multipart/form-data to upload/camera, display, camera_flash, audio and
   * calibration/acoustic): the text fields go to fields.json and each file part to its own file,
   * under media/<endpoint>/<checker_name>/<time>-<n>/.
   */
  Answer media(Request request) throws IOException {
    requireKey(request);
    String contentType = request.header("Content-Type");
    Matcher boundary = BOUNDARY.matcher(contentType == null ? "" : contentType);
    if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")
        || !boundary.find()) {
      throw new Refusal(400, "INVALID_ARGUMENT", "Expected multipart/form-data with a boundary");
    }
    List<Part> parts = Part.parse(request.body, boundary.group(1));
    Map<String, Object> fields = new LinkedHashMap<>();
    for (Part part : parts) {
      if (part.fileName == null) {
        fields.put(part.name, new String(part.content, StandardCharsets.UTF_8));
      }
    }
    String endpoint = request.path.substring(request.path.indexOf("/upload/") + "/upload/".length());
    String checker = String.valueOf(fields.getOrDefault("checker_name", "unnamed"));
    String uploadId = STAMP.format(Instant.now()) + "-" + sequence.incrementAndGet();
    Path folder = uploads.resolve("media").resolve(safeName(endpoint)).resolve(safeName(checker))
        .resolve(uploadId);
    Files.createDirectories(folder);
    List<Object> files = new ArrayList<>();
    for (Part part : parts) {
      if (part.fileName != null) {
        String name = safeName(part.fileName.isEmpty() ? part.name : part.fileName);
        Files.write(folder.resolve(name), part.content);
        files.add(Map.of("field", part.name, "file", name, "bytes", part.content.length));
      }
    }
    Map<String, Object> record = new LinkedHashMap<>();
    record.put("time", Instant.now().toString());
    record.put("endpoint", endpoint);
    record.put("fields", fields);
    record.put("files", files);
    Files.writeString(folder.resolve("fields.json"), Json.write(record), StandardCharsets.UTF_8);
    return Answer.json(200, Map.of("result", "pass", "upload_id", uploadId));
  }

  /** A session attestation challenge (attest.example generate_challenge?key=): {"challenge"}. */
  Answer challenge() {
    byte[] challenge = new byte[32];
    random.nextBytes(challenge);
    return Answer.json(200, Map.of("challenge", Base64.getEncoder().encodeToString(challenge)));
  }

  /**
   * The key-attestation challenge (androidattestationvalidation-pa.googleapis.com/v1:generate, a
   * plain stand-in): the X-goog-api-key header must be the hardware_attestation_api_key that the
   * configuration hands out; answers {"challenge": base64} like the session challenge.
   */
  Answer attestationChallenge(Request request) throws IOException {
    Object expected = map(read("configuration.json").get("default")).get("hardware_attestation_api_key");
    String given = request.header("X-goog-api-key");
    if (expected == null || !expected.equals(given)) {
      throw new Refusal(403, "PERMISSION_DENIED", "API key not valid");
    }
    return challenge();
  }

  /**
   * GET: a file of data/files.json ("generated" files: that many bytes of a fixed pseudo-random
   * stream, such as the Wi-Fi speed-test file), else data/files/<path> (the image download).
   */
  Answer file(Request request) throws IOException {
    Map<String, Object> generated = map(read("files.json").getOrDefault("generated", Map.of()));
    Object size = generated.get(request.path);
    if (size != null) {
      byte[] bytes = new byte[((Number) size).intValue()];
      new Random(request.path.hashCode()).nextBytes(bytes);
      return new Answer(200, "application/octet-stream", bytes);
    }
    Path root = data.resolve("files").toAbsolutePath().normalize();
    Path file = root.resolve(request.path.replaceFirst("^/+", "")).normalize();
    if (!file.startsWith(root) || !Files.isRegularFile(file)) {
      throw new Refusal(404, "NOT_FOUND", "No file " + request.path);
    }
    String type = Files.probeContentType(file);
    return new Answer(200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
  }

  // ---------------------------------------------------------------------------------------------
  // Helpers

  Map<String, Object> read(String name) throws IOException {
    return map(Json.parse(Files.readString(data.resolve(name), StandardCharsets.UTF_8)));
  }

  private synchronized void append(String name, Map<String, ?> record) throws IOException {
    Files.writeString(uploads.resolve(name), Json.write(record) + "\n", StandardCharsets.UTF_8,
        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
  }

  @SuppressWarnings("unchecked")
  static Map<String, Object> map(Object value) {
    return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
  }

  @SuppressWarnings("unchecked")
  static List<Object> list(Object value) {
    return value instanceof List ? (List<Object>) value : new ArrayList<>();
  }

  static String string(Object value) {
    return value == null ? "" : value instanceof BigDecimal ? ((BigDecimal) value).toPlainString()
        : String.valueOf(value);
  }

  @SuppressWarnings("unchecked")
  static Map<String, Object> deepCopy(Map<String, Object> value) {
    return (Map<String, Object>) Json.parse(Json.write(value));
  }

  /** Lays the keys of {@code top} over {@code base}: objects merge key by key, the rest replaces. */
  static void overlay(Map<String, Object> base, Map<String, Object> top) {
    for (Map.Entry<String, Object> entry : top.entrySet()) {
      Object old = base.get(entry.getKey());
      if (old instanceof Map && entry.getValue() instanceof Map) {
        overlay(map(old), map(entry.getValue()));
      } else {
        base.put(entry.getKey(), Json.parse(Json.write(entry.getValue())));
      }
    }
  }

  static String safeName(String name) {
    String safe = name.replaceAll("[^A-Za-z0-9._()-]+", "_");
    return safe.isEmpty() || safe.startsWith(".") ? "_" + safe : safe;
  }

  static String sha512Hex(String text) {
    try {
      byte[] digest = MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8));
      StringBuilder hex = new StringBuilder();
      for (byte b : digest) {
        hex.append(String.format("%02x", b));
      }
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  static Map<String, String> parseQuery(String raw) {
    Map<String, String> query = new LinkedHashMap<>();
    if (raw == null || raw.isEmpty()) {
      return query;
    }
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      String name = eq < 0 ? pair : pair.substring(0, eq);
      String value = eq < 0 ? "" : pair.substring(eq + 1);
      query.putIfAbsent(URLDecoder.decode(name, StandardCharsets.UTF_8),
          URLDecoder.decode(value, StandardCharsets.UTF_8));
    }
    return query;
  }

  /** One part of a multipart/form-data body. */
  static final class Part {
    final String name;
    final String fileName;
    final byte[] content;

    Part(String name, String fileName, byte[] content) {
      this.name = name;
      this.fileName = fileName;
      this.content = content;
    }

    static List<Part> parse(byte[] body, String boundary) {
      byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
      List<Part> parts = new ArrayList<>();
      int start = indexOf(body, delimiter, 0);
      if (start < 0) {
        throw new Refusal(400, "INVALID_ARGUMENT", "The multipart body has no boundary line");
      }
      while (true) {
        int lineEnd = start + delimiter.length;
        if (lineEnd + 1 < body.length && body[lineEnd] == '-' && body[lineEnd + 1] == '-') {
          return parts;
        }
        int headersStart = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), lineEnd) + 2;
        int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
        int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersEnd);
        if (headersStart < 2 || headersEnd < 0 || next < 0) {
          throw new Refusal(400, "INVALID_ARGUMENT", "The multipart body is cut short");
        }
        String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
        String name = null;
        String fileName = null;
        for (String header : headers.split("\r\n")) {
          if (header.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
            Matcher param = DISPOSITION_PARAM.matcher(header);
            while (param.find()) {
              if (param.group(1).equalsIgnoreCase("name")) {
                name = param.group(2);
              } else if (param.group(1).equalsIgnoreCase("filename")) {
                fileName = param.group(2);
              }
            }
          }
        }
        byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next);
        parts.add(new Part(name == null ? "" : name, fileName, content));
        start = next + 2;
      }
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
      outer:
      for (int i = Math.max(from, 0); i <= haystack.length - needle.length; i++) {
        for (int j = 0; j < needle.length; j++) {
          if (haystack[i + j] != needle[j]) {
            continue outer;
          }
        }
        return i;
      }
      return -1;
    }
  }

  /** A small JSON reader and writer: objects are LinkedHashMaps, arrays Lists, numbers BigDecimals. */
  static final class Json {
    private final String text;
    private int at;

    private Json(String text) {
      this.text = text;
    }

    static Object parse(String text) {
      Json json = new Json(text);
      Object value = json.value();
      json.space();
      if (json.at != text.length()) {
        throw json.error("text after the value");
      }
      return value;
    }

    private IllegalArgumentException error(String what) {
      return new IllegalArgumentException(what + " at offset " + at);
    }

    private void space() {
      while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
        at++;
      }
    }

    private Object value() {
      space();
      if (at >= text.length()) {
        throw error("end of text");
      }
      char c = text.charAt(at);
      switch (c) {
        case '{': {
          at++;
          Map<String, Object> object = new LinkedHashMap<>();
          space();
          if (peek('}')) {
            return object;
          }
          do {
            space();
            if (at >= text.length() || text.charAt(at) != '"') {
              throw error("a key expected");
            }
            String key = string();
            space();
            expect(':');
            object.put(key, value());
            space();
          } while (peek(','));
          expect('}');
          return object;
        }
        case '[': {
          at++;
          List<Object> array = new ArrayList<>();
          space();
          if (peek(']')) {
            return array;
          }
          do {
            array.add(value());
            space();
          } while (peek(','));
          expect(']');
          return array;
        }
        case '"':
          return string();
        default:
          if (text.startsWith("true", at)) {
            at += 4;
            return Boolean.TRUE;
          }
          if (text.startsWith("false", at)) {
            at += 5;
            return Boolean.FALSE;
          }
          if (text.startsWith("null", at)) {
            at += 4;
            return null;
          }
          int start = at;
          while (at < text.length() && "+-0123456789.eE".indexOf(text.charAt(at)) >= 0) {
            at++;
          }
          try {
            return new BigDecimal(text.substring(start, at));
          } catch (NumberFormatException e) {
            at = start;
            throw error("a value expected");
          }
      }
    }

    private boolean peek(char c) {
      if (at < text.length() && text.charAt(at) == c) {
        at++;
        return true;
      }
      return false;
    }

    private void expect(char c) {
      if (!peek(c)) {
        throw error("'" + c + "' expected");
      }
    }

    private String string() {
      at++;
      StringBuilder out = new StringBuilder();
      while (true) {
        if (at >= text.length()) {
          throw error("unterminated string");
        }
        char c = text.charAt(at++);
        if (c == '"') {
          return out.toString();
        }
        if (c != '\\') {
          out.append(c);
          continue;
        }
        if (at >= text.length()) {
          throw error("unterminated escape");
        }
        char e = text.charAt(at++);
        switch (e) {
          case 'n': out.append('\n'); break;
          case 't': out.append('\t'); break;
          case 'r': out.append('\r'); break;
          case 'b': out.append('\b'); break;
          case 'f': out.append('\f'); break;
          case 'u':
            if (at + 4 > text.length()) {
              throw error("short \\u escape");
            }
            out.append((char) Integer.parseInt(text.substring(at, at + 4), 16));
            at += 4;
            break;
          default: out.append(e);
        }
      }
    }

    static String write(Object value) {
      StringBuilder out = new StringBuilder();
      write(value, out);
      return out.toString();
    }

    private static void write(Object value, StringBuilder out) {
      if (value == null) {
        out.append("null");
      } else if (value instanceof Map) {
        out.append('{');
        boolean first = true;
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
          if (!first) {
            out.append(',');
          }
          first = false;
          quote(String.valueOf(entry.getKey()), out);
          out.append(':');
          write(entry.getValue(), out);
        }
        out.append('}');
      } else if (value instanceof List) {
        out.append('[');
        boolean first = true;
        for (Object item : (List<?>) value) {
          if (!first) {
            out.append(',');
          }
          first = false;
          write(item, out);
        }
        out.append(']');
      } else if (value instanceof BigDecimal) {
        out.append(((BigDecimal) value).toString());
      } else if (value instanceof Number || value instanceof Boolean) {
        out.append(value);
      } else {
        quote(String.valueOf(value), out);
      }
    }

    private static void quote(String text, StringBuilder out) {
      out.append('"');
      for (int i = 0; i < text.length(); i++) {
        char c = text.charAt(i);
        switch (c) {
          case '"': out.append("\\\""); break;
          case '\\': out.append("\\\\"); break;
          case '\n': out.append("\\n"); break;
          case '\r': out.append("\\r"); break;
          case '\t': out.append("\\t"); break;
          default:
            if (c < 0x20) {
              out.append(String.format("\\u%04x", (int) c));
            } else {
              out.append(c);
            }
        }
      }
      out.append('"');
    }
  }
}
