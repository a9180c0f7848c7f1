/*
 * Test partner module that fires validation events. launchModule starts a thread on this object
 * and returns. The thread's run loop builds, once a second, a BEGIN_INPUT_VALIDATION event whose
 * data is a dataset for the page "SelectInstallTypePage" with three fixed name/value items, and
 * hands it to notifyListeners. ValidatableImpl is the fixed pair used for those items, and
 * getModuleLogger supplies the logger used while launching.
 */
package oracle.as.install.engine.modules.test;

import java.util.logging.Logger;

import oracle.as.install.engine.exception.PartnerModuleLaunchException;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.Validatable;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.util.PartnerModuleImpl;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * This is a dummy module that tests if the events are fired or not. 
 */
public class Tester extends PartnerModuleImpl implements Runnable
{
    public void run()
    {
        try
        {
            boolean flag = true;
            // flag is never cleared, so the loop runs until sleep or a listener throws; the
            // exception is then printed and the thread ends.
            while(flag)
            {   
                System.out.println("Tester: BEGIN firing event");
                Thread.sleep(1000);
                HandlerLaunchEvent ve = new HandlerLaunchEvent(this, HandlerLaunchEvent.BEGIN_INPUT_VALIDATION);
                // A fresh event and dataset are built each pass, so listeners never share data
                // between firings.
                HandlerDataset dataset = new HandlerDataset("SelectInstallTypePage");

                Validatable v1 = new ValidatableImpl("m_radioBasic", "true");
                Validatable v2 = new ValidatableImpl("m_radioAdvanced", "value2");
                Validatable v3 = new ValidatableImpl("m_radioSWOnly", "valueyyy_xxxxxx");

                dataset.addValidatableItem(v1);
                dataset.addValidatableItem(v2);
                dataset.addValidatableItem(v3);

                ve.setData(dataset);
                notifyListeners(ve);

                System.out.println("Tester: END Event fired");
            }
        }
        catch(Exception x)
        {
          x.printStackTrace();
        }
    }

        
    /**
     * Immutable name/value pair; both values are set once in the constructor and returned
     * unchanged.
     */
    class ValidatableImpl implements Validatable
    {
        private String name;
        private String value;

        public ValidatableImpl(String name, String value)
        {
          this.name = name;
          this.value = value;
        }

        public String getName()
        {
          return name;
        }

        public String getValue()
        {
          return value;
        }
    }
        
    @Override
    public void launchModule(String moduleName) throws PartnerModuleLaunchException
    {
       try
       {
           this.getModuleLogger().log(ODLLevel.TRACE,"Launching validation event thread. ");
            System.out.println("Launching validation event thread.");
            // The thread is started and this method returns at once, so events reach listeners
            // asynchronously, after launchModule has finished.
            Thread t = new Thread(this); 
            t.start();
            this.getModuleLogger().log(ODLLevel.TRACE,"Finished launching the Validation event thread. ");
           }
           catch(Exception x)
            {
                throw new PartnerModuleLaunchException(x);
           }
		}

        @Override
        protected Logger getModuleLogger()
        {
           // Logger.getLogger returns the same logger for the same name, so every call shares one
           // logger.
           return Logger.getLogger("oracle.install.engine.modules.test.TesterModule");
        }
}
