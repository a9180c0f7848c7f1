package com.oracle.cie.common.net;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A set of files downloaded together in the background. Downloader listeners hear when each
 * download starts; request listeners hear of each failure and, once, of the end of the request.
 */
public class DownloadRequest
{
  private final String _name;
  private final List<Downloader> _members = new ArrayList<Downloader>();
  private final List<DownloadListener> _downloaderListeners = new ArrayList<DownloadListener>();
  private final List<DownloadListener> _listeners = new ArrayList<DownloadListener>();

  public DownloadRequest(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }

  public void addDownloaderDownloadListener(DownloadListener listener)
  {
    _downloaderListeners.add(listener);
  }

  public void addDownloadListener(DownloadListener listener)
  {
    _listeners.add(listener);
  }

  /**
   * Adds a file; with first, ahead of the others.
   */
  public void addMember(DownloadFile file, boolean first)
  {
    if (first)
    {
      // Index 0 goes ahead of everything added earlier, including earlier first members: adding A,
      // then B first, then C first gives C, B, A.
      _members.add(0, new Downloader(file));
    }
    else
    {
      _members.add(new Downloader(file));
    }
  }

  public int getDownloadCount()
  {
    return _members.size();
  }

  /**
   * Starts the downloads, at most maxConcurrent at a time, and returns at once.
   */
  public void download(int maxConcurrent)
  {
    // A count of zero or less still gets one thread, because newFixedThreadPool rejects a size
    // below one.
    final ExecutorService pool = Executors.newFixedThreadPool(Math.max(1, maxConcurrent));
    // Counts down as each download ends, whether it succeeded or failed. The task that reaches
    // zero ends the request, so downloadComplete fires once.
    final AtomicInteger remaining = new AtomicInteger(_members.size());
    // Tasks queue in list order, so the members at the front start first.
    for (final Downloader downloader : _members)
    {
      pool.execute(new Runnable()
      {
        public void run()
        {
          // Runs on the pool thread just before this member downloads.
          for (DownloadListener l : _downloaderListeners)
          {
            l.downloadInit(new DownloadEvent(downloader, null));
          }
          try
          {
            downloader.download();
          }
          catch (Exception e)
          {
            for (DownloadListener l : _listeners)
            {
              l.downloadFailed(new DownloadEvent(downloader, e));
            }
          }
          // Decremented after the failure listeners ran, so a failed member still counts toward
          // the end.
          if (remaining.decrementAndGet() == 0)
          {
            // Queued work still finishes after shutdown; without it, the idle pool threads would
            // stay alive.
            pool.shutdown();
            for (DownloadListener l : _listeners)
            {
              l.downloadComplete(new DownloadEvent(null, null));
            }
          }
        }
      });
    }
    // With no members nothing ever reaches zero, so a single task shuts the pool down and reports
    // the end.
    if (_members.isEmpty())
    {
      pool.execute(new Runnable()
      {
        public void run()
        {
          pool.shutdown();
          for (DownloadListener l : _listeners)
          {
            l.downloadComplete(new DownloadEvent(null, null));
          }
        }
      });
    }
  }
}
