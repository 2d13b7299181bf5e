/*
 * Walks the marker structure of a JPEG byte stream that may still be growing, and counts scan
 * markers so a caller can tell when another scan has arrived. scanFrom reopens the image stream on
 * each call, skips the bytesRead bytes already consumed, and hands the rest to scanMarkers.
 * scanMarkers is a byte-at-a-time state machine whose state, byte count and marker counters stay
 * in the public fields between calls. Once the state reaches 6, after a bad header or after the
 * byte that follows an end-of-image marker, every later call returns false without reading.
 */
package app.image;

import common.Checks;
import common.CloseUtils;

import imagedata.EncodedImage;

import io.PooledInputStream;

import pool.BytePool;

import util.SnackbarUtils;

import java.io.IOException;
import java.util.Objects;

/**
 * Parses JPEG marker bytes incrementally and reports whether a new scan was found.
 */
public final class JpegMarkerScanner {
  /**
   * Size of the buffer borrowed from the pool for each PooledInputStream that scanFrom opens.
   */
  private static final int MAX_BYTES_TO_ITERATE = 16384;
  public final BytePool stream;
  /**
   * Bytes consumed from the start of the image over all calls, including skipped segment payloads;
   * scanFrom uses it to resume where the last call stopped.
   */
  public int bytesRead;
  /**
   * Set when 0xFF 0xD9 (end of image) is read; the next byte read then moves the scanner to its
   * final state 6.
   */
  public boolean sawEndOfImage;
  /**
   * Previous byte read, kept across calls; state 5 uses it as the high byte of a segment length.
   */
  public int lastByte;
  /**
   * Number of scan (0xDA) and end-of-image markers counted so far.
   */
  public int markerCount;
  /**
   * Offset of the 0xFF byte of the latest counted marker; it is updated only from the second
   * counted marker on.
   */
  public int markerOffset;
  /**
   * markerCount as it was before the latest increment; scanMarkers compares it with its value on
   * entry.
   */
  public int previousMarkerCount;
  /**
   * States 0 and 1 check the 0xFF 0xD8 start-of-image header, 2 searches for 0xFF, 3 follows an
   * 0xFF, 4 and 5 read a two-byte segment length, and 6 is final.
   */
  public int state;

  public JpegMarkerScanner(final BytePool pool) {
    this.stream = Objects.requireNonNull(pool);
    this.bytesRead = 0;
    this.lastByte = 0;
    this.markerCount = 0;
    this.markerOffset = 0;
    this.previousMarkerCount = 0;
    this.state = 0;
  }

  public final boolean scanFrom(final EncodedImage image) {
    // Nothing is read once the state is final, or when the image holds no bytes beyond those
    // already consumed.
    if (this.state != 6 && image.getSize() > this.bytesRead) {
      final BytePool stream = this.stream;
      PooledInputStream input = new PooledInputStream(Objects.requireNonNull(image.getInputStream()), (byte[]) stream.get(MAX_BYTES_TO_ITERATE), stream);
      try {
        // Each call opens a fresh stream at the start of the image, so the already scanned prefix
        // has to be skipped again.
        SnackbarUtils.skip(input, this.bytesRead);
        return scanMarkers(input);
      } catch (final IOException e) {
        Checks.propagate(e);
        return false;
      } finally {
        // Runs on every exit, so the stream opened here is closed even when scanning throws.
        CloseUtils.closeQuietly(input);
      }
    } else {
      return false;
    }
  }

  public final boolean scanMarkers(final PooledInputStream input) {
    char c;
    // Marker count captured on entry; the result is true only if a marker was counted during this
    // call.
    int previousMarkerCount = this.previousMarkerCount;
    try {
      while (true) {
        if (this.state == 6) {
          break;
        }
        final int read = input.read();
        if (read == -1) {
          break;
        }
        ++this.bytesRead;

        // The byte after an end-of-image marker is not parsed: the scan becomes final and this
        // call returns false, even if a marker was just counted.
        if (this.sawEndOfImage) {
          this.state = 6;
          this.sawEndOfImage = false;
          return false;
        }

        switch (this.state) {
          case 0 -> {
            this.state = (read == 255) ? 1 : 6;
          }
          case 1 -> {
            // Anything other than 0xFF 0xD8 as the first two bytes makes the scan final.
            this.state = (read == 216) ? 2 : 6;
          }
          case 2 -> {
            if (read == 255) {
              this.state = 3;
            }
          }
          case 3 -> {
            // Repeated 0xFF bytes are fill and keep waiting for the marker code; 0x00 after 0xFF
            // is a stuffed byte inside entropy data, not a marker.
            if (read == 255) {
              this.state = 3;
            } else if (read == 0) {
              c = 2;
              this.state = c;
            } else if (read == 217) {
              // End of image bumps the counter and records the offset just as a scan marker does.
              this.sawEndOfImage = true;
              final int max = this.bytesRead - 2;
              if (this.markerCount > 0) {
                this.markerOffset = max;
              }
              this.previousMarkerCount = this.markerCount++;
              c = 2;
              this.state = c;
            } else {
              if (read == 218) {
                // bytesRead - 2 is the offset of the marker's 0xFF: if 0xFF 0xDA are the 100th and
                // 101st bytes, bytesRead is 101 and markerOffset becomes 99.
                final int max = this.bytesRead - 2;
                if (this.markerCount > 0) {
                  this.markerOffset = max;
                }
                this.previousMarkerCount = this.markerCount++;
              }
              // These marker codes carry no length field, so scanning returns to searching; every
              // other marker is followed by a two-byte big-endian length.
              if (read == 1 || (read >= 208 && read <= 215) || read == 217 || read == 216) {
                c = 2;
              } else {
                c = 4;
              }
              this.state = c;
            }
          }
          case 4 -> {
            // First length byte; state 5 picks it up as lastByte.
            this.state = 5;
          }
          case 5 -> {
            // The length counts its own two bytes, so a length of 0x0010 skips 14 payload bytes.
            final int markerLength = ((this.lastByte << 8) + read) - 2;
            SnackbarUtils.skip(input, markerLength);
            // Keeps bytesRead in step with the skipped payload, so that a later scanFrom resumes
            // at the right offset.
            this.bytesRead += markerLength;
            c = 2;
            this.state = c;
          }
          default -> {
            Checks.checkState(false);
          }
        }

        // Recorded after each byte so that state 5 can combine it with the next one.
        this.lastByte = read;
      }

      // A stream that ends mid-segment just stops here; the state persists and the next call
      // continues from it.
      return this.state != 6 && this.previousMarkerCount != previousMarkerCount;
    } catch (final IOException e) {
      Checks.propagate(e);
      return false;
    }
  }
}
