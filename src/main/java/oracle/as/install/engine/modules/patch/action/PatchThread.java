/*
 * Thread that carries its owning PatchAction for its run method to use.
 */
package oracle.as.install.engine.modules.patch.action;

class PatchThread extends Thread{
    
protected  PatchAction m_patchAction; 

PatchThread(PatchAction m_patchAction) {
   this.m_patchAction = m_patchAction;
}
}
