/*
 * Immutable code and name pair; the constructor takes the code first.
 */
package unnamed;

public final class NamedCode {
   public final String name;
   public final int code;

   public NamedCode(int code, String name) {
      this.name = name;
      this.code = code;
   }
}
