/*
 * Stand-in for B4A's HttpUtils2Service library module (outside code): fetches a job's address on a
 * background thread and raises "JobDone" with the job on the main thread.
 */
package b4a.Kieser_Training;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class httputils2service {
    public static String _process_globals() throws Exception {
        return "";
    }

    static void _submitjob(final httpjob job, final String link) {
        new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(link).openConnection();
                c.setConnectTimeout(10000);
                c.setReadTimeout(10000);
                try (InputStream in = c.getInputStream()) {
                    job.result = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    job._success = true;
                } finally {
                    c.disconnect();
                }
            } catch (Exception e) {
                job._errormessage = e.toString();
            }
            job.ba.raiseEventFromDifferentThread(job, null, 0, "jobdone", false, new Object[] {job});
        }).start();
    }
}
