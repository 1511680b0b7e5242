/*
 * Packs twelve two-argument suspend blocks into one class, chosen by label, with the captured
 * value held in some. m is the entry point. It calls n to make a fresh instance bound to the given
 * continuation, with the call argument stored in result, and then runs p on that instance with the
 * unit value. p switches on label to do one job: store an ad tag, compare two wj3 values, update
 * AppSetting or AppAdsSetting through builders, run a block blocking, attach a lifecycle owner,
 * trigger reward-ad loading, forward c13 states as events, run a job blocking on a dispatcher,
 * check for missing keys, or publish the theme name.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.dalriro.facemoji.ios.keyboard.theme.App;
import com.dalriro.facemoji.ios.keyboard.theme.AppAdsSetting;
import com.dalriro.facemoji.ios.keyboard.theme.AppSetting;
import com.dalriro.facemoji.ios.keyboard.theme.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

public final class ThemeSetupContinuation extends in3 implements w91 {
    /**
     * Labels 0 to 10 each have their own case. Any other value falls to the default branch, which
     * n always recreates with label 11.
     */
    public final int label;
    /**
     * Usually holds the argument passed through m. For labels 6 and default it holds a value
     * captured at construction instead.
     */
    public Object result;
    public final Object some;

    /**
     * Presets result. n uses this form only for label 6 and the default branch.
     */
    public ThemeSetupContinuation(Object result, Object obj, rf0 continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.result = result;
        this.some = obj;
    }

    public ThemeSetupContinuation(Object obj, rf0 continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.some = obj;
    }

    /**
     * Makes a new instance with the same label and captured value, and stores obj as its result.
     * Each call therefore gets its own result while sharing some. For example, label 3 with some
     * equal to "x" gives a new label-3 instance whose result is obj.
     */
    @Override
    public final rf0 n(rf0 completion, Object obj) {
        int i = this.label;
        Object some = this.some;
        switch (i) {
            case 0:
                ThemeSetupContinuation continuation = new ThemeSetupContinuation((App) some, completion, 0);
                continuation.result = obj;
                return continuation;
            case 1:
                ThemeSetupContinuation continuation2 = new ThemeSetupContinuation((wj3) some, completion, 1);
                continuation2.result = obj;
                return continuation2;
            case 2:
                ThemeSetupContinuation continuation3 = new ThemeSetupContinuation((f03) some, completion, 2);
                continuation3.result = obj;
                return continuation3;
            case 3:
                ThemeSetupContinuation continuation4 = new ThemeSetupContinuation((String) some, completion, 3);
                continuation4.result = obj;
                return continuation4;
            case 4:
                ThemeSetupContinuation continuation5 = new ThemeSetupContinuation((mb) some, completion, 4);
                continuation5.result = obj;
                return continuation5;
            case 5:
                ThemeSetupContinuation continuation6 = new ThemeSetupContinuation((gw1) some, completion, 5);
                continuation6.result = obj;
                return continuation6;
            case 6:
                // Label 6 and the default ignore obj. They copy this.result into the new instance,
                // so p sees the value captured at creation, not the call argument.
                return new ThemeSetupContinuation((ya2) this.result, (zk) some, completion, 6);
            case 7:
                ThemeSetupContinuation continuation7 = new ThemeSetupContinuation((n52) some, completion, 7);
                continuation7.result = obj;
                return continuation7;
            case 8:
                ThemeSetupContinuation continuation8 = new ThemeSetupContinuation((v13) some, completion, 8);
                continuation8.result = obj;
                return continuation8;
            case 9:
                ThemeSetupContinuation continuation9 = new ThemeSetupContinuation((w91) some, completion, 9);
                continuation9.result = obj;
                return continuation9;
            case 10:
                ThemeSetupContinuation continuation10 = new ThemeSetupContinuation((Set) some, completion, 10);
                continuation10.result = obj;
                return continuation10;
            default:
                return new ThemeSetupContinuation((zk) this.result, (Context) some, completion, 11);
        }
    }

    /**
     * Each case casts obj, makes a fresh instance through n and runs p with unit. Labels 1, 2, 3,
     * 9 and 10 return what p returns. The others return unit, except label 7, which does not
     * complete normally.
     */
    @Override
    public final Object m(Object obj, Object continuation) {
        int i = this.label;
        ky3 unit = ky3.a;
        switch (i) {
            case 0:
                String str = (String) obj;
                ((ThemeSetupContinuation) n((rf0) continuation, str)).p(unit);
                return unit;
            case 1:
                wj3 str2 = (wj3) obj;
                return ((ThemeSetupContinuation) n((rf0) continuation, str2)).p(unit);
            case 2:
                AppSetting prev = (AppSetting) obj;
                return ((ThemeSetupContinuation) n((rf0) continuation, prev)).p(unit);
            case 3:
                AppAdsSetting prev2 = (AppAdsSetting) obj;
                return ((ThemeSetupContinuation) n((rf0) continuation, prev2)).p(unit);
            case 4:
                kg0 str3 = (kg0) obj;
                ((ThemeSetupContinuation) n((rf0) continuation, str3)).p(unit);
                return unit;
            case 5:
                kg0 str4 = (kg0) obj;
                ((ThemeSetupContinuation) n((rf0) continuation, str4)).p(unit);
                return unit;
            case 6:
                kg0 str5 = (kg0) obj;
                ((ThemeSetupContinuation) n((rf0) continuation, str5)).p(unit);
                return unit;
            case 7:
                kg0 str6 = (kg0) obj;
                ((ThemeSetupContinuation) n((rf0) continuation, str6)).p(unit);
                throw null;
            case 8:
                c13 str7 = (c13) obj;
                ((ThemeSetupContinuation) n((rf0) continuation, str7)).p(unit);
                return unit;
            case 9:
                kg0 prev3 = (kg0) obj;
                return ((ThemeSetupContinuation) n((rf0) continuation, prev3)).p(unit);
            case 10:
                oa2 str8 = (oa2) obj;
                return ((ThemeSetupContinuation) n((rf0) continuation, str8)).p(unit);
            default:
                kg0 str9 = (kg0) obj;
                ((ThemeSetupContinuation) n((rf0) continuation, str9)).p(unit);
                return unit;
        }
    }

    /**
     * Every case passes obj to qy4.P before doing its work; label 8 reads its fields first. Any
     * Throwable is rethrown unchanged through sneakyThrow.
     */
    @Override
    public final Object p(Object obj) {
        try {
            boolean z = false;
            ky3 unit = ky3.a;
            Object obj2 = this.some;
            switch (this.label) {
                case 0:
                    // Label 0 stores the string from result as the captured App's pendingAdTag.
                    String str = (String) this.result;
                    qy4.P(obj);
                    ((App) obj2).pendingAdTag = str;
                    return unit;
                case 1:
                    qy4.P(obj);
                    wj3 wj3Var = (wj3) this.result;
                    // True only when result is an lk0 whose a is at most the captured wj3's a.
                    // With 3 against 5 this gives true; with 7 against 5 it gives false. A result
                    // that is not an lk0 always gives false.
                    if (wj3Var instanceof lk0) {
                        z = wj3Var.a <= ((wj3) obj2).a;
                    }
                    return Boolean.valueOf(z);
                case 2:
                    AppSetting appSetting = (AppSetting) this.result;
                    qy4.P(obj);
                    // Label 2 copies the previous AppSetting into a builder. It sets the native-ad
                    // flag from the nested a of the captured f03, then returns the built value.
                    qa1 value = (ek) appSetting.toBuilder();
                    boolean z2 = ((q01) ((f03) obj2).a).a;
                    value.d();
                    AppSetting.applyUseNativeAd((AppSetting) value.w, z2);
                    return value.a();
                case 3:
                    AppAdsSetting appAdsSetting = (AppAdsSetting) this.result;
                    qy4.P(obj);
                    // Label 3 follows the same builder pattern, setting the override open-ad unit
                    // to the captured string.
                    qa1 value2 = (gg) appAdsSetting.toBuilder();
                    String value3 = (String) obj2;
                    value2.d();
                    AppAdsSetting.applyOverrideOpenAdUnit((AppAdsSetting) value2.w, value3);
                    return value2.a();
                case 4:
                    qy4.P(obj);
                    // Label 4 runs the captured mb block on a new vr3 tied to result's context.
                    ContextChain context = ((kg0) this.result).m();
                    mb block = (mb) obj2;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        vr3 blocker = new vr3();
                        blocker.A = ky4.Y(ky4.S(context), true, blocker);
                        Unsafe unsafe;
                        long offset;
                        int state;
                        // Checks the blocker's state; any value other than 0, 2 or 3 is invalid
                        do {
                            unsafe = jn.a;
                            offset = vr3.B;
                            // The compare-and-swap writes 0 over 0, so with state 0 the loop exits
                            // at once. If another thread changes the state between the read and
                            // the swap, the loop reads it again.
                            state = unsafe.getIntVolatile(blocker, offset);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    vr3.p(state);
                                    throw null;
                                }
                                break;
                            }
                        } while (!unsafe.compareAndSwapInt(blocker, offset, state, 0));
                        try {
                            block.a();
                        } finally {
                            // blocker.o() runs in finally, so it also runs when block.a() throws.
                            blocker.o();
                        }
                        return unit;
                    } catch (InterruptedException e) {
                        // An interrupt surfaces as CancellationException, with the
                        // InterruptedException kept as the cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                case 5:
                    qy4.P(obj);
                    kg0 kg0Var2 = (kg0) this.result;
                    gw1 lifecycleOwner = (gw1) obj2;
                    pw1 pw1Var = lifecycleOwner.v;
                    // compareTo follows the declared order of fw1. At INITIALIZED or later the
                    // captured owner goes to pw1Var.a. Before that, result's context is passed to
                    // ky4.n with null.
                    if (pw1Var.d.compareTo(fw1.INITIALIZED) >= 0) {
                        pw1Var.a(lifecycleOwner);
                    } else {
                        ky4.n(kg0Var2.m(), null);
                    }
                    return unit;
                case 6:
                    qy4.P(obj);
                    xj3 xj3Var = (ya2) this.result;
                    Log.d("debugReward", "AppContent: shouldLoadRewardAd=" + xj3Var.getValue());
                    // The event s03.a goes through zk's h.b only when the captured ya2 holds true;
                    // otherwise the value is only logged.
                    if (((Boolean) xj3Var.getValue()).booleanValue()) {
                        ((zk) obj2).h.b.j(s03.a);
                    }
                    return unit;
                case 7:
                    qy4.P(obj);
                    kg0 kg0Var3 = (kg0) this.result;
                    throw null;
                case 8:
                    t93 t93Var = ((v13) obj2).g;
                    c13 c13Var = (c13) this.result;
                    qy4.P(obj);
                    // z03 sends an h13 built from its a, followed by e13. y03 sends f13 and then
                    // e13. a13 sends only g13. Any other c13 sends nothing.
                    boolean z3 = c13Var instanceof z03;
                    e13 e13Var = e13.a;
                    if (z3) {
                        t93Var.q(new h13(((z03) c13Var).a));
                        t93Var.q(e13Var);
                    } else if (c13Var instanceof y03) {
                        t93Var.q(f13.a);
                        t93Var.q(e13Var);
                    } else if (c13Var instanceof a13) {
                        t93Var.q(g13.a);
                    }
                    return unit;
                case 9:
                    qy4.P(obj);
                    // Looks up the dispatcher under vv0.C in result's context. The captured w91
                    // then starts undispatched on it as an AppCoroutine.
                    dg0 dispatcher = (dg0) ((kg0) this.result).m().get(vv0.C);
                    Object obj3 = dispatcher;
                    kp1 jobResult = i42.a();
                    AppCoroutine job = new AppCoroutine(jobResult, (w91) obj2, null, 23);
                    nn5.J(lb1.v, dispatcher, ng0.UNDISPATCHED, job);
                    // Blocks on the dispatcher while the job is still incomplete
                    while (jobResult.P() instanceof ej1) {
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // While the job's state is an ej1, gm5.t runs once with an eg over the
                            // job and its value is returned. An InterruptedException rechecks the
                            // state instead. Once the state is no longer an ej1, K() supplies the
                            // job's result.
                            obj3 = gm5.t(dispatcher, new eg(jobResult, null, 16));
                        } catch (InterruptedException e2) {
                            continue;
                        }
                        return obj3;
                    }
                    return jobResult.K();
                case 10:
                    qy4.P(obj);
                    Collection collection = ((oa2) this.result).a().keySet();
                    // The a string of every er2 key in result's map is copied into a list.
                    ArrayList arrayList = new ArrayList(d60.J0(collection, 10));
                    Iterator collection2 = collection.iterator();
                    while (collection2.hasNext()) {
                        arrayList.add(((er2) collection2.next()).a);
                    }
                    Set set = (Set) obj2;
                    // When the captured set is the re3.a instance, checked by identity, the result
                    // is true without any scan.
                    if (set == re3.a) {
                        return Boolean.TRUE;
                    }
                    // True as soon as one requested key is missing from the stored keys
                    Iterator iterator = set.iterator();
                    // With stored keys [x, y], requesting {x, z} gives true and requesting {x}
                    // gives false. An empty requested set gives false.
                    while (iterator.hasNext()) {
                        if (!arrayList.contains((String) iterator.next())) {
                            return Boolean.TRUE;
                        }
                    }
                    return Boolean.FALSE;
                default:
                    qy4.P(obj);
                    zk zkVar = (zk) this.result;
                    // Reads the theme_name string from the captured Context and writes it into
                    // zk's n through l(null, ...). Only after that is r set to true.
                    String string = ((Context) obj2).getResources().getString(R.string.theme_name);
                    ak3 value4 = zkVar.n;
                    value4.l(null, string);
                    zkVar.r.j(Boolean.TRUE);
                    return unit;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown unchanged. The
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
