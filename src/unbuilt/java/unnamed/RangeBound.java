/*
 * Two values naming the lower and upper ends of a range.
 */
package unnamed;

public enum RangeBound {
    Min,
    Max
}
