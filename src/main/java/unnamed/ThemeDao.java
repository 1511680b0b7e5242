// Data access for themes; nothing calls any method on it.
package unnamed;

/**
 * Declares no members.
 */
public abstract class ThemeDao {
}
