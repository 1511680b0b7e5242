/*
 * One ValueProvider class that builds four kinds of service. Each constructor fixes kind at 0 to 3
 * and fills the eight provider fields. get then dispatches on kind to make a SessionService,
 * RequestService, LoaderService or ReportingService, pulling each dependency from its provider.
 * The fields hold different provider types per kind, and the casts in get match only the
 * constructor that set that kind. Each call builds a new service and asks every provider again.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements ValueProvider {
    public final int kind;
    public final BaseProvider secondProvider;
    public final BaseProvider fifthProvider;
    public final BaseProvider thirdProvider;
    public final BaseProvider sixthProvider;
    public final BaseProvider seventhProvider;
    public final BaseProvider eighthProvider;
    public final BaseProvider fourthProvider;
    /**
     * Declared as LazyProvider, unlike the other slots; every branch of get calls it without a
     * cast.
     */
    public final LazyProvider firstProvider;

    /**
     * Kind 0, for SessionService. The parameter order differs from the field order, and the
     * second, fifth and sixth slots must be the typed factories that createSessionService casts
     * to.
     */
    public ServiceFactory(SessionStoreFactory secondProvider, SessionConfigFactory fifthProvider, BaseProvider thirdProvider, SessionTrackerFactory sixthProvider, ValueProvider seventhProvider, ValueProvider eighthProvider, LazyProvider fourthProvider, LazyProvider firstProvider) {
        this.kind = 0;
        this.secondProvider = secondProvider;
        this.fifthProvider = fifthProvider;
        this.thirdProvider = thirdProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
        this.fourthProvider = fourthProvider;
        this.firstProvider = firstProvider;
    }

    /**
     * The logger is not injected but comes from SessionLoggers.DEFAULT, which must be non-null;
     * every other dependency is fetched fresh from its slot.
     */
    public SessionService createSessionService() {
        SessionStore store = ((SessionStoreFactory) this.secondProvider).get();
        SessionConfig config = ((SessionConfigFactory) this.fifthProvider).provide();
        SessionCache cache = (SessionCache) this.thirdProvider.get();
        SessionTracker tracker = ((SessionTrackerFactory) this.sixthProvider).provide();
        SessionScheduler scheduler = (SessionScheduler) ((ValueProvider) this.seventhProvider).get();
        SessionUploader uploader = (SessionUploader) ((ValueProvider) this.eighthProvider).get();
        Executor executor = (Executor) this.fourthProvider.get();
        SessionLogger logger = SessionLoggers.DEFAULT;
        NullChecks.checkNotNull(logger);
        SessionListener listener = (SessionListener) this.firstProvider.get();
        return new SessionService(store, config, cache, tracker, scheduler, uploader, executor, logger, listener);
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return createSessionService();
            case 1: {
                // Most dependencies come through LazyProvider.get; the handler comes from the
                // sixth slot's module, and the timer from the seventh slot's module component.
                RequestQueue queue = (RequestQueue) this.firstProvider.get();
                RequestSigner signer = (RequestSigner) ((LazyProvider) this.fourthProvider).get();
                RequestCache cache = (RequestCache) this.secondProvider.get();
                RequestTransport transport = (RequestTransport) ((LazyProvider) this.fifthProvider).get();
                RequestParser parser = (RequestParser) this.thirdProvider.get();
                RequestHandler handler = ((RequestModule) this.sixthProvider).provide();
                RequestTimer timer = ((RequestModule) this.seventhProvider).component.requestTimer();
                RequestMonitor monitor = (RequestMonitor) ((LazyProvider) this.eighthProvider).get();
                return new RequestService(queue, signer, cache, transport, parser, handler, timer, monitor);
            }
            case 2: {
                // Besides the injected parts, two new SettableResult objects are made on every
                // call, so no two built services share them; the name comes from the NameFactory
                // slot.
                LoaderQueue queue = (LoaderQueue) this.firstProvider.get();
                LoaderCache cache = (LoaderCache) ((LazyProvider) this.secondProvider).get();
                LoaderConfig config = (LoaderConfig) ((LazyProvider) this.thirdProvider).get();
                Context context = ((ContextFactory) this.fourthProvider).provide();
                TimeSource timeSource = ((TimeSourceFactory) this.fifthProvider).provide();
                LoaderPolicy policy = (LoaderPolicy) ((LazyProvider) this.sixthProvider).get();
                LoaderTracker tracker = (LoaderTracker) ((LazyProvider) this.seventhProvider).get();
                SettableResult firstResult = new SettableResult();
                SettableResult secondResult = new SettableResult();
                String name = ((NameFactory) this.eighthProvider).get();
                return new LoaderService(queue, cache, config, context, timeSource, policy, tracker, firstResult, secondResult, name);
            }
            // Reached only by kind 3, the last kind any constructor sets. The name and Context are
            // read from InstanceProvider.instance directly rather than through a get call.
            default: {
                String name = (String) ((InstanceProvider) this.fifthProvider).instance;
                ReportQueue queue = (ReportQueue) this.firstProvider.get();
                Context context = (Context) ((InstanceProvider) this.sixthProvider).instance;
                ReportStore store = (ReportStore) ((LazyProvider) this.seventhProvider).get();
                ReportUploader uploader = (ReportUploader) ((LazyProvider) this.eighthProvider).get();
                TimeSource timeSource = ((TimeSourceFactory) this.secondProvider).provide();
                ReportFormatter formatter = (ReportFormatter) this.thirdProvider.get();
                ReportExecutor executor = (ReportExecutor) this.fourthProvider.get();
                return new ReportingService(name, queue, context, store, uploader, timeSource, formatter, executor);
            }
        }
    }

    /**
     * Kind 2, for LoaderService. The fourth, fifth and eighth slots must be the Context,
     * time-source and name factories that get casts to.
     */
    public ServiceFactory(LazyProvider firstProvider, LazyProvider secondProvider, LazyProvider thirdProvider, ContextFactory fourthProvider, TimeSourceFactory fifthProvider, LazyProvider sixthProvider, LazyProvider seventhProvider, NameFactory eighthProvider) {
        this.kind = 2;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
    }

    /**
     * Kind 1, for RequestService: every slot is a lazy provider except the sixth and seventh,
     * which are RequestModule.
     */
    public ServiceFactory(LazyProvider firstProvider, LazyProvider fourthProvider, LazyProvider secondProvider, LazyProvider fifthProvider, LazyProvider thirdProvider, RequestModule sixthProvider, RequestModule seventhProvider, LazyProvider eighthProvider) {
        this.kind = 1;
        this.firstProvider = firstProvider;
        this.fourthProvider = fourthProvider;
        this.secondProvider = secondProvider;
        this.fifthProvider = fifthProvider;
        this.thirdProvider = thirdProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
    }

    /**
     * Kind 3, for ReportingService. The fifth and sixth slots hold fixed instances, the name and
     * the Context, and the second slot holds a time-source factory.
     */
    public ServiceFactory(InstanceProvider fifthProvider, LazyProvider firstProvider, InstanceProvider sixthProvider, LazyProvider seventhProvider, LazyProvider eighthProvider, TimeSourceFactory secondProvider, LazyProvider thirdProvider, LazyProvider fourthProvider) {
        this.kind = 3;
        this.fifthProvider = fifthProvider;
        this.firstProvider = firstProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }
}
