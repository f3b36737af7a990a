/*
 * Checks the app's update check against a small HTTP server started on a free local port for each
 * test. serve() hands the app a URL that returns fixed JSON, await() polls until a dialog or log
 * line appears, and answered() waits until the server has replied. The tests then check the update
 * dialog and its download link, the absence of a dialog for the same or a missing version, and the
 * logged errors for an answer that is not JSON and for a server that can't be reached.
 */
package b4a.Kieser_Training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The update server is one of this test's own, on this machine. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    /**
     * Created only by serve(), so it stays null in tests that use the app's default URL.
     */
    private HttpServer server;
    /**
     * Counted down after the first reply is written, which lets answered() wait for the app's
     * request instead of guessing a delay.
     */
    private final CountDownLatch served = new CountDownLatch(1);

    private String serve(String json) throws Exception {
        // Port 0 lets the system pick a free port; the URL returned below reads the port actually
        // bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/Kieser.json", ex -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            // The exact body length is sent as the content length, so the client reads the whole
            // JSON and no more.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
            served.countDown();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/Kieser.json";
    }

    @After
    public void stop() {
        // Stopped with no delay after each test so the next test's server starts fresh.
        if (server != null)
            server.stop(0);
    }

    /**
     * Polls up to 100 times at 50 ms, about five seconds, settling the host each time so work from
     * other threads is handled. It returns quietly on timeout, so callers assert afterwards.
     */
    static void await(Host h, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            h.settle();
        }
    }

    @Test
    public void aNewerVersionOffersItsDownloadPage() throws Exception {
        Host h = Host.started();
        // "2.1" must be taken as newer than "2.01", which theSameVersionShowsNothing treats as the
        // current version, so the versions compare by value and not as text.
        Host h2 = new Host().updateUrl(serve("{\"Version\":\"2.1\",\"AppFile\":\"https://apps.example/Kieser_2.1.apk\"}")).launch();
        await(h2, () -> h2.dialog() != null);
        assertEquals("Update", Shadows.shadowOf(h2.dialog()).getTitle());
        assertEquals("Eine neuere Version (2.1) dieser App liegt zum Download bereit", Shadows.shadowOf(h2.dialog()).getMessage());
        h2.answer("Downloadseite starten");
        // The download button opens AppFile's URL as the data of an outside intent, recorded in
        // h2.external.
        assertEquals("https://apps.example/Kieser_2.1.apk", h2.external.get(0).getData().toString());
    }

    private Host answered(String json) throws Exception {
        Host.started();
        Host h = new Host().updateUrl(serve(json)).launch();
        // Fails the test if the app hasn't fetched the JSON within five seconds; the following
        // pause and settle let the reply be handled before the caller looks for a dialog.
        assertTrue(served.await(5, TimeUnit.SECONDS));
        Thread.sleep(300);
        h.settle();
        return h;
    }

    @Test
    public void theSameVersionShowsNothing() throws Exception {
        assertNull(answered("{\"Version\":\"2.01\",\"AppFile\":\"x\"}").dialog());
    }

    @Test
    public void anAnswerWithoutVersionShowsNothing() throws Exception {
        assertNull(answered("{\"AppFile\":\"x\"}").dialog());
    }

    @Test
    public void anAnswerThatIsNoJsonIsLogged() throws Exception {
        assertNull(answered("<html>Not found</html>").dialog());
        // Text that is not JSON shows no dialog; the parse error surfaces only as a B4A log line
        // naming JSONException.
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.contains("JSONException")));
    }

    @Test
    public void anUnreachableServerIsLogged() throws Exception {
        // With no updateUrl set, the host uses its default URL; the test waits until its refused
        // connection is logged and then checks that no dialog appeared.
        Host h = Host.started();
        await(h, () -> ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.contains("ConnectException")));
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.contains("ConnectException")));
        assertNull(h.dialog());
    }
}
