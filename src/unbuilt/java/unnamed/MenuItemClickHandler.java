/*
 * Handles a menu item click in one of two ways, chosen by the constructor: in mode 0 it calls a
 * stored Method reflectively on a target object, and in mode 1 it wraps the item and forwards it
 * to another listener. In mode 0 the public handler and delegate fields must be set to the Method
 * and its receiver before any click.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    /**
     * One-element parameter list holding MenuItem.class, matching the single MenuItem argument
     * passed to invoke in mode 0.
     */
    public static final Class[] menuItemParamTypes;
    public final int mode;
    public Object handler;
    public Object delegate;

    static {
        Class[] paramTypes = new Class[1];
        paramTypes[0] = MenuItem.class;
        menuItemParamTypes = paramTypes;
    }

    public MenuItemClickHandler() {
        this.mode = 0;
    }

    public MenuItemClickHandler(MenuItemWrappers wrappers, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.mode = 1;
        this.handler = wrappers;
        this.delegate = onMenuItemClickListener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.mode) {
            case 0:
                Object target = this.delegate;
                Method method = (Method) this.handler;
                boolean booleanValue = true;
                try {
                    // A method declared to return primitive boolean decides the result, while any
                    // other return type, Boolean included, counts as handled and gives true. Any
                    // exception, including one thrown inside the method, is reported and yields
                    // false.
                    if (method.getReturnType() == Boolean.TYPE) {
                        booleanValue = ((Boolean) method.invoke(target, menuItem)).booleanValue();
                    } else {
                        method.invoke(target, menuItem);
                    }
                } catch (Exception e) {
                    ErrorReporter.report(e);
                    return false;
                }
                return booleanValue;
            default:
                return ((MenuItem.OnMenuItemClickListener) this.delegate).onMenuItemClick(((MenuItemWrappers) this.handler).wrap(menuItem));
        }
    }
}
