package com.oracle.cie.rest.wadl.provider;

import com.oracle.cie.rest.Checksum;

/**
 * The MD5 and SHA-1 checksums of a file; either may be null when the source gave none.
 */
public class ChecksumImpl implements Checksum
{
  private String _md5;
  private String _sha1;

  public ChecksumImpl(String md5, String sha1) {
    _md5 = md5;
    _sha1 = sha1;
  }

  public String getMD5Checksum() {
    return _md5;
  }

  public String getSHA1Checksum() {
    return _sha1;
  }

  /**
   * A missing checksum prints as "null", so only a SHA-1 of "abc" gives "md5:null, sha1:abc".
   */
  public String toString() {
    return "md5:" + _md5 + ", sha1:" + _sha1;
  }
}
