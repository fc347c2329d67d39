// Stand-in for the ML Kit 2-D point that WeightedPoint holds; nothing reads its members.
package app.codec;

public final class Point2 {
}
