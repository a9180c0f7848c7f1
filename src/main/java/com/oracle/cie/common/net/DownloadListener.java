package com.oracle.cie.common.net;

/**
 * Told of the progress of downloads.
 */
public interface DownloadListener
{
  /**
   * DownloadRequest calls this from its pool threads, not from the thread that started the
   * request.
   */
  void downloadInit(DownloadEvent event);

  void downloadFailed(DownloadEvent event);

  void downloadComplete(DownloadEvent event);
}
