/*
 * Sends one event record per report call through a shared static log client. The record holds the
 * app's package name, a time, optional detail text and an optional exception. Each call first
 * blocks on a static condition shared by all instances, so nothing is sent until that condition is
 * opened, and the constructor queues a task on the configured executor. Any Exception raised while
 * building or sending is swallowed, so reporting failures never reach the caller.
 */
package unnamed;

import android.os.ConditionVariable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;

public final class MetricsReporter {
    public final ReporterConfig config;
    public volatile Boolean enabled;

    public static final ConditionVariable initialized = new ConditionVariable();
    public static volatile LogClient reporter = null;
    public static volatile Random random = null;

    public MetricsReporter(final ReporterConfig config) {
        this.config = config;
        config.executor.execute(new SwitchRunnable(22, this));
    }

    public final void report(
        final int operation,
        int metadata,
        long time,
        String parsedActionString,
        Exception e
    ) {
        try {
            initialized.block();
            // If enabled is still null, unboxing throws and the catch below drops the report
            // silently.
            if (!enabled || reporter == null) {
                return;
            }
            ReportEventBuilder config = ReportEvent.newBuilder();
            config.ensureMutable();
            ReportEvent.setPackageName((ReportEvent) config.message, this.config.context.getPackageName());
            config.ensureMutable();
            ReportEvent.setTimestamp((ReportEvent) config.message, time);
            if (parsedActionString != null) {
                config.ensureMutable();
                ReportEvent.setDetail((ReportEvent) config.message, parsedActionString);
            }
            if (e != null) {
                StringWriter stringWriter = new StringWriter();
                e.printStackTrace(new PrintWriter(stringWriter));
                String trace = stringWriter.toString();
                config.ensureMutable();
                ReportEvent.setStackTrace((ReportEvent) config.message, trace);
                String simpleClassName = e.getClass().getName();
                config.ensureMutable();
                ReportEvent.setExceptionClass((ReportEvent) config.message, simpleClassName);
            }
            // The static client is read once so that a single instance does the send; the getClass
            // call below throws, and the report is dropped, if the client turned null after the
            // earlier check.
            LogClient currentReporter = reporter;
            byte[] message = ((ReportEvent) config.buildMessage()).toBytes();

            currentReporter.getClass();
            PendingLog event = new PendingLog(currentReporter, message);
            event.primaryCode = operation;

            // A metadata value of -1 leaves the secondary code unset.
            if (metadata != -1) {
                event.secondaryCode = metadata;
            }

            event.log();
        } catch (Exception ignored) { }
        return;
    }

}
