/*
 * Creates view models. A class extending ApplicationViewModel is built through its constructor
 * that takes an Application, and any other class goes through AppUtils.createInstance. The
 * Application comes from this factory's constructor or, when that is null, from the creation
 * extras under APPLICATION_KEY. create(Class) alone works only when the factory holds an
 * application. Both create methods end in createWithApplication once an application is known.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AppViewModelFactory extends ViewModelFactoryBase {
    public static AppViewModelFactory instance;
    public static final MarkerKey APPLICATION_KEY = new MarkerKey(4);
    public final Application application;

    public AppViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModelBase create(Class modelClass) {
        Application application = this.application;
        if (application == null) {
            throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        }
        return createWithApplication(modelClass, application);
    }

    @Override
    public final ViewModelBase create(Class modelClass, ExtrasBundle extras) {
        // A factory built with an application ignores the extras entirely.
        if (this.application != null) {
            return create(modelClass);
        }
        Application application = (Application) extras.values.get(APPLICATION_KEY);
        if (application != null) {
            return createWithApplication(modelClass, application);
        }
        // With no application anywhere, a plain view model can still be made, but an
        // ApplicationViewModel subclass reaches illegalArgument.
        if (!ApplicationViewModel.class.isAssignableFrom(modelClass)) {
            return AppUtils.createInstance(modelClass);
        }
        ErrorHelper.illegalArgument("CreationExtras must have an application by `APPLICATION_KEY`");
        return null;
    }

    public final ViewModelBase createWithApplication(Class modelClass, Application application) {
        if (!ApplicationViewModel.class.isAssignableFrom(modelClass)) {
            return AppUtils.createInstance(modelClass);
        }
        try {
            // The class needs a public constructor that takes exactly one Application. All four
            // reflection failures are passed with the class to CreationErrors.cannotCreate.
            ViewModelBase viewModel = (ViewModelBase) modelClass.getConstructor(Application.class).newInstance(application);
            viewModel.getClass();
            return viewModel;
        } catch (NoSuchMethodException e) {
            CreationErrors.cannotCreate("Cannot create an instance of ", modelClass, e);
            return null;
        } catch (IllegalAccessException e) {
            CreationErrors.cannotCreate("Cannot create an instance of ", modelClass, e);
            return null;
        } catch (InstantiationException e) {
            CreationErrors.cannotCreate("Cannot create an instance of ", modelClass, e);
            return null;
        } catch (InvocationTargetException e) {
            CreationErrors.cannotCreate("Cannot create an instance of ", modelClass, e);
            return null;
        }
    }
}
