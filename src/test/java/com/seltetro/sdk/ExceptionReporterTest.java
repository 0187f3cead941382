package com.seltetro.sdk;

import com.c.a.a_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ExceptionReporterTest extends SdkHarness {

    private final Thread.UncaughtExceptionHandler hostHandler = Thread.getDefaultUncaughtExceptionHandler();
    private final List<Throwable> previous = new ArrayList<>();

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(hostHandler);
    }

    private Throwable crash(String rootClass) {
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                previous.add(e);
            }
        });
        a_2.a(app, "crash-token");
        startSdk();
        Throwable root = new IllegalStateException("boom");
        root.setStackTrace(new StackTraceElement[]{new StackTraceElement(rootClass, "run", "Source.java", 1)});
        Throwable crash = new RuntimeException(root);
        crash.setStackTrace(new StackTraceElement[]{new StackTraceElement("com.example.App", "main", "App.java", 1)});
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        return crash;
    }

    private List<String> crashReports() {
        List<String> reports = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CrashReporter")) {
            if (item.msg.contains("crash")) {
                reports.add(item.msg);
            }
        }
        return reports;
    }

    @Test
    public void sdkCrashGoesToTheCrashClientThenToThePreviousHandler() {
        Throwable crash = crash("com.seltetro.sdk.SdkCore");

        assertEquals(1, crashReports().size());
        assertTrue(crashReports().get(0), crashReports().get(0).contains("app_id=4242"));
        assertSame(crash, previous.get(0));
    }

    @Test
    public void appCrashGoesOnlyToThePreviousHandler() {
        Throwable crash = crash("com.example.App");

        assertTrue(crashReports().isEmpty());
        assertSame(crash, previous.get(0));
    }
}
