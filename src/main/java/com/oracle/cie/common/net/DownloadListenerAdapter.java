package com.oracle.cie.common.net;

/**
 * A download listener that ignores every event; subclasses take the ones they need.
 */
public class DownloadListenerAdapter implements DownloadListener
{
  /**
   * Empty bodies, so events without an override are dropped silently.
   */
  public void downloadInit(DownloadEvent event)
  {
  }

  public void downloadFailed(DownloadEvent event)
  {
  }

  public void downloadComplete(DownloadEvent event)
  {
  }
}
