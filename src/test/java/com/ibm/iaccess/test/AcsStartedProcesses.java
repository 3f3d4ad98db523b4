package com.ibm.iaccess.test;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import org.junit.jupiter.api.extension.AfterAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/**
 * Ends, after each test class, the processes that its tests started and that outlive them (the licence
 * manager daemon that the program starts among them), by their handles: this test JVM's descendants, and
 * those that the launcher runs of {@link AcsRun} started. Registered for every test class
 * (src/test/resources/junit-platform.properties).
 */
public final class AcsStartedProcesses implements AfterAllCallback
{
    private static final Set<ProcessHandle> STARTED = ConcurrentHashMap.newKeySet();

    static
    {
        // the program may start its daemon after the last test class's end: this JVM's exit ends it too
        Runtime.getRuntime().addShutdownHook(new Thread(() -> ProcessHandle.current().descendants().forEach(ProcessHandle::destroy)));
    }

    /** Keeps the handles of the process's descendants while it runs: they outlive it under another parent. */
    static void watch(Process p)
    {
        Thread watcher = new Thread(() -> {
            while (p.isAlive())
            {
                p.descendants().forEach(STARTED::add);
                try
                {
                    Thread.sleep(50);
                }
                catch (InterruptedException e)
                {
                    return;
                }
            }
        });
        watcher.setDaemon(true);
        watcher.start();
    }

    @Override
    public void afterAll(ExtensionContext context) throws Exception
    {
        ProcessHandle.current().descendants().forEach(STARTED::add);
        STARTED.forEach(ProcessHandle::destroy);
        for (ProcessHandle h : STARTED)
        {
            try
            {
                h.onExit().get(10, TimeUnit.SECONDS);
            }
            catch (TimeoutException e)
            {
                h.destroyForcibly();
            }
        }
        STARTED.clear();
    }
}
