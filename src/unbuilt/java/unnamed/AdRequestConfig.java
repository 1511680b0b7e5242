/*
 * Takes a snapshot of request settings from an ag6 builder at construction, mostly by copying
 * fields across. A few values are derived instead of copied. The th7 request is rebuilt with one
 * flag merged in. The template and native options fall back to defaults. The counter is chosen
 * from the request's V value. matchesTestPattern then checks testPattern against a regex taken
 * from a configuration lookup.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class AdRequestConfig {
    public final l85 adFormat;
    public final r5 adListener;
    public final th7 adRequest;
    public final cs6 adTemplate;
    public final boolean autoPlayEnabled;
    public final String testPattern;
    public final p02 customTargeting;
    public final ArrayList excludedIds;
    public final Bundle extras;
    public final ArrayList includedIds;
    public final boolean isDebugEnabled;
    public final boolean isSecure;
    public final un7 mediationConfig;
    public final mu2 mediaDelegate;
    public final q45 nativeOptions;
    public final AtomicLong requestCounter;
    public final int requestFlags;
    public final to5 publisherId;
    public final kq5 consent;
    public final bt7 videoOptions;
    public final r96 videoPolicy;

    public AdRequestConfig(ag6 builder) {
        this.mediationConfig = builder.b;
        this.testPattern = builder.c;
        this.consent = builder.v;
        th7 th7Var = builder.a;
        // Rebuilds the request field by field. Its eighth argument becomes true when either
        // th7Var.C or builder.e is true. All other arguments pass through unchanged, except the
        // one computed by vo7.t.
        this.adRequest = new th7(th7Var.v, th7Var.w, th7Var.x, th7Var.y, th7Var.z, th7Var.A, th7Var.B, th7Var.C || builder.e, th7Var.D, th7Var.E, th7Var.F, th7Var.G, th7Var.H, th7Var.I, th7Var.J, th7Var.K, th7Var.L, th7Var.M, th7Var.N, th7Var.O, th7Var.P, th7Var.Q, vo7.t(com.dalriro.facemoji.ios.keyboard.theme.R), builder.a.S, builder.a.T, builder.a.U, builder.a.V);
        cs6 cs6Var = builder.d;
        // If builder.d is null, the template comes from builder.h's A instead. It stays null when
        // both are null.
        if (cs6Var == null) {
            q45 q45Var = builder.h;
            cs6Var = q45Var != null ? q45Var.A : null;
        }
        this.adTemplate = cs6Var;
        this.excludedIds = builder.f;
        this.includedIds = builder.g;
        q45 options = null;
        // nativeOptions is non-null only when excludedIds is non-null. It then uses builder.h, or
        // a default q45 when builder.h is null. With excludedIds null, a set builder.h is ignored.
        if (this.excludedIds != null) {
            options = builder.h;
            if (options == null) {
                options = new q45(new zb2(new zb2()));
            }
        }
        this.nativeOptions = options;
        this.videoOptions = builder.i;
        this.requestFlags = builder.m;
        this.adListener = builder.j;
        this.mediaDelegate = builder.k;
        this.publisherId = builder.l;
        this.adFormat = builder.n;
        this.customTargeting = new p02(builder.o);
        this.isDebugEnabled = builder.p;
        this.isSecure = builder.q;
        this.videoPolicy = builder.r;
        this.autoPlayEnabled = builder.s;
        this.extras = builder.t;
        // A nonzero adRequest.V seeds a new counter with that value. Zero reuses the builder's u
        // instance as is.
        this.requestCounter = this.adRequest.V != 0 ? new AtomicLong(this.adRequest.V) : builder.u;
    }

    public final boolean matchesTestPattern() {
        // String.matches needs the whole testPattern to match. A null testPattern throws
        // NullPointerException.
        return this.testPattern.matches((String) m25.d.c.a(p25.o3));
    }
}
