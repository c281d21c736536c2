package unnamed;

import com.google.android.exoplayer2.Format;

/**
 * Holds a {@link Format} as a typed item.
 */
public final class FormatHolder implements TypedItem {

  public final Format format;

  public FormatHolder(Format format) {
    this.format = format;
  }

  @Override
  public int getType() {
    // Fixed type tag, the same for every instance whatever the format.
    return 1718776947;
  }
}
