package com.oracle.cie.common.net;

/**
 * A download event: the downloader it concerns (null for the end of a whole request) and the
 * cause of a failure.
 */
public class DownloadEvent
{
  /**
   * Null in the event that ends a whole request, rather than one member's download.
   */
  private final Downloader _downloader;
  /**
   * Null unless the event reports a failure.
   */
  private final Exception _rootCause;

  public DownloadEvent(Downloader downloader, Exception rootCause)
  {
    _downloader = downloader;
    _rootCause = rootCause;
  }

  public Downloader getDownloader()
  {
    return _downloader;
  }

  public Exception getRootCause()
  {
    return _rootCause;
  }
}
