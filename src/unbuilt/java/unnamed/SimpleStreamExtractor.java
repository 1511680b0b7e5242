/*
 * Passes the whole input through as one sample on a single track. k sniffs the stream by reading
 * frameSize bytes and comparing a value decoded by pa6.B with sampleRate. m creates the track with
 * mimeType, calls q, registers a new ch4 and enters state 1. n then copies up to 1024 bytes per
 * call. At end of input it writes one sample covering every byte counted, switches to state 2 and
 * returns -1 from then on.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class SimpleStreamExtractor implements uf4 {
    public int bytesWritten;
    /**
     * State 1 means reading and 2 means finished. It stays 0 until m runs.
     */
    public int readState;
    public xf4 extractorOutput;
    public oh4 trackOutput;
    public final int sampleRate;
    public final int frameSize;
    public final String mimeType;

    public SimpleStreamExtractor(int i, int i2, String str) {
        this.sampleRate = i;
        this.frameSize = i2;
        this.mimeType = str;
    }

    @Override
    public final List j() {
        op6 listType = qp6.w;
        return tq6.z;
    }

    @Override
    public final boolean k(vf4 vf4Var) {
        int i = this.frameSize;
        int i2 = this.sampleRate;
        // Sniffing requires both constructor values to have been set, meaning neither is -1.
        rj0.R(i2 != -1 && i != -1);
        pa6 pa6Var = new pa6(i);
        byte[] bArr = pa6Var.a;
        ((lf4) vf4Var).y(bArr, 0, i, false);
        // Matches only when the value decoded from the first frameSize bytes equals sampleRate.
        return pa6Var.B() == i2;
    }

    @Override
    public final void l(long j, long j2) {
        // Seeking to position 0 or while still reading restarts the byte count. A nonzero seek
        // after finishing leaves state 2, so n keeps returning -1.
        if (j == 0 || this.readState == 1) {
            this.readState = 1;
            this.bytesWritten = 0;
        }
    }

    @Override
    public final void m(xf4 xf4Var) {
        this.extractorOutput = xf4Var;
        this.trackOutput = xf4Var.t(1024, 4);
        at7 at7Var = new at7();
        at7Var.a(this.mimeType);
        at7Var.c(this.mimeType);
        this.trackOutput.e(new ev7(at7Var));
        this.extractorOutput.q();
        this.extractorOutput.r(new ch4());
        this.readState = 1;
    }

    @Override
    public final int n(vf4 vf4Var, v21 v21Var) throws IOException {
        int i = this.readState;
        if (i == 1) {
            this.trackOutput.getClass();
            int b = this.trackOutput.b(vf4Var, 1024, true);
            // A result of -1 from b ends reading; any other value is added to the running count.
            if (b != -1) {
                this.bytesWritten += b;
            } else {
                this.readState = 2;
                // The single sample starts at time 0 with flag 1 and a size equal to all bytes
                // counted. For example, reads of 1024, 1024 and 500 bytes give a size of 2548.
                this.trackOutput.f(0L, 1, this.bytesWritten, 0, null);
                this.bytesWritten = 0;
            }
            return 0;
        }
        if (i == 2) {
            return -1;
        }
        // Reached in state 0, that is, when n is called before m, and ends in d2.b().
        d2.b();
        return 0;
    }
}
