/*
 * Computes file checksums: MD5 and SHA-1 pass through one helper that streams the file in 8 KB
 * blocks and renders the digest as lowercase hex, while CRC-32 works on a byte array already in
 * memory.
 */
package com.oracle.cie.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.CRC32;

/**
 * File checksums.
 */
public class Checksum
{
  private Checksum()
  {
  }

  public static String getMD5Checksum(File file) throws IOException, NoSuchAlgorithmException
  {
    return digest(file, "MD5");
  }

  public static String getSHAChecksum(File file) throws IOException, NoSuchAlgorithmException
  {
    return digest(file, "SHA-1");
  }

  /**
   * The CRC-32 of the content.
   */
  public static int getFileChksum(byte[] content)
  {
    CRC32 crc = new CRC32();
    crc.update(content, 0, content.length);
    // CRC32 holds an unsigned 32-bit value in a long; the cast keeps its low 32 bits, so any value
    // above 0x7fffffff comes back negative.
    return (int)crc.getValue();
  }

  private static String digest(File file, String algorithm) throws IOException, NoSuchAlgorithmException
  {
    MessageDigest md = MessageDigest.getInstance(algorithm);
    try (InputStream in = new FileInputStream(file))
    {
      byte[] buf = new byte[8192];
      int n;
      while ((n = in.read(buf)) > 0)
      {
        md.update(buf, 0, n);
      }
    }
    StringBuilder sb = new StringBuilder();
    for (byte b : md.digest())
    {
      // Masking yields the unsigned byte and %02x pads it to two digits, so a 16-byte MD5 gives 32
      // characters and a 20-byte SHA-1 gives 40.
      sb.append(String.format("%02x", b & 0xff));
    }
    return sb.toString();
  }
}
