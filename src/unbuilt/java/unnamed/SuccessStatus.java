/*
 * Result status that prints as SUCCESS and adds no other behavior.
 */
package unnamed;

public final class SuccessStatus extends ResultStatus {
   @Override
   public final String toString() {
      return "SUCCESS";
   }
}
