/*
 * Downloads one file by copying its DownloadFile's source URL to its destination with the file's
 * credentials, then lets the file act on the result.
 */
package com.oracle.cie.common.net;

import com.oracle.cie.common.util.IOUtil;

/**
 * Downloads one file.
 */
public class Downloader
{
  private static final int TIMEOUT = 60000;

  private final DownloadFile _downloadFile;

  public Downloader(DownloadFile downloadFile)
  {
    _downloadFile = downloadFile;
  }

  public DownloadFile getDownloadFile()
  {
    return _downloadFile;
  }

  public void download() throws Exception
  {
    // The same one-minute value serves as both connect and read timeout; downloaded() runs only
    // after the copy returns, so a failed copy skips it and its exception reaches the caller.
    IOUtil.copyURLToFile(_downloadFile.getSource(), _downloadFile.getDestination(), TIMEOUT, TIMEOUT,
                         _downloadFile.getUsername(), _downloadFile.getPassword());
    _downloadFile.downloaded();
  }
}
