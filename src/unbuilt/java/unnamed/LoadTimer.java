/*
 * Records an owner, a config and two long settings on the first start call. startDelay and timeout
 * stay -1 until then.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LoadTimer {
    public yh5 owner;
    public a26 config;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    public long startDelay = -1;
    public long timeout = -1;

    public final void start(yh5 owner, a26 config) {
        // getAndSet lets only the first start call take effect, even across threads. Later calls
        // keep the first owner and config.
        if (this.started.getAndSet(true)) {
            return;
        }
        this.owner = owner;
        this.config = config;
        this.startDelay = ((Long) m25.d.c.a(p25.Hd)).longValue();
        this.timeout = ((Long) m25.d.c.a(p25.Id)).longValue();
    }
}
