package com.oracle.cie.common.net;

import java.io.File;
import java.io.IOException;
import java.net.URL;

/**
 * A file to download: where from, where to, the credentials, and what to do once it is there.
 */
public interface DownloadFile
{
  /**
   * May throw; the exception then fails this download before anything is fetched.
   */
  URL getSource() throws IOException;

  File getDestination();

  /**
   * Null means no basic authentication header is sent.
   */
  String getUsername();

  String getPassword();

  /**
   * Called after the file was written to its destination.
   */
  void downloaded() throws IOException;
}
