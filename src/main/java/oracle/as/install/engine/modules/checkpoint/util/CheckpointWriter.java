package oracle.as.install.engine.modules.checkpoint.util;

import java.util.Enumeration;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.checkpoint.CheckpointModule;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointData;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointProperty;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointProvider;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointUnit;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointUnitContainer;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointUnitContainerImpl;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointUnitImpl;
import oracle.as.install.engine.modules.checkpoint.config.SingleConfigurationUnit;
import oracle.as.install.engine.modules.checkpoint.config.SinglePageDataFromCheckpoint;

import org.w3c.dom.Element;

/**
 *
 * The purpose of this class is to provide methods to 
 * add new data to the checkpoint file.  
 * This class uses the CheckpointWriterHelper class.

 * At runtime, after the new data is written to the checkpoint file, this
 * data is reflected in the CheckpointData, so that
 * another checkpoint file is not need to be read.  
 *
 * 
 */
public class CheckpointWriter {
    /**
     * The data source is read once when the class loads; if it is not a CheckpointData the cast
     * fails then, and if it is null every in-memory update below is skipped.
     */
    private static CheckpointData ckData = (CheckpointData)DataManager.getInstance().getDataSource("CHECKPOINT");
    /**
     * Shares the helper singleton, so the file path given here only takes effect if no instance
     * exists yet; if construction fails this is null and every writer call ends in the swallowed
     * exception.
     */
    private static CheckpointWriterHelper XMLWriter = CheckpointWriterHelper.getInstance(CheckpointModule.CHECKPOINT_FILE_PATH);                                      
                                  

    /**
     * Returns the first child property node of a parent node that matches
     * the property attributes.
     *
     * @param parent Parent node.
     * @param property Property object.
     * @return the property node that match the property attributes, or 
     * null if the method fails.
     */
    private static Element getCheckpointProperty(Element parent, CheckpointProperty property){
        // Matching is by name alone, so a property with the same name but a different value is
        // still found and later has its value overwritten.
        String name = property.getName();
    	
        CheckpointAttributes attrs = new CheckpointAttributes();
        // The != test compares references, so only a null name is reliably left out; an empty
        // attribute set matches the first child that has any attributes map.
        if (name != null && name != "")
            attrs.put("name", name);
        
    	Element propertyE = null;
        try{
            // Any failure during the search is reported as "not found", which makes the caller
            // append a new property element.
            propertyE = (Element)XMLWriter.findChildElement(parent, attrs);
        }
        catch (Exception e) { return null; }
        return propertyE;
    }

    /**
    * Returns the aggregate Element that matches the search criteria
    * of the aggregate.  
    * If the search criteria is not matched, then it creates an aggregate XML
    * that conforms to the search criteria,
    * then returns the aggregate XML.
    * 
    * @param parent The parent XML node of the aggregate XML node to be 
    * searched and created, if necessary.
    * @param unit The aggregate to be searched for.
    * @param cleanup true if the aggregate Element is to be recreated from 
    * the unit.
    * @return Element 
    */
    private static Element getCheckpointUnitElement(Element parent, CheckpointUnit unit, boolean cleanup){
        try{

            String name = unit.getName();
            // Type and status start as empty strings so that units without those interfaces add no
            // matching attribute instead of a null one.
            String type = "";
            if (unit instanceof SinglePageDataFromCheckpoint)
                type = ((SinglePageDataFromCheckpoint) unit).getType();
            String status = "";
            if (unit instanceof SingleConfigurationUnit)
                status = ((SingleConfigurationUnit) unit).getStatus();

            CheckpointAttributes attrs = new CheckpointAttributes();

            // Name and type together are the search key; status is added only afterwards, so the
            // same unit with a changed status still finds its existing aggregate.
            if (name != null && name != "")
                attrs.put("name", name);
            if (type != null && type != "")
                attrs.put("type", type);

            Element aggregate = (Element)XMLWriter.findChildElement(parent, attrs);
            if (status != null && status != "")
                attrs.put("status", status);

            // With cleanup the old aggregate is dropped from its parent first, so the element
            // built below replaces it rather than being merged into it.
            if (cleanup){
                if(aggregate != null)
                    parent.removeChild(aggregate);
                aggregate = null;
            }

        	if (aggregate == null){
                // The new element is not yet attached; the caller appends it to the module.
                aggregate = XMLWriter.createElement("aggregate", attrs);
                CheckpointAttributes properties = unit.getProperties();
                Enumeration e = properties.keys();
                while(e.hasMoreElements()){
                    CheckpointProperty p = (CheckpointProperty)e.nextElement();
                    CheckpointAttributes propertyAttrs = new CheckpointAttributes();
                    propertyAttrs.put("name", p.getName());
                    propertyAttrs.put("value", p.getValue());
                    // The secure attribute is written only when true, so its absence means not
                    // secure.
                    if ( p.isSecure() )
                        propertyAttrs.put("secure", Boolean.toString(p.isSecure()));
                    Element propertyE = XMLWriter.createElement("property", propertyAttrs);
                    aggregate.appendChild(propertyE);
                }
        	}
            else{
                // An existing aggregate keeps properties that the unit no longer has; only values
                // of matching names are updated and new names appended.
                if (status != null && status != "")
                    aggregate.setAttribute("status", status);
                CheckpointAttributes properties = unit.getProperties();
                Enumeration e = properties.keys();
                while (e.hasMoreElements()){
                    CheckpointProperty p = (CheckpointProperty)e.nextElement();
                    Element property = getCheckpointProperty(aggregate, p);
                    if(property == null){
                        CheckpointAttributes newPropertyAttrs = new CheckpointAttributes();
                        newPropertyAttrs.put("name", p.getName());
                        newPropertyAttrs.put("value", p.getValue());
                        if ( p.isSecure() )
                            newPropertyAttrs.put("secure", Boolean.toString(p.isSecure()));
                        property = XMLWriter.createElement("property", newPropertyAttrs);
                        aggregate.appendChild(property);
                    }
                    else // property exists
                        property.setAttribute("value", p.getValue());
                }
            }
            return aggregate;
        }
        catch(Exception x){
            // Any failure yields null, which the public callers then pass to appendChild and end
            // in their own swallowed exception.
            return null;
        }
    }
    
    private static Element getCheckpointUnitElement(Element parent, CheckpointUnit unit){
        return getCheckpointUnitElement(parent, unit, false);
    }

    /**
     * Looks a module up by name and type only; status is added just when creating it, so a changed
     * status still finds the existing module.
     */
    private static Element getCheckpointUnitProviderElement(CheckpointProvider provider){
        try{
            String name = provider.getName();
            String type = provider.getType();
            
            CheckpointAttributes attrs = new CheckpointAttributes();
            attrs.put("name", name);
            attrs.put("type", type);

            Element module = (Element)XMLWriter.getModuleElement(attrs);

            if(module == null){
                String status = provider.getStatus();
                if(status != null)
                    attrs.put("status", status);
                module = XMLWriter.createElement("module", attrs);
                // A newly created module is attached to the release node at once.
                XMLWriter.addModuleElement(module);
            }
            return module;
        }
        catch(Exception x){ return null; }
    }

    /**
     * Creates the module Element.
     * The CheckpointData is updated to reflect the state
     * of the checkpoint file.
     *
     * @param provider
     */
    public static void createCheckpoint(CheckpointProvider provider) {
        try{
            Element module = getCheckpointUnitProviderElement(provider);
            // The status is set on every call, overwriting whatever status an existing module had.
            module.setAttribute("status", provider.getStatus());
            // The file is written before the in-memory data is touched, so a failure here leaves
            // both unchanged.
            XMLWriter.writeToFile( );

            if (ckData != null){
                CheckpointUnitContainer mod;
                // Lookup falls back from name to type, so a module with a different name but the
                // same type is updated instead of a new one being added.
                mod = ckData.getModuleByName(provider.getName());
                if (mod == null)
                    mod = ckData.getModuleByType(provider.getType());
                if (mod == null){
                    CheckpointUnitContainer c;
                    c = new CheckpointUnitContainerImpl(provider.getName(),
                                                        provider.getType(),
                                                        provider.getStatus());
                    ckData.getReleaseData().addModule(c);
                }
                else// module already exists
                    ((CheckpointUnitContainerImpl)mod).setStatus(provider.getStatus());
            }
        }
        catch(Exception x){ return; }
    }

    /**
     * Creates the module Element and the aggregate unit Element.
     * The CheckpointData is updated to reflect the state
     * of the checkpoint file.
     *
     * @param provider
     * @param aggregate
     */
    public static void createCheckpoint(CheckpointProvider provider, CheckpointUnit aggregate){
        try {
            // A null aggregate reduces to the module-only checkpoint.
            if (aggregate == null){
                createCheckpoint(provider);
                return;
            }

            Element module = getCheckpointUnitProviderElement(provider);
            module.setAttribute("status", provider.getStatus());
            Element unit = getCheckpointUnitElement(module, aggregate);  // find or create the aggregate node

            // Re-appending an element that is already a child moves it to the end of the module,
            // so updated aggregates drift to the last position.
            module.appendChild(unit);

            // Likewise moves the module to the end of the release node.
            XMLWriter.appendChild(module ); // appending the node.

            XMLWriter.writeToFile();
            
            // check to see if it is in the DATA source
            if (ckData != null){
                CheckpointUnitContainer mod = null;
                mod = ckData.getModuleByName(provider.getName());
                if (mod == null)
                    mod = ckData.getModuleByType(provider.getType());				
                if (mod == null){
                    CheckpointUnitContainer c;
                    c = new CheckpointUnitContainerImpl(provider.getName(),
                                                        provider.getType(),
                                                        provider.getStatus());
                    ckData.getReleaseData().addModule(c);
                    mod = c;
                }
                else // that module is registed in the checkpointdata class
                    ((CheckpointUnitContainerImpl)mod).setStatus(provider.getStatus());

                // A registered unit has its status updated; a new one is added as it was written.
                if (mod != null){
                    CheckpointUnit ckUnit = mod.getCheckpointUnitIdentifiedByName(aggregate.getName());
                    if (ckUnit != null){ // The aggregate is already registered with the checkpoint data.
                        // The returned properties are not used; only the status is copied into the
                        // in-memory unit.
                        ckUnit.getProperties();
                        ((CheckpointUnitImpl)ckUnit).setStatus(aggregate.getStatus());
                    }
                    else {
                        ckUnit = new CheckpointUnitImpl(aggregate.getName(), aggregate.getType(), aggregate.getStatus());
                        Enumeration e = aggregate.getProperties().keys();
                        while (e.hasMoreElements())
                            ckUnit.addProperty((CheckpointProperty)e.nextElement());
                        ((CheckpointUnitContainerImpl)mod).addCheckpointUnit(ckUnit);
                    }
                }
            }
        }
        catch(Exception x){ return; }
    }

    /**
     * Creates the module Element and the aggregate unit Element.
     * The CheckpointData is not updated.
     *
     * @param provider
     * @param aggregate
     * @param cleanup A value of true indicates that a new aggregate
     * Element will be generated from the aggregate unit.
     */
    public static void createCheckpoint(CheckpointProvider provider, CheckpointUnit aggregate, boolean cleanup ){
        try {
            // Unlike the two-argument form this leaves the CheckpointData untouched, so memory and
            // file can disagree until the file is read again.
            Element module = getCheckpointUnitProviderElement(provider);
            module.setAttribute("status", provider.getStatus());
            Element unit = getCheckpointUnitElement(module, aggregate, cleanup);

            module.appendChild(unit);

            XMLWriter.appendChild(module);

            XMLWriter.writeToFile();
        }
        catch(Exception x){ return; }
    }
    

    /**
     * Removes the module of the provider from the checkpoint file
     * and from the CheckpointData.
     *
     * @param provider
     */
    public static void removeModuleFromCheckpoint(CheckpointProvider provider){
    	try{
            String name = provider.getName();
            String type = provider.getType();
            CheckpointAttributes attrib = new CheckpointAttributes();
            if (name != null && name != "")
                attrib.put("name", name);
            if (type != null && type != ""){
                attrib.put("type", type);
            }
            XMLWriter.removeModuleElement(attrib);
            XMLWriter.writeToFile();

            if (ckData != null){
                // Deletion by type is tried only when no module had the name.
                if (!ckData.deleteModuleByName(name)){
                    ckData.deleteModuleByType(type);
                }
            }
        }
    	catch(Exception x){ return; }
    }

    /**
     * Removes the aggregate unit of the provider from the checkpoint file
     * and from the CheckpointData. Removes the whole module if unit is null.
     *
     * @param provider
     * @param unit
     */
    public static void removeCheckpointUnit(CheckpointProvider provider, CheckpointUnit unit){
        try{
            // A null unit removes the whole module.
            if (unit == null){
                removeModuleFromCheckpoint(provider);
                return;
            }

            // These are teh attributes to search for the module.
            String name = provider.getName();
            String type = provider.getType();
            CheckpointAttributes moduleAttrib = new CheckpointAttributes();
            if (name != null && name != "")
                moduleAttrib.put("name", name);
            if (type != null && type != "")
                moduleAttrib.put("type", type);

            // This is the aggreate to remove from the provider.
            String aggregateName = unit.getName();
            String aggregateType = "";
            if(unit instanceof SinglePageDataFromCheckpoint)
                aggregateType = ((SinglePageDataFromCheckpoint)unit).getType();
            String aggregateStatus = "";
            if(unit instanceof SingleConfigurationUnit)
                aggregateStatus = ((SingleConfigurationUnit)unit).getStatus();
            CheckpointAttributes aggregateAttrib = new CheckpointAttributes();
            // The aggregate key must match the one used when it was written, including status; if
            // the status changed since, nothing is removed from the file.
            if (aggregateName != null && aggregateName != "")
                aggregateAttrib.put("name", aggregateName);
            if (aggregateStatus != null && aggregateStatus != "")
                aggregateAttrib.put("status", aggregateStatus);
            if (aggregateType != null && aggregateType!="")
                aggregateAttrib.put("type", aggregateType);


            XMLWriter.removeAggregateElement(moduleAttrib, aggregateAttrib);
            XMLWriter.writeToFile();
  
            if (ckData != null){
                // delete aggregates based on the name of the aggregate
                CheckpointUnitContainer module = ckData.getModuleByName(name);
                if (module == null)
                    module = ckData.getModuleByType(type);
                if (module != null){
                    // In memory, removal is by name with a fallback to type, which is looser than
                    // the file match above.
                    if (!module.deleteCheckpointUnitByName(aggregateName)){ // remove the aggregate from the provider
                        module.deleteCheckpointUnitByType(aggregateType);
                    }
                }
            }
        }
        catch(Exception x){
            return;
        }
    }
    
    public static void removePageData(CheckpointProvider provider, CheckpointUnit unit){
        try{
            removeCheckpointUnit(provider, unit);
            // The file was already written by removeCheckpointUnit; this second write stores the
            // same document again.
            XMLWriter.writeToFile();
        }
        catch(Exception x){
            x.printStackTrace();
            return;
        }        
    }

    public static void removeConfigurationUnitData(CheckpointProvider provider, CheckpointUnit unit){
        try{
            removeCheckpointUnit(provider, unit);
            XMLWriter.writeToFile();
        }
        catch(Exception x){
            return;
        }
    }

    public static void main(String[] args) {
        try{

            if (XMLWriter == null)
                System.out.println("XMLWriter is null");

            // Exercises removal of one module and rewrites the file with the result.
            CheckpointProvider provider = new CheckpointUnitContainerImpl("presentation Layer", "interview", "success");

            new Test();

            removeModuleFromCheckpoint(provider);
            XMLWriter.writeToFile();
        }
        catch(Exception x){
            
            
        }
    }
    /**
     * Fixed sample unit with four properties, used only by main.
     */
    public static class Test implements CheckpointUnit{
        public String getName(){ return "Page 3"; }
        public String getType(){ return "PAGE"; }
        public String getStatus(){ return ""; }
        public CheckpointAttributes getProperties(){
            CheckpointAttributes properties = new CheckpointAttributes();
            properties.put("variabke 1", "VALUE 1");
            properties.put("variabke 2", "VALUE 2");
            properties.put("variabke 3", "VALUE 3");
            properties.put("variabke 4", "VALUE_4");
            return properties;
        }
        public void setStatus( String newStatus ) {}
        public void addProperty( CheckpointProperty p ) {}

    }


}
