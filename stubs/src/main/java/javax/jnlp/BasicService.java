// Stand-in for the JNLP launcher's basic service (the application's codebase).
package javax.jnlp;

import java.net.URL;

public interface BasicService
{
  /** The location the application was loaded from. */
  URL getCodeBase();
}
