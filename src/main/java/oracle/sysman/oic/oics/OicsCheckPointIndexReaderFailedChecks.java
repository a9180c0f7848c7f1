package oracle.sysman.oic.oics;

/**
 * Reads an index file only to tell whether every checkpoint session in it succeeded.
 */
public class OicsCheckPointIndexReaderFailedChecks extends OicsCheckPointIndexReader
{
  public OicsCheckPointIndexReaderFailedChecks(String indexFileName)
  {
    super(indexFileName);
  }

  /**
   * Returns true when no session of the index has the status FAIL.
   */
  public boolean getIndexState() throws OicsCheckPointException
  {
    buildIndex();
    // This is also true for an index with no sessions. A read or parse error is thrown instead of
    // returning.
    return (m_failedCheckPointFiles == null);
  }
}
