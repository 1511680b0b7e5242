package unnamed;

/** Stand-in for the key AppInstance files its installations service under. */
public interface ServiceComponent {
}
