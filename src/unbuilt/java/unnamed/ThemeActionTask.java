/*
 * Runs one action chosen by an integer id against a Context. The actions open the app's store
 * listing, open the privacy URL, drive the consent form flow, or return storage files for theme
 * settings and session data stores. The consent branch reads per-activity consent state and
 * reports progress by posting StatusNotifier codes on the main thread handler. It then either
 * queues a retry request on an executor or hands the activity to a loader. Launch and consent
 * actions return NoResult.INSTANCE; file actions return the File.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.dalriro.facemoji.ios.keyboard.theme.R;

import java.io.File;
import java.util.concurrent.Executor;

public final class ThemeActionTask implements Action {
    // Selects which action call() performs.
    public final int actionId;
    public final Context context;

    public ThemeActionTask(Context context, int i) {
        this.actionId = i;
        this.context = context;
    }

    @Override
    public final Object call() {
        switch (this.actionId) {
            case 0:
                Context context = this.context;
                // Calling getClass() throws NullPointerException on a null context before any
                // intent is built.
                context.getClass();
                Uri parse = Uri.parse("market://details?id=".concat("com.example.app"));
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // These flags are added to the market intent only; the web fallback below is
                // started without them.
                intent.addFlags(1208483840);
                try {
                    context.startActivity(intent);
                    break;
                }
                catch (ActivityNotFoundException unused) {
                    // When no app handles the market scheme, the same listing is opened as a web
                    // page instead.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "com.example.app")));
                    break;
                }
            case 1:
                try {
                    this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.context.getString(R.string.privacy_url))));
                    break;
                }
                catch (ActivityNotFoundException unused2) {
                }
                // A missing handler for the privacy URL is ignored, and call() still returns
                // NoResult.INSTANCE.
                break;
            case 2:
                this.context.getClass();
                // The consent flow needs an Activity, so any other Context makes this cast throw
                // ClassCastException.
                Activity activity = (Activity) this.context;
                ConsentListener consentListener = new ConsentListener();
                ConsentController consentController = (ConsentController) ((InstanceSource) ConsentComponents.get(activity).formProvider).get();
                consentController.getClass();
                MainThread.ensureInitialized();
                ConsentInfo consentInfo = (ConsentInfo) ((InstanceSource) ConsentComponents.get(activity).statusProvider).get();
                // Without consent info, the listener gets code 0 and nothing else happens.
                if (consentInfo == null) {
                    MainThread.handler.post(new StatusNotifier(consentListener, 0));
                    return NoResult.INSTANCE;
                }
                // With no stored state value and a status other than 2, code 1 is posted first and
                // a retry is then considered.
                if (consentInfo.state.value.get() == null && consentInfo.getStatus() != 2) {
                    MainThread.handler.post(new StatusNotifier(consentListener, 1));
                    if (consentInfo.isUpdateCalled()) {
                        boolean z;
                        // The retryInProgress flag is only read or written while holding
                        // consentInfo.lock.
                        synchronized (consentInfo.lock) {
                            z = consentInfo.retryInProgress;
                        }
                        if (!z) {
                            synchronized (consentInfo.lock) {
                                consentInfo.retryInProgress = true;
                            }
                            ConsentComponents consentComponents = consentInfo.components;
                            RequestParams requestParams = consentInfo.params;
                            // The request and its callbacks run on the components' executor, and
                            // call() returns right after queuing it.
                            SuccessCallback successCallback = new SuccessCallback(8, consentInfo);
                            FailureCallback failureCallback = new FailureCallback(17, consentInfo);
                            boolean z2 = false;
                            ((Executor) consentComponents.executor).execute(new ConsentRequest(consentComponents, activity, requestParams, successCallback, failureCallback, 7, z2));
                            return NoResult.INSTANCE;
                        }
                    }
                    // Reached when update was never called or a retry is already running; the two
                    // flags are only logged.
                    boolean isUpdateCalled = consentInfo.isUpdateCalled();
                    boolean z3;
                    synchronized (consentInfo.lock) {
                        z3 = consentInfo.retryInProgress;
                    }
                    Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + isUpdateCalled + ", retryRequestIsInProgress=" + z3);
                    return NoResult.INSTANCE;
                }
                if (consentInfo.getStatus() != 2) {
                    // If the controller still holds a loader, it loads the form for the activity
                    // and a ReloadTask is queued; otherwise code 3 is posted.
                    ConsentLoader consentLoader = (ConsentLoader) consentController.loaderRef.get();
                    if (consentLoader != null) {
                        consentLoader.load(activity, consentListener);
                        consentController.executor.execute(new ReloadTask(3, consentController));
                        return NoResult.INSTANCE;
                    }
                    MainThread.handler.post(new StatusNotifier(consentListener, 3));
                    return NoResult.INSTANCE;
                }
                // Status 2 posts code 2 and loads nothing.
                MainThread.handler.post(new StatusNotifier(consentListener, 2));
                return NoResult.INSTANCE;
            case 3:
                // Unlike the two session data store cases, this file is returned without
                // FileChecks.verify.
                return StorageFiles.getFile(this.context, "theme_settings.pb");
            case 4:
                File file = StorageFiles.getFile(this.context, "firebaseSessions/sessionConfigsDataStore.data");
                FileChecks.verify(file);
                return file;
            // Any id other than 0 to 4, negatives included, returns the session data store file.
            default:
                File file2 = StorageFiles.getFile(this.context, "firebaseSessions/sessionDataStore.data");
                FileChecks.verify(file2);
                return file2;
        }
        // Only cases 0 and 1 break out to this return.
        return NoResult.INSTANCE;
    }
}
