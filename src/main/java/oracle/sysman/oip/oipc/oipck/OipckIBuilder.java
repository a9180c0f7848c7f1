package oracle.sysman.oip.oipc.oipck;

/**
 * Builds a knowledge source, such as the host, a reference host or a session context, for the
 * rules engine. Builder classes are named in the knowledge source files and obtained through
 * their static getBuilder(String) or getBuilder() factory.
 */
public interface OipckIBuilder
{
   /**
    * @return the knowledge source object
    */
   public Object build();
}
