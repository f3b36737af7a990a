/*
 * Stand-in for B4A's HttpJob library module (outside code): a download that runs in the
 * background (httputils2service) and comes back as the awaited "JobDone" event.
 */
package b4a.Kieser_Training;

import anywheresoftware.b4a.BA;

public class httpjob {
    public boolean _success;
    public String _errormessage = "";
    String result;
    BA ba;

    public String _initialize(BA ba, String name, Object target) {
        // Name and target are ignored here, unlike HttpJob, which stores both.
        this.ba = ba;
        return "";
    }

    public String _download(String link) {
        httputils2service._submitjob(this, link);
        return "";
    }

    public String _getstring() {
        return result;
    }

    public String _release() {
        result = null;
        return "";
    }
}
