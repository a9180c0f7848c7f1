/*
 * Holds SSH login details for one host and tests whether a password login on port 22 succeeds,
 * using the JSch library. verifyConnection opens a session and then closes it; the output, error
 * and exit-code fields are only read through getters.
 */
package oracle.as.install.engine.modules.patch.util;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;

public class AsctlCmdExecution {
  private int m_exitVal = 0;

  private String m_out = null;
  private String m_error = null;
  
  private String m_user = null;
  private String m_host = null;
  private String m_password = null;
  
  private Session session = null;
  private Channel channel = null;
  
  private final int SSH_PORT = 22;
  private final String EXEC = "exec";

  public AsctlCmdExecution(String host, String user, String password) {
      m_host = host;
      m_user = user;
      m_password = password;
  }

  /**
   * Returns true only when connect() returns and the session reports itself connected. The session
   * is disconnected on every path, including when connect throws, so no session stays open after
   * the call.
   */
  public boolean verifyConnection(){
      boolean flag = false;
      try  { 
          JSch jsch = new JSch();
          session = jsch.getSession(m_user,m_host,SSH_PORT); 
          session.setPassword(m_password); 
          session.connect();
          flag = session.isConnected();
          if ( flag ){
             session.disconnect();
             flag = true;
          }
          else
          {
             session.disconnect();
             flag = false;
          }
      }catch(Exception e) {
           if (session != null) {
               session.disconnect();
           }
           flag = false;
      }
      return flag;
  } 

  public String getOutput() {
	  return m_out;
  }

  public String getError() {
	  return m_error;
  }
  
  public int getExitCode() {
	  return m_exitVal;
  }

}
