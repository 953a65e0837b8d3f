/*
 * Static forwarders that feed one value into a Hasher and return the result typed as
 * PrimitiveSink. Each call changes the hasher's state, so the order of calls decides the hash:
 * putting 1 then 2 differs from putting 2 then 1. No value may be put after hash() has been called
 * on the hasher.
 */
package unnamed;

import com.google.common.hash.Hasher;
import com.google.common.hash.PrimitiveSink;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class HasherPrimitiveSinks {
  /**
   * A boolean is fed as a single byte, 1 for true and 0 for false.
   */
  public static PrimitiveSink putBooleanSink(Hasher hasher, boolean value) {
    PrimitiveSink primitiveSink = hasher.putBoolean(value);
    return primitiveSink;
  }

  public static PrimitiveSink putByteSink(Hasher hasher, byte value) {
    PrimitiveSink primitiveSink = hasher.putByte(value);
    return primitiveSink;
  }

  /**
   * The buffer's remaining bytes are consumed, leaving its position at its limit.
   */
  public static PrimitiveSink putByteBufferSink(Hasher hasher, ByteBuffer buffer) {
    PrimitiveSink primitiveSink = hasher.putBytes(buffer);
    return primitiveSink;
  }

  public static PrimitiveSink putByteArraySink(Hasher hasher, byte[] bytes) {
    PrimitiveSink primitiveSink = hasher.putBytes(bytes);
    return primitiveSink;
  }

  /**
   * Only length bytes starting at offset are fed, and a range running past the array's end throws
   * IndexOutOfBoundsException.
   */
  public static PrimitiveSink putByteRangeSink(
      Hasher hasher, byte[] bytes, int offset, int length) {
    PrimitiveSink primitiveSink = hasher.putBytes(bytes, offset, length);
    return primitiveSink;
  }

  public static PrimitiveSink putCharSink(Hasher hasher, char value) {
    PrimitiveSink primitiveSink = hasher.putChar(value);
    return primitiveSink;
  }

  /**
   * The double's raw bit pattern is hashed, so 0.0 and -0.0 hash differently.
   */
  public static PrimitiveSink putDoubleSink(Hasher hasher, double value) {
    PrimitiveSink primitiveSink = hasher.putDouble(value);
    return primitiveSink;
  }

  public static PrimitiveSink putFloatSink(Hasher hasher, float value) {
    PrimitiveSink primitiveSink = hasher.putFloat(value);
    return primitiveSink;
  }

  public static PrimitiveSink putIntSink(Hasher hasher, int value) {
    PrimitiveSink primitiveSink = hasher.putInt(value);
    return primitiveSink;
  }

  public static PrimitiveSink putLongSink(Hasher hasher, long value) {
    PrimitiveSink primitiveSink = hasher.putLong(value);
    return primitiveSink;
  }

  public static PrimitiveSink putShortSink(Hasher hasher, short value) {
    PrimitiveSink primitiveSink = hasher.putShort(value);
    return primitiveSink;
  }

  /**
   * The chars are encoded with the charset before hashing, so the same text under UTF-8 and UTF-16
   * gives different hashes.
   */
  public static PrimitiveSink putStringSink(
      Hasher hasher, CharSequence chars, Charset charset) {
    PrimitiveSink primitiveSink = hasher.putString(chars, charset);
    return primitiveSink;
  }

  /**
   * Each char is fed as two bytes with no charset encoding, so even ASCII text hashes differently
   * than through putStringSink with UTF-8.
   */
  public static PrimitiveSink putCharSequenceSink(Hasher hasher, CharSequence chars) {
    PrimitiveSink primitiveSink = hasher.putUnencodedChars(chars);
    return primitiveSink;
  }
}
