package backend;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.mockwebserver.MockWebServer;

/**
 * Stand-in for the app's backend (stubs/backend), for tests and the start command: an https
 * server on this machine (okhttp's MockWebServer) whose dispatcher, Backend, keeps the state of
 * one run, seeded from backend/seed.json, and computes every answer from the request.
 *
 * The app's Environment settings (environments.properties) name https://localhost:${backend.port};
 * the stand-in listens on the port of the system property backend.port (default 8943), or, when
 * that port is taken by another run, on a free one, which it then sets as backend.port. Start it
 * before the application is created, since the app's clients keep the URL they were built with.
 * Its certificate (CN=localhost) is in backend/truststore.p12 (password "standin"): start() makes
 * it the JVM's trust store unless javax.net.ssl.trustStore is already set.
 */
public final class BackendStandIn {

    public static final int DEFAULT_PORT = 8943;
    static final String PASSWORD = "standin";

    private static MockWebServer server;
    private static Backend backend;

    private BackendStandIn() {
    }

    /**
     * Starts the stand-in once per JVM (later calls return the same URL) and returns its base URL,
     * e.g. https://localhost:8943/.
     */
    public static synchronized String start() {
        if (server == null) {
            try {
                useTrustStore();
                backend = new Backend();
                int port = Integer.getInteger("backend.port", DEFAULT_PORT);
                server = listen(port);
                if (server == null) {
                    server = listen(0);
                }
                System.setProperty("backend.port", String.valueOf(server.getPort()));
            } catch (Exception e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
        }
        return baseUrl();
    }

    public static synchronized String baseUrl() {
        return "https://localhost:" + server.getPort() + "/";
    }

    /** Drops the state of the run (accounts, sessions, bids, saved items...) back to the seed. */
    public static synchronized void reset() {
        if (backend != null) backend.load();
    }

    /** The running backend, for tests that need to look at its state (null before start()). */
    public static synchronized Backend backend() {
        return backend;
    }

    public static synchronized void stop() throws IOException {
        if (server != null) {
            server.shutdown();
            server = null;
            backend = null;
        }
    }

    private static MockWebServer listen(int port) throws Exception {
        MockWebServer candidate = new MockWebServer();
        candidate.useHttps(sslContext().getSocketFactory(), false);
        candidate.setDispatcher(backend);
        try {
            candidate.start(InetAddress.getByName("localhost"), port);
            return candidate;
        } catch (IOException taken) {
            candidate.shutdown();
            return null;
        }
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = BackendStandIn.class.getResourceAsStream("/backend/localhost.p12")) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private static void useTrustStore() throws IOException {
        if (System.getProperty("javax.net.ssl.trustStore") != null) return;
        File copy = File.createTempFile("backend-truststore", ".p12");
        copy.deleteOnExit();
        try (InputStream in = BackendStandIn.class.getResourceAsStream("/backend/truststore.p12")) {
            Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        System.setProperty("javax.net.ssl.trustStore", copy.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** Runs the stand-in until the process is stopped (used by the start command). */
    public static void main(String[] args) throws Exception {
        System.out.println("backend stand-in at " + start());
        Thread.currentThread().join();
    }
}
