/*
 * Wraps an integer font weight that is checked to lie in 1..1000 at construction. Ordering,
 * equality and the hash all use that integer alone, so instances with the same weight are
 * interchangeable, and the companion names the standard weights.
 */
package app.font

/**
 * Weight of a font, from 1 to 1000.
 */
public class FontWeight(public val weight: Int) : Comparable<FontWeight> {

  init {
    // FontWeight(0) or FontWeight(1001) throws an IllegalArgumentException that reports the
    // rejected value.
    require(weight in 1..1000) { "Font weight can be in range [1, 1000]." +
      " Current value: $weight"
    }
  }

  public override operator fun compareTo(other: FontWeight): Int =
    weight.compareTo(other.weight)

  public override fun equals(other: Any?): Boolean {
    other ?: return false
    // An object that is not a FontWeight yields null on the right-hand side, so the comparison is
    // false.
    return weight == (other as? FontWeight)?.weight
  }

  public override fun hashCode(): Int {
    return weight
  }

  public override fun toString(): String {
    return "FontWeight(weight=$weight)"
  }

  public companion object {
    public val Normal: FontWeight = FontWeight(400)

    public val Medium: FontWeight = FontWeight(500)

    public val SemiBold: FontWeight = FontWeight(600)

    /**
     * This is the same instance as SemiBold, not a second 600 weight.
     */
    public val DemiBold: FontWeight = SemiBold

    public val Bold: FontWeight = FontWeight(700)

    public val ExtraBold: FontWeight = FontWeight(800)

    public val Black: FontWeight = FontWeight(900)

    init {
      // Builds the list of the nine standard weights; the list itself is not kept.
      listOf(
        FontWeight(100),
        FontWeight(200),
        FontWeight(300),
        Normal,
        Medium,
        DemiBold,
        Bold,
        ExtraBold,
        Black
      )
    }
  }
}
