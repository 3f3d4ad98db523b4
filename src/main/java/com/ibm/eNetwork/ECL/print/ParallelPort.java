package com.ibm.eNetwork.ECL.print;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * An open printer port: a device written as a file, or a system printer queue ("|name") fed
 * through the lp command.
 */
public class ParallelPort {
    private final CommPortIdentifier id;
    private final OutputStream out;
    private Process lp;

    ParallelPort(CommPortIdentifier id, String name) throws IOException {
        this.id = id;
        if (name.startsWith("|")) {
            String q = name.substring(1);
            lp = new ProcessBuilder(q.length() == 0 ? new String[] {"lp"} : new String[] {"lp", "-d", q})
                    .redirectErrorStream(true).start();
            out = lp.getOutputStream();
        } else {
            out = new FileOutputStream(name, true);
        }
    }

    public OutputStream getOutputStream() {
        return out;
    }

    public void closePort() {
        try {
            out.close();
        } catch (IOException e) {
        }
        id.closed();
    }
}
