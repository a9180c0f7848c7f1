// Stand-in for the identity-store library's search result.
package oracle.security.idm;

public interface SearchResponse
{
  boolean hasNext() throws IMException;

  Identity next() throws IMException;
}
