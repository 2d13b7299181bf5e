/*
 * Single-method contract that turns an encoded image, an int, a quality and metadata into a
 * decoded image.
 */
package app.image;

import defer.IdNameable;

import imagedata.DecodedImage;
import imagedata.EncodedImage;
import imagedata.ImageQuality;

public interface DecoderFactory {
  DecodedImage createDecoder(EncodedImage encodedImage, int i, ImageQuality quality, IdNameable iHasImageMetadata);
}
