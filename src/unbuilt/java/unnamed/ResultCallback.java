/*
 * Receives either an exception or a result, each handler answering with a boolean.
 */
package unnamed;

public interface ResultCallback {
   boolean handleException(Exception exception);

   boolean handleResult(ResultValue result);
}
