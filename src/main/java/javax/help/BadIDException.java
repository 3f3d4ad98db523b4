/*
 * Signals a bad help ID as an IllegalArgumentException; only the message argument is stored.
 */
package javax.help;

import java.util.Map;

public class BadIDException extends IllegalArgumentException {
    public BadIDException(String msg,
                          Map map, String id, HelpSet hs) {
        super(msg);
    }

    public Map getMap() {
        return null;
    }

    public String getID() {
        return null;
    }

    public HelpSet getHelpSet() {
        return null;
    }
}
