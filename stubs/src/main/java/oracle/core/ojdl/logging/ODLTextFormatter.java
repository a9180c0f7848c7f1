// Stand-in for the diagnostic logging library's text formatter, handed on to java.util.logging.Formatter.
package oracle.core.ojdl.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Writes one record per line: [time] [level] [logger] [message id] message, then the stack trace of
 * a thrown exception. The message id is printed when the record's bundle is a
 * MessageIdKeyResourceBundle that holds the record's message as a key.
 */
public class ODLTextFormatter extends Formatter
{
  private final SimpleDateFormat m_dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

  public ODLTextFormatter()
  {
  }

  public synchronized String format(LogRecord record)
  {
    StringBuilder sb = new StringBuilder();
    sb.append('[').append(m_dateFormat.format(new Date(record.getMillis()))).append("] ");
    sb.append('[').append(record.getLevel().getName()).append("] ");
    sb.append('[').append(record.getLoggerName() == null ? "" : record.getLoggerName()).append("] ");
    String sKey = record.getMessage();
    if (sKey != null && record.getResourceBundle() instanceof MessageIdKeyResourceBundle
        && record.getResourceBundle().containsKey(sKey))
      sb.append('[').append(sKey).append("] ");
    sb.append(formatMessage(record));
    sb.append(System.lineSeparator());
    if (record.getThrown() != null)
    {
      StringWriter sw = new StringWriter();
      record.getThrown().printStackTrace(new PrintWriter(sw));
      sb.append(sw);
    }
    return sb.toString();
  }
}
